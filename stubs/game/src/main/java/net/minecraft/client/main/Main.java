/*
 * Stand-in for the game: Fabric's part (the mods' main, then client entrypoints), then one integrated server
 * with its world and server player, and one client with its network handler and client player. It reads a
 * player's input from standard input, one command a line (see the README), and says what happened.
 */
package net.minecraft.client.main;

import com.google.gson.JsonParser;
import com.lanmelix.api.client.renderer.v1.AlternateHudRendererCallback;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1928;
import net.minecraft.class_2378;
import net.minecraft.class_2487;
import net.minecraft.class_2535;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_332;
import net.minecraft.class_39;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_55;
import net.minecraft.class_634;
import net.minecraft.class_638;
import net.minecraft.class_7225;
import net.minecraft.class_746;
import net.minecraft.class_77;
import net.minecraft.class_7924;
import net.minecraft.class_8675;
import net.minecraft.class_9779;
import net.minecraft.server.MinecraftServer;

/**
 * Runs the mods behind a text loop on one thread, where Minecraft's Main parses launch options,
 * opens a window and runs the integrated server on its own thread.
 */
public class Main {
    /** Commands that other stand-ins add to the game, as Mod Menu adds its config button. */
    public static final Map<String, Supplier<String>> EXTRA_COMMANDS = new LinkedHashMap<>();

