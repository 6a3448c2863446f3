/*
 * Stand-in for Minecraft's Registry: entries by id, in the order they were registered.
 */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Maps ids to entries in registration order and never freezes, and a tag lookup yields a named
 * list without checking that the tag exists.
 */
public class class_2378<T> implements class_7225.class_7226<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, T> entries = new LinkedHashMap<>();

    public class_2378(class_5321<? extends class_2378<T>> key) {
        this.key = key;
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        if (registry.entries.putIfAbsent(id, entry) != null) {
            throw new IllegalStateException("Adding duplicate key '" + id + "' to registry " + registry.key.value());
        }
        return entry;
    }

    public T method_10223(class_2960 id) {
        return this.entries.get(id);
    }

    @Override
    public class_6880.class_6883<T> method_46747(class_5321<T> key) {
        T value = this.entries.get(key.value());
        if (value == null) {
            throw new IllegalStateException("Missing element " + key);
        }
        return new class_6880.class_6883<>(key, value);
    }

    @Override
    public class_6885.class_6888<T> method_46735(class_6862<T> tag) {
        return new class_6885.class_6888<>(tag);
    }
}
