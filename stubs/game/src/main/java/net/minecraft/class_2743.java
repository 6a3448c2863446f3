/*
 * Stand-in for Minecraft's EntityVelocityUpdateS2CPacket: an entity's new velocity, sent to the client.
 */
package net.minecraft;

/**
 * Keeps the exact velocity, while the game clamps each axis to 3.9 and quantizes it.
 */
public class class_2743 implements class_2596<class_634> {
    private final int entityId;
    private final class_243 velocity;

    public class_2743(class_1297 entity) {
        this.entityId = entity.method_5628();
        this.velocity = entity.method_18798();
    }

    public int method_11818() {
        return this.entityId;
    }

    public class_243 velocity() {
        return this.velocity;
    }

    @Override
    public void method_11054(class_634 listener) {
        listener.method_11132(this);
    }

    @Override
    public String toString() {
        return "EntityVelocityUpdateS2CPacket[entity=" + this.entityId + ", velocity=" + this.velocity + "]";
    }
}
