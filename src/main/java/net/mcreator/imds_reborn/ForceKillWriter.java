/*
 * Drives a living entity into a dead state by stacking several independent mechanisms, so one that
 * fails or is overridden does not stop the others. A static initializer resolves each of these
 * once: an Unsafe instance, a privileged lookup, special-call handles to LivingEntity's own
 * health, die, kill and tick-death bodies, and the offset of its dead field. Each layer checks for
 * null or -1 and skips whatever was not resolved. forceKill runs the layers in a fixed order.
 * forceKillLock also records the UUID so a lazily registered tick listener re-applies the dead
 * state, and unlockKill removes that record along with the proxy store and FORCE_DEAD_SET entries.
 */
package net.mcreator.imds_reborn;

import java.io.InputStream;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Label;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

import sun.misc.Unsafe;

/**
 * =================================================================================================
 * ForceKillWriter — 強制殺害フレームワーク
 * =================================================================================================
 *
 * 複数のレイヤー（K1〜K10）を順に適用してエンティティを死亡状態にする。
 * Unsafe と IMPL_LOOKUP 経由の MethodHandle を起動時に一度だけ準備して使う。
 *
 * =================================================================================================
 */
public class ForceKillWriter {

    private static final Logger LOGGER = LogManager.getLogger("IMDS_ForceKill");

    // =========================================================================
    // ── KILL_LOCK_SET & KillTickLockHandler ──────────────────────────────
    //    Tick ごとに死亡状態を再適用するロック対象の UUID。
    // =========================================================================
    private static final Set<UUID> KILL_LOCK_SET = java.util.concurrent.ConcurrentHashMap.newKeySet();

    // Forge イベントバスを二重登録しないためのフラグ
    private static volatile boolean tickListenerRegistered = false;

    // =========================================================================
    // unsafe & MethodHandle & オフセット（起動時1回）
    //    MethodHandle を IMPL_LOOKUP で事前生成し、LivingEntity の実装を直接呼び出す。
    // =========================================================================
    private static final Unsafe UNSAFE;

    /**
     * Null when Unsafe could not be obtained, or when both the internal-field read and the
     * privateLookupIn fallback fail; in either case no handle below is created.
     */
    static final MethodHandles.Lookup IMPL_LOOKUP;

    /**
     * Each MH_ handle is built with findSpecial and LivingEntity as the special caller, so
     * invoking it runs LivingEntity's own body even when the entity's class overrides the method;
     * any of them may be null.
     */
    private static final MethodHandle MH_SET_HEALTH;

    private static final MethodHandle MH_LIVING_DIE;

    private static final MethodHandle MH_LIVING_KILL;

    private static final MethodHandle MH_TICK_DEATH;

    /**
     * The name die(DamageSource) resolved under (development or SRG); the non-empty die search
     * looks for this name.
     */
    private static final String DIE_NAME;

    /**
     * Byte offset of the instance field under either name, or -1 when it or Unsafe could not be
     * resolved; K3 and readDeadField both check for -1.
     */
    private static final long OFFSET_DEAD;

    // =========================================================================
    // クラスごとの「非空 die()」MethodHandle キャッシュ
    // =========================================================================
    private static final Map<Class<?>, Optional<MethodHandle>> NONEMPTY_DIE_CACHE;

