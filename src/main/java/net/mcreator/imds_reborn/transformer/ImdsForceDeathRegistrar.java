/*
 * Installs ImdsForceDeathPlugin by reflectively swapping the launcher's private plugin map for an
 * ImdsOrderEnforcingMap. That map copies the existing entries, adds the plugin and keeps it last
 * as later plugins are put. A static flag limits this to the first call, and failures are printed
 * to standard error instead of thrown.
 */
package net.mcreator.imds_reborn.transformer;

import cpw.mods.modlauncher.LaunchPluginHandler;
import cpw.mods.modlauncher.Launcher;
import cpw.mods.modlauncher.serviceapi.ILaunchPluginService;

import java.util.Map;

public class ImdsForceDeathRegistrar {
    private static boolean initialized = false;

    public static void ensureRegistered() {
        if (initialized) return;
        initialized = true;
        try {
            ILaunchPluginService plugin = new ImdsForceDeathPlugin();
            java.lang.reflect.Field launchPluginsField = cpw.mods.modlauncher.Launcher.class.getDeclaredField("launchPlugins");
            launchPluginsField.setAccessible(true);
            LaunchPluginHandler handler = (LaunchPluginHandler) launchPluginsField.get(Launcher.INSTANCE);

            java.lang.reflect.Field pluginsField = LaunchPluginHandler.class.getDeclaredField("plugins");
            pluginsField.setAccessible(true);

            @SuppressWarnings("unchecked")
            Map<String, ILaunchPluginService> existing = (Map<String, ILaunchPluginService>) pluginsField.get(handler);
            
            ImdsOrderEnforcingMap orderEnforcingMap = new ImdsOrderEnforcingMap(existing, plugin.name());
            // This goes through the overriding put, but because the key is ours no reordering
            // runs; the entry is simply appended after the copied ones.
            orderEnforcingMap.put(plugin.name(), plugin);
            
            // Replacing the field is what sends later registrations through the reordering put.
            pluginsField.set(handler, orderEnforcingMap);
            System.out.println("[imds_reborn] Installed order-enforcing plugin map. Registered: " + orderEnforcingMap.containsKey(plugin.name()));
        } catch (Throwable t) {
            System.err.println("[imds_reborn] Failed to install order-enforcing plugin map!");
            t.printStackTrace();
        }
    }
}
