/*
 * Insertion-ordered plugin map that moves the entry under ourKey to the end each time an entry
 * with another key is put. This keeps that plugin last in iteration order.
 */
package net.mcreator.imds_reborn.transformer;

import cpw.mods.modlauncher.serviceapi.ILaunchPluginService;

import java.util.LinkedHashMap;
import java.util.Map;

public class ImdsOrderEnforcingMap extends LinkedHashMap<String, ILaunchPluginService> {
    private final String ourKey;
    
    public ImdsOrderEnforcingMap(Map<String, ILaunchPluginService> existing, String ourKey) {
        super(existing);
        this.ourKey = ourKey;
    }
    
    @Override
    public ILaunchPluginService put(String key, ILaunchPluginService value) {
        // super.put and super.remove are used so that moving our entry does not recurse into this
        // method; re-putting an existing key keeps its place until ours is moved behind it.
        ILaunchPluginService prev = super.put(key, value);
        if (!ourKey.equals(key)) {
            if (super.containsKey(ourKey)) {
                ILaunchPluginService ours = super.remove(ourKey);
                super.put(ourKey, ours);
            }
        }
        return prev;
    }
}
