/*
 * Keeps per-entity health overrides and a force-dead flag keyed by UUID in concurrent collections,
 * with lookups that take the UUID as two longs and rebuild it before querying.
 */
package net.mcreator.imds_reborn;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * エンティティごとの HP オーバーライド値と強制死亡フラグを UUID で保持するストア。
 * getOverride / isForceKilled は UUID の上位・下位ビットを受け取る。
 */
public final class HealthOverrideStore {

    private HealthOverrideStore() {}

    public static final ConcurrentHashMap<UUID, Float> OVERRIDE_MAP = new ConcurrentHashMap<>();
    public static final Set<UUID> DEAD_SET = ConcurrentHashMap.newKeySet();

    /**
     * Null when no override is stored for that UUID.
     */
    public static Float getOverride(long msb, long lsb) {
        return OVERRIDE_MAP.get(new UUID(msb, lsb));
    }

    public static boolean isForceKilled(long msb, long lsb) {
        return DEAD_SET.contains(new UUID(msb, lsb));
    }

    public static void putOverride(UUID uuid, float value) {
        OVERRIDE_MAP.put(uuid, value);
    }

    public static void removeOverride(UUID uuid) {
        OVERRIDE_MAP.remove(uuid);
    }

    public static void putDead(UUID uuid) {
        DEAD_SET.add(uuid);
    }

    public static void removeDead(UUID uuid) {
        DEAD_SET.remove(uuid);
    }
}
