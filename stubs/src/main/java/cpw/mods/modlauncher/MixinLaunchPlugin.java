// Stand-in for Mixin's ModLauncher launch plugin "mixin" (stubs/): boots Mixin with the mods' configs and applies them.
package cpw.mods.modlauncher;

import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.regex.*;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;
import cpw.mods.modlauncher.serviceapi.ILaunchPluginService;



public class MixinLaunchPlugin implements ILaunchPluginService {
    public static final String NAME = "mixin";
    private static final Pattern CONFIG = Pattern.compile("^\\s*config\\s*=\\s*\"([^\"]+)\"");
    private static volatile boolean started;
    private static volatile IMixinTransformer transformer;

    @Override
    public String name() {
        return NAME;
    }

    public static void bootstrap() {
        if (!started)
            start();
    }

    private static synchronized void start() {
        if (started)
            return;
        started = true;
        if (System.getProperty("mixin.service") == null)
            System.setProperty("mixin.service", HostMixinService.class.getName());
        MixinBootstrap.init();
        for (String config : mixinConfigs())
            Mixins.addConfiguration(config);
        // The side is fixed to CLIENT, where Mixin under ModLauncher takes it from the launch
        // environment.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        HostMixinService service = (HostMixinService) MixinService.getService();
        service.gotoPhase(MixinEnvironment.Phase.DEFAULT);
        transformer = service.createTransformer();
    }

    static List<String> mixinConfigs() {
        List<String> configs = new ArrayList<>();
        ClassLoader l = HostMixinService.loader();
        ClassLoader parent = l.getParent() != null ? l.getParent() : l;
        try {
            Enumeration<URL> tomls = parent.getResources("META-INF/mods.toml");
            while (tomls.hasMoreElements()) {
                String text;
                try (InputStream in = tomls.nextElement().openStream()) {
                    text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                boolean inMixins = false;
                for (String line : text.split("\\R")) {
                    String t = line.trim();
                    if (t.startsWith("["))
                        inMixins = t.replace(" ", "").equals("[[mixins]]");
                    Matcher m = CONFIG.matcher(line);
                    if (inMixins && m.find() && !configs.contains(m.group(1)))
                        configs.add(m.group(1));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read META-INF/mods.toml", e);
        }
        return configs;
    }

    @Override
    public EnumSet<Phase> handlesClass(Type classType, boolean isEmpty) {
        return isEmpty || transformer == null ? EnumSet.noneOf(Phase.class) : EnumSet.of(Phase.AFTER);
    }

    @Override
    public boolean processClass(Phase phase, ClassNode classNode, Type classType, String reason) {
        return transformer.transformClass(MixinEnvironment.getCurrentEnvironment(), classType.getClassName(), classNode);
    }
}
