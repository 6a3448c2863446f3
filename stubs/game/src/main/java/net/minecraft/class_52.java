/*
 * Stand-in for Minecraft's LootTable and its Builder (with Fabric's modifyPools).
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Keeps only the built pools; the builder has no functions, type or random sequence.
 */
public class class_52 {
    private final List<class_55> pools;

    private class_52(List<class_55> pools) {
        this.pools = pools;
    }

    public static class_53 method_324() {
        return new class_53();
    }

    public List<class_55> pools() {
        return this.pools;
    }

    public static class class_53 {
        private final List<class_55.class_56> pools = new ArrayList<>();

        public class_53 method_336(class_55.class_56 pool) {
            this.pools.add(pool);
            return this;
        }

        public class_53 modifyPools(Consumer<? super class_55.class_56> modifier) {
            this.pools.forEach(modifier);
            return this;
        }

        public class_52 method_338() {
            return new class_52(this.pools.stream().map(class_55.class_56::method_355).toList());
        }
    }
}
