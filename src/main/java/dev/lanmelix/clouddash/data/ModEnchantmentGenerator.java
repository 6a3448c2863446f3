/*
 * Writes the dash enchantment's definition as generated data. configure gets the lookup keyed by
 * class_7924.field_41197, passes it to ModEnchantments.dashEnchantmentDefinition, builds the
 * result with the DASH key's identifier and adds it under DASH.
 */
package dev.lanmelix.clouddash.data;

import dev.lanmelix.clouddash.registry.ModEnchantments;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricDynamicRegistryProvider;
import net.minecraft.class_1792;
import net.minecraft.class_7225;
import net.minecraft.class_7871;
import net.minecraft.class_7924;

public class ModEnchantmentGenerator extends FabricDynamicRegistryProvider {
    public ModEnchantmentGenerator(FabricDataOutput dataOutput, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(dataOutput, registriesFuture);
    }

    @Override
    protected void configure(class_7225.class_7874 registries, Entries entries) {
        // dashEnchantmentDefinition takes this lookup of class_1792 entries.
        class_7871<class_1792> itemRegistryEntryLookup = registries.method_46762(class_7924.field_41197);

        entries.add(ModEnchantments.DASH, ModEnchantments.dashEnchantmentDefinition(itemRegistryEntryLookup).method_60060(ModEnchantments.DASH.method_29177()));
    }

    @Override
    public String method_10321() {
        // Returns the same string as CloudDash.MODID.
        return "cloud-dash";
    }
}
