// Stand-in for Minecraft's client (MinecraftClient): a fixed 320x240 window whose title, screens and events print to standard output.
package net.minecraft;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;

public class class_310 {
    public static final String VERSION = "1.21.1";
    private static class_310 instance;
    public final class_309 field_1774 = new class_309();
    public final class_315 field_1690 = new class_315(FabricLoader.getInstance().getGameDir());
    public final class_327 field_1772 = new class_327();
    private final class_374 toasts = new class_374();
    public class_437 field_1755;
    public class_746 field_1724;
    private String title;

    public class_310() {
        instance = this;
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        method_24288();
        method_1507(new class_442(false));
    }
    public static class_310 method_1551() {
        return instance;
    }
    public class_374 method_1566() {
        return toasts;
    }
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) screen.init(this, 320, 240);
    }
    private String method_24287() {
        return "Minecraft* " + VERSION + (field_1724 != null ? " - Singleplayer" : "");
    }
    public void method_24288() {
        String t = method_24287();
        if (!t.equals(title)) System.out.println("window title: " + (title = t));
    }
}
