// Stand-in for Minecraft's Texts: fills a text's style from another where it has none.
package net.minecraft;

public class class_2564 {
    public static class_5250 method_10889(class_5250 text, class_2583 style) {
        text.style = text.style.withparent(style);
        return text;
    }
}
