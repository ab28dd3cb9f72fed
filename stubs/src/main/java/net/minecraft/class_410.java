// Stand-in for Minecraft's ConfirmScreen: a title, a message, and Yes and No buttons that answer the callback.
package net.minecraft;

import it.unimi.dsi.fastutil.booleans.BooleanConsumer;

/**
 * Draws the message on one line at a fixed height, whereas Minecraft's ConfirmScreen wraps a long
 * message over several lines.
 */
public class class_410 extends class_437 {
    private final BooleanConsumer callback;
    private final class_2561 title;
    private final class_2561 message;

    public class_410(BooleanConsumer callback, class_2561 title, class_2561 message) {
        this.callback = callback;
        this.title = title;
        this.message = message;
    }
    @Override
    protected void method_25426() {
        method_37063(class_4185.method_46430(class_2561.method_30163("Yes"), button -> callback.accept(true)).method_46434(field_22789 / 2 - 105, 100, 100, 20).method_46431());
        method_37063(class_4185.method_46430(class_2561.method_30163("No"), button -> callback.accept(false)).method_46434(field_22789 / 2 + 5, 100, 100, 20).method_46431());
    }
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        context.method_27534(field_22793, title, field_22789 / 2, method_44660(), 0xFFFFFF);
        context.method_27534(field_22793, message, field_22789 / 2, 80, 0xFFFFFF);
    }
    protected int method_44660() {
        return 40;
    }
}
