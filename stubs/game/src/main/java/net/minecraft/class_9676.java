/*
 * Stand-in for Minecraft's EnchantmentTagProvider: collects tag values in configure, then writes each tag
 * to data/NAMESPACE/tags/enchantment/PATH.json.
 */
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

public abstract class class_9676 implements class_2405 {
    private final class_7784 output;
    private final CompletableFuture<class_7225.class_7874> registriesFuture;
    private final Map<class_6862<class_1887>, class_5124> builders = new LinkedHashMap<>();

    public class_9676(class_7784 output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        this.output = output;
        this.registriesFuture = registriesFuture;
    }

    protected abstract void method_10514(class_7225.class_7874 lookup);

    protected class_5124 method_10512(class_6862<class_1887> tag) {
        return this.builders.computeIfAbsent(tag, key -> new class_5124());
    }

    @Override
    public CompletableFuture<?> method_10319() {
        return this.registriesFuture.thenAccept(lookup -> {
            this.method_10514(lookup);
            this.builders.forEach((tag, builder) -> {
                JsonObject json = new JsonObject();
                JsonArray values = new JsonArray();
                // Keys are written without checking that they exist, where Minecraft's TagProvider
                // fails the run on missing references.
                builder.values.forEach(key -> values.add(key.value().toString()));
                json.add("values", values);
                class_2405.method_10320(json, this.output.method_45971().resolve("data/" + tag.id().method_12836() + "/tags/enchantment/"
                        + tag.id().method_12832() + ".json"));
            });
        });
    }

    @Override
    public String method_10321() {
        return "Tags for minecraft:enchantment";
    }

    public static final class class_5124 {
        private final List<class_5321<class_1887>> values = new ArrayList<>();

        public class_5124 method_46835(class_5321<class_1887> key) {
            this.values.add(key);
            return this;
        }
    }
}
