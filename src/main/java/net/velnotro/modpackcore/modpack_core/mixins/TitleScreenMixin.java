package net.velnotro.modpackcore.modpack_core.mixins;

import java.io.InputStream;
import java.net.URI;
import java.util.Objects;

import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_442;
import net.velnotro.modpackcore.modpack_core.CommonFunctions;
import net.velnotro.modpackcore.modpack_core.ModpackCoreClient;
import net.velnotro.modpackcore.modpack_core.MyTextWidget;
import net.velnotro.modpackcore.modpack_core.NewVersionScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_442.class)
public class TitleScreenMixin {
    @Unique
    private class_332 context;

    @Inject(method = "init", at = @At("RETURN"))
    private void init(CallbackInfo ci) {
        class_442 screen = (class_442) (Object) this;
        ModpackCoreClient.Defaults corners = ModpackCoreClient.title_screen;
        // The same places as the pause menu's corners.
        if (!Objects.equals(corners.top_left.text, "")) screen.method_37063(new MyTextWidget(2, 2, screen, corners.top_left, getassociatedaction(corners.top_left)));
        if (!Objects.equals(corners.top_right.text, "")) screen.method_37063(new MyTextWidget(screen.field_22789 - corners.top_right.getWidth() - 2, 2, screen, corners.top_right, getassociatedaction(corners.top_right)));
        if (!Objects.equals(corners.bottom_left.text, "")) screen.method_37063(new MyTextWidget(2, screen.field_22790 - 10, screen, corners.bottom_left, getassociatedaction(corners.bottom_left)));
        if (!Objects.equals(corners.bottom_right.text, "")) screen.method_37063(new MyTextWidget(screen.field_22789 - corners.bottom_right.getWidth() - 2, screen.field_22790 - 10, screen, corners.bottom_right, getassociatedaction(corners.bottom_right)));
        // The version check runs on the first title screen only.
        if (ModpackCoreClient.screencheckdone) return;
        ModpackCoreClient.screencheckdone = true;
        if (!ModpackCoreClient.donewversioncheck) return;
        try (InputStream page = URI.create(ModpackCoreClient.newversionurl).toURL().openStream()) {
            if (new String(page.readAllBytes()).contains(ModpackCoreClient.newmodpackversion)) class_310.method_1551().method_1507(new NewVersionScreen());
        } catch (Exception e) {
            ModpackCoreClient.LOGGER.error("Can't check for a new version at {}", ModpackCoreClient.newversionurl, e);
        }
    }

    @Inject(method = "render", at = @At("HEAD"))
    public void render(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        this.context = context;
    }

    @Unique
    public class_4185.class_4241 getassociatedaction(ModpackCoreClient.InfoComponent ic) {
        // With no world loaded, chat has nowhere to go: only openurl and copy get a click action.
        if (ic == null || ic.action == null || ic.metadata == null) {
            return null;
        }
        class_310 client = class_310.method_1551();

        return switch (ic.action) {
            case "openurl" -> x -> CommonFunctions.openurl(ic.metadata, client);
            case "copy" -> x -> CommonFunctions.copy2clipboard(ic.metadata, client, context);
            default -> null;
        };
    }
}
