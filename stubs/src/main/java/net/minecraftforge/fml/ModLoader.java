// Stand-in for Forge 47's FML mod loading (stubs/, host-only API): the vanilla bootstrap, then each mod found by its META-INF/mods.toml is constructed (@Mod class, read by ASM) with its own mod bus, its @Mod.EventBusSubscriber classes are registered, and the loading events are fired on every mod bus: RegisterCapabilitiesEvent, RegisterEvent per registry, FMLCommonSetupEvent, FMLClientSetupEvent, the client's resource-loading events, BuildCreativeModeTabContentsEvent per tab.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import cpw.mods.modlauncher.TransformingClassLoader;
import java.io.*;
import java.lang.reflect.Constructor;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.jar.*;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;
import net.minecraft.core.registries.Registries;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.*;
import java.util.*;

public final class ModLoader {
    /**
     * Where the game runs its full bootstrap, this only initialises these classes, and any class
     * not on the classpath is skipped without error.
     */
    private static final String[] VANILLA = { "net.minecraft.sounds.SoundEvents", "net.minecraft.world.effect.MobEffects",
            "net.minecraft.world.level.block.Blocks", "net.minecraft.world.item.enchantment.Enchantments",
            "net.minecraft.world.entity.EntityType", "net.minecraft.world.item.Items", "net.minecraft.core.particles.ParticleTypes",
            "net.minecraft.world.entity.ai.attributes.Attributes", "net.minecraft.world.item.CreativeModeTabs" };

    private static final String MOD_DESC = "Lnet/minecraftforge/fml/common/Mod;";
    private static final String SUBSCRIBER_DESC = "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;";

    private record Candidate(String modId, List<ClassNode> classes) {}

    private static boolean loaded;
    private static RuntimeException failure;
    private static final Map<String, IEventBus> BUSES = new LinkedHashMap<>();
    private static final Map<String, Object> INSTANCES = new LinkedHashMap<>();

    private ModLoader() {}

    /**
     * A failure is kept, and every later call rethrows it wrapped in an IllegalStateException; FML
     * instead gathers loading errors and reports them together.
     */
    public static synchronized void load() {
        if (loaded) {
            if (failure != null) throw new IllegalStateException("Mod loading failed", failure);
            return;
        }
        loaded = true;
        try {
            loadAll();
        } catch (RuntimeException | Error e) {
            failure = e instanceof RuntimeException r ? r : new RuntimeException(e);
            throw e;
        }
    }

