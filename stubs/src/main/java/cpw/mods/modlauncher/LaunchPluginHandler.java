// Stand-in for ModLauncher's cpw.mods.modlauncher.LaunchPluginHandler (stubs/): the ordered plugin map, "mixin" first.
package cpw.mods.modlauncher;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.objectweb.asm.Type;
import org.objectweb.asm.tree.ClassNode;

import cpw.mods.modlauncher.serviceapi.ILaunchPluginService;
import cpw.mods.modlauncher.serviceapi.ILaunchPluginService.Phase;

public class LaunchPluginHandler {
    // Mods may swap this map by reflection; it is read afresh for every class.
    private Map<String, ILaunchPluginService> plugins = new LinkedHashMap<>();

    LaunchPluginHandler() {
        plugins.put(MixinLaunchPlugin.NAME, new MixinLaunchPlugin());
    }

    /** Runs each plugin that handles the class, phase BEFORE for all, then AFTER for all, in map order. */
    boolean offerClassNodeToPlugins(ClassNode node, Type type, String reason) {
        List<ILaunchPluginService> list = new ArrayList<>(plugins.values());
        boolean changed = false;
        for (Phase phase : Phase.values())
            for (ILaunchPluginService p : list)
                if (p.handlesClass(type, false).contains(phase))
                    changed |= p.processClass(phase, node, type, reason);
        return changed;
    }
}
