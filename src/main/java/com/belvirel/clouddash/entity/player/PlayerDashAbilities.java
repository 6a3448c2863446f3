package com.belvirel.clouddash.entity.player;

import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_2520;

/**
 * Per-player dash state, ticked through update() and stored under the "dashAbilities" NBT
 * compound.
 */
public class PlayerDashAbilities {
    /**
    * Tracks the number of consecutive dashes performed without touching the ground.
    * This value is incremented on each dash and is reset to 0 when the player lands on the ground.
    */
    private int numberOfDashes;
    /**
     * Cooldown--time in ticks--before double dash can be performed.
     */
    public final int PRE_SECOND_DASH_COOLDOWN = 8;
    public int preSecondDashCooldown = PRE_SECOND_DASH_COOLDOWN;
    /**
     * Keeps track of whether a second dash is allowed; false while the pre-dash cooldown is running.
     */
    public boolean canPreSecondDash = true;
    /**
     * Cooldown--time in ticks--of all dashes.
     */
    public final int DASH_COOLDOWN = 40;
    public int dashCooldown = DASH_COOLDOWN;
    /**
     * Keeps track of whether a dash has been performed or not.
     * Used to trigger the cooldown of a dash.
     */
    public boolean didDash = false;
    /**
     * Keeps track of whether a second dash has been performed or not.
     * Used to trigger the cooldown of the second dash.
     */
    public boolean didDoubleDash = false;
    /**
     * Keeps track of whether the player has touched the ground after dashing.
     */
    public boolean touchedGround = false;

    /**
     * Runs only on the logical server, so the client copy changes only through synced values.
     */
    public void update(class_1657 player) {
        if(!player.method_37908().method_8608()) {
            if((player).method_24828()) {//If player is touching the ground.
                this.resetNumberOfDashes();
            }

            // touchedGround is set here and never cleared in this class, so once the player has
            // landed the cooldown keeps counting even if they are airborne again.
            if((player).method_24828()) {
                this.touchedGround = true;
            }

            // Counts down each tick: with the 8-tick start, a second dash is allowed again 8 ticks
            // after canPreSecondDash turns false.
            if(!this.canPreSecondDash) {//If the pre-dash cooldown is running.
                this.preSecondDashCooldownTimer();
            }

            // The dash cooldown only runs after landing; with 40 ticks this means about 2 seconds
            // on the ground at 20 ticks per second.
            if((touchedGround && didDash) || (touchedGround && didDoubleDash)) {//If the player touches the ground after dashing.
                this.dashCooldownTimer();
            }
        }
    }

    /**
     * Keys here must match readNbt exactly, or saved values are lost on load.
     */
    public void writeNbt(class_2487 nbt) {
        class_2487 nbtCompound = new class_2487();
        nbtCompound.method_10569("numberOfDashes", this.numberOfDashes);
        nbtCompound.method_10569("preSecondDashCooldown", this.preSecondDashCooldown);
        nbtCompound.method_10556("canPreSecondDash", this.canPreSecondDash);
        nbtCompound.method_10569("dashCooldown", this.dashCooldown);
        nbtCompound.method_10556("didDash", this.didDash);
        nbtCompound.method_10556("didDoubleDash", this.didDoubleDash);
        nbtCompound.method_10556("touchedGround", this.touchedGround);
        nbt.method_10566("dashAbilities", nbtCompound);
    }

    public void readNbt(class_2487 nbt) {
        // Older saves without the compound keep the field defaults.
        if(nbt.method_10573("dashAbilities", class_2520.field_33260)) {
            class_2487 nbtCompound = nbt.method_10562("dashAbilities");
            this.numberOfDashes = nbtCompound.method_10550("numberOfDashes");
            this.preSecondDashCooldown = nbtCompound.method_10550("preSecondDashCooldown");
            this.canPreSecondDash = nbtCompound.method_10577("canPreSecondDash");
            this.dashCooldown = nbtCompound.method_10550("dashCooldown");
            this.didDash = nbtCompound.method_10577("didDash");
            this.didDoubleDash = nbtCompound.method_10577("didDoubleDash");
            this.touchedGround = nbtCompound.method_10577("touchedGround");
        }
    }

    public int getNumberOfDashes(){return numberOfDashes;}

    public void setNumberOfDashes(int dashes){numberOfDashes = dashes;}

    public void addToNumberOfDashes(){numberOfDashes++;}

    public void resetNumberOfDashes(){numberOfDashes = 0;}

    private void preSecondDashCooldownTimer() {
        this.preSecondDashCooldown--;

        // Resets only when the count reaches exactly 0, so a loaded value of 0 or less would keep
        // counting down and never reset.
        if(this.preSecondDashCooldown == 0) {
            this.preSecondDashCooldown = this.PRE_SECOND_DASH_COOLDOWN;
            this.canPreSecondDash = true;
        }
    }

    private void dashCooldownTimer() {
        this.dashCooldown--;

        // A successful countdown clears both dash flags and sets the timer back to 40 for the next
        // dash.
        if(this.dashCooldown == 0) {
            this.dashCooldown = this.DASH_COOLDOWN;
            this.didDash = false;
            this.didDoubleDash = false;
        }
    }
}
