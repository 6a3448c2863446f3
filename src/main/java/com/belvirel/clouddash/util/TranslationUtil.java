/*
 * Builds a namespaced key by joining the type, the cloud-dash namespace and the id, so
 * translationKey("item", "dash") gives "item.cloud-dash.dash".
 */
package com.belvirel.clouddash.util;

public class TranslationUtil {
    public static String translationKey(String type, String id) {
        return type + ".cloud-dash." + id;
    }
}
