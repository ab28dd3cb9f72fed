// Stand-in for Minecraft's GameOptions: the chat link options, read as chatLinks:false or chatLinksPrompt:false
// from options.txt in the game folder; both are true by default.
package net.minecraft;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

public class class_315 {
    private final Properties options = new Properties();

    public class_315(Path gameDir) {
        try (Reader reader = Files.newBufferedReader(gameDir.resolve("options.txt"))) {
            options.load(reader);
        } catch (IOException e) {
        }
    }
    public class_7172<Boolean> method_42429() {
        return new class_7172<>(Boolean.valueOf(options.getProperty("chatLinks", "true")));
    }
    public class_7172<Boolean> method_42431() {
        return new class_7172<>(Boolean.valueOf(options.getProperty("chatLinksPrompt", "true")));
    }
}
