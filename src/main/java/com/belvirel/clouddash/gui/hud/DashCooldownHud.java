/*
 * Draws a dash cooldown icon just below the centre of the screen when the config allows it. Cells
 * from a 96×16 texture are stacked as the player's dashCooldown counts down. The state is read
 * each frame through the DashProperties cast on the player.
 */
package com.belvirel.clouddash.gui.hud;

import static com.belvirel.clouddash.CloudDash.MODID;

import com.belvirel.clouddash.CloudDashClient;
import com.belvirel.clouddash.duck.DashProperties;
import com.belvirel.clouddash.gui.Draw;
import com.lanmelix.api.client.renderer.v1.AlternateHudRendererCallback;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4061;

@Environment(EnvType.CLIENT)
public class DashCooldownHud implements AlternateHudRendererCallback {
    /**
     * At 96 pixels wide, the strip holds six 16-pixel cells: u = 0 is drawn at 0.6, and u = 16 to
     * 80 are the five progress stages.
     */
    private final class_2960 DASH_COOLDOWN_TEXTURE = new class_2960(MODID, "textures/gui/dash_cooldown.png");
    private final class_310 client = class_310.method_1551();
    private final Draw draw = new Draw();

    @Override
    public void onHudRender(class_332 drawContext, float tickDelta) {
        class_1657 player = client.field_1724;

        if(CloudDashClient.CONFIG.getRenderHudIndicator()) {
            renderCooldown(drawContext, player);
        }
    }

    private void renderCooldown(class_332 context, class_1657 player) {
        // Subtracting 8 centres the 16-pixel icon; for example, a screen 240 pixels high gives y =
        // 123.
        int x = (context.method_51421() / 2) - 8;
        int y = (context.method_51443() / 2) + 3;

        if(player.method_7261(0.0F) < 1.0F && client.field_1690.method_42565().method_41753() == class_4061.field_18152) {//Move below the crosshair attack indicator while it is shown.
            y = (context.method_51443() / 2) + 12;
        }

        int dashCooldown = ((DashProperties)player).cloud_dash$getPlayerDashAbilities().dashCooldown;
        boolean didDoubleDash = ((DashProperties)player).cloud_dash$getPlayerDashAbilities().didDoubleDash;

        // After a double dash the base cell is shown even while dashCooldown is at its full 40;
        // the check inside the next block keeps it from being drawn twice.
        if(didDoubleDash) {
            draw.drawTexture(DASH_COOLDOWN_TEXTURE, x, y, 0, 0, 0, 16, 16, 96, 16, context, 0.6F);
        }

        // dashCooldown counts down from 40, so one more cell appears every 8 ticks. For example,
        // at 20 the checks against 40, 32 and 24 pass, and the cells at u = 16, 32 and 48 are
        // drawn.
        if(dashCooldown < 40) {
            if(!didDoubleDash) {
                draw.drawTexture(DASH_COOLDOWN_TEXTURE, x, y, 0, 0, 0, 16, 16, 96, 16, context, 0.6F);
            }

            draw.drawTexture(DASH_COOLDOWN_TEXTURE, x, y, 10, 16, 0, 16, 16, 96, 16, context, 1.0F);
        }
        if(dashCooldown < 32) {
            draw.drawTexture(DASH_COOLDOWN_TEXTURE, x, y, 10, 32, 0, 16, 16, 96, 16, context, 1.0F);
        }
        if(dashCooldown < 24) {
            draw.drawTexture(DASH_COOLDOWN_TEXTURE, x, y, 10, 48, 0, 16, 16, 96, 16, context, 1.0F);
        }
        if(dashCooldown < 16) {
            draw.drawTexture(DASH_COOLDOWN_TEXTURE, x, y, 10, 64, 0, 16, 16, 96, 16, context, 1.0F);
        }
        if(dashCooldown < 8) {
            draw.drawTexture(DASH_COOLDOWN_TEXTURE, x, y, 10, 80, 0, 16, 16, 96, 16, context, 1.0F);
        }
    }
}
