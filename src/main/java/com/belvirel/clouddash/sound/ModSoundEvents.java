/*
 * Builds the dash sound event from the cloud-dash:dash identifier, and registers it under that
 * same identifier when init runs.
 */
package com.belvirel.clouddash.sound;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class ModSoundEvents {
    public static final class_2960 PLAYER_DASH_ID = new class_2960("cloud-dash", "dash");
    public static class_3414 PLAYER_DASH = class_3414.method_47908(PLAYER_DASH_ID);

    public static void init() {
        register(PLAYER_DASH, PLAYER_DASH_ID);
    }

    /**
     * The id passed here is the one the event was built from, so the event and its registry entry
     * share a single identifier.
     */
    private static void register(class_3414 soundEvent, class_2960 id) {
        class_2378.method_10230(class_7923.field_41172, id, soundEvent);
    }
}
