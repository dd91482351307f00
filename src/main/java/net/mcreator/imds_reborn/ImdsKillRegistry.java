/*
 * Tracks entities scheduled to be killed in a weak, synchronized set and offers a direct Unsafe
 * write of LivingEntity's dead field, with the field offset computed once at class load.
 */
package net.mcreator.imds_reborn;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import net.minecraft.world.entity.LivingEntity;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import sun.misc.Unsafe;

/**
 * ImdsKillRegistry — kill 予定エンティティのレジストリ。
 *
 * kill 予定エンティティの弱参照セットと、Unsafe による
 * LivingEntity.dead フィールドの強制設定 API を提供する。
 */
public final class ImdsKillRegistry {

    private ImdsKillRegistry() {}

    private static final Logger LOGGER = LogManager.getLogger("ImdsKillRegistry");

    /**
     * Must stay declared above OFF_DEAD, because static initializers run in textual order and
     * resolveDead reads UNSAFE.
     */
    public static final sun.misc.Unsafe UNSAFE = acquireUnsafe();

    /** LivingEntity.dead フィールドのメモリオフセット (1度だけ計算) */
    public static final long OFF_DEAD = resolveDead();

    // -------------------------------------------------------------------------
    // Kill セット
    // -------------------------------------------------------------------------

    // 弱参照キーのため、GC されたエンティティは自動的にセットから外れる。
    private static final Set<LivingEntity> KILL_SET =
            Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    // -------------------------------------------------------------------------
    // 公開 API
    // -------------------------------------------------------------------------

    public static void markForKill(LivingEntity e)  { KILL_SET.add(e); }
    /**
     * Removing an entity that is not in the set does nothing.
     */
    public static void release(LivingEntity e)      { KILL_SET.remove(e); }

    public static boolean isPendingKill(Object obj) {
        // Null or any object that is not a LivingEntity gives false without touching the set.
        return obj instanceof LivingEntity le && KILL_SET.contains(le);
    }

    /** LivingEntity.dead = true を reflection 無しで直接書き込む。 */
    public static void forceSetDead(Object entity) {
        // The offset belongs to a LivingEntity field, so the argument must be a LivingEntity; when
        // the offset is -1 the call does nothing.
        if (OFF_DEAD != -1L) UNSAFE.putBoolean(entity, OFF_DEAD, true);
    }

    // -------------------------------------------------------------------------
    // 内部: dead フィールドオフセット解決
    // -------------------------------------------------------------------------

    private static long resolveDead() {
        // Searches only fields declared directly on LivingEntity, trying each name in order.
        String[] candidates = { "dead", "f_20890_" };
        for (String name : candidates) {
            try {
                Field f = LivingEntity.class.getDeclaredField(name);
                f.setAccessible(true);
                long off = UNSAFE.objectFieldOffset(f);
                LOGGER.debug("[ImdsKillRegistry] LivingEntity.dead offset resolved via '{}': {}", name, off);
                return off;
            } catch (NoSuchFieldException ignored) {}
        }
        // 名前で見つからなければ最初の boolean フィールドを使う
        for (Field f : LivingEntity.class.getDeclaredFields()) {
            if (f.getType() == boolean.class) {
                f.setAccessible(true);
                long off = UNSAFE.objectFieldOffset(f);
                LOGGER.warn("[ImdsKillRegistry] dead field not found by name, using first boolean '{}': {}", f.getName(), off);
                return off;
            }
        }
        LOGGER.error("[ImdsKillRegistry] Could not resolve LivingEntity.dead offset!");
        // A result of -1 makes forceSetDead a no-op.
        return -1L;
    }

    private static sun.misc.Unsafe acquireUnsafe() {
        try {
            Field f = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            f.setAccessible(true);
            return (sun.misc.Unsafe) f.get(null);
        } catch (ReflectiveOperationException e) {
            // Wrapping the failure in ExceptionInInitializerError makes loading this class fail
            // outright instead of leaving UNSAFE null.
            throw new ExceptionInInitializerError(e);
        }
    }
}
