/*
 * Rewrites class bytecode so that answers from getHealth, isDeadOrDying, isAlive and isRemoved
 * pass through ImdsForceDeathMethods. In a class that is or extends Entity or LivingEntity, a
 * declaration of one of these methods gets a head check that may return a forced value. Each of
 * its returns is also routed through the matching filter. In any class, virtual or interface calls
 * to these methods on such an owner are wrapped so the result is filtered at the call site.
 * Ancestry is found by reading superclass names from class files.
 */
package net.mcreator.imds_reborn.transformer;

import java.io.InputStream;
import java.util.Objects;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Label;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.JumpInsnNode;
import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.VarInsnNode;

public class ImdsForceDeathTransformer {
        /**
         * This is the owner of every injected static call; it lies under SELF_PREFIX, whose
         * classes are never rewritten, so the hooks are not wrapped themselves.
         */
        private static final String TARGET_OWNER = "net/mcreator/imds_reborn/transformer/ImdsForceDeathMethods";
    private static final String SELF_PREFIX = "net/mcreator/imds_reborn/";

        private static final String[] GET_HEALTH_NAMES = { "m_21223_",
            "getHealth" };
    private static final String[] IS_DEAD_OR_DYING_NAMES = { "m_21224_",
            "isDeadOrDying" };
    private static final String[] IS_ALIVE_NAMES = { "m_6084_",
            "isAlive" };
    private static final String[] IS_REMOVED_NAMES = { "m_213877_",
            "isRemoved" };

    public static boolean transform(ClassNode classNode) {
        if (classNode.name.startsWith(SELF_PREFIX))
            return false;
        boolean modified = false;

        for (MethodNode method : classNode.methods) {

            // Each flag needs one of the listed names, the exact descriptor, and a class being
            // transformed that is or descends from the given base. Since the name arrays differ, a
            // method matches at most one flag.
            boolean isDeclGetHealth = matches(classNode.name, method, "net/minecraft/world/entity/LivingEntity",
                    GET_HEALTH_NAMES, "()F");
            boolean isDeclIsDeadOrDying = matches(classNode.name, method, "net/minecraft/world/entity/LivingEntity",
                    IS_DEAD_OR_DYING_NAMES, "()Z");
            boolean isDeclIsAlive = matches(classNode.name, method, "net/minecraft/world/entity/Entity", IS_ALIVE_NAMES,
                    "()Z");
            boolean isDeclIsRemoved = matches(classNode.name, method, "net/minecraft/world/entity/Entity",
                    IS_REMOVED_NAMES, "()Z");

            if (isDeclGetHealth) {
                injectHead(method, "shouldForceGetHealth", "(Lnet/minecraft/world/entity/LivingEntity;)Z",
                        "forceGetHealthValue", "(Lnet/minecraft/world/entity/LivingEntity;)F", Opcodes.FRETURN);
                modified = true;
            } else if (isDeclIsDeadOrDying) {
                injectHead(method, "shouldForceIsDeadOrDying", "(Lnet/minecraft/world/entity/LivingEntity;)Z",
                        "forceIsDeadOrDyingValue", "(Lnet/minecraft/world/entity/LivingEntity;)Z", Opcodes.IRETURN);
                modified = true;
            } else if (isDeclIsAlive) {
                injectHead(method, "shouldForceIsAlive", "(Lnet/minecraft/world/entity/Entity;)Z", "forceIsAliveValue",
                        "(Lnet/minecraft/world/entity/Entity;)Z", Opcodes.IRETURN);
                modified = true;
            } else if (isDeclIsRemoved) {
                injectHead(method, "shouldForceIsRemoved", "(Lnet/minecraft/world/entity/Entity;)Z",
                        "forceIsRemovedValue", "(Lnet/minecraft/world/entity/Entity;)Z", Opcodes.IRETURN);
                modified = true;
            }

            // The array is taken after the head check is added, so the return inserted there is
            // wrapped too. The snapshot also keeps the loop from visiting instructions added while
            // it runs.
            AbstractInsnNode[] insns = method.instructions.toArray();
            for (AbstractInsnNode insn : insns) {
                int op = insn.getOpcode();

                // A declaration may return from several places, and each FRETURN or IRETURN gets
                // its own wrap, so every exit is filtered.
                if (isDeclGetHealth && op == Opcodes.FRETURN) {
                    insertWrap(method, insn, "getHealth", "(FLnet/minecraft/world/entity/LivingEntity;)F");
                    modified = true;
                } else if (isDeclIsDeadOrDying && op == Opcodes.IRETURN) {
                    insertWrap(method, insn, "isDeadOrDying", "(ZLnet/minecraft/world/entity/LivingEntity;)Z");
                    modified = true;
                } else if (isDeclIsAlive && op == Opcodes.IRETURN) {
                    insertWrap(method, insn, "isAlive", "(ZLnet/minecraft/world/entity/Entity;)Z");
                    modified = true;
                } else if (isDeclIsRemoved && op == Opcodes.IRETURN) {
                    insertWrap(method, insn, "isRemoved", "(ZLnet/minecraft/world/entity/Entity;)Z");
                    modified = true;
                }

                if (insn instanceof MethodInsnNode call) {
                    // INVOKESPECIAL calls, such as super calls, are not matched and stay
                    // unwrapped.
                    if (op == Opcodes.INVOKEVIRTUAL || op == Opcodes.INVOKEINTERFACE) {
                        // Here the call's owner must descend from the base class, not the class
                        // being transformed, so calls through a subclass reference also match.
                        if (isCallTo(call, "net/minecraft/world/entity/LivingEntity", GET_HEALTH_NAMES, "()F")) {
                            wrapCallSite(method, call, "getHealth", "(FLnet/minecraft/world/entity/LivingEntity;)F");
                            modified = true;
                            continue;
                        } else if (isCallTo(call, "net/minecraft/world/entity/LivingEntity", IS_DEAD_OR_DYING_NAMES,
                                "()Z")) {
                            wrapCallSite(method, call, "isDeadOrDying", "(ZLnet/minecraft/world/entity/LivingEntity;)Z");
                            modified = true;
                            continue;
                        } else if (isCallTo(call, "net/minecraft/world/entity/Entity", IS_ALIVE_NAMES, "()Z")) {
                            wrapCallSite(method, call, "isAlive", "(ZLnet/minecraft/world/entity/Entity;)Z");
                            modified = true;
                            continue;
                        } else if (isCallTo(call, "net/minecraft/world/entity/Entity", IS_REMOVED_NAMES, "()Z")) {
                            wrapCallSite(method, call, "isRemoved", "(ZLnet/minecraft/world/entity/Entity;)Z");
                            modified = true;
                            continue;
                        }
                    }
                }
            }
        }
        return modified;
    }

