/*
 * Forces a living entity's death through Fantasy Ending's entity utilities and exposes its
 * time-stop API, reaching the mod only by reflection so that it stays optional. FEKill checks for
 * null and for the loaded mod, then sends negative infinity through two health hooks in a fixed
 * order.
 */
package net.mcreator.imds_reborn;

import java.lang.reflect.Method;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.fml.ModList;

public class ImdsFEKill {

    public static void FEKill(LivingEntity victim) {
        if (victim == null) return;

        // 确保 Fantasy Ending 模组已加载
        if (!ModList.get().isLoaded("fantasy_ending")) {
            return;
        }

        // Each hook has its own try block, so a failure in the first is logged and the second
        // still runs.
        invokeCatchSetTrueHealth(victim);
        invokeSetHealthDelta(victim);
    }

    private static void invokeSetHealthDelta(LivingEntity victim) {
        try {
            // 调用 Fantasy Ending 的 API
            Class<?> entityAsmUtil = Class.forName("com.mega.uom.util.entity.EntityASMUtil");
            Method m = entityAsmUtil.getMethod("setHealthDelta", LivingEntity.class, float.class);
            // The null receiver is needed because the method is static. Reflection errors, or
            // exceptions thrown inside the target, are printed and not propagated.
            m.invoke(null, victim, Float.NEGATIVE_INFINITY);
        } catch (ClassNotFoundException e) {
            // Fantasy Ending 模组未加载，不执行任何操作
        } catch (Throwable t) {
            t.printStackTrace(); // 记录错误信息
        }
    }

    private static void invokeCatchSetTrueHealth(LivingEntity victim) {
        try {
            // 调用 Fantasy Ending 的 API
            Class<?> actuallyHurt = Class.forName("com.mega.uom.util.entity.EntityActuallyHurt");
            Method m = actuallyHurt.getMethod("catchSetTrueHealth", LivingEntity.class, float.class);
            m.invoke(null, victim, Float.NEGATIVE_INFINITY);
        } catch (ClassNotFoundException e) {
            // Fantasy Ending 模组未加载，不执行任何操作
        } catch (Throwable t) {
            t.printStackTrace(); // 记录错误信息
        }
    }

    /** 调用 Fantasy Ending 的时停 API **/
    public static void tryTimeStop(LivingEntity victim, int times) {
        // Unlike FEKill, this method does not check whether the mod is loaded. An absent mod shows
        // up as ClassNotFoundException and is silently ignored, and times is passed through
        // unchanged.
        try {
            // 调用 TimeStopAPI.use(true, victim, true, times)
            Class<?> api = Class.forName("com.mega.endinglib.api.time.TimeStopAPI");
            Method use = api.getMethod("use", boolean.class, LivingEntity.class, boolean.class, int.class);
            use.invoke(null, true, victim, true, times);
        } catch (ClassNotFoundException e) {
            // Fantasy Ending 模组未加载，不执行任何操作
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
