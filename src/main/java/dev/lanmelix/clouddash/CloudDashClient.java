/*
 * Client-only setup: the config is loaded through whichever Service backend is present, and on
 * client start the config migration runs before the cooldown HUD, client packet listener and
 * keybind listener are hooked up.
 */
package dev.lanmelix.clouddash;

import com.lanmelix.api.client.renderer.v1.AlternateHudRendererCallback;

import dev.lanmelix.clouddash.config.CloudDashConfig;
import dev.lanmelix.clouddash.config.Service;
import dev.lanmelix.clouddash.gui.hud.DashCooldownHud;
import dev.lanmelix.clouddash.keybind.ModKeybinds;
import dev.lanmelix.clouddash.network.listener.ModClientPacketListener;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class CloudDashClient implements ClientModInitializer {

    /**
     * Built during class initialization, before onInitializeClient runs; CloudDashConfigMigration
     * casts this value to LibraryConfig.
     */
    public static final CloudDashConfig CONFIG = Service.getService().registerConfig();

    @Override
    public void onInitializeClient() {
        // getService builds a new Service object on each call, picking the backend by the same
        // loaded-mod check that chose the one behind CONFIG.
        Service.getService().configMigration();

        AlternateHudRendererCallback.EVENT.register(new DashCooldownHud());
        ModClientPacketListener.listener();
        ModKeybinds.listener();
    }
}
