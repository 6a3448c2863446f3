/*
 * Builds mod-scoped keys, e.g. type key and id dash give key.cloud-dash.dash.
 */
package dev.lanmelix.clouddash.util;

public class TranslationUtil {

    public static String translationKey(String type, String id) {
        return type + ".cloud-dash." + id;
    }

}
