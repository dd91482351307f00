// Stand-in for Fantasy Ending's com.mega.uom.util.entity.EntityASMUtil (stubs/mods): the one method KillProcedure calls; records each call.
package com.mega.uom.util.entity;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.LivingEntity;

public class EntityASMUtil {
    public static final List<LivingEntity> CALLS = new ArrayList<>();

    public static void setHealthDelta(LivingEntity entity, float delta) {
        CALLS.add(entity);
        entity.m_21153_(entity.m_21223_() + delta);
    }
}
