/*
 * Stand-in for Minecraft's RegistryBuilder: registries filled by bootstrap functions over a base lookup.
 */
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_7877 {
    private final Map<class_5321<?>, class_7878<?>> bootstraps = new LinkedHashMap<>();

    public <T> class_7877 method_46777(class_5321<? extends class_2378<T>> registryRef, class_7878<T> bootstrap) {
        this.bootstraps.put(registryRef, bootstrap);
        return this;
    }

    /** Runs every bootstrap and returns a lookup of its registries, falling back on the base. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public class_7225.class_7874 method_46781(class_7225.class_7874 base) {
        Map<class_5321<?>, class_2378<?>> built = new HashMap<>();
        this.bootstraps.forEach((key, bootstrap) -> {
            class_2378 registry = new class_2378<>((class_5321) key);
            built.put(key, registry);
            ((class_7878) bootstrap).run(new class_7891<Object>() {
                @Override
                public class_6880.class_6883<Object> method_46838(class_5321<Object> entryKey, Object value) {
                    class_2378.method_10230(registry, entryKey.value(), value);
                    return registry.method_46747(entryKey);
                }

                @Override
                public <S> class_7871<S> method_46799(class_5321<? extends class_2378<? extends S>> registryRef) {
                    // Only the base is searched, so a bootstrap cannot look up another registry
                    // built here, unlike Minecraft's RegistryBuilder.
                    return base.method_46762(registryRef);
                }
            });
        });
        return new class_7225.class_7874() {
            @Override
            public <T> class_7225.class_7226<T> method_46762(class_5321<? extends class_2378<? extends T>> registryRef) {
                class_2378<?> registry = built.get(registryRef);
                return registry != null ? (class_7225.class_7226<T>) registry : base.method_46762(registryRef);
            }
        };
    }

    @FunctionalInterface
    public interface class_7878<T> {
        void run(class_7891<T> registerable);
    }
}