    static {
        // Reads the singleton from its private static field; on any failure UNSAFE stays null,
        // IMPL_LOOKUP is then never resolved, and every Unsafe-based layer becomes a no-op.
        Unsafe tmpU = null;
        try {
            Field f = Unsafe.class.getDeclaredField("theUnsafe");
            f.setAccessible(true);
            tmpU = (Unsafe) f.get(null);
        } catch (Exception ignored) {}
        UNSAFE = tmpU;

        // 内部の IMPL_LOOKUP を Unsafe 経由で取得（失敗時は privateLookupIn にフォールバック）
        MethodHandles.Lookup tmpL = null;
        if (tmpU != null) {
            try {
                Field f = MethodHandles.Lookup.class.getDeclaredField("IMPL_LOOKUP");
                // Reads the static field straight from memory through Unsafe; a lookup with full
                // privileges is what lets findSpecial below bind to protected members of
                // LivingEntity.
                tmpL = (MethodHandles.Lookup) tmpU.getObject(tmpU.staticFieldBase(f), tmpU.staticFieldOffset(f));
                LOGGER.info("[ForceKill] IMPL_LOOKUP 取得成功: {}", tmpL);
            } catch (Exception e) {
                try {
                    // Runs only when the Unsafe read throws; a private lookup in LivingEntity is
                    // enough for findSpecial with LivingEntity as special caller.
                    tmpL = MethodHandles.privateLookupIn(LivingEntity.class, MethodHandles.lookup());
                } catch (Exception ignored) {}
            }
        }
        IMPL_LOOKUP = tmpL;

        MethodHandle mhSet = null;
        MethodHandle mhDie = null;
        MethodHandle mhKill = null;
        MethodHandle mhTick = null;
        // Stays "die" unless the loop below resolves the other name; findNonEmptyDie and
        // isDieTrivial then search subclasses for this same name.
        String dieName = "die";
        if (IMPL_LOOKUP != null) {
            // 開発環境名と SRG 名の順に試す
            for (String n : new String[]{"setHealth", "m_21055_"}) {
                try {
                    mhSet = IMPL_LOOKUP.findSpecial(LivingEntity.class, n,
                        MethodType.methodType(void.class, float.class), LivingEntity.class);
                    LOGGER.info("[ForceKill] MH_SET_HEALTH: {}", n);
                    break;
                } catch (Exception ignored) {}
            }
            for (String n : new String[]{"die", "m_6667_"}) {
                try {
                    mhDie = IMPL_LOOKUP.findSpecial(LivingEntity.class, n,
                        MethodType.methodType(void.class, DamageSource.class), LivingEntity.class);
                    LOGGER.info("[ForceKill] MH_LIVING_DIE: {}", n);
                    dieName = n;
                    break;
                } catch (Exception ignored) {}
            }
            for (String n : new String[]{"kill", "m_7244_"}) {
                try {
                    mhKill = IMPL_LOOKUP.findSpecial(LivingEntity.class, n,
                        MethodType.methodType(void.class), LivingEntity.class);
                    LOGGER.info("[ForceKill] MH_LIVING_KILL: {}", n);
                    break;
                } catch (Exception ignored) {}
            }
            for (String n : new String[]{"tickDeath", "m_6683_"}) {
                try {
                    mhTick = IMPL_LOOKUP.findSpecial(LivingEntity.class, n,
                        MethodType.methodType(void.class), LivingEntity.class);
                    LOGGER.info("[ForceKill] MH_TICK_DEATH: {}", n);
                    break;
                } catch (Exception ignored) {}
            }
        }
        if (mhSet == null) LOGGER.warn("[ForceKill] MH_SET_HEALTH 未取得");
        if (mhDie == null) LOGGER.warn("[ForceKill] MH_LIVING_DIE 未取得");
        if (mhKill == null) LOGGER.warn("[ForceKill] MH_LIVING_KILL 未取得");
        if (mhTick == null) LOGGER.warn("[ForceKill] MH_TICK_DEATH 未取得");
        MH_SET_HEALTH = mhSet;
        MH_LIVING_DIE = mhDie;
        MH_LIVING_KILL = mhKill;
        MH_TICK_DEATH = mhTick;
        DIE_NAME = dieName;

        // Walks upward from LivingEntity for an instance field under either name.
        OFFSET_DEAD = resolveOffset(LivingEntity.class, "dead", "f_20840_");
        LOGGER.info("[ForceKill] OFFSET_DEAD={}", OFFSET_DEAD);

        // Holds one entry per concrete class, including Optional.empty() for classes without a
        // non-trivial die, so computeIfAbsent runs the bytecode scan at most once per class.
        NONEMPTY_DIE_CACHE = new ConcurrentHashMap<>();
    }

