// Stand-in for Minecraft 1.20.1's net.minecraft.server.MinecraftServer (stubs/): an integrated server with an
// overworld and a nether, its player list and commands. A tick runs the queued tasks and ticks each level; the
// registries hold the damage types (vanilla ones built in, data packs' data/<ns>/damage_type/*.json from the classpath).
package net.minecraft.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.function.BiConsumer;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.Commands;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootDataManager;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.common.crafting.conditions.ICondition;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;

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
        levels.put(Level.f_46428_, new ServerLevel(this, Level.f_46428_));
        levels.put(Level.f_46429_, new ServerLevel(this, Level.f_46429_));
        playerList = new PlayerList(this);
    }

    /** The recipes loaded at start (host helper). */
    public Map<ResourceLocation, JsonObject> recipes() { return recipes; }

    /** The running server (host helper). */
    public static MinecraftServer current() { return current; }

    /** Builds the commands (which posts RegisterCommandsEvent) and posts ServerStartingEvent. */
    public void startServer() {
        commands = new Commands(Commands.CommandSelection.INTEGRATED, new CommandBuildContext() {});
        forEachDataFile(MinecraftServer.class.getClassLoader(), (path, json) -> {
            String[] parts = path.split("/", 3);          // <ns>/recipes/<id>.json, kept when its conditions hold
            if (parts.length == 3 && parts[1].equals("recipes") && parts[2].endsWith(".json")
                    && CraftingHelper.processConditions(json.getAsJsonObject(), "conditions", ICondition.IContext.EMPTY))
                recipes.put(new ResourceLocation(parts[0], parts[2].substring(0, parts[2].length() - 5)), json.getAsJsonObject());
        });
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent(this));
        running = true;
    }

    /** One server tick: queued tasks, each level's tick, each player's block breaking, then tasks queued meanwhile. */
    public void tickServer() {
        runAllTasks();
        tickCount++;
        for (ServerLevel level : m_129785_()) level.m_8793_(() -> true);
        for (ServerPlayer p : new ArrayList<>(playerList.m_11314_())) p.f_8941_.m_7712_();
        runAllTasks();
    }

    /** Everyone is disconnected, then ServerStoppedEvent. */
    public void stopServer() {
        if (!running) return;
        running = false;
        playerList.m_11302_();
        runAllTasks();
        MinecraftForge.EVENT_BUS.post(new ServerStoppedEvent(this));
        if (current == this) current = null;
    }

    /** A player named name joins the overworld (with connection and game mode). */
    public ServerPlayer addPlayer(String name) {
        ServerPlayer player = new ServerPlayer(this, m_129783_(), name);
        playerList.placeNewPlayer(player);
        return player;
    }

    // execute: queued, run by the next tick (the game runs them between ticks)
    @Override public void execute(Runnable task) { pendingTasks.add(task); }
    private void runAllTasks() { Runnable r; while ((r = pendingTasks.poll()) != null) r.run(); }

    public PlayerList m_6846_() { return playerList; }
    public Commands m_129892_() { return commands; }
    public ServerLevel m_129783_() { return levels.get(Level.f_46428_); }
    public ServerLevel m_129880_(ResourceKey<Level> dimension) { return levels.get(dimension); }
    public Iterable<ServerLevel> m_129785_() { return new ArrayList<>(levels.values()); }
    public RegistryAccess.Frozen m_206579_() { return registryAccess; }
    public LootDataManager m_278653_() { return lootData; }

    // The server as command source: messages go to the log.
    @Override public void m_213846_(Component message) { LOGGER.info(message.m_130674_()); }
    @Override public boolean m_6999_() { return true; }
    @Override public boolean m_7028_() { return true; }
    @Override public boolean m_6102_() { return true; }

    // ---- registries ----
    /** The damage type registry: the vanilla types, then every data/<ns>/damage_type/*.json on the classpath. */
    public static RegistryAccess.Frozen loadRegistries(ClassLoader loader) {
        MappedRegistry<DamageType> damageTypes = new MappedRegistry<>(Registries.f_268580_);
        DamageTypes.bootstrap(damageTypes::register);
        forEachDataFile(loader, (path, json) -> {
            String[] parts = path.split("/", 3);          // <ns>/damage_type/<id>.json
            if (parts.length < 3 || !parts[1].equals("damage_type") || !parts[2].endsWith(".json")) return;
            JsonObject o = json.getAsJsonObject();
            damageTypes.register(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(parts[0], parts[2].substring(0, parts[2].length() - 5))),
                    new DamageType(o.get("message_id").getAsString(), o.get("exhaustion").getAsFloat()));
        });
        return new RegistryAccess.ImmutableRegistryAccess(List.of(damageTypes));
    }

    // Every data/** json on the classpath (directories and jars), by its path under data/.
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
