// The host's example (stubs/), not a stand-in: boots the host, gives a player the sword among mobs, ticks, prints what the mod did.
package net.minecraft.server;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public final class Example {
    public static void main(String[] args) {
        ModLoader.load();
        MinecraftServer server = new MinecraftServer();
        server.startServer();
        ServerLevel level = server.m_129783_();
        ServerPlayer player = server.addPlayer("Steve");
        int[] away = { 2, 3, 40 };
        LivingEntity[] mobs = { spawn(EntityType.f_20501_, level, away[0]), spawn(EntityType.f_20557_, level, away[1]), spawn(EntityType.f_20566_, level, away[2]) };
        ResourceLocation sword = new ResourceLocation("imds_reborn:infinity_matter_dominator_sword");
        player.m_150109_().m_6836_(player.m_150109_().f_35977_, new ItemStack(ForgeRegistries.ITEMS.getValue(sword)));
        System.out.println("Steve holds " + sword + " among " + mobs.length + " mobs; the server ticks 20 times");
        for (int i = 0; i < 20; i++)
            server.tickServer();
        for (int i = 0; i < mobs.length; i++)
            System.out.printf("%s %d blocks away: health %s, alive %s, still in the level %s%n", mobs[i].m_7755_().getString(), away[i],
                    mobs[i].m_21223_(), mobs[i].m_6084_(), com.google.common.collect.Iterables.contains(level.m_8583_(), mobs[i]));
        boolean hurt = player.m_6469_(player.m_269291_().m_269425_(), 1000.0F);
        System.out.println("Steve takes 1000 damage: hurt " + hurt + ", health " + player.m_21223_() + ", alive " + player.m_6084_()
                + "; may fly " + player.m_150110_().f_35936_);
        server.stopServer();
    }

    private static LivingEntity spawn(EntityType<? extends LivingEntity> type, ServerLevel level, double x) {
        LivingEntity mob = type.m_20615_(level);
        mob.m_6034_(x, 0, 0);
        level.m_7967_(mob);
        return mob;
    }
}
