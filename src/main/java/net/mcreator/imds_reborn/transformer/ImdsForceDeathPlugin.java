/*
 * Launch-plugin service that hands every loaded class outside its own transformer package to
 * ImdsForceDeathTransformer and reports whether the class changed. ensureRegistered inserts an
 * instance into the launcher's private plugin map through reflection. A static flag makes only the
 * first call do that work.
 */
package net.mcreator.imds_reborn.transformer;

import cpw.mods.modlauncher.serviceapi.ILaunchPluginService;

import org.objectweb.asm.Type;

public class ImdsForceDeathPlugin implements ILaunchPluginService {
    /**
     * This is not volatile or synchronized, and it is set before the reflective work, so a failed
     * attempt is not retried.
     */
    private static boolean initialized = false;
    public static void ensureRegistered() {
        if (initialized)
            return;
        initialized = true;
        try {
            ILaunchPluginService plugin = new ImdsForceDeathPlugin();
            java.lang.reflect.Field launchPluginsField = cpw.mods.modlauncher.Launcher.class
                    .getDeclaredField("launchPlugins");
            launchPluginsField.setAccessible(true);
            cpw.mods.modlauncher.LaunchPluginHandler handler = (cpw.mods.modlauncher.LaunchPluginHandler) launchPluginsField
                    .get(cpw.mods.modlauncher.Launcher.INSTANCE);

            java.lang.reflect.Field pluginsField = cpw.mods.modlauncher.LaunchPluginHandler.class
                    .getDeclaredField("plugins");
            pluginsField.setAccessible(true);

            @SuppressWarnings("unchecked")
            java.util.Map<String, ILaunchPluginService> map = (java.util.Map<String, ILaunchPluginService>) pluginsField
                    .get(handler);
            // Removing first means that, in an insertion-ordered map, the entry is added at the
            // end instead of keeping an earlier position.
            map.remove(plugin.name());
            map.put(plugin.name(), plugin);
        } catch (Throwable e) {
        }
    }

    @Override
    public String name() {
        return "imds_reborn_force_death_plugin";
    }

    public java.util.EnumSet<Phase> handlesClass(Type type, boolean isEmpty) {
        // Classes in the transformer package are excluded so the hooks and the rewriting code are
        // never rewritten themselves.
        if (type.getClassName().startsWith("net.mcreator.imds_reborn.transformer")) {
            return java.util.EnumSet.noneOf(Phase.class);
        }
        // Both phases are requested, so processClass may run twice for the same class.
        return java.util.EnumSet.of(Phase.AFTER, Phase.BEFORE);
    }

    @Override
    public boolean processClass(Phase phase, org.objectweb.asm.tree.ClassNode classNode, Type classType,
            String reason) {
        if (classNode.name.startsWith("net/mcreator/imds_reborn/transformer"))
            return false;
        boolean modified = ImdsForceDeathTransformer.transform(classNode);
        // Only the two base entity classes are logged, with the phase and whether anything was
        // rewritten.
        if (classNode.name.equals("net/minecraft/world/entity/LivingEntity")
                || classNode.name.equals("net/minecraft/world/entity/Entity")) {
            System.out.println(
                    "[imds_reborn] processClass phase=" + phase + " class=" + classNode.name + " modified=" + modified);
        }
        return modified;
    }
}
