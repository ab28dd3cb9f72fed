package net.velnotro.modpackcore.modpack_core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Runs the README's start (the launcher with the stand-in game) in a child JVM on a config written here.
class GameTest {
    @TempDir
    Path dir;

    static final String PAUSE = """
        {"pause_menu": {
          "top_left": {"text": "Site", "color": "808080", "action": "openurl", "data": "%s"},
          "top_right": {"text": "Cmd", "color": "808080", "action": "chat", "data": "/say hi"},
          "bottom_left": {"text": "Say", "color": "808080", "action": "chat", "data": "hello"},
          "bottom_right": {"text": "Copy", "color": "808080", "action": "copy", "data": "copied"}}}
        """;
    static final String MENU = "screen: class_433\ntext 2 2 #FF808080 \"Site\"\ntext 300 2 #FF808080 \"Cmd\"\ntext 2 230 #FF808080 \"Say\"\ntext 294 230 #FF808080 \"Copy\"\n";

    String run(String config, String options, String... commands) throws Exception {
        Files.createDirectories(dir.resolve("config"));
        if (config != null) Files.writeString(dir.resolve("config/amodpackcore.json"), config);
        if (options != null) Files.writeString(dir.resolve("options.txt"), options);
        Process game = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp", System.getProperty("java.class.path"),
            "net.fabricmc.loader.launch.Launcher", "--gameDir", dir.toString()).redirectErrorStream(true).start();
        try (var in = game.getOutputStream()) {
            in.write(String.join("\n", commands).getBytes());
        }
        String out = new String(game.getInputStream().readAllBytes());
        assertEquals(0, game.waitFor(), out);
        return out;
    }

    @Test
    void firststartwritesdefaultsandlaterstartsfillplaceholders() throws Exception {
        String out = run(null, null);
        String written = Files.readString(dir.resolve("config/amodpackcore.json"));
        for (String group : new String[] {"title_screen", "titles", "modpack_version_checker", "pause_menu", "simple"}) assertTrue(written.contains("\"" + group + "\""), group);
        assertTrue(out.contains("[INFO] [Modpack Core] {") && out.contains("window title: Minecraft 1.21.1*\n"), out);
        out = run("""
            {"simple": {"modpack_name": "Pack"}, "titles": {"window_title": "{simple.modpack_name} for {mcversion}"},
             "pause_menu": {"top_left": {"text": "{simple.modpack_name} {mcversion}"}}}""", null, "join", "esc");
        assertTrue(out.contains("window title: Pack for 1.21.1\nscreen: class_442\nwindow title: Pack for 1.21.1 - Singleplayer\n"), out);
        assertTrue(out.contains("text 2 2 #FF808080 \"Pack 1.21.1\"\n"), out);
    }

    @Test
    void windowtitle() throws Exception {
        String out = run("{\"titles\": {\"window_title\": \"My Pack {mcversion}\", \"ending_style\": \"{ending} | {titles.window_title}\"}}", null, "join");
        assertTrue(out.contains("window title: My Pack 1.21.1\nscreen: class_442\nwindow title: Singleplayer | My Pack 1.21.1\n"), out);
    }

    @Test
    void pausemenucorners() throws Exception {
        String out = run("""
            {"pause_menu": {
              "top_left": {"text": "Site", "color": "808080", "action": "openurl", "data": "https://example.com"},
              "top_right": {"text": "Info", "color": "FF0000"},
              "bottom_left": {"text": "", "color": "808080"},
              "bottom_right": {"text": "Copy", "action": "copy", "data": "x"}}}""", null, "join", "esc", "move 3 3", "move 300 3");
        String menu = "text 2 2 #FF808080 \"Site\"%s\ntext 294 2 #FFFF0000 \"Info\"\ntext 294 230 #FF808080 \"Copy\"\n";
        assertTrue(out.contains("screen: class_433\n" + menu.formatted("") + "screen: class_433\n" + menu.formatted(" underline") + "screen: class_433\n" + menu.formatted("")), out);
        assertFalse(out.contains("text 2 230"), out);
    }

    @Test
    void openurl() throws Exception {
        String out = run(PAUSE.formatted("https://example.com/a"), null, "join", "esc", "click 3 3", "click 60 110", "click 3 3", "click 200 110");
        assertTrue(out.contains("screen: class_407\nbutton 55 100 100 20 \"Yes\""), out);
        assertTrue(out.contains("browser: https://example.com/a\n" + MENU), out);
        assertEquals(1, out.split("browser:").length - 1, out);
        assertTrue(out.endsWith(MENU), out);
        out = run(PAUSE.formatted("https://example.com/a b"), null, "join", "esc", "click 3 3");
        assertTrue(out.contains("[ERROR] [Modpack Core] Can't open url for https://example.com/a b"), out);
        assertFalse(out.contains("screen: class_407"), out);
        out = run(PAUSE.formatted("https://example.com/a"), "chatLinksPrompt:false", "join", "esc", "click 3 3");
        assertTrue(out.contains("browser: https://example.com/a\nscreen: class_433\n"), out);
        out = run(PAUSE.formatted("https://example.com/a"), "chatLinks:false", "join", "esc", "click 3 3");
        assertFalse(out.contains("browser:") || out.contains("class_407") || out.contains("ERROR"), out);
    }

    @Test
    void chat() throws Exception {
        String out = run(PAUSE.formatted("https://example.com"), null, "join", "esc", "click 300 3", "click 60 110", "click 3 232", "click 60 110", "click 3 232", "click 200 110");
        assertTrue(out.contains("text 25 40 #00FFFFFF \"The modpack is attempting to run the command:\"\ntext 49 60 #00FF0000 \"MAKE SURE THE COMMAND IS SAFE TO RUN!\" bold\ncommand sent: say hi\nscreen: class_433\n"), out);
        assertTrue(out.contains("\"The modpack is attempting to type in chat:\"\ntext 37 60 #00FF0000 \"MAKE SURE THE CHAT MESSAGE IS OK TO SEND!\" bold\nchat sent: hello\nscreen: class_433\n"), out);
        assertEquals(2, out.split(" sent: ").length - 1, out);
        assertTrue(out.endsWith(MENU), out);
    }

    @Test
    void copy() throws Exception {
        String out = run(PAUSE.formatted("https://example.com"), null, "join", "esc", "click 300 232");
        assertTrue(out.contains("clipboard: copied\ntoast: \"Text copied to clipboard!\" \"copied\" for 2000 ms\n"), out);
        assertTrue(out.contains("text 178 18 #FFFFFFFF \"copied\"\nscreen: class_433\n"), out);
    }

    @Test
    void titlescreencorners() throws Exception {
        String out = run("""
            {"title_screen": {
              "top_left": {"text": "Site", "action": "openurl", "data": "https://example.com"},
              "top_right": {"text": "Say", "action": "chat", "data": "hello"},
              "bottom_right": {"text": "Copy", "color": "00FF00", "action": "copy", "data": "copied"}}}""", null, "click 3 3", "click 60 110", "click 300 3", "move 300 3", "click 300 232");
        assertTrue(out.contains("screen: class_442\ntext 2 2 #FFFFFFFF \"Site\"\ntext 300 2 #FFFFFFFF \"Say\"\ntext 294 230 #FF00FF00 \"Copy\"\n"), out);
        assertTrue(out.contains("browser: https://example.com\nscreen: class_442\n"), out);
        assertTrue(out.contains("text 300 2 #FFFFFFFF \"Say\"\n") && !out.contains("\"Say\" underline") && !out.contains("ConfirmChatScreen"), out);
        assertTrue(out.contains("clipboard: copied\ntoast: \"Text copied to clipboard!\" \"copied\" for 2000 ms\n"), out);
    }

    @Test
    void versioncheck() throws Exception {
        Files.writeString(dir.resolve("page.html"), "<li>Pack 1.21.1-1.1</li>");
        String check = """
            {"simple": {"modpack_name": "Pack", "next_version": "{mcversion}-1.1"},
             "modpack_version_checker": {"run_check": true, "url_to_check": "%s", "text_to_look_for": "{simple.modpack_name} {simple.next_version}",
               "download_website": "https://example.com/dl", "new_version_msg": "A new version of {simple.modpack_name} is available!"}}""";
        String out = run(check.formatted(dir.resolve("page.html").toUri()), null, "click 100 140");
        assertTrue(out.contains("screen: NewVersionScreen\nbutton 60 135 200 20 \"OK\"\nbutton 60 160 200 20 \"Open Link\"\ntext 55 100 #FFFFFFFF \"A new version of Pack is available!\"\ntext 115 120 #FFFFFFFF \"Pack 1.21.1-1.1\"\n"), out);
        assertTrue(out.endsWith("screen: class_442\n"), out);
        out = run(check.formatted(dir.resolve("page.html").toUri()), null, "click 100 165", "click 60 110");
        assertTrue(out.contains("screen: class_407") && out.endsWith("browser: https://example.com/dl\nscreen: class_442\n"), out);
        Files.writeString(dir.resolve("page.html"), "<li>Pack 1.21.1-1.0</li>");
        out = run(null, null);
        assertTrue(out.endsWith("screen: class_442\n") && !out.contains("NewVersionScreen"), out);
        out = run(check.formatted(dir.resolve("missing.html").toUri()), null);
        assertTrue(out.contains("[ERROR] [Modpack Core] Can't check for a new version at file:") && out.endsWith("screen: class_442\n"), out);
    }
}
