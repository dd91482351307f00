/*
 * Declares no members, so implementing it only marks a type.
 */
package net.mcreator.imds_reborn;

public interface IStackImds {
}
