package net.minecraft.server;

import net.minecraft.class_1255;
import net.minecraft.class_3218;

/**
 * Stand-in for Minecraft's MinecraftServer: the integrated server with its one world.
 */
public class MinecraftServer extends class_1255 {
    private final class_3218 world;

    public MinecraftServer(class_3218 world) {
        this.world = world;
    }

    public class_3218 method_30002() {
        return this.world;
    }
}
