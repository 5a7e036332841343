// Stand-in for the Bukkit API, which no registry here serves: a YAML file through SnakeYAML,
// with dotted paths as nested sections and defaults that copyDefaults writes beneath the values.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {

    private final Map<String, Object> values = new LinkedHashMap<>();
    private final Map<String, Object> defaults = new LinkedHashMap<>();
    private final Options options = new Options();

    // A missing or empty file loads as an empty configuration.
    @SuppressWarnings("unchecked")
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            Object loaded = new Yaml().load(in);
            if (loaded instanceof Map) {
                config.values.putAll((Map<String, Object>) loaded);
            }
        } catch (IOException e) {
            System.err.println("Cannot load " + file + ": " + e);
        }
        return config;
    }

    public void addDefault(String path, Object value) {
        put(defaults, path, value);
    }

    public Options options() {
        return options;
    }

    public void set(String path, Object value) {
        put(values, path, value);
    }

    public boolean getBoolean(String path) {
        Object value = get(path);
        // A value that is set but is not a boolean gives false here, while Bukkit falls back to
        // the default.
        return value instanceof Boolean && (Boolean) value;
    }

    public int getInt(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    /**
     * Unlike Bukkit, which creates missing parent folders before writing, this save needs the
     * folder to exist already.
     */
    public void save(File file) throws IOException {
        if (options.copyDefaults) {
            merge(values, defaults);
        }
        DumperOptions dumper = new DumperOptions();
        dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            new Yaml(dumper).dump(values, out);
        }
    }

    private Object get(String path) {
        Object value = find(values, path);
        return value != null ? value : find(defaults, path);
    }

    private static Object find(Map<String, Object> root, String path) {
        Object node = root;
        for (String key : path.split("\\.")) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    private static void put(Map<String, Object> root, String path, Object value) {
        String[] keys = path.split("\\.");
        Map<String, Object> section = root;
        for (int i = 0; i < keys.length - 1; i++) {
            Object child = section.get(keys[i]);
            if (!(child instanceof Map)) {
                child = new LinkedHashMap<String, Object>();
                section.put(keys[i], child);
            }
            section = (Map<String, Object>) child;
        }
        section.put(keys[keys.length - 1], value);
    }

    // Writes each default that has no value, section by section, so other entries stay.
    @SuppressWarnings("unchecked")
    private static void merge(Map<String, Object> into, Map<String, Object> from) {
        for (Map.Entry<String, Object> entry : from.entrySet()) {
            Object current = into.get(entry.getKey());
            if (current instanceof Map && entry.getValue() instanceof Map) {
                merge((Map<String, Object>) current, (Map<String, Object>) entry.getValue());
            } else if (current == null) {
                into.put(entry.getKey(), entry.getValue());
            }
        }
    }

    public static class Options {

        private boolean copyDefaults;

        public Options copyDefaults(boolean copyDefaults) {
            this.copyDefaults = copyDefaults;
            return this;
        }

    }

}
