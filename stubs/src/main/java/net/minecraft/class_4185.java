// Stand-in for Minecraft's ButtonWidget: a box with a text and a press action; rendering prints it.
package net.minecraft;

public class class_4185 {
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private final class_2561 message;
    private final class_4241 onPress;
    private boolean hovered;
    public float field_22765 = 1.0F;

    protected class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
        this.onPress = onPress;
    }
    public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
        return new class_7840(message, onPress);
    }
    public void method_25306() {
        onPress.onPress(this);
    }
    /**
     * Empty in this stub, unlike Minecraft, where this plays the button click sound through the
     * given sound manager.
     */
    public void method_25354(class_1144 soundManager) {
    }
    public boolean isover(int mouseX, int mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }
    public boolean method_25367() {
        return hovered;
    }
    public int method_46426() {
        return x;
    }
    public int method_46427() {
        return y;
    }
    public void render(class_332 context, int mouseX, int mouseY, float delta) {
        hovered = isover(mouseX, mouseY);
        method_48579(context, mouseX, mouseY, delta);
    }
    /**
     * Only prints the box and its text, where Minecraft draws the button's background and label.
     */
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        System.out.println("button " + x + " " + y + " " + width + " " + height + " " + message);
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public static class class_7840 {
        private final class_2561 message;
        private final class_4241 onPress;
        private int x;
        private int y;
        private int width;
        private int height;

        class_7840(class_2561 message, class_4241 onPress) {
            this.message = message;
            this.onPress = onPress;
        }
        public class_7840 method_46434(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }
        public class_4185 method_46431() {
            return new class_4185(x, y, width, height, message, onPress);
        }
    }
}
