// Stand-in for DataFixerUpper's Codec. Features and rule tests only hold their codec: the stand-in reads no
// data packs, so nothing is ever decoded and a codec is a typed token.
package com.mojang.serialization;

import java.util.function.Supplier;

public class Codec<A> {
	public static <A> Codec<A> unit(Supplier<A> value) {
		return new Codec<>();
	}
}
