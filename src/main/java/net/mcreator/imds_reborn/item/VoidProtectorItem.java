/*
 * Defines a single-stack item that implements IStackImds, so ItemStackMixin shields its
 * durability. Using it runs ImdsUtilProcedure.toggleInv on the player. Its tooltip gains a
 * "Creative Only" line. On the client, its glint depends on the state of the local player rather
 * than on the stack.
 */
package net.mcreator.imds_reborn.item;

import java.util.List;

import net.mcreator.imds_reborn.IEntityImds;
import net.mcreator.imds_reborn.IStackImds;
import net.mcreator.imds_reborn.ImdsKillManager;
import net.mcreator.imds_reborn.ImdsRarity;
import net.mcreator.imds_reborn.procedures.ImdsUtilProcedure;
import net.mcreator.imds_reborn.procedures.InventoryCheckProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class VoidProtectorItem extends Item implements IStackImds {
    public VoidProtectorItem() {
        // The Properties chain passes 1 and the ImdsRarity.INFINITY_MATTER_DOMINATOR_SWORD value,
        // so the look of the name comes from that shared rarity.
        super(new Properties().m_41487_(1).m_41486_().m_41497_(ImdsRarity.INFINITY_MATTER_DOMINATOR_SWORD));
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(final Level world, final Player entity, final InteractionHand hand) {
        // The held stack is returned unchanged with the m_19090_ result after the toggle. No side
        // check is made, so toggleInv runs on both the client and the server level.
        final ItemStack stack = entity.m_21120_(hand);
        ImdsUtilProcedure.toggleInv(entity);
        return InteractionResultHolder.m_19090_(stack);
    }

    @Override
    public void m_7373_(final ItemStack itemstack, final Level level, final List<Component> list, final TooltipFlag flag) {
        // Vanilla lines are added first, so the fixed text always comes last in the tooltip.
        super.m_7373_(itemstack, level, list, flag);
        list.add(Component.m_237113_("Creative Only"));
    }

    /**
     * Client-only because it reads Minecraft's local player. It is true when that player is
     * invulnerable and ImdsKillManager forces inventory keeping, or when
     * InventoryCheckProcedure.hasImds matches. The stack argument is ignored, so every copy of
     * this item answers the same at a given moment.
     */
    @OnlyIn(Dist.CLIENT)
    @Override
    public boolean m_5812_(ItemStack itemstack) {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        return (((IEntityImds) player).imds$isInvulnerable() && ImdsKillManager.isForceKeepInv(player)) || InventoryCheckProcedure.hasImds(player);
    }
}
