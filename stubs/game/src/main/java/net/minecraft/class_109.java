/*
 * Stand-in for Minecraft's EnchantRandomlyLootFunction builder: the enchantments to pick from.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_109 {
    public static class class_4954 {
        private final List<class_6880<class_1887>> options = new ArrayList<>();

        public class_4954 method_25992(class_6880<class_1887> enchantment) {
            this.options.add(enchantment);
            return this;
        }

        @Override
        public String toString() {
            return "enchant_randomly " + this.options.stream().map(option -> ((class_6880.class_6883<class_1887>) option).key().value()).toList();
        }
    }
}
