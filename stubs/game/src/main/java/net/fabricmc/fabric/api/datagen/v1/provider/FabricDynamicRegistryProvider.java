/*
 * Stand-in for Fabric API's FabricDynamicRegistryProvider: writes each entry added in configure to
 * data/NAMESPACE/REGISTRY/PATH.json. The game stand-in's only dynamic registry entries are enchantments.
 */
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1887;
import net.minecraft.class_2405;
import net.minecraft.class_5321;
import net.minecraft.class_7225;

public abstract class FabricDynamicRegistryProvider implements class_2405 {
    private final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registriesFuture;

    public FabricDynamicRegistryProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
        this.output = output;
        this.registriesFuture = registriesFuture;
    }

    protected abstract void configure(class_7225.class_7874 registries, Entries entries);

    @Override
    public CompletableFuture<?> method_10319() {
        return this.registriesFuture.thenAccept(registries -> {
            Entries entries = new Entries();
            this.configure(registries, entries);
            entries.enchantments.forEach((key, enchantment) -> class_2405.method_10320(enchantment.toJson(), this.output.method_45971()
                    .resolve("data/" + key.value().method_12836() + "/" + key.registry().method_12832() + "/" + key.value().method_12832() + ".json")));
        });
    }

    public static final class Entries {
        private final Map<class_5321<?>, class_1887> enchantments = new LinkedHashMap<>();

        public <T> void add(class_5321<T> key, T object) {
            // Fabric API writes entries of any dynamic registry; this stub rejects everything but
            // enchantments.
            if (!(object instanceof class_1887 enchantment)) {
                throw new UnsupportedOperationException("The game stand-in writes enchantments only, not " + key);
            }
            this.enchantments.put(key, enchantment);
        }
    }
}
