/*
 * Data generation entry point: ModEnchantments.bootstrap supplies the mod's entries while
 * registries are built, and one pack gets a tag provider and an enchantment provider that write
 * data for the dash enchantment.
 */
package dev.lanmelix.clouddash.data;

import dev.lanmelix.clouddash.registry.ModEnchantments;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_7877;
import net.minecraft.class_7924;

public class CloudDashDataGenerator implements DataGeneratorEntrypoint {

    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();
        pack.addProvider(ModEnchantmentTagProvider::new);
        pack.addProvider(ModEnchantmentGenerator::new);
    }

    @Override
    public void buildRegistry(class_7877 registryBuilder) {
        // bootstrap fills the registry keyed by class_7924.field_41265 while the registries are
        // being built.
        registryBuilder.method_46777(class_7924.field_41265, ModEnchantments::bootstrap);
    }
}
