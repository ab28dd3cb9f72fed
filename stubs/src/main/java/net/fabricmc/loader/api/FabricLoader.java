// Stand-in for Fabric Loader's FabricLoader: the game folder that the launcher was given, its config folder,
// the game's version and the entrypoints of the mods on the classpath.
package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.fabricmc.loader.api.metadata.ModMetadata;
import net.fabricmc.loader.launch.Launcher;
import net.minecraft.class_310;

public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }
    public Path getGameDir() {
        return Launcher.gameDir;
    }
    public Path getConfigDir() {
        return Launcher.gameDir.resolve("config");
    }
    public Optional<ModContainer> getModContainer(String id) {
        return id.equals("minecraft") ? Optional.of(new ModContainer(new ModMetadata(new Version(class_310.VERSION)))) : Optional.empty();
    }
    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> entrypoints = new ArrayList<>();
        try {
            for (String name : Launcher.entrypoints.getOrDefault(key, List.of())) entrypoints.add(type.cast(Class.forName(name).getConstructor().newInstance()));
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return entrypoints;
    }
}
