/*
 * Declares two boolean game rules, both in category field_24094 and defaulting to false, and
 * registers them through Fabric's GameRuleRegistry when init is called.
 */
package dev.lanmelix.clouddash.gamerule;

import net.fabricmc.fabric.api.gamerule.v1.GameRuleFactory;
import net.fabricmc.fabric.api.gamerule.v1.GameRuleRegistry;
import net.minecraft.class_1928;

public class ModGameRules {

	public static final class_1928.class_4313<class_1928.class_4310> CAN_INFINITE_DASH =
		new class_1928.class_4313<>("canInfiniteDash", class_1928.class_5198.field_24094);
	public static final class_1928.class_4313<class_1928.class_4310> NO_ENCHANTMENT_TO_DASH =
		new class_1928.class_4313<>("noEnchantmentToDash", class_1928.class_5198.field_24094);

	public static void init() {
		register(CAN_INFINITE_DASH, GameRuleFactory.createBooleanRule(false));
		register(NO_ENCHANTMENT_TO_DASH, GameRuleFactory.createBooleanRule(false));
	}

	/**
	 * Forwards the key's method_20771 and method_27335 values together with the rule type, so the
	 * key and its registration stay paired.
	 */
	private static void register(class_1928.class_4313<?> key, class_1928.class_4314<?> type) {
		GameRuleRegistry.register(key.method_20771(), key.method_27335(), type);
	}

}
