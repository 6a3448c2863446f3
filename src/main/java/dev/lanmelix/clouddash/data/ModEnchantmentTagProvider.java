/*
 * Generates enchantment tag data that puts DASH into three tags: the mod's own MOD_ENCHANTMENTS
 * and the two tags named by class_9636.field_51557 and class_9636.field_51539. Each tag is filled
 * with the same method_10512 and method_46835 pair.
 */
package dev.lanmelix.clouddash.data;

import dev.lanmelix.clouddash.registry.ModEnchantments;
import dev.lanmelix.clouddash.registry.tag.ModEnchantmentTags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.class_7225;
import net.minecraft.class_7784;
import net.minecraft.class_9636;
import net.minecraft.class_9676;

public class ModEnchantmentTagProvider extends class_9676 {


    public ModEnchantmentTagProvider(class_7784 dataOutput, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(dataOutput, registriesFuture);
    }

    @Override
    protected void method_10514(class_7225.class_7874 lookup) {
        // To add DASH to another tag, repeat this two-call pattern with that tag.
        this.method_10512(ModEnchantmentTags.MOD_ENCHANTMENTS)
                .method_46835(ModEnchantments.DASH);

        this.method_10512(class_9636.field_51557)
                .method_46835(ModEnchantments.DASH);

        this.method_10512(class_9636.field_51539)
                .method_46835(ModEnchantments.DASH);
    }
}