    // =========================================================================
    // 公開エントリポイント
    // =========================================================================
    /**
     * K4（死亡イベント + ドロップ）のみを実行する。
     */
    public static void dropLoot(LivingEntity l) {
        // Fires LivingDeathEvent and drops loot without touching health, the dead field or the
        // tracking sets.
        applyLayerK4_Event(l);
    }

    /**
     * 全レイヤーを順に適用する強制殺害
     *
     * @param entity 対象エンティティ
     */
    public static void forceKill(final LivingEntity entity) {
        if (entity == null) return;
        LOGGER.info("[ForceKill] START: {} ({})", entity.m_6302_(), entity.getClass().getSimpleName());

        // Order: registrations and class patch, then health to zero and tick-death, then die and
        // kill through LivingEntity's bodies, then the raw dead field, event and loot, death
        // animation, and finally the overridable kill path; most layers catch their own
        // exceptions, so one failing does not skip the next.
        applyLayerK5_Patch(entity);
        applyLayerK10_DeadStore(entity);
        applyLayerK9_SetHealthZero(entity);
        applyLayerK2_Die(entity);
        applyLayerK3_Dead(entity);
        applyLayerK4_Event(entity);
        applyLayerK6_Anim(entity);
        applyLayerK1(entity);

        // readDeadField reports false when the offset was never resolved, so dead_field=false here
        // does not by itself mean the write failed.
        LOGGER.info("[ForceKill] END: isAlive={} isDeadOrDying={} dead_field={}",
            entity.m_6084_(),
            entity.m_21224_(),
            readDeadField(entity));
    }

    /**
     * 強制殺害 + Tick ごとの再適用ロック
     */
    public static void forceKillLock(final LivingEntity entity) {
        if (entity == null) return;

        // The tick listener looks entities up by this UUID, so the lock follows the entity's
        // identity rather than this reference.
        KILL_LOCK_SET.add(entity.m_20148_());
        forceKill(entity);

        // ロック時のみ Tick 検査リスナーを登録（遅延）
        ensureTickListenerRegistered();

        LOGGER.info("[ForceKill] LOCK: {}", entity.m_6302_());
    }

    /**
     * ロック解除
     */
    public static void unlockKill(final LivingEntity entity) {
        if (entity == null) return;

        UUID uuid = entity.m_20148_();

        // Only undoes the lock and the set and proxy registrations; the dead field, health and
        // anything die or kill already did stay as they are.
        KILL_LOCK_SET.remove(uuid);

        // プロキシの dead ストアと FORCE_DEAD_SET の登録も解除する
        ForceHealthWriter.writeToProxyDeadStore(entity, false);
        RuntimeClassPatcher.FORCE_DEAD_SET.remove(uuid);
    }

    /**
     * 既定の死因で executeVanillaDie() を実行する
     */
    public static void executeVanillaDeath(final LivingEntity entity) {
        if (entity == null) return;
        executeVanillaDie(entity, getKillSource(entity));
    }

    /**
     * dead フラグ・死亡イベント・死亡アニメのみを適用する（source が null なら既定の死因）
     */
    public static void executeVanillaDie(final LivingEntity entity, DamageSource source) {
        if (entity == null) return;
        // getKillSource can itself return null, and that null is then passed on to the event.
        if (source == null) source = getKillSource(entity);

        // die() を直接呼ばず、dead フラグと LivingDeathEvent のみを引き金にする。
        applyLayerK3_Dead(entity);
        fireDeathEvent(entity, source);
        applyLayerK6_Anim(entity);
    }

