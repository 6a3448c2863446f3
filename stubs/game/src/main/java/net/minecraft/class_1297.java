/*
 * Stand-in for Minecraft's Entity: world, position, velocity, look, ground and sneaking.
 */
package net.minecraft;

public abstract class class_1297 {
    private static int nextId;

    private int id = ++nextId;
    private final class_1937 world;
    private class_243 velocity = class_243.field_1353;
    private float pitch;
    private float yaw;
    private boolean onGround = true;
    private boolean sneaking;

    /**
     * The type argument is ignored here; Minecraft's entity keeps it.
     */
    public class_1297(class_1299<?> type, class_1937 world) {
        this.world = world;
    }

    public int method_5628() {
        return this.id;
    }

    public void method_5838(int id) {
        this.id = id;
    }

    public class_1937 method_37908() {
        return this.world;
    }

    public class_5455 method_56673() {
        return this.world.method_30349();
    }

    /**
     * These three getters give a fixed position in this stub, where Minecraft returns the entity's
     * own coordinates.
     */
    public double method_23317() {
        return 0.5;
    }

    public double method_23318() {
        return 64.0;
    }

    public double method_23321() {
        return 0.5;
    }

    public class_243 method_18798() {
        return this.velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public void method_18800(double x, double y, double z) {
        this.method_18799(new class_243(x, y, z));
    }

    public float method_36455() {
        return this.pitch;
    }

    public float method_36454() {
        return this.yaw;
    }

    public void method_36457(float pitch) {
        this.pitch = pitch;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public boolean method_24828() {
        return this.onGround;
    }

    public void method_24830(boolean onGround) {
        this.onGround = onGround;
    }

    public boolean method_5715() {
        return this.sneaking;
    }

    public void method_5660(boolean sneaking) {
        this.sneaking = sneaking;
    }

    /**
     * Always false here; Minecraft reads the entity's no-gravity flag.
     */
    public boolean method_5740() {
        return false;
    }

    public void method_5773() {
    }

    protected void method_5652(class_2487 nbt) {
    }

    protected void method_5749(class_2487 nbt) {
    }
}
