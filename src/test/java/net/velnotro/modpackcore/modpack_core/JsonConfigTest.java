package net.velnotro.modpackcore.modpack_core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.loader.launch.Launcher;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JsonConfigTest {
    @TempDir
    Path dir;
    Path file;

    static class Settings {
        String name;
        Map<String, Object> group;
    }

    @BeforeEach
    void configdir() {
        Launcher.gameDir = dir;
        file = dir.resolve("config/test.json");
    }

    @Test
    void rules() throws Exception {
        JsonConfig config = new JsonConfig("test", Map.of("name", "{group.a}", "group", Map.of("a", "x", "b", Map.of())), false);
        config.extractload();
        assertEquals(Map.of("name", "{group.a}", "group.a", "x"), config.EXINSTANCE);
        assertEquals("x {name}", ModpackCoreClient.process("{group.a} {name}", Map.of("group.a", "x")));
        Files.delete(file);
        config.save();
        assertFalse(Files.exists(file));
        config.set("name", "set");
        config.setEX("group.a", "setex");
        config.save();
        assertTrue(Files.readString(file).contains("\"name\": \"set\""));
        assertEquals("set", config.loadToObject(null, Settings.class).name);
        config.set("name", "again");
        config.reset();
        assertEquals("{group.a}", config.<String>get("name"));
        assertEquals("{group.a}", config.loadToObject(null, Settings.class).name);
        for (String bad : new String[] {"not json {", " "}) {
            Files.writeString(file, bad);
            assertEquals("{group.a}", config.loadToObject(null, Settings.class).name);
            Files.writeString(file, bad);
            config.load();
            assertEquals("x", ((Map<?, ?>) config.INSTANCE.get("group")).get("a"));
            assertTrue(Files.readString(file).contains("\"a\": \"x\""));
        }
    }

    @Test
    void autosavesonclientstopping() throws Exception {
        JsonConfig config = new JsonConfig("test", Map.of("name", "default"), true);
        config.load();
        config.set("name", "changed");
        ClientLifecycleEvents.CLIENT_STOPPING.invoker().onClientStopping(null);
        assertTrue(Files.readString(file).contains("\"name\": \"changed\""));
    }
}
