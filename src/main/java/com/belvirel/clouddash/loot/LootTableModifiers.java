/*
 * Registers a loot table modifier that matches each loaded table's id against two chest tables,
 * the ancient city and end city treasure ones. For a match, it adds to every pool of that table an
 * entry for item field_8529 with weight 3, enchanted by a function limited to the dash
 * enchantment.
 */
package com.belvirel.clouddash.loot;

import com.belvirel.clouddash.registry.ModEnchantments;

import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.minecraft.class_109;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_39;
import net.minecraft.class_77;

public class LootTableModifiers {
    private static final class_2960 ANCIENT_CITY_CHEST_TABLE_ID = class_39.field_38438;
    private static final class_2960 END_CITY_TREASURE_CHEST_TABLE_ID = class_39.field_274;

    private static final class_2960[] ARRAY_OF_LOOT_TABLES = {
            ANCIENT_CITY_CHEST_TABLE_ID,
            END_CITY_TREASURE_CHEST_TABLE_ID
    };

    public static void init() {
        LootTableEvents.MODIFY.register((resourceManager, lootManager, id, tableBuilder, source) -> {
            // A linear scan over the ids. An id listed twice would add the entry twice.
            for (class_2960 arrayOfLootTable : ARRAY_OF_LOOT_TABLES) {
                if (arrayOfLootTable.equals(id)) {
                    tableBuilder.modifyPools(builder -> builder.method_351(class_77.method_411(class_1802.field_8529)
                            .method_437(3) // Weight
                            .method_438(new class_109.class_4954().method_25992(ModEnchantments.DASH_ENCHANTMENT)) // Lootable Enchantments
                    ));
                }
            }
        });
    }
}
