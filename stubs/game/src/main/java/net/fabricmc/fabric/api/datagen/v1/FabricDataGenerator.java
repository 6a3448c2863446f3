/*
 * Stand-in for Fabric API's data generator: runs each "fabric-datagen" entrypoint's providers into a folder.
 */
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2405;
import net.minecraft.class_7225;
import net.minecraft.class_7877;

public final class FabricDataGenerator {
    private final Path output;
    private final CompletableFuture<class_7225.class_7874> registriesFuture;
    private final List<class_2405> providers = new ArrayList<>();

    private FabricDataGenerator(Path output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        this.output = output;
        this.registriesFuture = registriesFuture;
    }

    /** Runs every data generator entrypoint; its registries are built over the game's base registries. */
    public static void run(Path output, class_7225.class_7874 base) {
        for (DataGeneratorEntrypoint entrypoint : FabricLoader.getInstance().getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class)) {
            class_7877 registryBuilder = new class_7877();
            entrypoint.buildRegistry(registryBuilder);
            FabricDataGenerator generator = new FabricDataGenerator(output, CompletableFuture.completedFuture(registryBuilder.method_46781(base)));
            entrypoint.onInitializeDataGenerator(generator);
            generator.providers.forEach(provider -> provider.method_10319().join());
        }
    }

    public Pack createPack() {
        return new Pack();
    }

    public final class Pack {
        public <T extends class_2405> T addProvider(RegistryDependentFactory<T> factory) {
            T provider = factory.create(new FabricDataOutput(FabricDataGenerator.this.output), FabricDataGenerator.this.registriesFuture);
            FabricDataGenerator.this.providers.add(provider);
            return provider;
        }

        @FunctionalInterface
        public interface RegistryDependentFactory<T extends class_2405> {
            T create(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture);
        }
    }
}
