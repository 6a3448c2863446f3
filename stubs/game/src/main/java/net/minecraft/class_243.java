/*
 * Stand-in for Minecraft's Vec3d.
 */
package net.minecraft;

/**
 * Holds an immutable x, y, z triple; toString rounds to four decimals, where the game prints each
 * coordinate in full.
 */
public class class_243 {
    public static final class_243 field_1353 = new class_243(0.0, 0.0, 0.0);

    public final double field_1352;
    public final double field_1351;
    public final double field_1350;

    public class_243(double x, double y, double z) {
        this.field_1352 = x;
        this.field_1351 = y;
        this.field_1350 = z;
    }

    /** The unit vector that a look at this pitch and yaw points along, as Minecraft computes it. */
    public static class_243 method_1030(float pitch, float yaw) {
        float cosYaw = (float) Math.cos(-yaw * 0.017453292F - (float) Math.PI);
        float sinYaw = (float) Math.sin(-yaw * 0.017453292F - (float) Math.PI);
        float cosPitch = (float) -Math.cos(-pitch * 0.017453292F);
        float sinPitch = (float) Math.sin(-pitch * 0.017453292F);
        return new class_243(sinYaw * cosPitch, sinPitch, cosYaw * cosPitch);
    }

    public double method_10216() {
        return this.field_1352;
    }

    public double method_10214() {
        return this.field_1351;
    }

    public double method_10215() {
        return this.field_1350;
    }

    public double method_37267() {
        return Math.sqrt(this.field_1352 * this.field_1352 + this.field_1350 * this.field_1350);
    }

    @Override
    public String toString() {
        return String.format("(%.4f, %.4f, %.4f)", this.field_1352, this.field_1351, this.field_1350);
    }
}
