/*
 * Builds one DashEnchantment when the class loads, and registers it into class_7923.field_41176
 * under the cloud-dash namespace only when init runs.
 */
package dev.lanmelix.clouddash.registry;

import dev.lanmelix.clouddash.enchantment.DashEnchantment;

import net.minecraft.class_1304;
import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3489;
import net.minecraft.class_7923;

public class EnchantmentRegistry {
    public static final DashEnchantment DASH_ENCHANTMENT = new DashEnchantment(class_1887.method_58442(
            class_3489.field_48299, 2, 2,
            class_1887.method_58441(10,10), class_1887.method_58441(25,10), 6,
            new class_1304[]{class_1304.field_6166}
    ));

    public static void init() {
        register(DASH_ENCHANTMENT, "dash");
    }

    /**
     * The id becomes "cloud-dash:<id>", so the call in init produces cloud-dash:dash.
     */
    private static void register(class_1887 enchantment, String id) {
        class_2378.method_10230(class_7923.field_41176, new class_2960("cloud-dash", id), enchantment);
    }
}
