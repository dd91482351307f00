// Stand-in for Hyper Daimc's com.sakurafuld.hyperdaimc.content.hyper.novel.NovelHandler (stubs/mods): the one method KillProcedure calls; records each call.
package com.sakurafuld.hyperdaimc.content.hyper.novel;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class NovelHandler {
    public static final List<Entity> CALLS = new ArrayList<>();

    public static void novelize(LivingEntity writer, Entity target, boolean force) {
        CALLS.add(target);
        target.m_6074_();
    }
}
