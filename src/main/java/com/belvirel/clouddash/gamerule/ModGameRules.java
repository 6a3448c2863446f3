/*
 * Declares two boolean game rules, canInfiniteDash and noEnchantmentToDash. Both default to false.
 * They only become available once init registers them with Fabric's game rule registry.
 */
package com.belvirel.clouddash.gamerule;

import net.fabricmc.fabric.api.gamerule.v1.GameRuleFactory;
import net.fabricmc.fabric.api.gamerule.v1.GameRuleRegistry;
import net.minecraft.class_1928;

public class ModGameRules {
    /**
     * Each key holds the rule name and its category; the boolean value type comes from the factory
     * passed in at registration.
     */
    public static final class_1928.class_4313<class_1928.class_4310> CAN_INFINITE_DASH = new class_1928.class_4313("canInfiniteDash", class_1928.class_5198.field_24094);
    public static final class_1928.class_4313<class_1928.class_4310> NO_ENCHANTMENT_TO_DASH = new class_1928.class_4313("noEnchantmentToDash", class_1928.class_5198.field_24094);

    public static void init() {
        //Registers the gamerules
        register(CAN_INFINITE_DASH, GameRuleFactory.createBooleanRule(false));
        register(NO_ENCHANTMENT_TO_DASH, GameRuleFactory.createBooleanRule(false));
    }

    private static void register(class_1928.class_4313<?> key, class_1928.class_4314<?> factory) {
        // The name and the category are taken out of the key because GameRuleRegistry takes them
        // as separate arguments, next to the factory.
        GameRuleRegistry.register(key.method_20771(), key.method_27335(), factory);
    }
}
