/*
 * Stand-in for the config library's migration: when the old file exists and the marker does not, copies
 * each old key's value into the registered config's field, saves the new file and writes the marker.
 * Paths are relative to the config folder.
 */
package dev.lanmelix.shadowhunter22sconfiglibrary.api.v1.migration;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.lanmelix.shadowhunter22sconfiglibrary.api.v1.config.ConfigData;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;

public class ConfigMigration<T extends ConfigData> {
    private final T config;
    private final String oldPath;
    private final String newPath;
    private final String markerPath;
    private final Map<String, String> booleans = new LinkedHashMap<>();

    public ConfigMigration(T config, String oldPath, String newPath, String markerPath) {
        this.config = config;
        this.oldPath = oldPath;
        this.newPath = newPath;
        this.markerPath = markerPath;
    }

    public ConfigMigration<T> migrateBoolean(String oldKey, String field) {
        this.booleans.put(oldKey, field);
        return this;
    }

    void run() {
        Path dir = FabricLoader.getInstance().getConfigDir();
        Path marker = dir.resolve(this.markerPath);
        if (!Files.exists(dir.resolve(this.oldPath)) || Files.exists(marker)) {
            return;
        }
        try {
            JsonObject old = JsonParser.parseString(Files.readString(dir.resolve(this.oldPath))).getAsJsonObject();
            for (Map.Entry<String, String> mapping : this.booleans.entrySet()) {
                if (old.has(mapping.getKey())) {
                    Field field = this.config.getClass().getDeclaredField(mapping.getValue());
                    field.setAccessible(true);
                    field.setBoolean(this.config, old.get(mapping.getKey()).getAsBoolean());
                }
            }
            Files.createDirectories(dir.resolve(this.newPath).getParent());
            Files.writeString(dir.resolve(this.newPath), new GsonBuilder().setPrettyPrinting().create().toJson(this.config) + "\n");
            JsonObject done = new JsonObject();
            done.addProperty("migrated", this.oldPath);
            Files.writeString(marker, done + "\n");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not migrate " + this.oldPath, e);
        }
    }
}
