// Stand-in for Minecraft 1.20.1's net.minecraft.client.multiplayer.MultiPlayerGameMode (stubs/): the local game mode; creative inventory actions go to the server.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.game.ServerboundSetCreativeModeSlotPacket;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;

public class MultiPlayerGameMode {
	private Minecraft f_105189_;
	private ClientPacketListener f_105190_;
	/**
	 * Nothing here changes the mode, so it stays SURVIVAL and both creative handlers send nothing.
	 * Minecraft sets the mode from the server.
	 */
	private GameType f_105197_ = GameType.SURVIVAL;

	public MultiPlayerGameMode(Minecraft minecraft, ClientPacketListener connection) {
		this.f_105189_ = minecraft;
		this.f_105190_ = connection;
	}

	public boolean hasInfiniteItems() {
		return f_105197_.m_46408_();
	}

	public void handleCreativeModeItemAdd(ItemStack stack, int slot) {
		if (f_105197_.m_46408_())
			f_105190_.m_104955_(new ServerboundSetCreativeModeSlotPacket(slot, stack));
	}

	public void handleCreativeModeItemDrop(ItemStack stack) {
		if (f_105197_.m_46408_() && !stack.m_41619_())
			f_105190_.m_104955_(new ServerboundSetCreativeModeSlotPacket(-1, stack));
	}
}
