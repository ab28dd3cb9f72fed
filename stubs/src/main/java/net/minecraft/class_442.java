// Stand-in for Minecraft's TitleScreen: an empty menu that mods add to.
package net.minecraft;

public class class_442 extends class_437 {
    public class_442(boolean doBackgroundFade) {
    }
    @Override
    protected void method_25426() {
    }
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
    }
}
