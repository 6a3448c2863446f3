/*
 * Stand-in for Minecraft's World: its side and registries; it records the sounds it is asked to play and, as
 * the client's sound system does, reports a sound event that no sounds.json names.
 */
package net.minecraft;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Records each requested sound as text instead of playing it, and adds the client's unknown-sound
 * warning when no sounds.json on the class path names the path.
 */
public abstract class class_1937 {
    public final List<String> recorded = new ArrayList<>();
    private final boolean isClient;
    private final class_5455 registryManager;

    protected class_1937(boolean isClient, class_5455 registryManager) {
        this.isClient = isClient;
        this.registryManager = registryManager;
    }

    public boolean method_8608() {
        return this.isClient;
    }

    public class_5455 method_30349() {
        return this.registryManager;
    }

    public void method_43128(class_1657 source, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        this.recorded.add(String.format("sound %s (%s) at (%.1f, %.1f, %.1f) volume %.1f pitch %.1f",
                sound.method_14833(), category.name, x, y, z, volume, pitch));
        if (!isNamedInSoundsJson(sound.method_14833())) {
            this.recorded.add("Unable to play unknown soundEvent: " + sound.method_14833());
        }
    }

    private static boolean isNamedInSoundsJson(class_2960 id) {
        try {
            for (URL url : Collections.list(class_1937.class.getClassLoader().getResources("assets/" + id.method_12836() + "/sounds.json"))) {
                try (InputStream in = url.openStream()) {
                    if (JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().has(id.method_12832())) {
                        return true;
                    }
                }
            }
            return false;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
