/*
 * An empty public class that declares no fields or methods.
 */
package net.mcreator.imds_reborn;

public class ImdsParticleUtil {
}
