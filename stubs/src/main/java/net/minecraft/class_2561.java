// Stand-in for Minecraft's Text: a string with a style; it prints as the quoted string and its bold or underline.
package net.minecraft;

import java.util.List;

public class class_2561 {
    public final String string;
    public class_2583 style;

    class_2561(String string, class_2583 style) {
        this.string = string;
        this.style = style;
    }
    public static class_2561 method_30163(String string) {
        return method_43470(string);
    }
    public static class_5250 method_43470(String string) {
        return new class_5250(string, class_2583.field_24360);
    }
    public List<class_2561> method_36136(class_2583 style) {
        return List.of(new class_5250(string, this.style.withparent(style)));
    }
    public class_5250 method_27661() {
        return new class_5250(string, style);
    }
    @Override
    public String toString() {
        return "\"" + string + "\"" + (style.bold ? " bold" : "") + (style.underline ? " underline" : "");
    }
}
