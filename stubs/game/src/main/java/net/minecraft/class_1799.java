/*
 * Stand-in for Minecraft's ItemStack: one item and its enchantments.
 */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds an item and ordered enchantments; toString omits the count that the game's text begins
 * with.
 */
public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null);

    private final class_1792 item;
    final Map<class_6880<class_1887>, Integer> enchantments = new LinkedHashMap<>();

    public class_1799(class_1792 item) {
        this.item = item;
    }

    public void method_7978(class_6880<class_1887> enchantment, int level) {
        this.enchantments.put(enchantment, level);
    }

    @Override
    public String toString() {
        if (this.item == null) {
            return "nothing";
        }
        StringBuilder text = new StringBuilder(this.item.toString());
        this.enchantments.forEach((enchantment, level) -> text.append(' ')
                .append(((class_6880.class_6883<class_1887>) enchantment).key().value()).append(' ').append(level));
        return text.toString();
    }
}
