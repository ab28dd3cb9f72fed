package net.velnotro.modpackcore.modpack_core.mixins;

import net.minecraft.class_310;
import net.velnotro.modpackcore.modpack_core.ModpackCoreClient;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_310.class)
public class MinecraftClientMixin {
    @Inject(method = "getWindowTitle", at = @At("RETURN"), cancellable = true)
    private void getwindowtitle(CallbackInfoReturnable<String> cir) {
        // In a world the game's title ends with " - " and where the player is, e.g. "Singleplayer".
        int i = cir.getReturnValue().indexOf(" - ");
        if (i < 0) cir.setReturnValue(ModpackCoreClient.window_title);
        else cir.setReturnValue(ModpackCoreClient.process(ModpackCoreClient.endstyle.replace("{ending}", cir.getReturnValue().substring(i + 3)), ModpackCoreClient.config.EXINSTANCE));
    }
}
