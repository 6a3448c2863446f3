/*
 * Stand-in for Minecraft's NbtCompound: named ints, booleans (stored as bytes) and compounds.
 */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stores ints, booleans as bytes and compounds; method_10573 knows only the ids 1, 3 and 10, so
 * the game's 99 for any number never matches.
 */
public class class_2487 {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void method_10569(String key, int value) {
        this.values.put(key, value);
    }

    public void method_10556(String key, boolean value) {
        this.values.put(key, (byte) (value ? 1 : 0));
    }

    public void method_10566(String key, class_2487 element) {
        this.values.put(key, element);
    }

    /** Type ids as in the game: 1 byte, 3 int, 10 compound. */
    public boolean method_10573(String key, int type) {
        Object value = this.values.get(key);
        return value != null && (value instanceof class_2487 ? class_2520.field_33260 : value instanceof Byte ? 1 : 3) == type;
    }

    public class_2487 method_10562(String key) {
        return this.values.get(key) instanceof class_2487 compound ? compound : new class_2487();
    }

    public int method_10550(String key) {
        return this.values.get(key) instanceof Number number ? number.intValue() : 0;
    }

    public boolean method_10577(String key) {
        return this.method_10550(key) != 0;
    }

    @Override
    public String toString() {
        return this.values.toString();
    }
}
