/*
 * Registers the dash key and, only when a config library mod is loaded, a key that opens a config
 * screen. Each client tick it advances two separate double-tap trackers and opens the config
 * screen if requested. It then sends a dash packet carrying the current movement direction when
 * the hotkey or the space bar triggers, according to the client config. The space-bar check runs
 * after the hotkey check, so both can send in the same tick.
 */
package dev.lanmelix.clouddash.keybind;

import dev.lanmelix.clouddash.CloudDashClient;
import dev.lanmelix.clouddash.config.Service;
import dev.lanmelix.clouddash.network.packet.c2s.DashKeyBindPressedC2SPacket;
import dev.lanmelix.clouddash.option.enums.PressedKeyHelper;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;
import net.minecraft.class_437;

import org.jetbrains.annotations.Nullable;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class ModKeybinds {
    
    /**
     * Keyboard binding named key.cloud-dash.dash, defaulting to R, in the mod's own controls
     * category.
     */
    private static final class_304 DASH_KEY_BIND = KeyBindingHelper.registerKeyBinding(new class_304("key.cloud-dash.dash",
        class_3675.class_307.field_1668, GLFW.GLFW_KEY_R, "category.cloud-dash.mod"));

    @Nullable
    private static class_304 openConfigKeyBind;

    static {
        // This stays null unless that mod is loaded, which is why the tick handler null-checks it.
        if (FabricLoader.getInstance().isModLoaded("shadowhunter22s-config-library")) {
            openConfigKeyBind = KeyBindingHelper.registerKeyBinding(new class_304("key.cloud-dash.configScreen",
                class_3675.class_307.field_1668, GLFW.GLFW_KEY_J, "category.cloud-dash.mod"));
        }
    }

    /**
     * Each call registers another tick handler with its own trackers, so calling this twice would
     * send every dash packet twice.
     */
    public static void listener() {

        // Separate trackers keep space-bar and hotkey taps from counting toward each other's
        // double tap.
        DoubleTapDash doubleTapDashSpaceBar = new DoubleTapDash();
        DoubleTapDash doubleTapDashHotKey = new DoubleTapDash();

        ClientTickEvents.START_CLIENT_TICK.register(client -> {

            // Nothing runs without a player, so the trackers do not advance between worlds.
            if (client.field_1724 == null) return;

            doubleTapDashSpaceBar.tick();
            doubleTapDashHotKey.tick();

            // This checks on every tick while the key is held, and nothing opens if the service
            // returns null.
            if (openConfigKeyBind != null && openConfigKeyBind.method_1434()) {
                class_437 configScreen = Service.getService().getConfigScreen(client.field_1755);
                if (configScreen != null) client.method_1507(configScreen);
            }
            
            // In double-tap mode two quick presses send one packet. Otherwise a packet goes out on
            // every tick the key is held.
            if (CloudDashClient.CONFIG.getDoubleTapWithHotKey()) {
                if (doubleTapDashHotKey.didDoubleTap(client, DASH_KEY_BIND)) {
                    sendPacket(getKeyBeingPressed(client));
                    doubleTapDashHotKey.reset();
                }
            } else {
                if (DASH_KEY_BIND.method_1434()){
                    sendPacket(getKeyBeingPressed(client));
                }
            }

            // The space bar only ever dashes by double tap, using the game's field_1903 binding.
            if (CloudDashClient.CONFIG.getDoubleTapWithSpaceBar() &&
                    doubleTapDashSpaceBar.didDoubleTap(client, client.field_1690.field_1903)) {
                sendPacket(getKeyBeingPressed(client));
                doubleTapDashSpaceBar.reset();
            }
        });

    }

    /**
     * The first argument is always true; the direction code is the only value that varies.
     */
    private static void sendPacket(int keyBeingPressed) {
        ClientPlayNetworking.send(new DashKeyBindPressedC2SPacket(true, keyBeingPressed));
    }

    private static int getKeyBeingPressed(class_310 client) {

        // Holding both field_1849 (mapped to D below) and field_1913 (A) gives -1 before W is
        // checked; for example, W+A+D yields -1.
        if (client.field_1690.field_1849.method_1434() && client.field_1690.field_1913.method_1434()) return -1;
        
        int keyBeingPressed;
        // The first held key wins in the order W, A, S, D, so W+D yields W's code; with none held
        // the result is -1.
        if (client.field_1690.field_1894.method_1434()) {
            keyBeingPressed = PressedKeyHelper.W.getCode();
        } else if (client.field_1690.field_1913.method_1434()) {
            keyBeingPressed = PressedKeyHelper.A.getCode();
        } else if (client.field_1690.field_1881.method_1434()) {
            keyBeingPressed = PressedKeyHelper.S.getCode();
        } else if (client.field_1690.field_1849.method_1434()) {
            keyBeingPressed = PressedKeyHelper.D.getCode();
        } else {
            keyBeingPressed = -1;
        }

        return keyBeingPressed;
    }
}