    // =========================================================================
    // K1-K10 プライベートサブロジック群
    // =========================================================================
    /**
     * K1: 公開 kill() 経路
     */
    private static void applyLayerK1(final LivingEntity entity) {
        try {
            // A normal virtual call, so a subclass override runs here, unlike the K2 handles,
            // which are bound to LivingEntity's bodies.
            entity.m_6074_();
        } catch (Exception e) {
            LOGGER.debug("[LK1] {}", e.getMessage());
        }
    }

    /**
     * K2: die() / 非空 die() / kill() を事前生成 MethodHandle で直接呼び出す
     */
    private static void applyLayerK2_Die(final LivingEntity entity) {
        // Shared by all three calls below; it may be null if neither damage-source factory
        // succeeded.
        DamageSource src = getKillSource(entity);

        // die(DamageSource) を INVOKESPECIAL（直接実行）
        if (MH_LIVING_DIE != null) {
            try {
                // Failures are caught as Throwable because MethodHandle.invoke declares Throwable.
                MH_LIVING_DIE.invoke(entity, src);
                LOGGER.debug("[LK2] die() 実行");
            } catch (Throwable e) {
                LOGGER.debug("[LK2] die: {}", e.getMessage());
            }
        }

        // クラス階層に空でない die() があればその実装も呼ぶ
        NONEMPTY_DIE_CACHE
            .computeIfAbsent(entity.getClass(), ForceKillWriter::findNonEmptyDie)
            .ifPresent(mh -> {
                try {
                    // The handle targets the nearest class, starting from the entity's own class,
                    // whose die has more than a bare return, so that override's body also runs.
                    mh.invoke(entity, src);
                    LOGGER.debug("[LK2] 非空 die() 実行");
                } catch (Throwable e) {
                    LOGGER.debug("[LK2] 非空 die: {}", e.getMessage());
                }
            });

        // kill() を LivingEntity の実装で直接呼ぶ
        if (MH_LIVING_KILL != null) {
            try {
                // Uses LivingEntity's kill body; K1 at the end of forceKill calls the overridable
                // one.
                MH_LIVING_KILL.invoke(entity);
            } catch (Throwable e) {
                LOGGER.debug("[LK2] kill: {}", e.getMessage());
            }
        }
    }

    /**
     * K3: Unsafe で `dead` フィールドを true にする
     */
    static void applyLayerK3_Dead(final LivingEntity entity) {
        // The write goes straight to memory, so no setter, event or override runs as part of it.
        if (UNSAFE == null || OFFSET_DEAD == -1L) return;
        try {
            UNSAFE.putBoolean(entity, OFFSET_DEAD, true);
        } catch (Exception e) {
            LOGGER.debug("[LK3] {}", e.getMessage());
        }
    }

    /**
     * K4: LivingDeathEvent 発火 + dropAllDeathLoot() 直接呼び出し
     */
    private static void applyLayerK4_Event(final LivingEntity entity) {
        DamageSource src = getKillSource(entity);
        fireDeathEvent(entity, src);

        // dropAllDeathLoot(DamageSource) は protected のため反射で呼び出す（サーバー側のみ）
        if (entity.m_9236_() instanceof ServerLevel) {
            // findMethodInHierarchy returns the first declaration from the runtime class upward.
            // The loop breaks only after a successful invoke, so a call that throws moves on to
            // the next name.
            for (String n : new String[]{"dropAllDeathLoot", "m_21062_"}) {
                try {
                    Method m = findMethodInHierarchy(entity.getClass(), n, DamageSource.class);
                    if (m != null) {
                        m.invoke(entity, src);
                        LOGGER.debug("[LK4] dropLoot()");
                        break;
                    }
                } catch (Exception ignored) {}
            }
        }
    }

    /**
     * K5: FORCE_DEAD_SET 登録 + RuntimeClassPatcher によるクラスパッチ
     */
    private static void applyLayerK5_Patch(final LivingEntity entity) {
        // These are the same registrations as K10, and both run in forceKill; adding a UUID
        // already in the set leaves it unchanged.
        RuntimeClassPatcher.FORCE_DEAD_SET.add(entity.m_20148_());
        ForceHealthWriter.writeToProxyDeadStore(entity, true);
        try {
            RuntimeClassPatcher.patchForKill(entity.getClass());
        } catch (Exception e) {
            LOGGER.debug("[LK5] {}", e.getMessage());
        }
    }

