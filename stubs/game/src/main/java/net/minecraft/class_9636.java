/*
 * Stand-in for Minecraft's EnchantmentTags: the two that the mod's data adds to.
 */
package net.minecraft;

public class class_9636 {
    public static final class_6862<class_1887> field_51539 = of("exclusive_set/boots");
    public static final class_6862<class_1887> field_51557 = of("treasure");

    private static class_6862<class_1887> of(String id) {
        return class_6862.method_40092(class_7924.field_41265, class_2960.method_60656(id));
    }
}
