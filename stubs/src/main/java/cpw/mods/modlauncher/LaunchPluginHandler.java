// Stand-in for ModLauncher's cpw.mods.modlauncher.LaunchPluginHandler (stubs/): the ordered plugin map, "mixin" first.
package cpw.mods.modlauncher;

import java.util.*;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.ClassNode;
import cpw.mods.modlauncher.serviceapi.ILaunchPluginService;
import cpw.mods.modlauncher.serviceapi.ILaunchPluginService.Phase;



public class LaunchPluginHandler {
    private Map<String, ILaunchPluginService> plugins = new LinkedHashMap<>();

    LaunchPluginHandler() {
        // Only the Mixin plugin is registered here, where ModLauncher finds its plugins through
        // ServiceLoader.
        plugins.put(MixinLaunchPlugin.NAME, new MixinLaunchPlugin());
    }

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
