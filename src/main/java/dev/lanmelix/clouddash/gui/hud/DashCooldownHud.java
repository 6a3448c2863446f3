/*
 * Draws a 16x16 dash-cooldown icon just below the crosshair when the client config enables the HUD
 * indicator. It reads dashCooldown and didDoubleDash from the local player's PlayerDashAbilities.
 * It then layers frames from a six-frame strip so that more segments fill in as the cooldown falls
 * from 40 toward 0.
 */
package dev.lanmelix.clouddash.gui.hud;

import com.lanmelix.api.client.renderer.v1.AlternateHudRendererCallback;

import dev.lanmelix.clouddash.CloudDashClient;
import dev.lanmelix.clouddash.duck.DashProperties;
import dev.lanmelix.clouddash.gui.Draw;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4061;
import net.minecraft.class_9779;

@Environment(EnvType.CLIENT)
public class DashCooldownHud implements AlternateHudRendererCallback {
	
	/**
	 * A 96x16 strip of six 16x16 frames: u=0 is the outline, and u=16 to 80 are five fill
	 * segments.
	 */
	private final class_2960 DASH_COOLDOWN_TEXTURE =
		class_2960.method_60655("cloud-dash", "textures/gui/dash_cooldown.png");

	private final class_310 client = class_310.method_1551();
	private final Draw draw = new Draw();

	@Override
	public void onHudRender(class_332 drawContext, class_9779 renderTickCounter) {

		class_1657 player = this.client.field_1724;

		if (CloudDashClient.CONFIG.getRenderHudIndicator()) {
			this.renderCooldown(drawContext, player);
		}

	}

	private void renderCooldown(class_332 context, class_1657 player) {

		// Subtracting 8 centres the 16-pixel icon horizontally, and the +3 places it just under
		// the screen centre.
		int x = context.method_51421() / 2 - 8;
		int y = context.method_51443() / 2 + 3;

		// When method_7261(0.0F) is below 1 and the option equals class_4061.field_18152, the icon
		// drops to 12 below the centre.
		if (player.method_7261(0.0F) < 1.0F &&
				this.client.field_1690.method_42565().method_41753() == class_4061.field_18152) {
			y = context.method_51443() / 2 + 12;
		}
	
		int dashCooldown = ((DashProperties)player).cloud_dash$getPlayerDashAbilities().dashCooldown;
		boolean didDoubleDash = ((DashProperties)player).cloud_dash$getPlayerDashAbilities().didDoubleDash;

		// Outline
		if (didDoubleDash){
			// After a double dash the outline shows even at full cooldown, drawn with 153 rather
			// than the 255 used for fills.
			draw.drawTexture(this.DASH_COOLDOWN_TEXTURE, x, y, 0f, 0f, 16, 16, 96, 16, context, 153);
		}

		// The !didDoubleDash check keeps the outline from being drawn twice. For example, at
		// dashCooldown 20 the segments at u=16, 32 and 48 draw (20 is below 40, 32 and 24), while
		// u=64 and 80 do not.
		if (dashCooldown < 40) {
			// Outline
			if (!didDoubleDash) {
				draw.drawTexture(this.DASH_COOLDOWN_TEXTURE, x, y, 0f, 0f, 16, 16, 96, 16, context, 153);
			}
			draw.drawTexture(this.DASH_COOLDOWN_TEXTURE, x, y, 16f, 0f, 16, 16, 96, 16, context, 255);
		}
			
		if (dashCooldown < 32)
			draw.drawTexture(this.DASH_COOLDOWN_TEXTURE, x, y, 32f, 0f, 16, 16, 96, 16, context, 255);
		if (dashCooldown < 24)
			draw.drawTexture(this.DASH_COOLDOWN_TEXTURE, x, y, 48f, 0f, 16, 16, 96, 16, context, 255);
		if (dashCooldown < 16)
			draw.drawTexture(this.DASH_COOLDOWN_TEXTURE, x, y, 64f, 0f, 16, 16, 96, 16, context, 255);
		if (dashCooldown < 8)
			draw.drawTexture(this.DASH_COOLDOWN_TEXTURE, x, y, 80f, 0f, 16, 16, 96, 16, context, 255);

	}

}
