// Stand-in for Minecraft's PressableTextWidget: a button shown as its text, with an underlined copy for hovering.
package net.minecraft;

public class class_7077 extends class_4185 {
    private final class_2561 field_39501;

    public class_7077(int x, int y, int width, int height, class_2561 text, class_4241 onPress, class_327 textRenderer) {
        super(x, y, width, height, text, onPress);
        this.field_39501 = class_2564.method_10889(text.method_27661(), class_2583.field_24360.method_30938(true));
    }
}
