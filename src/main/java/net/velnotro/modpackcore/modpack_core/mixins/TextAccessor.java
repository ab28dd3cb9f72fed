/*
 * Mixin accessor that lets other code replace the hover text field on class_7077 instances.
 */
package net.velnotro.modpackcore.modpack_core.mixins;

import net.minecraft.class_2561;
import net.minecraft.class_7077;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_7077.class)
public interface TextAccessor {
    /**
     * Mutable lifts the field's final modifier, so the generated setter can assign it.
     */
    @Accessor
    @Mutable
    void setHoverText(class_2561 hoverText);
}
