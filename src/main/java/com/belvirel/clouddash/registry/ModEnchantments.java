/*
 * Creates the dash enchantment when the class loads, and registers it under cloud-dash:dash only
 * when init is called. The register method puts every id it receives under the cloud-dash
 * namespace.
 */
package com.belvirel.clouddash.registry;

import com.belvirel.clouddash.enchantment.DashEnchantment;

import net.minecraft.class_1304;
import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModEnchantments {
    public static final DashEnchantment DASH_ENCHANTMENT = new DashEnchantment(class_1887.class_1888.field_9088, class_1304.field_6166);

    public static void init() {
        register(DASH_ENCHANTMENT, "dash");
    }

    private static void register (class_1887 enchantment, String id) {
        class_2378.method_10230(class_7923.field_41176, new class_2960("cloud-dash", id), enchantment);
    }
}
