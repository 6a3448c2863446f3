/*
 * Subclasses class_1887, fixing two boolean overrides and tightening the compatibility check so
 * that class_1893.field_9122 is always refused.
 */
package dev.lanmelix.clouddash.enchantment;

import net.minecraft.class_1887;
import net.minecraft.class_1893;

public class DashEnchantment extends class_1887 {
    public DashEnchantment(class_1887.class_9427 properties) {
        super(properties);
    }

    @Override
    public boolean method_8193() {
        return true;
    }

    @Override
    public boolean method_25949() {
        return false;
    }

    @Override
    public boolean method_8180(class_1887 other) {
        // This is compatible only when the parent check passes and the other enchantment is not
        // class_1893.field_9122, which is refused even where the parent allows it.
        return super.method_8180(other) && other != class_1893.field_9122;
    }
}
