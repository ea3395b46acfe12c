/*
 * Returns true about half of the time, drawing from Math.random.
 */
package fendelor.procedures;

public class E3Procedure {
	public static boolean execute() {
		return Math.random() < 0.5;
	}
}
