/*
 * Adds clickable text widgets to the corners of the class_433 screen when its init returns, one
 * for each configured pause_menu corner whose text is non-empty. Each widget's click handler comes
 * from getassociatedaction, which maps the component's action string to opening a URL, sending
 * chat after confirmation, or copying to the clipboard. The render hook stores the latest draw
 * context in a field, and the copy handler reads that field.
 */
package net.velnotro.modpackcore.modpack_core.mixins;

import java.util.Objects;

import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_433;
import net.velnotro.modpackcore.modpack_core.CommonFunctions;
import net.velnotro.modpackcore.modpack_core.ConfirmChatScreen;
import net.velnotro.modpackcore.modpack_core.ModpackCoreClient;
import net.velnotro.modpackcore.modpack_core.MyTextWidget;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_433.class)
public class GameMenuScreenMixin {
    /**
     * Set at the start of every render and read by the copy handler at click time, not when the
     * handler is built.
     */
    @Unique
    private class_332 context;




    @Inject(method = "init", at = @At("RETURN"))
    private void init(CallbackInfo ci) {
        class_310 client = class_310.method_1551();
        // field_1755 is dereferenced below for its width and height, so it has to be set when init
        // returns.
        assert client.field_1755 != null;
        // A corner with empty text gets no widget at all.
        if (!Objects.equals(ModpackCoreClient.pause_menu.top_left.text, "")) {
            ((class_433) (Object) this).method_37063(new MyTextWidget(2, 2, client.field_1755, ModpackCoreClient.pause_menu.top_left, getassociatedaction(ModpackCoreClient.pause_menu.top_left)));
        }
        // Right-hand widgets subtract their own width plus a 2 pixel margin, e.g. a screen width
        // of 320 and a 50-wide component give x = 320 - 50 - 2 = 268. Bottom widgets sit 10 above
        // the screen height.
        if (!Objects.equals(ModpackCoreClient.pause_menu.top_right.text, "")) {
            ((class_433) (Object) this).method_37063(new MyTextWidget(client.field_1755.field_22789 - ModpackCoreClient.pause_menu.top_right.getWidth() - 2, 2, client.field_1755, ModpackCoreClient.pause_menu.top_right, getassociatedaction(ModpackCoreClient.pause_menu.top_right)));
        }
        if (!Objects.equals(ModpackCoreClient.pause_menu.bottom_left.text, "")) {
            ((class_433) (Object) this).method_37063(new MyTextWidget(2, client.field_1755.field_22790 - 10, client.field_1755, ModpackCoreClient.pause_menu.bottom_left, getassociatedaction(ModpackCoreClient.pause_menu.bottom_left)));
        }
        if (!Objects.equals(ModpackCoreClient.pause_menu.bottom_right.text, "")) {
            ((class_433) (Object) this).method_37063(new MyTextWidget(client.field_1755.field_22789 - ModpackCoreClient.pause_menu.bottom_right.getWidth() - 2, client.field_1755.field_22790 - 10, client.field_1755, ModpackCoreClient.pause_menu.bottom_right, getassociatedaction(ModpackCoreClient.pause_menu.bottom_right)));
        }
    }


    @Unique
    private void sendmessage(String message, class_310 client) {
        // The callback runs on either choice and reopens this screen afterwards, so declining just
        // returns here.
        client.method_1507(new ConfirmChatScreen(confirmed -> {
            if (confirmed) {
                // A leading slash marks a command: the slash is stripped and the rest goes to
                // method_45730. Any other text goes whole through method_45729.
                if (message.startsWith("/")) {
                    client.field_1724.field_3944.method_45730(message.substring(1));
                } else {
                    client.field_1724.field_3944.method_45729(message);
                }
            }
            client.method_1507((class_433)(Object) this);
        }, message));
    }

    @Inject(method = "render",
            at = @At("HEAD"))
    public void render(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        this.context = context;
    }

    @Unique
    public class_4185.class_4241 getassociatedaction(ModpackCoreClient.InfoComponent ic) {
        // Missing action or metadata yields no handler, and so does an unrecognised action through
        // the default branch.
        if (ic == null || ic.action == null || ic.metadata == null) {
            return null;
        }
        class_310 client = class_310.method_1551();

        return switch (ic.action) {
            case "openurl" -> x -> CommonFunctions.openurl(ic.metadata,client);
            case "chat" -> x -> sendmessage(ic.metadata, client);
            case "copy" -> x -> CommonFunctions.copy2clipboard(ic.metadata, client, context);
            default -> null;
        };
    }

}
