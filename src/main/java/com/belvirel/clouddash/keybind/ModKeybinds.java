/*
 * Registers two key bindings, dash (default R) and open config (default J), and a start-of-tick
 * client handler that turns presses into dash requests. The handler ages two independent
 * DoubleTapDash detectors, one for the dash key and one for field_1903 of field_1690. Depending on
 * the config, it sends a DashKeyBindPressedC2SPacket on a double tap or while the dash key is
 * held. Each packet carries a movement code from getKeyBeingPressed, so the server can aim the
 * dash.
 */
package com.belvirel.clouddash.keybind;

import com.belvirel.clouddash.CloudDashClient;
import com.belvirel.clouddash.config.CloudDashConfig;
import com.belvirel.clouddash.network.packet.c2s.DashKeyBindPressedC2SPacket;
import com.belvirel.clouddash.option.enums.PressedKeyHelper;

import dev.lanmelix.shadowhunter22sconfiglibrary.api.v1.config.ConfigRegistry;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class ModKeybinds {
    private static final class_304 dashKeyBind = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.cloud-dash.dash",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_R,
            "category.cloud-dash.mod"
    ));
    private static final class_304 openConfigKeyBind = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.cloud-dash.configScreen",
            class_3675.class_307.field_1668,
            GLFW.GLFW_KEY_J,
            "category.cloud-dash.mod"
    ));

    /**
     * Both detectors are captured by the lambda, so their state lives as long as the registered
     * handler.
     */
    public static void listener() {
        DoubleTapDash doubleTapDashSpaceBar = new DoubleTapDash();
        DoubleTapDash doubleTapDashHotKey = new DoubleTapDash();

        ClientTickEvents.START_CLIENT_TICK.register((client) -> {
            // With no player the handler returns before tick(), so the detectors' windows do not
            // advance.
            if (client.field_1724 == null) return;
            doubleTapDashSpaceBar.tick();
            doubleTapDashHotKey.tick();

            // Runs every tick the key is held, so the screen is set again on each such tick.
            if (openConfigKeyBind.method_1434()) {
                client.method_1507(ConfigRegistry.getConfigScreen(CloudDashConfig.class, client.field_1755).get());
            }

            // In double-tap mode a single press sends nothing. Otherwise a packet goes out on
            // every tick the key is held, and the server's cooldown checks decide whether a dash
            // happens.
            if (CloudDashClient.CONFIG.getDoubleTapWithHotKey()) {
                if (doubleTapDashHotKey.didDoubleTap(client, dashKeyBind)) {
                    sendPacket(true, getKeyBeingPressed(client));
                    doubleTapDashHotKey.reset();
                }
            } else if (dashKeyBind.method_1434()) {
                sendPacket(true, getKeyBeingPressed(client));
            }

            // Checked independently of the dash key, so both paths can send a packet in the same
            // tick.
            if (CloudDashClient.CONFIG.getDoubleTapWithSpaceBar() && doubleTapDashSpaceBar.didDoubleTap(client, client.field_1690.field_1903)) {
                sendPacket(true, getKeyBeingPressed(client));
                doubleTapDashSpaceBar.reset();
            }
        });
    }

    private static void sendPacket(boolean dashKeyBindWasPressed, int keyBeingPressed) {
        ClientPlayNetworking.send(new DashKeyBindPressedC2SPacket(dashKeyBindWasPressed, keyBeingPressed));
    }

    /**
     * Returns the code of the first held binding in W, A, S, D order, or -1 if none is held.
     */
    private static int getKeyBeingPressed(class_310 client) {
        // The A and D bindings held together return -1 before the order is checked. W plus A plus
        // D therefore gives -1, not W's code.
        if (client.field_1690.field_1913.method_1434() && client.field_1690.field_1849.method_1434()) {
            return -1;
        }

        int keyBeingPressed;

        if (client.field_1690.field_1894.method_1434()) {
            keyBeingPressed = PressedKeyHelper.W.getCode();
        } else if (client.field_1690.field_1913.method_1434()) {
            keyBeingPressed = PressedKeyHelper.A.getCode();
        } else if (client.field_1690.field_1881.method_1434()) {
            keyBeingPressed = PressedKeyHelper.S.getCode();
        } else if (client.field_1690.field_1849.method_1434()) {
            keyBeingPressed = PressedKeyHelper.D.getCode();
        } else {
            return -1;
        }

        return keyBeingPressed;
    }
}
