/*
 * Stand-in for Fabric Loader: the mods are the fabric.mod.json files on the class path; it answers which
 * are loaded, where the config folder is, and creates their entrypoints.
 */
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystems;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    private final Map<String, JsonObject> mods = new LinkedHashMap<>();
    private final List<Path> rootPaths = new ArrayList<>();
    private Path gameDir = Path.of(".");

    private FabricLoader() {
        try {
            for (URL url : Collections.list(FabricLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
                try (InputStreamReader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
                    // A repeated id replaces the earlier mod here; Fabric Loader refuses duplicate
                    // ids.
                    this.mods.put(mod.get("id").getAsString(), mod);
                }
                String root = url.toString().substring(0, url.toString().length() - "fabric.mod.json".length());
                this.rootPaths.add(root.startsWith("jar:")
                        ? FileSystems.newFileSystem(Path.of(URI.create(root.substring(4, root.length() - 2))), (ClassLoader) null).getPath("/")
                        : Path.of(URI.create(root)));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public boolean isModLoaded(String id) {
        // Fabric Loader also counts built-in ids such as minecraft and java; here only class path
        // fabric.mod.json files do.
        return this.mods.containsKey(id);
    }

    public Path getConfigDir() {
        return this.gameDir.resolve("config");
    }

    public void setGameDir(Path gameDir) {
        this.gameDir = gameDir;
    }

    /** The root folder of each mod, where its assets and data are. */
    public List<Path> getRootPaths() {
        return this.rootPaths;
    }

    /** Creates the entrypoints that the mods declare under this key, mod by mod. */
    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> entrypoints = new ArrayList<>();
        for (JsonObject mod : this.mods.values()) {
            JsonObject declared = mod.getAsJsonObject("entrypoints");
            if (declared == null || !declared.has(key)) {
                continue;
            }
            for (JsonElement entry : declared.getAsJsonArray(key)) {
                try {
                    // Only plain class names with no-argument constructors work; Fabric Loader
                    // also accepts object entries and Class::member references.
                    Class<?> entrypoint = Class.forName(entry.getAsString(), true, FabricLoader.class.getClassLoader());
                    entrypoints.add(type.cast(entrypoint.getDeclaredConstructor().newInstance()));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Could not create entrypoint " + entry + " of mod " + mod.get("id").getAsString(), e);
                }
            }
        }
        return entrypoints;
    }
}
