// Stand-in for Minecraft 1.20.1's net.minecraft.server.MinecraftServer (stubs/): an integrated server with an overworld and a nether, its player list and commands. A tick runs the queued tasks and ticks each level; the registries hold the damage types (vanilla ones built in, data packs' data/<ns>/damage_type/*.json from the classpath).
package net.minecraft.server;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.BiConsumer;
import java.util.jar.*;
import java.util.stream.Stream;
import com.google.gson.*;
import org.apache.logging.log4j.*;
import net.minecraft.commands.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootDataManager;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.common.crafting.conditions.ICondition;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.*;



public class MinecraftServer implements CommandSource, Executor {
    private static final Logger LOGGER = LogManager.getLogger();
    private static MinecraftServer current;

    private final RegistryAccess.Frozen registryAccess = loadRegistries(MinecraftServer.class.getClassLoader());
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final PlayerList playerList;
    private final LootDataManager lootData = new LootDataManager();
    private final Queue<Runnable> pendingTasks = new ConcurrentLinkedQueue<>();
    private Commands commands;
    private final Map<ResourceLocation, JsonObject> recipes = new LinkedHashMap<>();
    private int tickCount;
    private boolean running;

    public MinecraftServer() {
        current = this;
        // Only the overworld and nether exist here; the game also creates the end.
        levels.put(Level.f_46428_, new ServerLevel(this, Level.f_46428_));
        levels.put(Level.f_46429_, new ServerLevel(this, Level.f_46429_));
        playerList = new PlayerList(this);
    }

    public Map<ResourceLocation, JsonObject> recipes() { return recipes; }

    public static MinecraftServer current() { return current; }

    public void startServer() {
        commands = new Commands(Commands.CommandSelection.INTEGRATED, new CommandBuildContext() {});
        forEachDataFile(MinecraftServer.class.getClassLoader(), (path, json) -> {
            String[] parts = path.split("/", 3);
            if (parts.length == 3 && parts[1].equals("recipes") && parts[2].endsWith(".json")
                    && CraftingHelper.processConditions(json.getAsJsonObject(), "conditions", ICondition.IContext.EMPTY))
                recipes.put(new ResourceLocation(parts[0], parts[2].substring(0, parts[2].length() - 5)), json.getAsJsonObject());
        });
        // Only ServerStartingEvent is posted; Forge also posts ServerAboutToStartEvent before it
        // and ServerStartedEvent once the server runs.
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent(this));
        running = true;
    }

    public void tickServer() {
        runAllTasks();
        tickCount++;
        for (ServerLevel level : m_129785_()) level.m_8793_(() -> true);
        for (ServerPlayer p : new ArrayList<>(playerList.m_11314_())) p.f_8941_.m_7712_();
        runAllTasks();
    }

    public void stopServer() {
        if (!running) return;
        running = false;
        playerList.m_11302_();
        runAllTasks();
        // No ServerStoppingEvent is posted; Forge posts it when stopping begins, before
        // ServerStoppedEvent.
        MinecraftForge.EVENT_BUS.post(new ServerStoppedEvent(this));
        if (current == this) current = null;
    }

    public ServerPlayer addPlayer(String name) {
        ServerPlayer player = new ServerPlayer(this, m_129783_(), name);
        playerList.placeNewPlayer(player);
        return player;
    }

    /**
     * Always queues, so a task runs at the next tick; the game runs a task submitted on its own
     * thread at once when no other task is running.
     */
    @Override public void execute(Runnable task) { pendingTasks.add(task); }
    private void runAllTasks() { Runnable r; while ((r = pendingTasks.poll()) != null) r.run(); }

    public PlayerList m_6846_() { return playerList; }
    public Commands m_129892_() { return commands; }
    public ServerLevel m_129783_() { return levels.get(Level.f_46428_); }
    public ServerLevel m_129880_(ResourceKey<Level> dimension) { return levels.get(dimension); }
    /**
     * Returns a copy; the game returns the live view of its level map.
     */
    public Iterable<ServerLevel> m_129785_() { return new ArrayList<>(levels.values()); }
    public RegistryAccess.Frozen m_206579_() { return registryAccess; }
    public LootDataManager m_278653_() { return lootData; }

    @Override public void m_213846_(Component message) { LOGGER.info(message.m_130674_()); }
    @Override public boolean m_6999_() { return true; }
    @Override public boolean m_7028_() { return true; }
    @Override public boolean m_6102_() { return true; }

    public static RegistryAccess.Frozen loadRegistries(ClassLoader loader) {
        MappedRegistry<DamageType> damageTypes = new MappedRegistry<>(Registries.f_268580_);
        DamageTypes.bootstrap(damageTypes::register);
        forEachDataFile(loader, (path, json) -> {
            String[] parts = path.split("/", 3);
            if (parts.length < 3 || !parts[1].equals("damage_type") || !parts[2].endsWith(".json")) return;
            JsonObject o = json.getAsJsonObject();
            damageTypes.register(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(parts[0], parts[2].substring(0, parts[2].length() - 5))),
                    new DamageType(o.get("message_id").getAsString(), o.get("exhaustion").getAsFloat()));
        });
        // Only the damage type registry exists here; the game loads many more registries from its
        // data packs.
        return new RegistryAccess.ImmutableRegistryAccess(List.of(damageTypes));
    }

    private static void forEachDataFile(ClassLoader loader, BiConsumer<String, JsonElement> action) {
        try {
            Enumeration<URL> roots = loader.getResources("data");
            for (URL root : Collections.list(roots)) {
                if (root.getProtocol().equals("file")) {
                    Path dir = Paths.get(root.toURI());
                    try (Stream<Path> files = Files.walk(dir)) {
                        for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator)
                            try (InputStream in = Files.newInputStream(f)) { read(dir.relativize(f).toString().replace('\\', '/'), in, action); }
                    }
                } else if (root.getProtocol().equals("jar")) {
                    JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile();
                    for (JarEntry e : Collections.list(jar.entries()))
                        if (!e.isDirectory() && e.getName().startsWith("data/"))
                            try (InputStream in = jar.getInputStream(e)) { read(e.getName().substring(5), in, action); }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Cannot read data packs from the classpath", e);
        }
    }
    private static void read(String path, InputStream in, BiConsumer<String, JsonElement> action) {
        if (path.endsWith(".json")) action.accept(path, JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)));
    }
}