    /**
     * K6: エンティティイベント 3（死亡）をブロードキャストし、死亡アニメを再生させる
     */
    private static void applyLayerK6_Anim(final LivingEntity entity) {
        // Only a ServerLevel is used to broadcast, so entities in any other level are skipped.
        if (!(entity.m_9236_() instanceof ServerLevel sl)) return;
        try {
            sl.m_7605_(entity, (byte) 3);
        } catch (Exception e) {
            LOGGER.debug("[LK6] {}", e.getMessage());
        }
    }

    // K9: setHealth(0) と tickDeath() を直接呼び出す
    private static void applyLayerK9_SetHealthZero(final LivingEntity entity) {
        // setHealth(0) runs first, so tickDeath is invoked on an entity already at zero health.
        if (MH_SET_HEALTH != null) {
            try {
                // setHealth(0) を IMPL_LOOKUP経由の MethodHandle でフォースコール
                MH_SET_HEALTH.invoke(entity, 0.0f);
                LOGGER.debug("[LK9] setHealth(0) 実行");
            } catch (Throwable e) {
                LOGGER.debug("[LK9] IMPL setHealth: {}", e.getMessage());
            }
        }
        // 事前生成した MethodHandle で tickDeath() を直接実行。
        if (MH_TICK_DEATH != null) {
            try {
                MH_TICK_DEATH.invoke(entity);
                LOGGER.debug("[LK9] tickDeath() 実行");
            } catch (Throwable e) {
                LOGGER.debug("[LK9] tickDeath: {}", e.getMessage());
            }
        }
    }

    // K10: プロキシの dead ストアと FORCE_DEAD_SET に登録
    private static void applyLayerK10_DeadStore(final LivingEntity entity) {
        // Not wrapped in try, unlike most layers, so an exception from the proxy store write
        // propagates to forceKill or the tick handler.
        ForceHealthWriter.writeToProxyDeadStore(entity, true);
        RuntimeClassPatcher.FORCE_DEAD_SET.add(entity.m_20148_());
        LOGGER.debug("[LK10] __DEAD_STORE / FORCE_DEAD_SET 登録: {}", entity.m_20148_());
    }

    // =========================================================================
    // KillTickLockHandler
    // =========================================================================
    /**
     * ロック中エンティティの死亡状態を毎 Tick 検査し、崩れていれば再適用するサブスクライバ
     *
     * ・KILL_LOCK_SET.contains() で O(1) 検査（ロック対象外は即 return）
     */
    public static class KillTickLockHandler {

        /**
         * LOWEST priority makes this run after the other listeners of the same event, so it sees
         * any state they changed during the tick.
         */
        @SubscribeEvent(priority = EventPriority.LOWEST)
        public static void onLivingTick(LivingEvent.LivingTickEvent event) {
            final LivingEntity entity = event.getEntity();

            // ロック対象外なら何もしない
            if (!KILL_LOCK_SET.contains(entity.m_20148_())) return;

            // A reapply happens unless all three agree; with OFFSET_DEAD unresolved, deadFlag is
            // always false and the reapply runs every tick.
            boolean alive = entity.m_6084_();
            boolean deadFlag = readDeadField(entity);
            boolean dying = entity.m_21224_();

            // 生存していない・dead=true・瀕死 がすべて揃っていれば補正不要
            if (!alive && deadFlag && dying) return;

            LOGGER.debug("[LK7] 再適用: isAlive={} dead={} dying={}", alive, deadFlag, dying);

            // いずれかが崩れていれば K10/K3/K6 を再適用
            applyLayerK10_DeadStore(entity);
            applyLayerK3_Dead(entity);
            applyLayerK6_Anim(entity);

        }
    }

