/*
 * Enchantment subclass bound to a single fixed target, returning 2 from method_8183 and true from
 * method_8193.
 */
package com.belvirel.clouddash.enchantment;

import net.minecraft.class_1304;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1893;

public class DashEnchantment extends class_1887 {
    public DashEnchantment(class_1887.class_1888 weight, class_1304... slotTypes) {
        super(weight, class_1886.field_9079, slotTypes);
    }

    public int method_8183() {
        return 2;
    }

    public boolean method_8193() {
        return true;
    }

    @Override
    public boolean method_8180(class_1887 otherEnchantment) {
        // Keeps every compatibility check of the parent and also rejects field_9122, so the two
        // are never accepted together by this check.
        return super.method_8180(otherEnchantment) && otherEnchantment != class_1893.field_9122;
    }
}
