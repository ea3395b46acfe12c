package fendelor.procedures;

public class BloqueDeGredaSecaAdditionalGenerationConditionProcedure {
	/**
	 * Dry clay only forms at or above sea level.
	 */
	public static boolean execute(double y) {
		return y >= 63;
	}
}