    private static void loadAll() {
        ClassLoader cl = ModLoader.class.getClassLoader();
        for (String name : VANILLA) {
            try {
                Class.forName(name, true, cl);
            } catch (ClassNotFoundException ignored) {
            }
        }
        ModList.get().add("minecraft");
        ModList.get().add("forge");
        IEventBus forgeBus = new EventBus();
        ModLoadingContext.get().setActiveNamespace("forge");
        ForgeMod.ATTRIBUTES.register(forgeBus);
        BUSES.put("forge", forgeBus);
        List<Candidate> mods = new ArrayList<>();
        try {
            for (URL url : Collections.list(cl.getResources("META-INF/mods.toml"))) mods.addAll(scan(url));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        loadMods(mods, cl, true);
    }

    /**
     * Forge loads mods only during startup; here a jar can be added later, running the initial
     * load first if it has not happened, and the jar's mods then get the loading events on their
     * own buses, without the forge bus.
     */
    public static synchronized void loadModJar(Path jar) {
        load();
        TransformingClassLoader.addJar(jar);
        try {
            loadMods(scan(new URL("jar:" + jar.toUri().toURL() + "!/META-INF/mods.toml")), ModLoader.class.getClassLoader(), false);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Builds another mod kept as sources (stubs/mods/<modid>: META-INF/mods.toml and its .java files) into its own jar,
     *  compiled against the host, and loads that jar as above. */
    public static synchronized Path loadModFolder(Path folder) {
        try {
            Path out = Files.createTempDirectory("mod"), jar = out.resolveSibling(out.getFileName() + ".jar");
            List<String> args = new ArrayList<>(List.of("-proc:none", "-d", out.toString(), "-cp", System.getProperty("java.class.path")));
            try (Stream<Path> files = Files.walk(folder)) { files.filter(f -> f.toString().endsWith(".java")).forEach(f -> args.add(f.toString())); }
            if (javax.tools.ToolProvider.getSystemJavaCompiler().run(null, null, null, args.toArray(new String[0])) != 0)
                throw new IllegalStateException("Cannot compile " + folder);
            try (JarOutputStream jo = new JarOutputStream(Files.newOutputStream(jar)); Stream<Path> files = Files.walk(out)) {
                jo.putNextEntry(new JarEntry("META-INF/mods.toml"));
                jo.write(Files.readAllBytes(folder.resolve("META-INF/mods.toml")));
                for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                    jo.putNextEntry(new JarEntry(out.relativize(f).toString().replace('\\', '/')));
                    jo.write(Files.readAllBytes(f));
                }
            }
            loadModJar(jar);
            return jar;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void loadMods(List<Candidate> mods, ClassLoader cl, boolean withForge) {
        for (Candidate m : mods) ModList.get().add(m.modId);
        Map<String, IEventBus> buses = new LinkedHashMap<>();
        if (withForge) buses.put("forge", BUSES.get("forge"));
        for (Candidate m : mods) buses.put(m.modId, construct(m, cl));
        BUSES.putAll(buses);
        post(buses, new RegisterCapabilitiesEvent());
        for (ResourceKey<?> key : ForgeRegistries.keys()) {
            @SuppressWarnings({"unchecked", "rawtypes"})
            ResourceKey<net.minecraft.core.Registry<Object>> k = (ResourceKey) key;
            post(buses, new RegisterEvent(k, ForgeRegistries.registry(k)));
        }
        post(buses, new FMLCommonSetupEvent());
        // FMLClientSetupEvent is posted whatever FMLEnvironment.dist is; Forge posts it only on a
        // physical client, and FMLDedicatedServerSetupEvent on a dedicated server.
        post(buses, new FMLClientSetupEvent());
        // Unlike the events above, resource-loading events and the tab building that follows go to
        // every bus in BUSES, so mods loaded earlier receive them again with each later jar.
        Minecraft.m_91087_().reloadResources(e -> post(BUSES, (Event) e));
        buildCreativeTabs(BUSES);
    }

    /**
     * All tabs are filled once, at load time; in Forge, BuildCreativeModeTabContentsEvent is
     * posted whenever the game rebuilds tab contents, such as when a player joins a world.
     */
    private static void buildCreativeTabs(Map<String, IEventBus> buses) {
        Map<ResourceKey<CreativeModeTab>, CreativeModeTab> tabs = new LinkedHashMap<>(CreativeModeTabs.vanillaTabs());
        var registry = ForgeRegistries.registry(Registries.f_279569_);
        for (var id : registry.getKeys()) tabs.put(ResourceKey.m_135785_(Registries.f_279569_, id), registry.getValue(id));
        tabs.forEach((key, tab) -> {
            tab.m_269498_(new CreativeModeTab.ItemDisplayParameters(true));
            post(buses, new BuildCreativeModeTabContentsEvent(tab, key, tab.m_261235_()));
        });
    }

    /**
     * Each bus gets the event in turn, in the map's insertion order (forge first on the initial
     * load), with the active namespace set to that bus's mod id and reset to minecraft afterwards;
     * Forge dispatches parallel setup events such as FMLCommonSetupEvent to mods concurrently.
     */
    private static void post(Map<String, IEventBus> buses, Event event) {
        buses.forEach((id, bus) -> {
            ModLoadingContext.get().setActiveNamespace(id);
            bus.post(event);
        });
        ModLoadingContext.get().setActiveNamespace("minecraft");
    }

    private static IEventBus construct(Candidate mod, ClassLoader cl) {
        IEventBus bus = new EventBus();
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext(bus);
        FMLJavaModLoadingContext.set(context);
        ModLoadingContext.get().setActiveNamespace(mod.modId);
        try {
            for (ClassNode node : mod.classes) {
                AnnotationNode a = annotation(node, MOD_DESC);
                if (a == null || !mod.modId.equals(value(a, "value", null))) continue;
                Class<?> c = Class.forName(node.name.replace('/', '.'), true, cl);
                Object instance = null;
                for (Constructor<?> ctor : c.getDeclaredConstructors()) {
                    ctor.setAccessible(true);
                    Class<?>[] p = ctor.getParameterTypes();
                    if (p.length == 0) instance = ctor.newInstance();
                    else if (p.length == 1 && p[0] == FMLJavaModLoadingContext.class) instance = ctor.newInstance(context);
                    else if (p.length == 1 && p[0] == IEventBus.class) instance = ctor.newInstance(bus);
                    if (instance != null) break;
                }
                if (instance == null) throw new IllegalStateException("No usable constructor in " + c);
                INSTANCES.put(mod.modId, instance);
            }
            for (ClassNode node : mod.classes) {
                AnnotationNode a = annotation(node, SUBSCRIBER_DESC);
                if (a == null) continue;
                String modId = (String) value(a, "modid", mod.modId);
                Object dists = value(a, "value", null);
                boolean forDist = dists == null || ((List<?>) dists).stream().anyMatch(d -> ((String[]) d)[1].equals(FMLEnvironment.dist.name()));
                if (!mod.modId.equals(modId) || !forDist) continue;
                Object busValue = value(a, "bus", null);
                boolean modBus = busValue != null && ((String[]) busValue)[1].equals("MOD");
                (modBus ? bus : net.minecraftforge.common.MinecraftForge.EVENT_BUS).register(Class.forName(node.name.replace('/', '.'), true, cl));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Failed to load mod " + mod.modId, e.getCause() != null ? e.getCause() : e);
        } finally {
            FMLJavaModLoadingContext.set(null);
            ModLoadingContext.get().setActiveNamespace("minecraft");
        }
        return bus;
    }

    private static List<Candidate> scan(URL modsToml) throws IOException {
        Config toml;
        try (InputStream in = modsToml.openStream()) {
            toml = new TomlParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
        List<ClassNode> classes = new ArrayList<>();
        if (modsToml.getProtocol().equals("jar")) {
            URL jarUrl = ((JarURLConnection) modsToml.openConnection()).getJarFileURL();
            try (JarFile jar = new JarFile(Path.of(java.net.URI.create(jarUrl.toString())).toFile())) {
                for (JarEntry e : Collections.list(jar.entries()))
                    if (e.getName().endsWith(".class")) try (InputStream in = jar.getInputStream(e)) { read(in.readAllBytes(), classes); }
            }
        } else {
            Path root = Path.of(java.net.URI.create(modsToml.toString())).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) read(Files.readAllBytes(p), classes);
            }
        }
        List<Candidate> out = new ArrayList<>();
        List<Config> mods = toml.get("mods");
        if (mods != null) for (Config m : mods) out.add(new Candidate(m.get("modId"), classes));
        return out;
    }

    private static void read(byte[] bytes, List<ClassNode> out) {
        ClassNode node = new ClassNode();
        new ClassReader(bytes).accept(node, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
        if (annotation(node, MOD_DESC) != null || annotation(node, SUBSCRIBER_DESC) != null) out.add(node);
    }

    private static AnnotationNode annotation(ClassNode node, String desc) {
        if (node.visibleAnnotations == null) return null;
        for (AnnotationNode a : node.visibleAnnotations) if (a.desc.equals(desc)) return a;
        return null;
    }

    private static Object value(AnnotationNode a, String name, Object fallback) {
        if (a.values != null) for (int i = 0; i < a.values.size(); i += 2) if (a.values.get(i).equals(name)) return a.values.get(i + 1);
        return fallback;
    }

    public static Object getModInstance(String modId) { return INSTANCES.get(modId); }

    public static IEventBus getModEventBus(String modId) { return BUSES.get(modId); }
}