    /**
     * LivingTickEvent 購読を二重登録しないためのガード
     * ロック初回適用時に一度だけ登録される。
     */
    private static synchronized void ensureTickListenerRegistered() {
        // Synchronized so two first locks cannot both register the handler; nothing in this class
        // unregisters it, even after every UUID is unlocked.
        if (!tickListenerRegistered) {
            // Registering the class object subscribes its static @SubscribeEvent methods.
            MinecraftForge.EVENT_BUS.register(KillTickLockHandler.class);
            tickListenerRegistered = true;
        }
    }

    // =========================================================================
    // 内部ユーティリティ（ASM）
    // =========================================================================
    /**
     * クラス階層を遡って die(DamageSource) が「実体を持つ」定義を発見する。
     * 空（return のみ）の die() やバイトコードを読めないクラスはスキップする。
     */
    private static Optional<MethodHandle> findNonEmptyDie(final Class<?> startClass) {
        // Without a lookup no handle can be built, so the empty result is cached and the scan
        // never runs for that class.
        if (IMPL_LOOKUP == null) return Optional.empty();
        Class<?> c = startClass;
        // Stops before Object; a class that does not itself declare die under DIE_NAME throws
        // NoSuchMethodException and falls through to its superclass.
        while (c != null && c != Object.class) {
            try {
                // Throws NoSuchMethodException unless c itself declares die(DamageSource) under
                // DIE_NAME.
                c.getDeclaredMethod(DIE_NAME, DamageSource.class);
                // クラス生バイトコードで die() の MethodBody を非空と判定
                String res = c.getName().replace('.', '/') + ".class";
                ClassLoader cl = c.getClassLoader();
                // Classes from the bootstrap loader report a null loader, so the system loader is
                // used to find the .class resource.
                if (cl == null) cl = ClassLoader.getSystemClassLoader();
                try (InputStream is = cl.getResourceAsStream(res)) {
                    // When there is no resource the bytes cannot be scanned, so the class is
                    // skipped rather than assumed non-trivial.
                    if (is == null) {
                        c = c.getSuperclass();
                        continue;
                    }
                    byte[] bytes = is.readAllBytes();
                    if (isDieTrivial(bytes)) {
                        c = c.getSuperclass();
                        continue;
                    }
                    // With fc as both target and special caller, findSpecial binds to fc's own die
                    // body, not to an override further down.
                    final Class<?> fc = c;
                    MethodHandle mh = IMPL_LOOKUP.findSpecial(
                        fc, DIE_NAME,
                        MethodType.methodType(void.class, DamageSource.class), fc
                    );
                    LOGGER.debug("[ForceKill] 非空 die() 発見: {}", c.getName());
                    return Optional.of(mh);
                }
            } catch (NoSuchMethodException e) {
                // 親へ
            } catch (Exception e) {
                // Any other failure, such as a stream or lookup error, is logged and the search
                // continues with the superclass.
                LOGGER.debug("[ForceKill] die探索({}): {}",
                    c.getSimpleName(), e.getMessage());
            }
            c = c.getSuperclass();
        }
        return Optional.empty();
    }

