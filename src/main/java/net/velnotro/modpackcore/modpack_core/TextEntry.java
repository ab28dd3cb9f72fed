/*
 * Holds one line of window text with its color and an action/data pair, built from literal strings
 * or from config keys under "core.window." plus a root name. Its rendered width is measured
 * through the shared client's field_1772.
 */
package net.velnotro.modpackcore.modpack_core;

import net.minecraft.class_2561;
import net.minecraft.class_310;

public class TextEntry {
    /**
     * Static instance fetched once, when the class loads; getWidth relies on it.
     */
    public static final class_310 client = class_310.method_1551();
    public class_2561 text;
    int color;
    public String action;
    public String data;


    public int getWidth() {
        // Recomputed on each call from the current text, so reassigning the public text field
        // changes the result.
        return client.field_1772.method_27525(this.text);
    }

    TextEntry(String text) {
        this.text = class_2561.method_30163(text);
        // Defaults to white, with empty action and data rather than null.
        this.color = 0xFFFFFF;
        this.action = "";
        this.data = "";
    }

    TextEntry(String text, int color, String action, String data) {
        this.text = class_2561.method_30163(text);
        this.color = color;
        this.action = action;
        this.data = data;
    }

    TextEntry(String miniroot, SimpleConfig config) {
        // Keys derive from miniroot: "title" reads "core.window.title", then
        // "core.window.title.color", ".action" and ".data". Missing keys give empty text, white
        // and empty strings.
        this.text = class_2561.method_30163(config.getOrDefault("core.window." + miniroot, ""));
        this.color = config.getHexOrDefault("core.window." + miniroot + ".color", 0xFFFFFF);
        this.action = config.getOrDefault("core.window." + miniroot + ".action", "");
        this.data = config.getOrDefault("core.window." + miniroot + ".data", "");
    }

    // The flag only selects this overload, which defaults the color to gray
    TextEntry(String miniroot, SimpleConfig config, boolean gray) {
        this.text = class_2561.method_30163(config.getOrDefault("core.window." + miniroot, ""));
        this.color = config.getHexOrDefault("core.window." + miniroot + ".color", 0x808080);
        this.action = config.getOrDefault("core.window." + miniroot + ".action", "");
        this.data = config.getOrDefault("core.window." + miniroot + ".data", "");
    }
}
