// Stand-in for Minecraft 1.20.1's net.minecraft.network.protocol.game.ServerboundSetCreativeModeSlotPacket (stubs/): a creative-mode client puts an item into a slot.
package net.minecraft.network.protocol.game;

import net.minecraft.world.item.ItemStack;
import net.minecraft.network.protocol.Packet;

public record ServerboundSetCreativeModeSlotPacket(int slotNum, ItemStack itemStack) implements Packet<ServerGamePacketListener> {}
