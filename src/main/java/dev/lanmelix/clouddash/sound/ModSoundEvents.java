/*
 * Creates the cloud-dash:dash sound event and registers it under that same identifier when init is
 * called.
 */
package dev.lanmelix.clouddash.sound;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class ModSoundEvents {
	public static final class_2960 PLAYER_DASH_ID = class_2960.method_60655("cloud-dash", "dash");
	/**
	 * Built at class load from PLAYER_DASH_ID, so init only has to register the already-created
	 * event once.
	 */
	public static class_3414 PLAYER_DASH = class_3414.method_47908(PLAYER_DASH_ID);

	public static void init() {
		register(PLAYER_DASH, PLAYER_DASH_ID);
	}

	private static void register(class_3414 soundEvent, class_2960 id) {
		// Uses the id as the entry name in registry field_41172.
		class_2378.method_10230(class_7923.field_41172, id, soundEvent);
	}
}