    private static final class_5321<class_1887> DASH = class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("cloud-dash", "dash"));
    private static final Map<class_5321<class_52>, List<String>> LOOT_TABLES = Map.of(
            class_39.field_38438, List.of("echo_shard 4", "sculk_catalyst 2", "enchanted_golden_apple 1"),
            class_39.field_274, List.of("diamond 5", "iron_ingot 10", "emerald 2"),
            class_39.field_356, List.of("saddle 20", "bread 20", "bone 10"));

    public final class_310 client;
    public final MinecraftServer server;
    private final class_5455 registries;
    private final class_3218 world;
    private class_2535 connection;
    public class_3222 player;

    private class_1799 boots = class_1799.field_8037;
    private float pitch;
    private float yaw;
    private boolean onGround = true;
    private boolean sneaking;
    private boolean creative;

    private Main(class_310 client) {
        this.client = client;
        this.registries = loadRegistries();
        this.world = new class_3218(this.registries);
        this.server = new MinecraftServer();
        this.join(null);
    }

    public static void main(String[] args) throws IOException {
        // Only the exact pair --gameDir DIR is read, and anything else falls back to the current
        // folder, while Minecraft's Main accepts many launch options.
        Main game = start(Path.of(args.length == 2 && args[0].equals("--gameDir") ? args[1] : "."));
        System.out.println("Game started; type commands, one a line.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (!line.isBlank()) {
                System.out.println(game.execute(line));
            }
        }
    }

    /** Starts Fabric's part, then the game's, with the config folder under gameDir. */
    public static Main start(Path gameDir) {
        FabricLoader loader = FabricLoader.getInstance();
        loader.setGameDir(gameDir);
        class_310 client = new class_310();
        loader.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        loader.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        return new Main(client);
    }

    /** The server's registries: the enchantments that data/NAMESPACE/enchantment/*.json of every mod define. */
    private static class_5455 loadRegistries() {
        // Only enchantment JSON under each mod root's data folder is read, straight from disk,
        // where the game loads every registry from data packs during a resource reload.
        class_2378<class_1887> enchantments = new class_2378<>(class_7924.field_41265);
        for (Path root : FabricLoader.getInstance().getRootPaths()) {
            Path data = root.resolve("data");
            if (!Files.isDirectory(data)) {
                continue;
            }
            try (Stream<Path> files = Files.walk(data)) {
                for (Path file : (Iterable<Path>) files::iterator) {
                    Path relative = data.relativize(file);
                    if (relative.getNameCount() > 2 && relative.getName(1).toString().equals("enchantment") && file.toString().endsWith(".json")) {
                        String path = relative.subpath(2, relative.getNameCount()).toString();
                        class_2378.method_10230(enchantments, class_2960.method_60655(relative.getName(0).toString(), path.substring(0, path.length() - 5)),
                                class_1887.fromJson(JsonParser.parseString(Files.readString(file)).getAsJsonObject()));
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        // The item registry is left empty, unlike the game's, and any other registry key throws
        // below.
        Map<class_5321<?>, class_2378<?>> byKey = Map.of(class_7924.field_41265, enchantments, class_7924.field_41197, new class_2378<>(class_7924.field_41197));
        return new class_5455() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> class_7225.class_7226<T> method_46762(class_5321<? extends class_2378<? extends T>> registryRef) {
                class_2378<?> registry = byKey.get(registryRef);
                if (registry == null) {
                    throw new IllegalStateException("Missing registry: " + registryRef);
                }
                return (class_7225.class_7226<T>) registry;
            }
        };
    }

    /** Connects a new server player and client player; the server player reads its saved data back. */
    private void join(class_2487 savedData) {
        this.connection = new class_2535();
        this.player = new class_3222(this.server, this.world);
        this.connection.player = this.player;
        new class_3244(this.connection, this.player);
        this.client.networkHandler = new class_634(this.client, this.connection, new class_8675());
        this.client.field_1724 = new class_746(new class_638(this.registries));
        this.client.field_1724.method_5838(this.player.method_5628());
        // Saved data is handed over in memory, where the game writes player data to the world save
        // and reads it back from disk.
        if (savedData != null) {
            this.player.method_5749(savedData);
        }
        this.applyPlayerState();
    }

    /** What the player wears and does holds on both sides. */
    private void applyPlayerState() {
        // Both players get the same state directly; in the game the client's changes reach the
        // server, and the server's reach the client, only through packets.
        for (class_1657 each : List.of(this.player, this.client.field_1724)) {
            each.method_5673(class_1304.field_6166, this.boots);
            each.method_36457(this.pitch);
            each.method_36456(this.yaw);
            each.method_24830(this.onGround);
            each.method_5660(this.sneaking);
            each.method_31549().field_7477 = this.creative;
        }
    }

    /** One game tick: the client's queued work, its tick event and its player, then the server's. */
    public void tick() {
        // Each call steps the client and then the server by exactly one tick, where the game's
        // server ticks on its own schedule.
        this.client.method_5383();
        ClientTickEvents.START_CLIENT_TICK.invoker().onStartTick(this.client);
        this.client.field_1724.method_5773();
        this.server.method_5383();
        this.player.method_14226();
    }

    /** Runs one command line and returns what the game says. */
    public String execute(String line) {
        String[] args = line.trim().split("\\s+");
        try {
            switch (args[0]) {
                case "boots":
                    return this.boots(Integer.parseInt(arg(args, 1)));
                case "look":
                    this.pitch = Float.parseFloat(arg(args, 1));
                    this.yaw = Float.parseFloat(arg(args, 2));
                    this.applyPlayerState();
                    return "Looking at pitch " + this.pitch + ", yaw " + this.yaw;
                case "ground":
                    this.onGround = onOff(args);
                    this.applyPlayerState();
                    return this.onGround ? "On the ground" : "In the air";
                case "sneak":
                    this.sneaking = onOff(args);
                    this.applyPlayerState();
                    return this.sneaking ? "Sneaking" : "Not sneaking";
                case "creative":
                    this.creative = onOff(args);
                    this.applyPlayerState();
                    return "Game mode: " + (this.creative ? "creative" : "survival");
                case "attack":
                    this.client.field_1724.method_7350();
                    return "Swung; attack cooldown restarted";
                case "gamerule":
                    return this.gamerule(arg(args, 1), arg(args, 2));
                case "press":
                case "release":
                    return this.key(arg(args, 1), args[0].equals("press"));
                case "tick":
                    return this.ticks(args.length > 1 ? Integer.parseInt(args[1]) : 1);
                case "hud":
                    return this.hud();
                case "screen":
                    return this.client.field_1755 == null ? "No screen is open" : String.join("\n", this.client.field_1755.lines());
                case "toggle":
                    String option = arg(args, 1);
                    if (this.client.field_1755 == null) {
                        return "No screen is open";
                    }
                    return this.client.field_1755.click(option) ? "Toggled " + option : "No option " + option + " on this screen";
                case "close":
                    if (this.client.field_1755 == null) {
                        return "No screen is open";
                    }
                    this.client.field_1755.method_25419();
                    return "Closed the screen";
                case "loot":
                    return this.loot(arg(args, 1));
                case "datagen":
                    return this.datagen(Path.of(arg(args, 1)));
                case "rejoin":
                    class_2487 data = new class_2487();
                    this.player.method_5652(data);
                    this.join(data);
                    return "Left and joined again; saved player data " + data;
                default:
                    Supplier<String> extra = EXTRA_COMMANDS.get(args[0]);
                    return extra != null ? extra.get() : "Unknown command: " + args[0];
            }
        } catch (IllegalArgumentException e) {
            return "Invalid argument: " + e.getMessage();
        }
    }

    private static String arg(String[] args, int index) {
        if (args.length <= index) {
            throw new IllegalArgumentException("'" + args[0] + "' needs " + index + " argument(s)");
        }
        return args[index];
    }

    private static boolean onOff(String[] args) {
        String value = arg(args, 1);
        if (!value.equals("on") && !value.equals("off")) {
            throw new IllegalArgumentException("expected on or off, found '" + value + "'");
        }
        return value.equals("on");
    }

    private String boots(int level) {
        if (level < 0) {
            throw new IllegalArgumentException("a level is 0 or more");
        }
        class_1799 stack = new class_1799(class_1802.field_8285);
        if (level > 0) {
            class_2378<class_1887> enchantments = this.registries.method_30530(class_7924.field_41265);
            if (enchantments.method_10223(DASH.value()) == null) {
                return "Unknown enchantment " + DASH.value() + ": no data/cloud-dash/enchantment/dash.json was loaded";
            }
            stack.method_7978(enchantments.method_46747(DASH), level);
        }
        this.boots = stack;
        this.applyPlayerState();
        return "Wearing " + stack;
    }

    private String gamerule(String name, String value) {
        for (Map.Entry<class_1928.class_4313<?>, class_1928.class_4315<?>> rule : this.world.method_64395().rules().entrySet()) {
            if (rule.getKey().method_20771().equals(name)) {
                rule.getValue().set(value, this.server);
                return "Gamerule " + name + " is now set to: " + rule.getValue();
            }
        }
        return "Unknown game rule: " + name;
    }

    private String key(String translationKey, boolean pressed) {
        for (class_304 binding : this.client.field_1690.field_1839) {
            if (binding.method_1431().equals(translationKey)) {
                binding.method_23481(pressed);
                return (pressed ? "Holding " : "Let go of ") + translationKey;
            }
        }
        return "Unknown key binding: " + translationKey;
    }

    private String ticks(int count) {
        if (count < 1) {
            throw new IllegalArgumentException("tick takes a count of 1 or more");
        }
        StringBuilder report = new StringBuilder();
        for (int i = 1; i <= count; i++) {
            this.tick();
            class_2487 data = new class_2487();
            this.client.field_1724.method_5652(data);
            report.append(i == 1 ? "" : "\n").append("tick ").append(i).append(": velocity ").append(this.client.field_1724.method_18798())
                    .append(", client player data ").append(data);
            Stream.concat(this.connection.sent.stream(), this.world.recorded.stream()).forEach(event -> report.append("\n  ").append(event));
            this.connection.sent.clear();
            this.world.recorded.clear();
        }
        return report.toString();
    }

    private String hud() {
        // A fixed 427 by 240 canvas is drawn on, where the game sizes the HUD to the window's
        // scaled width and height.
        class_332 context = new class_332(427, 240);
        AlternateHudRendererCallback.EVENT.invoker().onHudRender(context, new class_9779() {
        });
        return context.drawn.isEmpty() ? "The HUD draws nothing of the mods" : String.join("\n", context.drawn);
    }

    private String loot(String id) {
        class_5321<class_52> key = class_5321.method_29179(class_7924.field_50079, class_2960.method_60654(id));
        List<String> entries = LOOT_TABLES.get(key);
        if (entries == null) {
            return "Unknown loot table: " + id;
        }
        // Each table is one pool of a few weighted items, none with functions, in place of the
        // game's loot table files with their pools, rolls and conditions.
        class_55.class_56 pool = class_55.method_347();
        for (String entry : entries) {
            String[] itemAndWeight = entry.split(" ");
            pool.method_351(class_77.method_411(new class_1792(class_2960.method_60656(itemAndWeight[0]))).method_437(Integer.parseInt(itemAndWeight[1])));
        }
        class_52.class_53 builder = class_52.method_324().method_336(pool);
        LootTableEvents.MODIFY.invoker().modifyLootTable(key, builder, LootTableSource.VANILLA, this.registries);
        StringBuilder report = new StringBuilder("Loot table " + key.value());
        List<class_55> pools = builder.method_338().pools();
        for (int i = 0; i < pools.size(); i++) {
            report.append("\n  pool ").append(i + 1).append(':');
            pools.get(i).entries().forEach(entry -> report.append("\n    ").append(entry));
        }
        return report.toString();
    }

    private String datagen(Path dir) {
        // Every registry key gets a fresh, empty registry, so providers find no entries in it,
        // where Fabric's datagen runs with the game's registries filled.
        FabricDataGenerator.run(dir, new class_7225.class_7874() {
            @Override
            public <T> class_7225.class_7226<T> method_46762(class_5321<? extends class_2378<? extends T>> registryRef) {
                return new class_2378<>((class_5321<class_2378<T>>) (class_5321<?>) registryRef);
            }
        });
        try (Stream<Path> files = Files.walk(dir)) {
            return "Generated into " + dir + ":" + files.filter(Files::isRegularFile).sorted().map(file -> "\n  " + dir.relativize(file)).reduce("", String::concat);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
