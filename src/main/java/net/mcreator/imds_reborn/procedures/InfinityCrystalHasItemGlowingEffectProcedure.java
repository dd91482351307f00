/*
 * Returns a constant false, takes no input and reads no state.
 */
package net.mcreator.imds_reborn.procedures;

public class InfinityCrystalHasItemGlowingEffectProcedure {
	public static boolean execute() {
		return false;
	}
}
