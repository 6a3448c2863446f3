/*
 * Detects a double tap of a key binding across client ticks. tick must run every tick before
 * didDoubleTap. A first rising edge starts a counter that expires once it reaches 5. A second
 * rising edge while that counter is between 1 and 4 returns true.
 */
package dev.lanmelix.clouddash.keybind;

import dev.lanmelix.clouddash.duck.DashProperties;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_304;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
class DoubleTapDash {
	
	private boolean keyWasDown = false;
	private int numberOfTimesKeyPressed = 0;
	private long lastTimeKeyPressed = 0;

	public void tick() {

		// A press counted on tick N makes the counter 1 on tick N+1. The window closes on tick
		// N+5, so the second tap must land on ticks N+1 to N+4.
		if (this.numberOfTimesKeyPressed > 0) this.lastTimeKeyPressed += 1;
		if (this.lastTimeKeyPressed == 5) {
			this.lastTimeKeyPressed = 0;
			this.numberOfTimesKeyPressed = 0;
		}
	}

	public boolean didDoubleTap(class_310 client, class_304 keyBinding) {

		// Presses are only counted while the player has made fewer than 2 dashes.
		boolean canDash = ((DashProperties)client.field_1724).cloud_dash$getPlayerDashAbilities().getNumberOfDashes() < 2;

		if (client.field_1724 != null && client.field_1724.method_7337()) {
			return false;
		}

		boolean keyIsDown = keyBinding.method_1434();
		// Only rising edges count, because keyWasDown holds the previous state, so holding the key
		// never adds presses.
		if (keyIsDown && !this.keyWasDown && canDash) {
			this.numberOfTimesKeyPressed += 1;
		  	if (this.lastTimeKeyPressed > 0) {
				if (this.numberOfTimesKeyPressed == 2) {
					this.keyWasDown = keyIsDown;
					return true;
				}
		 	}
		}
		this.keyWasDown = keyIsDown;
		return false;
	}

	/**
	 * Callers reset after a successful double tap so that the next dash needs two fresh taps.
	 */
	public void reset() {
		this.numberOfTimesKeyPressed = 0;
		this.lastTimeKeyPressed = 0;
	}
}
