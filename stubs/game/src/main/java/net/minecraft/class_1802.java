/*
 * Stand-in for Minecraft's Items: the items that the mod and the game stand-in hand out.
 */
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8529 = new class_1792(class_2960.method_60656("book"));
    public static final class_1792 field_8285 = new class_1792(class_2960.method_60656("diamond_boots"));
}
