package net.minecraft;

import java.util.concurrent.CompletableFuture;

/**
 * Stand-in for Minecraft's DataProvider: writes its files under the data output.
 */
public interface class_2405 {
    CompletableFuture<?> method_10319();

    String method_10321();
}
