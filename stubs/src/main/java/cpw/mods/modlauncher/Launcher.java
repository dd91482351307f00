// Stand-in for ModLauncher's cpw.mods.modlauncher.Launcher (stubs/): holds the launch plugin handler.
package cpw.mods.modlauncher;

public class Launcher {
    public static final Launcher INSTANCE = new Launcher();

    private final LaunchPluginHandler launchPlugins = new LaunchPluginHandler();

    private Launcher() {
    }

    LaunchPluginHandler plugins() {
        return launchPlugins;
    }
}
