/*
 * Read-only view of the three client options, implemented by both config backends.
 */
package dev.lanmelix.clouddash.config;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public interface CloudDashConfig {

    boolean getDoubleTapWithSpaceBar();

    boolean getDoubleTapWithHotKey();

    boolean getRenderHudIndicator();
}
