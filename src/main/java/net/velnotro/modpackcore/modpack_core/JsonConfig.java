/*
 * Keeps a JSON file named filename + ".json" in the Fabric config directory, read into INSTANCE as
 * a nested map, with DEFAULTS used to regenerate a missing or unreadable file. extractload also
 * flattens both maps into dotted keys (EXINSTANCE, EXDEFAULTS), so nested values can be reached by
 * paths such as "titles.window_title". get and getEX fall back to the defaults and cache that
 * fallback. set, setEX and reset mark the config changed, and save writes INSTANCE only while that
 * mark is set. load or extractload must run before get or set, because INSTANCE starts null.
 */
package net.velnotro.modpackcore.modpack_core;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.logging.Logger;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.loader.api.FabricLoader;

@SuppressWarnings("unchecked")
public class JsonConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
   
    private final Path CONFIG_PATH;
    /**
     * Holds the raw map parsed by Gson, so numbers read from the file come back as Double.
     */
    public Map INSTANCE;
    /**
     * Holds a flattened copy made by extractload. setEX changes only this map, while save writes
     * INSTANCE.
     */
    public Map<String, Object> EXINSTANCE;
    public Map<String, Object> DEFAULTS;
    public Map<String, Object> EXDEFAULTS;

    private boolean changed = false;
    
    public JsonConfig(String filename, Map<String, Object> defaults, boolean doAutoSave) {
        
        CONFIG_PATH = Paths.get(FabricLoader.getInstance().getConfigDir().toString(), filename+".json");


        
        // The defaults go through JSON and back so that nested objects such as Defaults become
        // plain maps that extractall can flatten. Numbers come back as Double, matching values
        // read from the file.
        this.DEFAULTS = GSON.fromJson(GSON.toJson(new HashMap<>(defaults)), new TypeToken<Map<String, Object>>() {}.getType());
        
 
        if (doAutoSave) {
            // Both hooks call save(), which writes only after set, setEX or reset has run.
            ServerLifecycleEvents.SERVER_STOPPED.register((server) -> this.save());    
            ClientLifecycleEvents.CLIENT_STOPPING.register((x) -> this.save());    
        }
    }
    public JsonConfig(String filename) {
        CONFIG_PATH = Paths.get(FabricLoader.getInstance().getConfigDir().toString(), filename+".json");
        // This constructor registers no save hooks. With empty defaults, a missing file is
        // regenerated as an empty JSON object.
        DEFAULTS = Map.of();
    }
    /**
     * Recursively flattens nested maps, joining keys with dots after the prefix p. For example,
     * {"a":{"b":1},"c":2} with p "" gives a.b=1 and c=2. Nested maps get no entry of their own. A
     * later leaf with the same dotted key overwrites an earlier one. Passing null starts a new
     * map.
     */
    public static HashMap<String, Object> extractall(Map<String, Object> m, String p, HashMap<String, Object> extracted) {
        
        if (extracted == null) {
            extracted = new HashMap<String, Object>();
        }
        for (Map.Entry<String, Object> set : m.entrySet()) {
            if (!(set.getValue() instanceof Map)) {
                extracted.put(p+set.getKey(), set.getValue());
            }else {
                extracted = extractall((Map<String, Object>) set.getValue(), p+set.getKey()+".", extracted);
            }
        }
        return extracted; 
    }
    
    /**
     * Returns the stored value. Otherwise it stores the default for key in INSTANCE, without
     * marking a change, and returns it. A key missing from both maps yields null, and that null is
     * stored. The cast is unchecked, so a wrong T fails only at the caller.
     */
    public <T> T get(String key) {
        if (INSTANCE.containsKey(key)) return (T)INSTANCE.get(key);
        else {
            INSTANCE.put(key, DEFAULTS.get(key));
            return (T)DEFAULTS.get(key);
        }
    }
    /**
     * Same fallback as get, but uses the dotted keys of EXINSTANCE and EXDEFAULTS.
     */
    public <T> T getEX(String key) {
        if (EXINSTANCE.containsKey(key)) return (T)EXINSTANCE.get(key);
        else {
            EXINSTANCE.put(key, EXDEFAULTS.get(key));
            return (T)EXDEFAULTS.get(key);
        }
    }
    public void set(String key, Object value) {
        INSTANCE.put(key, value);
        changed = true;
    }
    public void setEX(String key, Object value) {
        EXINSTANCE.put(key, value);
        changed = true;
    }
    /**
     * A missing file, a read or parse error, or JSON null (caught through requireNonNull) causes
     * the file to be overwritten with DEFAULTS and read again by recursion. The previous file
     * contents are lost.
     */
    public void load() {
        if (Files.exists(CONFIG_PATH)) {
            try {
                var json = new String(Files.readAllBytes(CONFIG_PATH));
                INSTANCE = Objects.requireNonNull(GSON.fromJson(json, Map.class));
            }catch (Exception e) {
                Logger.getLogger("Config").info("Config \""+CONFIG_PATH.getFileName()+"\" failed to load! Regenerating and attempting to reload...");
                saveInfo(DEFAULTS);
                load();
            }
        }else {
            saveInfo(DEFAULTS);
            load();
        }
    }
    /**
     * EXDEFAULTS is flattened from DEFAULTS, so getEX fallbacks use the same dotted keys as
     * EXINSTANCE.
     */
    public void extractload() {
        load();
        EXINSTANCE = extractall(INSTANCE, "", null);
        EXDEFAULTS = extractall(DEFAULTS, "", null);
    }
    /**
     * Uses the same regenerate-and-retry path as load, but parses the file into classe. element is
     * not read.
     */
    public <T> T loadToObject(T element, Class<T> classe) {
        if (Files.exists(CONFIG_PATH)) {
            try {
                var json = new String(Files.readAllBytes(CONFIG_PATH)); 
                return Objects.requireNonNull(GSON.fromJson(json, classe));
            }catch (Exception e) {
                Logger.getLogger("Config").info("Config \""+CONFIG_PATH.getFileName()+"\" failed to load! Regenerating and attempting to reload...");
                saveInfo(DEFAULTS);
                return loadToObject(element, classe);
            }
        }else {
            saveInfo(DEFAULTS);
            return loadToObject(element, classe);
        }
    }
    /**
     * Writes INSTANCE only, and only after set, setEX or reset.
     */
    public void save() {
        if (changed) {
            saveInfo(INSTANCE);
            changed = false;
        }
    }
    /**
     * Creates the config directory if needed and overwrites the file. An IOException is only
     * logged, and save still clears changed afterwards.
     */
    public void saveInfo(Map<String, Object> info) {
        try {
            Files.createDirectories(CONFIG_PATH.getParent());
            String json = GSON.toJson(info);
            Files.write(CONFIG_PATH, json.getBytes());
        } catch (IOException e) {
            Logger.getLogger("Config").info("Config \""+CONFIG_PATH.getFileName()+"\" failed to save!");
        }
    }
    /**
     * Replaces INSTANCE with a shallow copy of DEFAULTS and writes it at once. EXINSTANCE keeps
     * its old values.
     */
    public void reset() {
        INSTANCE = new HashMap<>(DEFAULTS);
        changed = true;
        save();
    }
}
