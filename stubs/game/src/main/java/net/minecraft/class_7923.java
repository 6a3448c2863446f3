/*
 * Stand-in for Minecraft's Registries: the static registries that the mod registers into.
 */
package net.minecraft;

public class class_7923 {
    public static final class_2378<class_3414> field_41172 = new class_2378<>(class_7924.field_41225);
}
