// Stand-in for Minecraft's DrawContext: no renderer; each text it is asked to draw is printed with its place and ARGB colour.
package net.minecraft;

public class class_332 {
    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        method_27535(textRenderer, text, centerX - textRenderer.method_27525(text) / 2, y, color);
    }
    public void method_27535(class_327 textRenderer, class_2561 text, int x, int y, int color) {
        System.out.printf("text %d %d #%08X %s%n", x, y, color, text);
    }
}