    /**
     * クラスバイトコード内の die(DamageSource) が RETURN 以外の命令を持たなければ「自明=空」と判定する。
     * 読み込みに失敗した場合は false を返す。
     */
    private static boolean isDieTrivial(final byte[] bytes) {
        try {
            // A single-element array so the anonymous visitor can set the result; it stays false
            // if no method with this name and descriptor is found.
            final boolean[] trivial = {false};
            new ClassReader(bytes).accept(new ClassVisitor(Opcodes.ASM9) {
                @Override
                public MethodVisitor visitMethod(int access, String name, String desc,
                                                 String signature, String[] exceptions) {
                    // Returning null tells ASM to skip the body of every other method.
                    if (!DIE_NAME.equals(name))  return null;
                    if (!"(Lnet/minecraft/world/damagesource/DamageSource;)V".equals(desc)) return null;
                    return new MethodVisitor(Opcodes.ASM9) {
                        // Example: a body of only RETURN leaves real at 0 and counts as trivial,
                        // while super.die(src) compiles to two loads, an invokespecial and RETURN,
                        // giving real = 3 and non-trivial.
                        int real = 0;
                        // Zero-operand instructions reach visitInsn; loads, calls and field
                        // accesses reach the visitors below, and each of them counts too.
                        @Override public void visitInsn(int op) {
                            if (op != Opcodes.RETURN) real++;
                        }
                        @Override public void visitVarInsn(int op, int var) { real++; }
                        @Override public void visitMethodInsn(int op, String owner, String n, String d, boolean itf) { real++; }
                        @Override public void visitFieldInsn(int op, String owner, String n, String d) { real++; }
                        @Override public void visitIntInsn(int op, int operand) { real++; }
                        @Override public void visitTypeInsn(int op, String type) { real++; }
                        @Override public void visitLdcInsn(Object value) { real++; }
                        @Override public void visitJumpInsn(int op, Label label) { real++; }
                        @Override public void visitEnd() {
                            trivial[0] = (real == 0);
                        }
                    };
                }
            }, ClassReader.SKIP_FRAMES);
            return trivial[0];
        } catch (Exception e) {
            // A parse failure reports non-trivial, so findNonEmptyDie goes on to build a handle
            // for that class.
            return false;
        }
    }

    /**
     * Posts on the Forge bus; listener exceptions are logged at debug level and swallowed, so the
     * caller's next step still runs.
     */
    private static void fireDeathEvent(final LivingEntity entity, final DamageSource src) {
        try {
            MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(entity, src));
        } catch (Exception e) {
            LOGGER.debug("[ForceKill] DeathEvent: {}", e.getMessage());
        }
    }
    /**
     * Tries one damage-source factory, then a second if the first throws, and returns null if both
     * fail; callers pass that null on unchanged.
     */
    private static DamageSource getKillSource(final LivingEntity entity) {
        try {
            return entity.m_269291_().m_287172_();
        } catch (Exception e) {
            try {
                return entity.m_269291_().m_269264_();
            } catch (Exception e2) {
                return null;
            }
        }
    }
    /**
     * Returns false both when the field is false and when it cannot be read, so callers cannot
     * tell the two cases apart.
     */
    static boolean readDeadField(final LivingEntity entity) {
        if (UNSAFE == null || OFFSET_DEAD == -1L) return false;
        try {
            return UNSAFE.getBoolean(entity, OFFSET_DEAD);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Checks every name on a class before moving to its superclass, so the first class that
     * declares any listed instance field wins; static fields with a matching name are skipped.
     */
    private static long resolveOffset(final Class<?> clazz, final String... names) {
        if (UNSAFE == null) return -1L;

        Class<?> c = clazz;
        while (c != null && c != Object.class) {
            for (String n : names) {
                try {
                    Field f = c.getDeclaredField(n);
                    if (Modifier.isStatic(f.getModifiers())) continue;
                    return UNSAFE.objectFieldOffset(f);
                } catch (NoSuchFieldException ignored) {}
            }
            c = c.getSuperclass();
        }
        return -1L;
    }
    /**
     * Returns the first declaration from the runtime class upward, made accessible; null when no
     * class below Object declares it with exactly these parameter types.
     */
    private static Method findMethodInHierarchy(final Class<?> clazz, final String name, final Class<?>... params) {
        Class<?> c = clazz;
        while (c != null && c != Object.class) {
            try {
                Method m = c.getDeclaredMethod(name, params);
                m.setAccessible(true);
                return m;
            } catch (NoSuchMethodException ignored) {
                c = c.getSuperclass();
            }
        }
        return null;
    }
}
