/*
 * Stand-in for Minecraft's PlayerEntity: tick, saved data, game mode and attack cooldown.
 */
package net.minecraft;

public abstract class class_1657 extends class_1309 {
    private final class_1656 abilities = new class_1656();
    private int lastAttackedTicks = 100;

    protected class_1657(class_1937 world) {
        super(class_1299.field_6097, world);
    }

    @Override
    public void method_5773() {
        this.lastAttackedTicks++;
    }

    /**
     * Writes nothing here, unlike Minecraft's player, which saves its inventory, abilities and
     * more.
     */
    @Override
    public void method_5652(class_2487 nbt) {
    }

    @Override
    public void method_5749(class_2487 nbt) {
    }

    public class_1656 method_31549() {
        return this.abilities;
    }

    public boolean method_7337() {
        return this.abilities.field_7477;
    }

    /** An empty hand (attack speed 4) recovers in 5 ticks. */
    public float method_7261(float baseTime) {
        return class_3532.method_15363((this.lastAttackedTicks + baseTime) / 5.0F, 0.0F, 1.0F);
    }

    public void method_7350() {
        this.lastAttackedTicks = 0;
    }
}
