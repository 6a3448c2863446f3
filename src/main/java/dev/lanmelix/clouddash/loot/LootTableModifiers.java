/*
 * Adds one extra entry to every pool of two chest loot tables: the ancient city chest and the end
 * city treasure chest. init registers a Fabric loot-table MODIFY listener, which runs as each
 * table loads and compares the table's key against LOOT_TABLES. On a match, it builds an item
 * entry for class_1802.field_8529, passes 3 to method_437, and attaches a class_109 function. That
 * function is given the DASH entry resolved from the registry lookup. init must run before tables
 * load, or the listener never sees them.
 */
package dev.lanmelix.clouddash.loot;

import dev.lanmelix.clouddash.registry.ModEnchantments;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.class_109;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_39;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_7225;
import net.minecraft.class_77;
import net.minecraft.class_7924;

public class LootTableModifiers {
	private static final class_5321<class_52> ANCIENT_CITY_CHEST_TABLE_ID = class_39.field_38438;
	private static final class_5321<class_52> END_CITY_TREASURE_CHEST_TABLE_ID = class_39.field_274;
	/**
	 * Wrapped in an ArrayList, so the list can be changed at run time, unlike the fixed-size list
	 * from Arrays.asList.
	 */
	private static final List<class_5321<class_52>> LOOT_TABLES = new ArrayList<>(Arrays.asList(
			ANCIENT_CITY_CHEST_TABLE_ID,
			END_CITY_TREASURE_CHEST_TABLE_ID
	));

	public static void init() {
		// Runs for every loot table loaded; only keys found in LOOT_TABLES are
		// changed, so adding a key to that list is enough to extend it.
		LootTableEvents.MODIFY.register(((key, tableBuilder, source, registries) -> {
			// The lookup is fetched for every table, before the key check, since the listener
			// cannot skip non-matching tables earlier.
			class_7225.class_7226<class_1887> impl = registries.method_46762(class_7924.field_41265);
			for (class_5321<class_52> lootTableRegistryKey : LOOT_TABLES) {
				// Registry keys compare by registry and id, so only the exact table keys match.
				if (lootTableRegistryKey.equals(key)) {
					// modifyPools runs the lambda on every pool of the table, so a table with two
					// pools gains the entry twice.
					tableBuilder.modifyPools(builder -> {
						builder.method_351(class_77.method_411(class_1802.field_8529).method_437(3).method_438(new class_109.class_4954().method_25992(impl.method_46747(ModEnchantments.DASH))));
					});
				}
			}
		}));
	}
}
