/*
 * Stand-in for Minecraft's GameRules: each world holds one rule for every registered key.
 */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;

/**
 * Registers rule types statically and gives each new instance one rule for each type registered so
 * far; keys compare by name only.
 */
public class class_1928 {
    private static final Map<class_4313<?>, class_4314<?>> RULE_TYPES = new LinkedHashMap<>();
    private final Map<class_4313<?>, class_4315<?>> rules = new LinkedHashMap<>();

    public class_1928() {
        RULE_TYPES.forEach((key, type) -> this.rules.put(key, type.factory.get()));
    }

    public static <T extends class_4315<T>> class_4313<T> method_8359(String name, class_5198 category, class_4314<T> type) {
        class_4313<T> key = new class_4313<>(name, category);
        if (RULE_TYPES.putIfAbsent(key, type) != null) {
            throw new IllegalStateException("Duplicate game rule registration for " + name);
        }
        return key;
    }

    @SuppressWarnings("unchecked")
    public <T extends class_4315<T>> T method_20746(class_4313<T> key) {
        return (T) this.rules.get(key);
    }

    public boolean method_8355(class_4313<class_4310> key) {
        return this.method_20746(key).method_20753();
    }

    public Map<class_4313<?>, class_4315<?>> rules() {
        return this.rules;
    }

    /** A rule's key; two keys of the same name are equal. */
    public static final class class_4313<T extends class_4315<T>> {
        private final String name;
        private final class_5198 category;

        public class_4313(String name, class_5198 category) {
            this.name = name;
            this.category = category;
        }

        public String method_20771() {
            return this.name;
        }

        public class_5198 method_27335() {
            return this.category;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof class_4313<?> key && key.name.equals(this.name);
        }

        @Override
        public int hashCode() {
            return this.name.hashCode();
        }
    }

    /**
     * Only one category exists here, unlike the game's several.
     */
    public enum class_5198 {
        field_24094
    }

    public static class class_4314<T extends class_4315<T>> {
        private final Supplier<T> factory;

        public class_4314(Supplier<T> factory) {
            this.factory = factory;
        }
    }

    public abstract static class class_4315<T extends class_4315<T>> {
        /** Sets the rule from the /gamerule command's text. */
        public abstract void set(String value, MinecraftServer server);
    }

    public static class class_4310 extends class_4315<class_4310> {
        private boolean value;

        public class_4310(boolean value) {
            this.value = value;
        }

        public boolean method_20753() {
            return this.value;
        }

        /**
         * Only stores the value and ignores the server, whereas the game also runs the rule type's
         * change callback.
         */
        public void method_20758(boolean value, MinecraftServer server) {
            this.value = value;
        }

        @Override
        public void set(String value, MinecraftServer server) {
            if (!value.equals("true") && !value.equals("false")) {
                throw new IllegalArgumentException("Invalid boolean, expected 'true' or 'false' but found '" + value + "'");
            }
            this.method_20758(Boolean.parseBoolean(value), server);
        }

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }
    }
}
