/*
 * Holds one player's dash state: a dash counter, a short timer that re-enables an early second
 * dash, and a longer timer that clears the dash flags. Each update call counts as one step of both
 * timers and does nothing when the player's world reports method_8608 as true. It counts air time
 * after a dash and zeroes the counter while method_24828 is true. writeNbt and readNbt keep all
 * fields under one nested compound named dashAbilities.
 */
package dev.lanmelix.clouddash.entity.player;

import net.minecraft.class_1657;
import net.minecraft.class_2487;
import net.minecraft.class_2520;

public class PlayerDashAbilities {

    private int numberOfDashes;

    public final int PRE_SECOND_DASH_COOLDOWN =  8;
    /**
     * Counts down only while canPreSecondDash is false; on reaching 0 it is set back to 8 and the
     * flag turns true, so a cleared flag returns after 8 update calls.
     */
    public int preSecondDashCooldown = PRE_SECOND_DASH_COOLDOWN;
    public boolean canPreSecondDash = true;

    public final int DASH_COOLDOWN = 40;
    /**
     * Counts down once per update only after touchedGround is set and a dash flag is on; starting
     * from 40, both dash flags clear on the 40th such call.
     */
    public int dashCooldown = DASH_COOLDOWN;

    public boolean didDash = false;
    public boolean didDoubleDash = false;
    /**
     * Set on any update where method_24828 is true, and not cleared anywhere in this class.
     */
    public boolean touchedGround = false;

    /**
     * Grows by one per update while didDash is set and method_24828 is false; zeroed on each
     * update that steps the long cooldown.
     */
    public int timeInAir = 0;

    public PlayerDashAbilities() {
        
    }

    public void update(class_1657 player) {
        // All state changes are skipped on the client-side world, so there only the values written
        // from elsewhere apply.
        if (!player.method_37908().method_8608()) {
            if (this.didDash && !player.method_24828()) {
                this.timeInAir++;
            }
            if (player.method_24828()) {
                this.resetNumberOfDashes();
            }
            if (player.method_24828()) {
                this.touchedGround = true;
            }
            if (!this.canPreSecondDash) {
                this.preSecondDashCooldownTimer();
            }
            // Both branches need touchedGround, so the long cooldown runs only once the player is
            // grounded after a dash; for example, a dash followed by landing takes 40 more updates
            // to clear didDash.
            if ((this.touchedGround && this.didDash) || (this.touchedGround && this.didDoubleDash)) {
                this.dashCooldownTimer();
                this.timeInAir = 0;
            }
        }
    }

    public void writeNbt(class_2487 nbt) {
        class_2487 nbtCompound = new class_2487();

        nbtCompound.method_10569("numberOfDashes", this.numberOfDashes);
        nbtCompound.method_10569("preSecondDashCooldown", this.preSecondDashCooldown);
        nbtCompound.method_10569("timeInAir", this.timeInAir);
        nbtCompound.method_10556("canPreSecondDash", this.canPreSecondDash);
        nbtCompound.method_10569("dashCooldown", this.dashCooldown);
        nbtCompound.method_10556("didDash", this.didDash);
        nbtCompound.method_10556("didDoubleDash", this.didDoubleDash);
        nbtCompound.method_10556("touchedGround", this.touchedGround);

        nbt.method_10566("dashAbilities", nbtCompound);
    }

    /**
     * Reads only when dashAbilities is present as a field_33260 element; otherwise every field
     * keeps its current value. The keys must match those written by writeNbt.
     */
    public void readNbt(class_2487 nbt) {
        if (nbt.method_10573("dashAbilities", class_2520.field_33260)) {
            class_2487 nbtCompound = nbt.method_10562("dashAbilities");
            this.numberOfDashes = nbtCompound.method_10550("numberOfDashes");
            this.preSecondDashCooldown = nbtCompound.method_10550("preSecondDashCooldown");
            this.timeInAir = nbtCompound.method_10550("timeInAir");
            this.canPreSecondDash = nbtCompound.method_10577("canPreSecondDash");
            this.dashCooldown = nbtCompound.method_10550("dashCooldown");
            this.didDash = nbtCompound.method_10577("didDash");
            this.didDoubleDash = nbtCompound.method_10577("didDoubleDash");
            this.touchedGround = nbtCompound.method_10577("touchedGround");
        }
    }

    public int getNumberOfDashes() {
        return this.numberOfDashes;
    }

    public void setNumberOfDashes(int dashes) {
        this.numberOfDashes = dashes;
    }

    public void addToNumberOfDashes() {
        this.numberOfDashes++;
    }

    public void resetNumberOfDashes() {
        this.numberOfDashes = 0;
    }

    private void preSecondDashCooldownTimer() {
        this.preSecondDashCooldown--;
        if (this.preSecondDashCooldown == 0) {
            this.preSecondDashCooldown = this.PRE_SECOND_DASH_COOLDOWN;
            this.canPreSecondDash = true;
        }
    }

    private void dashCooldownTimer() {
        this.dashCooldown--;
        if (this.dashCooldown == 0) {
            this.dashCooldown = this.DASH_COOLDOWN;
            this.didDash = false;
            this.didDoubleDash = false;
        }
    }
}
