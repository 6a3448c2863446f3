/*
 * Holds the tag key cloud-dash:mod_enchantments over registry key field_41265, built by of.
 */
package dev.lanmelix.clouddash.registry.tag;

import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class ModEnchantmentTags {
    /**
     * Only the key is created here; this class does not define which enchantments belong to the
     * tag. The field is static but not final.
     */
    public static class_6862<class_1887> MOD_ENCHANTMENTS = of("mod_enchantments");

    private static class_6862<class_1887> of(String id) {
        return class_6862.method_40092(class_7924.field_41265, class_2960.method_60655("cloud-dash", id));
    }
}
