/*
 * A class_410 confirmation screen for a message the modpack wants to send. The message becomes the
 * body text and the title is left empty. The constructor picks a heading and a red warning line,
 * and treats a message starting with "/" as a command. Rendering draws the parent screen first,
 * then both lines centred horizontally on top of it.
 */
package net.velnotro.modpackcore.modpack_core;

import it.unimi.dsi.fastutil.booleans.BooleanConsumer;

import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_332;
import net.minecraft.class_410;

public class ConfirmChatScreen extends class_410 {
    private class_2561 titleb;
    private class_2561 securemsg;

    public ConfirmChatScreen(BooleanConsumer callback, String message) {
        // The title is passed empty because titleb is drawn by method_25394 instead.
        super(callback, class_2561.method_30163(""), class_2561.method_30163(message));
        if (message.startsWith("/")) {
            titleb = class_2561.method_30163("The modpack is attempting to run the command:");
            securemsg = class_2561.method_30163("MAKE SURE THE COMMAND IS SAFE TO RUN!").method_36136(class_2583.field_24360.method_10982(true)).getFirst();
        }else {
            titleb = class_2561.method_30163("The modpack is attempting to type in chat:");
            securemsg = class_2561.method_30163("MAKE SURE THE CHAT MESSAGE IS OK TO SEND!").method_36136(class_2583.field_24360.method_10982(true)).getFirst();
        }
    }
    

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        context.method_27534(this.field_22793, this.titleb, this.field_22789 / 2, this.method_44660(), 0xFFFFFF);
        // Drawn at a fixed y of 60.
        context.method_27534(this.field_22793, this.securemsg, this.field_22789 / 2, 60, 0xFF0000);
    }
}
