/*
 * Defines the registry key cloud-dash:dash for an enchantment and registers its definition during
 * registry bootstrap. bootstrap looks up the item registry and builds the definition from an item
 * tag and fixed numbers. register then stores the built result under DASH.
 */
package dev.lanmelix.clouddash.registry;

import net.minecraft.class_1792;
import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_3489;
import net.minecraft.class_5321;
import net.minecraft.class_7871;
import net.minecraft.class_7891;
import net.minecraft.class_7924;
import net.minecraft.class_9274;

public class ModEnchantments {
	/**
	 * Created once at class load, and used both as the registration key and as the source of the
	 * identifier passed to the builder.
	 */
	public static final class_5321<class_1887> DASH = of("dash");

	public static void bootstrap(class_7891<class_1887> registry) {
		class_7871<class_1792> itemRegistryEntryLookup = registry.method_46799(class_7924.field_41197);
		register(registry, DASH, dashEnchantmentDefinition(itemRegistryEntryLookup));
	}

	public static class_1887.class_9700 dashEnchantmentDefinition(class_7871<class_1792> itemRegistryEntryLookup) {
		// The numeric literals are passed as given to class_1887's factory methods, so editing
		// them changes the registered definition. The eligible items are those in tag field_48299.
		return class_1887.method_60030(class_1887.method_58442(itemRegistryEntryLookup.method_46735(class_3489.field_48299), 2, 2, class_1887.method_58441(10, 10), class_1887.method_58441(25, 10), 6, class_9274.field_49220));
	}

	private static void register(class_7891<class_1887> registry, class_5321<class_1887> key, class_1887.class_9700 builder) {
		// The builder is finished with the key's own identifier, so the registered entry and its
		// key always agree.
		registry.method_46838(key, builder.method_60060(key.method_29177()));
	}

	private static class_5321<class_1887> of(String id) {
		// Every key from this helper lives in the cloud-dash namespace, so of("dash") yields
		// cloud-dash:dash.
		return class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("cloud-dash", id));
	}
}
