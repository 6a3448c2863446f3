/*
 * Stand-in for Minecraft's CustomPayload: a payload with an id, and its codec built from a writer and a reader.
 */
package net.minecraft;

import java.util.function.BiConsumer;
import java.util.function.Function;

public interface class_8710 {
    class_9154<? extends class_8710> method_56479();

    static <T extends class_8710> class_9154<T> method_56483(String id) {
        return new class_9154<>(class_2960.method_60656(id));
    }

    static <B extends class_2540, T extends class_8710> class_9139<B, T> method_56484(BiConsumer<T, B> encoder, Function<B, T> decoder) {
        return new class_9139<>() {
            @Override
            public T decode(B buf) {
                return decoder.apply(buf);
            }

            @Override
            public void encode(B buf, T value) {
                encoder.accept(value, buf);
            }
        };
    }

    record class_9154<T extends class_8710>(class_2960 id) {
    }
}
