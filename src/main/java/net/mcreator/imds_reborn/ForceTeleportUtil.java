/*
 * Moves an entity to given coordinates through a chain of fallbacks. forceTeleport refuses client
 * levels, and for a ServerLevel it queues performTeleportOnMainThread on the server and returns
 * true at once, so that result reports scheduling rather than success. The worker tries, in order,
 * the ServerPlayer method m_8999_ in the player's current level, then m_6034_ followed by a
 * reflective public setPosition, then a setPos or setPosition declared on Entity itself. Every
 * failure is caught, printed and turned into false.
 */
package net.mcreator.imds_reborn;

import java.lang.reflect.Method;
import java.util.Objects;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/**
 * 强制把实体传送到指定坐标（尽量可靠，含反射回退）
 *
 * 使用： ForceTeleportUtil.forceTeleport(someEntity, 1000.0, 64.0, 1000.0);
 */
public final class ForceTeleportUtil {

    private ForceTeleportUtil() {}

    /**
     * 强制传送（尝试多种策略保证可靠性）。
     * <p>
     * 实际传送逻辑会被调度到目标实体所在的服务器线程上执行，以避免在异步线程中直接修改世界状态导致的问题。</p>
     *
     * @param target 需要传送的实体（不能为 null）
     * @param x      目标 X 坐标
     * @param y      目标 Y 坐标
     * @param z      目标 Z 坐标
     * @return 如果调度或执行成功返回 true；如果无法调度或执行返回 false
     */
    public static boolean forceTeleport(Entity target, double x, double y, double z) {
        Objects.requireNonNull(target, "target");
        Level level = target.m_9236_();
        if (level == null || level.f_46443_) return false; // 无效或客户端不处理

        // 如果 level 是 ServerLevel，调度到服务器线程执行，避免世界线程安全问题
        if (level instanceof ServerLevel serverLevel) {
            MinecraftServer server = serverLevel.m_7654_();
            // The lambda captures the target and coordinates; if the entity is removed before it
            // runs, the worker returns false, but that result is discarded.
            server.execute(() -> performTeleportOnMainThread(target, x, y, z));
            return true;
        } else {
            // 非 ServerLevel（理论不应发生在服务器端），直接在当前线程执行
            return performTeleportOnMainThread(target, x, y, z);
        }
    }

    /**
     * 实际执行传送的逻辑（应在服务器主线程调用）。返回执行结果。
     */
    private static boolean performTeleportOnMainThread(Entity target, double x, double y, double z) {
        try {
            if (target.m_213877_()) return false; // 已被移除

            // 优先路径：如果目标是 ServerPlayer，在当前维度内使用 teleportTo(ServerLevel,...) 并同步给客户端
            if (target instanceof ServerPlayer sp) {
                // The current yaw and pitch are passed back so the player keeps facing the same
                // way.
                float yaw = sp.m_146908_();
                float pitch = sp.m_146909_();
                ServerLevel sl = (ServerLevel) sp.m_9236_();
                // ServerPlayer 重载：m_8999_(ServerLevel, x, y, z, yaw, pitch)
                sp.m_8999_(sl, x, y, z, yaw, pitch);
                return true;
            }

            // 尝试直接 API：m_6034_
            try {
                target.m_6034_(x, y, z);

                // 额外尝试调用 setPosition
                try {
                    // getMethod sees only public methods, inherited ones included; a checked
                    // exception from invoke lands in the Throwable catch below and sends control
                    // to the declared-method fallback even though m_6034_ already ran.
                    Method setPosition = Entity.class.getMethod("setPosition", double.class, double.class, double.class);
                    if (setPosition != null) setPosition.invoke(target, x, y, z);
                } catch (NoSuchMethodException ignored) {
                    // 如果找不到 setPosition，也不致命（上面的 m_6034_ 已尝试处理）
                }

                return true;
            } catch (NoSuchMethodError | UnsatisfiedLinkError ignored) {
                // 方法不存在或映射不匹配，继续到反射回退
            } catch (Throwable t) {
                // 方法存在但执行失败，继续到反射回退
            }

            // 最后回退：通过反射尝试 setPos / setPosition
            try {
                Method m = null;
                try {
                    // getDeclaredMethod searches Entity alone at any access level, which is why
                    // setAccessible is called before invoke.
                    m = Entity.class.getDeclaredMethod("setPos", double.class, double.class, double.class);
                } catch (NoSuchMethodException ignored) { }
                if (m == null) {
                    try {
                        m = Entity.class.getDeclaredMethod("setPosition", double.class, double.class, double.class);
                    } catch (NoSuchMethodException ignored) { }
                }
                if (m == null) return false;
                m.setAccessible(true);
                m.invoke(target, x, y, z);
                return true;
            } catch (Throwable reflectErr) {
                reflectErr.printStackTrace();
                return false;
            }

        } catch (Throwable outer) {
            // 最外层捕获任何错误并返回 false（不抛出）
            outer.printStackTrace();
            return false;
        }
    }
}
