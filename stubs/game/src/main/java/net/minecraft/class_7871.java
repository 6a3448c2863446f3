/*
 * Stand-in for Minecraft's RegistryEntryLookup.
 */
package net.minecraft;

/**
 * Lacks Minecraft's getOptional lookups.
 */
public interface class_7871<T> {
    class_6880.class_6883<T> method_46747(class_5321<T> key);

    class_6885.class_6888<T> method_46735(class_6862<T> tag);
}