    /**
     * Prepends code that loads this and asks the judge method. On a nonzero answer it loads this
     * again, fetches the forced value and returns it with returnOpcode. Otherwise it jumps to skip
     * and runs the original body. The stack holds at most the receiver and one result, hence a
     * maxStack of at least 2.
     */
    private static void injectHead(MethodNode method, String judgeName, String judgeDesc, String valueName,
            String valueDesc, int returnOpcode) {
        LabelNode skip = new LabelNode(new Label());
        InsnList list = new InsnList();
        list.add(new VarInsnNode(Opcodes.ALOAD, 0));
        list.add(new MethodInsnNode(Opcodes.INVOKESTATIC, TARGET_OWNER, judgeName, judgeDesc, false));
        list.add(new JumpInsnNode(Opcodes.IFEQ, skip));
        list.add(new VarInsnNode(Opcodes.ALOAD, 0));
        list.add(new MethodInsnNode(Opcodes.INVOKESTATIC, TARGET_OWNER, valueName, valueDesc, false));
        list.add(new InsnNode(returnOpcode));
        list.add(skip);
        method.instructions.insertBefore(method.instructions.getFirst(), list);
        method.maxStack = Math.max(method.maxStack, 2);
    }

    /**
     * The value about to be returned becomes the filter's first argument. Pushing this and calling
     * the two-argument filter leaves the filtered value for the return, and one extra stack slot
     * covers the pushed reference.
     */
    private static void insertWrap(MethodNode method, AbstractInsnNode returnInsn, String staticName, String staticDesc) {
        InsnList list = new InsnList();
        list.add(new VarInsnNode(Opcodes.ALOAD, 0));
        list.add(new MethodInsnNode(Opcodes.INVOKESTATIC, TARGET_OWNER, staticName, staticDesc, false));
        method.instructions.insertBefore(returnInsn, list);
        method.maxStack++;
    }

    /**
     * Example for a call to entity.isAlive(): the stack [e] becomes [e, e] after DUP, [e, result]
     * after the call, and [result, e] after SWAP. Then isAlive(result, e) leaves the filtered
     * result. SWAP only moves single-slot values, which float and boolean results are.
     */
    private static void wrapCallSite(MethodNode method, MethodInsnNode call, String staticName, String staticDesc) {
        method.instructions.insertBefore(call, new InsnNode(Opcodes.DUP));
        InsnList after = new InsnList();
        after.add(new InsnNode(Opcodes.SWAP));
        after.add(new MethodInsnNode(Opcodes.INVOKESTATIC, TARGET_OWNER, staticName, staticDesc, false));
        method.instructions.insert(call, after);
        method.maxStack += 2;
    }

    /**
     * This is the same test as matches, but it uses the invoked method's name, descriptor and
     * owner.
     */
    private static boolean isCallTo(MethodInsnNode call, String superClass, String[] names, String desc) {
        if (!desc.equals(call.desc))
            return false;
        boolean nameMatch = false;
        for (String n : names)
            if (n.equals(call.name)) {
                nameMatch = true;
                break;
            }
        if (!nameMatch)
            return false;
        return isSubclassOf(call.owner, superClass);
    }

    private static boolean matches(String owner, MethodNode method, String superClass, String[] names, String desc) {
        if (!desc.equals(method.desc))
            return false;
        boolean nameMatch = false;
        for (String n : names)
            if (n.equals(method.name)) {
                nameMatch = true;
                break;
            }
        if (!nameMatch)
            return false;
        return isSubclassOf(owner, superClass);
    }

    /**
     * Walks the superclass chain by loading each class file from the context class loader and
     * reading only its header. Interfaces are not followed, and a missing class file or any read
     * error returns false. Example: asking about Entity for a class whose parent is LivingEntity
     * first reads that class (parent LivingEntity, no match). It then reads LivingEntity (parent
     * Entity, match) and returns true.
     */
    private static boolean isSubclassOf(String className, String superClass) {
        if (className.equals(superClass))
            return true;
        if (className.equals("java/lang/Object"))
            return false;
        String current = className;
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        while (!current.equals("java/lang/Object")) {
            try (InputStream is = cl.getResourceAsStream(current + ".class")) {
                if (is == null)
                    return false;
                ClassReader reader = new ClassReader(Objects.requireNonNull(is));
                ClassNode node = new ClassNode(Opcodes.ASM9);
                // Skipping code, debug info and frames still leaves superName, which is all that
                // is read.
                reader.accept(node, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
                current = node.superName;
                if (current == null)
                    return false;
                if (current.equals(superClass))
                    return true;
            } catch (Throwable t) {
                return false;
            }
        }
        return false;
    }
}
