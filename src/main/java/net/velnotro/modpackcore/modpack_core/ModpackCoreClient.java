/*
 * Client entry point that loads the modpack config and resolves {key} placeholders in its
 * flattened values. It publishes the results as static fields read by screens: window-title
 * strings, version-check settings, and the four corner text entries for the title screen and the
 * pause menu. InfoComponent wraps one text entry with its hex colour, action and data, and
 * Defaults groups four of them. onInitializeClient must run before these statics or
 * InfoComponent.from are used, because all of them depend on config.
 */
package net.velnotro.modpackcore.modpack_core;

import java.util.Map;
import java.util.Objects;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2561;
import net.minecraft.class_310;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ModpackCoreClient implements ClientModInitializer {
    public static final Logger LOGGER = LogManager.getLogger("Modpack Core");
    public static String window_title = "";
    public static String endstyle;
    public static JsonConfig config;
    public static class InfoComponent {
        public static final class_310 mc = class_310.method_1551();
        public String text = "";
        /**
         * Stays null when text is empty, so getText then returns null.
         */
        private class_2561 textT; 
        public String color = "FFFFFF";
        public String action;
        public String metadata;


        public int getWidth() {
            return mc.field_1772.method_27525(textT);
        }
        public class_2561 getText() {
            return textT;
        }
        /**
         * Parses color as hex, so "808080" gives 8421504, and null gives 0xFFFFFF. A non-hex
         * string throws NumberFormatException.
         */
        public int getColor() {
            if (color != null) return Integer.valueOf(color, 16);
            else return 0xFFFFFF;
        }
        public InfoComponent(String text, String color, String action, String metadata) {
            this.text = text;
            if (!Objects.equals(text, "")) this.textT = class_2561.method_30163(this.text);
            this.color = color;
            this.action = action;
            this.metadata = metadata;
        }
        public InfoComponent(String text) {
            this.text = text;
            if (!Objects.equals(text, "")) this.textT = class_2561.method_30163(this.text);
            this.color = null;
            this.action = null;
            this.metadata = null;
        }
        /**
         * Reads entry + ".text", ".color", ".action" and ".data" through getEX, falling back to
         * EXDEFAULTS. For example, "title_screen.top_left" reads "title_screen.top_left.text". The
         * static config must already be set.
         */
        public static InfoComponent from(String entry) {
            return new InfoComponent(config.getEX(entry+".text"), config.getEX(entry+".color"), config.getEX(entry+".action"), config.getEX(entry+".data"));
        }

    }


    /**
     * Instances serve both as default values, which JsonConfig serialises into nested maps, and as
     * the loaded corner entries.
     */
    public class Defaults {
        public InfoComponent top_left = new InfoComponent("");
        public InfoComponent top_right = new InfoComponent("");
        public InfoComponent bottom_left = new InfoComponent("");
        public InfoComponent bottom_right = new InfoComponent("");
        public Defaults() {
        }
        /**
         * gray is not read. Every call to this constructor sets all four corner colours to
         * "808080".
         */
        public Defaults(boolean gray) {
            this.top_left.color = "808080";
            this.top_right.color = "808080";
            this.bottom_left.color = "808080";
            this.bottom_right.color = "808080";
        }
        /**
         * Replaces the four entries in place and returns this, so new Defaults().from(...) yields
         * a filled instance.
         */
        public Defaults from(String entry) {
            this.top_left = InfoComponent.from(entry+".top_left");
            this.top_right = InfoComponent.from(entry+".top_right");
            this.bottom_left = InfoComponent.from(entry+".bottom_left");
            this.bottom_right = InfoComponent.from(entry+".bottom_right");
            return this;
        }
    }
    public static boolean donewversioncheck;
    public static String newmodpackversion;
    public static String newversionurl;
    public static String newversionmsg;
    public static String downloadwebsite;
    @Override
    public void onInitializeClient() {

        // Nested maps become dotted keys such as "simple.modpack_name". Strings can refer to other
        // keys in braces, which the loop below resolves with process.
        var defaults = Map.of(
            "title_screen", new Defaults(),
            "titles", Map.of(
                "window_title", "Minecraft {mcversion}*",
                "ending_style", "{titles.window_title} - {ending}"
            ),
            "modpack_version_checker", Map.of(
                "run_check", false,
                "url_to_check","https://modrinth.com/modpack/my-modpack/versions",
                "new_version","{simple.next_version}",
                "text_to_look_for","{simple.modpack_name} {simple.next_version}",
                "download_website","{modpack_version_checker.url_to_check}",
                "new_version_msg", "A new version of {simple.modpack_name} is available!"
            ),
            "pause_menu", new Defaults(true),
            "simple", Map.of(
                "modpack_name", "",
                "modpack_version", "{mcversion}-1.0",
                "next_version","{mcversion}-1.1"
            )
        );
        
        // This local shadows the static field until it is assigned below.
        JsonConfig config = new JsonConfig("amodpackcore", defaults, false);
        config.extractload();
        // endstyle is read before placeholders are resolved, so it keeps raw braces such as
        // {ending}.
        endstyle = config.getEX("titles.ending_style");

        LOGGER.info(config.INSTANCE);
        ModpackCoreClient.config = config;
    
        // Stored under the flat key mcversion so that {mcversion} can be substituted. It goes into
        // EXINSTANCE only.
        config.setEX("mcversion", FabricLoader.getInstance()
            .getModContainer("minecraft")
            .map(modContainer -> modContainer.getMetadata().getVersion().getFriendlyString())
            .orElse("Unknown version"));

        // Putting a value under an existing key does not change the map's structure, so the values
        // can be written back during iteration. It is a single pass, so with mcversion "Unknown
        // version", "Minecraft {mcversion}*" becomes "Minecraft Unknown version*". A placeholder
        // whose value has its own braces resolves only if the iteration order allows it.
        for (Map.Entry<String, Object> set : config.EXINSTANCE.entrySet()) {
            if (set.getValue() instanceof String) {
                config.EXINSTANCE.put(set.getKey(), process((String)set.getValue(), config.EXINSTANCE)); 
            }
        }
        window_title = config.getEX("titles.window_title");
        // Unboxed to boolean, so a non-boolean value in the file throws ClassCastException here.
        donewversioncheck = config.getEX("modpack_version_checker.run_check");
        newversionurl = config.getEX("modpack_version_checker.url_to_check");
        newmodpackversion = config.getEX("modpack_version_checker.text_to_look_for");
        newversionmsg = config.getEX("modpack_version_checker.new_version_msg");
        downloadwebsite = config.getEX("modpack_version_checker.download_website");
        // Built after the substitution loop, so the corner texts hold resolved values.
        title_screen = new Defaults().from("title_screen");
        pause_menu = new Defaults().from("pause_menu");

    }
    public static boolean screencheckdone = false;
    public static Map<String, Object> extracted;
    /**
     * Replaces each {key} with the matching value's toString, one entry at a time. For example,
     * "{simple.modpack_name} {simple.next_version}" with "Pack" and "1.1" gives "Pack 1.1". A null
     * value for a key that is present throws NullPointerException.
     */
    public static String process(String input, Map<String, Object> m) {
        for (Map.Entry<String, Object> set : m.entrySet()) {
            if (input.contains("{"+set.getKey()+"}")) {
                input = input.replace("{"+set.getKey()+"}", set.getValue().toString());
            }
        }
        return input;
    }
    public static Defaults title_screen;
    public static Defaults pause_menu;
}
