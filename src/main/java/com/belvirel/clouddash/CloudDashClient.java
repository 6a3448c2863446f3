/*
 * Client-only entry point: it hooks the dash cooldown HUD into the alternate HUD render event,
 * then sets up client packet handling and key bindings.
 */
package com.belvirel.clouddash;

import com.belvirel.clouddash.config.CloudDashConfig;
import com.belvirel.clouddash.gui.hud.DashCooldownHud;
import com.belvirel.clouddash.keybind.ModKeybinds;
import com.belvirel.clouddash.network.listener.ModClientPacketListener;
import com.lanmelix.api.client.renderer.v1.AlternateHudRendererCallback;

import dev.lanmelix.shadowhunter22sconfiglibrary.api.v1.config.ConfigRegistry;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class CloudDashClient implements ClientModInitializer {
    /**
     * Registered once when the class loads, before onInitializeClient runs; DashCooldownHud reads
     * its render toggle from this shared instance on every frame.
     */
    public static final CloudDashConfig CONFIG = ConfigRegistry.register(CloudDashConfig.class).getConfig();

    @Override
    public void onInitializeClient() {
        AlternateHudRendererCallback.EVENT.register(new DashCooldownHud());
        ModClientPacketListener.listener();
        ModKeybinds.listener();
    }
}
