// Stand-in for ModLauncher's cpw.mods.modlauncher.serviceapi.ILaunchPluginService (stubs/): a class-bytes plugin.
package cpw.mods.modlauncher.serviceapi;

import java.util.EnumSet;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.ClassNode;


/**
 * ModLauncher's interface also has launch-setup hooks, absent here.
 */
public interface ILaunchPluginService {
    enum Phase { BEFORE, AFTER }

    String name();

    EnumSet<Phase> handlesClass(Type classType, boolean isEmpty);

    boolean processClass(Phase phase, ClassNode classNode, Type classType, String reason);

    default <T> T getExtension() {
        return null;
    }
}
