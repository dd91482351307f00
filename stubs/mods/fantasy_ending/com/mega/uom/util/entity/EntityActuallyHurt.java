// Stand-in for Fantasy Ending's com.mega.uom.util.entity.EntityActuallyHurt (stubs/mods): the one method KillProcedure calls; records each call.
package com.mega.uom.util.entity;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.LivingEntity;

public class EntityActuallyHurt {
    public static final List<LivingEntity> CALLS = new ArrayList<>();

    public static void catchSetTrueHealth(LivingEntity entity, float health) {
        CALLS.add(entity);
        entity.m_21153_(health);
    }
}
