/*
 * Rewrites loaded classes so that objects flagged by ImdsKillManager read as dead. The launcher
 * asks handlesClass for phases, then hands each non-empty class to processClass in the AFTER
 * phase, which picks non-static methods by name and descriptor and prepends bytecode built by the
 * inject helpers. The getHealth, isDeadOrDying and isAlive hooks share buildCheckPrefix, which
 * calls isForceDeadByImds(this) and returns early on true. The tick hook calls
 * tickDeathForced(this) on every call. Matching is by method name, not by class type, so any class
 * other than the two skipped ones can be patched.
 */
package net.mcreator.imds_reborn.launch;

import cpw.mods.modlauncher.serviceapi.ILaunchPluginService;

import java.util.EnumSet;

import org.objectweb.asm.Label;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FrameNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.JumpInsnNode;
import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.VarInsnNode;

/**
 * Bytecode patcher that makes entities flagged by ImdsKillManager report
 * themselves as dead.
 *
 * Hooks injected at method entry of non-static methods (LivingEntity itself
 * and this mod's own classes are skipped):
 *
 *   • getHealth()        → return 0
 *   • isDeadOrDying()    → return true
 *   • isAlive()          → return false       // only when the class declares getHealth()
 *   • tick()             → call ImdsKillManager.tickDeathForced(this)   // same condition
 */
public class ImdsLaunchPlugin implements ILaunchPluginService {

    public static final String NAME = "imds_reborn_force_kill";

    private static final String KILL_MGR = "net/mcreator/imds_reborn/ImdsKillManager";
    /**
     * Both manager descriptors take Object, so the injected calls link for whatever class `this`
     * is, with no cast needed.
     */
    private static final String IS_DEAD_DESC = "(Ljava/lang/Object;)Z";
    private static final String TICK_DESC = "(Ljava/lang/Object;)V";
    private static final String LIVING_ENTITY = "net/minecraft/world/entity/LivingEntity";

    @Override
    public String name() {
        return NAME;
    }

    @Override
    public EnumSet<Phase> handlesClass(Type classType, boolean isEmpty) {
        // Empty classes get no phase, so processClass is never called to patch them.
        return isEmpty
                ? EnumSet.noneOf(Phase.class)
                : EnumSet.of(Phase.AFTER);
    }

    @Override
    public boolean processClass(Phase phase, ClassNode classNode, Type classType, String reason) {
        // Only AFTER was requested in handlesClass; returning false for any other phase reports
        // the class as unchanged.
        if (phase != Phase.AFTER) return false;

        String internalName = classType.getInternalName();

        // Never touch LivingEntity itself.
        if (LIVING_ENTITY.equals(internalName)) return false;
        // Never touch our own classes.
        if (internalName.startsWith("net/mcreator/imds_reborn/")) return false;

        // Whether this class declares its own non-static getHealth().
        boolean hasGetHealth = classNode.methods.stream()
                .anyMatch(m -> "getHealth".equals(m.name)
                        && "()F".equals(m.desc)
                        && !isStatic(m));

        // hasGetHealth gates only the isAlive and tick hooks, so a class that declares isAlive()Z
        // without its own getHealth()F keeps isAlive untouched, while getHealth and isDeadOrDying
        // are patched on their descriptor alone.
        boolean modified = false;
        for (MethodNode method : classNode.methods) {
            // Static methods have no `this` in slot 0, which every prefix loads with ALOAD 0.
            if (isStatic(method)) continue;
            switch (method.name) {
                case "getHealth":
                    if ("()F".equals(method.desc)) {
                        injectFloatReturn(method, Float.NEGATIVE_INFINITY);
                        modified = true;
                    }
                    break;
                case "isDeadOrDying":
                    if ("()Z".equals(method.desc)) {
                        injectBoolReturn(method, true);
                        modified = true;
                    }
                    break;
                case "isAlive":
                    if ("()Z".equals(method.desc) && hasGetHealth) {
                        injectBoolReturn(method, false);
                        modified = true;
                    }
                    break;
                case "tick":
                    if ("()V".equals(method.desc) && hasGetHealth) {
                        injectTickDeathForced(method);
                        modified = true;
                    }
                    break;
                default:
                    break;
            }
        }
        // True tells the launcher that the class node was changed and must be written back.
        return modified;
    }

    /**
     * Injects at method entry:
     *   if (ImdsKillManager.isForceDeadByImds(this)) return 0.0F;
     */
    private static void injectFloatReturn(MethodNode method, float returnValue) {
        InsnList prefix = buildCheckPrefix(new InsnNode(Opcodes.FCONST_0), Opcodes.FRETURN);
        // insert(InsnList) places the prefix before the first existing instruction, so the check
        // runs before any original code.
        method.instructions.insert(prefix);
        // The prefix never holds more than one value on the stack, so raising maxStack to at least
        // 2 covers it.
        method.maxStack = Math.max(method.maxStack, 2);
    }

    private static void injectBoolReturn(MethodNode method, boolean returnValue) {
        AbstractInsnNode out = returnValue ? new InsnNode(Opcodes.ICONST_1) : new InsnNode(Opcodes.ICONST_0);
        InsnList prefix = buildCheckPrefix(out, Opcodes.IRETURN);
        method.instructions.insert(prefix);
        method.maxStack = Math.max(method.maxStack, 2);
    }

    /**
     * Injects at tick() entry:
     *   ImdsKillManager.tickDeathForced(this);
     */
    private static void injectTickDeathForced(MethodNode method) {
        InsnList prefix = new InsnList();
        // Unlike the other hooks, there is no check or jump here: tickDeathForced runs on every
        // tick() call, and the original body always follows.
        prefix.add(new VarInsnNode(Opcodes.ALOAD, 0));
        prefix.add(new MethodInsnNode(
                Opcodes.INVOKESTATIC, KILL_MGR, "tickDeathForced", TICK_DESC, false));
        method.instructions.insert(prefix);
        method.maxStack = Math.max(method.maxStack, 1);
    }

    /** {@code if (ImdsKillManager.isForceDeadByImds(this)) return valuePush-result;} */
    private static InsnList buildCheckPrefix(AbstractInsnNode valuePush, int returnOpcode) {
        InsnList il = new InsnList();
        LabelNode skipLabel = new LabelNode(new Label());
        il.add(new VarInsnNode(Opcodes.ALOAD, 0));
        il.add(new MethodInsnNode(
                Opcodes.INVOKESTATIC, KILL_MGR, "isForceDeadByImds", IS_DEAD_DESC, false));
        // isForceDeadByImds leaves 0 or 1 on the stack. On 0, IFEQ jumps past the early return, so
        // unflagged objects run the original body unchanged.
        il.add(new JumpInsnNode(Opcodes.IFEQ, skipLabel));
        il.add(valuePush);
        il.add(new InsnNode(returnOpcode));
        il.add(skipLabel);
        // The jump target needs a stack map frame. F_SAME declares locals equal to the entry frame
        // and an empty stack, which holds because the prefix sits at method entry and IFEQ has
        // popped its operand.
        il.add(new FrameNode(Opcodes.F_SAME, 0, null, 0, null));
        return il;
    }

    private static boolean isStatic(MethodNode m) {
        return (m.access & Opcodes.ACC_STATIC) != 0;
    }

    @Override
    public <T> T getExtension() {
        // No extension object is offered to the launcher.
        return null;
    }
}
