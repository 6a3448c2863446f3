/*
 * Stand-in for Minecraft's DataProvider: writes its files under the data output.
 */
package net.minecraft;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

public interface class_2405 {
    CompletableFuture<?> method_10319();

    String method_10321();

    /** Writes the JSON, pretty-printed, to the path. */
    static void method_10320(JsonElement json, Path path) {
        try {
            Files.createDirectories(path.getParent());
            Files.writeString(path, new GsonBuilder().setPrettyPrinting().create().toJson(json) + "\n");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
