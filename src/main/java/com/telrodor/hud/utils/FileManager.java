/*
 * Keeps plugin settings in config.yml and per-player values in data.yml inside a folder named
 * after the plugin, and reads or writes them on demand. The setup methods create missing files and
 * merge in default keys. Each getter and saver first checks that its file exists, rebuilding it
 * through a setup method if it is absent, then loads the whole YAML file fresh from disk. Nothing
 * is cached, so edits made while the server runs are seen on the next call, but every call costs a
 * full file read, and every save a full rewrite. Player values live under "Player.<uuid>.<key>".
 */
package com.telrodor.hud.utils;

import com.telrodor.hud.core.HUD;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class FileManager {

    /**
     * This is a relative path, resolved against the server's working directory.
     */
    public static String path = "plugins/" + HUD.HUDName;

    // Create the folder of HUD if it doesn't exist.
    public static void SetupFolder() {
        File Folder = new File(path);
        if (!Folder.exists()) {
            // mkdir creates only the last directory and returns false without throwing if
            // "plugins" is missing. This must run before SetupFile, because createNewFile throws
            // IOException when the folder is absent, and that exception is only printed.
            Folder.mkdir();
        }
    }

    // Create the files of HUD if needed and write the defaults.
    public static void SetupFile() {
        // Config File
        File configfile = new File(path + "/config.yml");
        // A new empty file loads as an empty configuration, so the defaults below fill it on the
        // first run.
        if (!configfile.exists()) {
            try {
                configfile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        YamlConfiguration config = YamlConfiguration.loadConfiguration(configfile);
        config.addDefault("defaultBar", true);
        config.addDefault("showonoff", false);
        config.addDefault("functionjump", true);
        config.addDefault("functionclick", false);
        // With copyDefaults(true), save writes a default only where its key is absent, so values a
        // user has changed are kept. For example, a file holding defaultBar: false stays false
        // while the other three keys are added.
        config.options().copyDefaults(true);
        try {
            config.save(configfile);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Data File
        File datafile = new File(path + "/data.yml");
        if (!datafile.exists()) {
            try {
                datafile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        YamlConfiguration data = YamlConfiguration.loadConfiguration(datafile);
        // No defaults are added for data.yml here, so this save only creates the file or rewrites
        // its current content.
        data.options().copyDefaults(true);
        try {
            data.save(datafile);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds ID, MX and MZ defaults of 0 under this player's UUID and saves. Values this player
     * already has, and all other players' entries, are kept because copyDefaults fills only absent
     * keys.
     */
    public static void SetupData(Player p) {
        File datafile = new File(path + "/data.yml");
        if (!datafile.exists()) {
            try {
                datafile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        YamlConfiguration data = YamlConfiguration.loadConfiguration(datafile);
        data.addDefault("Player." + p.getUniqueId() + ".ID", 0);
        data.addDefault("Player." + p.getUniqueId() + ".MX", 0);
        data.addDefault("Player." + p.getUniqueId() + ".MZ", 0);
        data.options().copyDefaults(true);
        try {
            data.save(datafile);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the defaultBar setting. getBoolean gives false when the key is missing or is not a
     * boolean.
     */
    public static boolean getCustom() {
        File configfile = new File(path + "/config.yml");
        if (!configfile.exists()) {
            // If config.yml is absent, SetupFile recreates it with its defaults before the load
            // below reads it.
            SetupFile();
        }
        YamlConfiguration config = YamlConfiguration.loadConfiguration(configfile);
        return config.getBoolean("defaultBar");
    }

    /**
     * Loads the file, sets one key and rewrites the whole file. SetupData runs only when the file
     * is missing, so no defaults are added for a player when the file already exists.
     */
    public static void saveID(Player p, int id) {
        File datafile = new File(path + "/data.yml");
        if (!datafile.exists()) {
            SetupData(p);
        }
        YamlConfiguration data = YamlConfiguration.loadConfiguration(datafile);
        data.set("Player." + p.getUniqueId() + ".ID", id);
        try {
            data.save(datafile);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * getInt returns 0 when the player has no ID entry.
     */
    public static int getID(Player p) {
        File datafile = new File(path + "/data.yml");
        if (!datafile.exists()) {
            // A missing file is recreated holding this player's zeros, so the value read below is
            // 0.
            SetupData(p);
        }
        YamlConfiguration data = YamlConfiguration.loadConfiguration(datafile);
        return data.getInt("Player." + p.getUniqueId() + ".ID");
    }

    /**
     * Reads the global showonoff setting, which defaults to false.
     */
    public static boolean getShowONOFF(Player p) {
        File configfile = new File(path + "/config.yml");
        if (!configfile.exists()) {
            SetupFile();
        }
        YamlConfiguration config = YamlConfiguration.loadConfiguration(configfile);
        return config.getBoolean("showonoff");
    }

    /**
     * Reads functionjump, which defaults to true; HUDSystem.exactlyOneSwitchEnabled compares it
     * with functionclick.
     */
    public static boolean SwitchWithJump() {
        File configfile = new File(path + "/config.yml");
        if (!configfile.exists()) {
            SetupFile();
        }
        YamlConfiguration config = YamlConfiguration.loadConfiguration(configfile);
        return config.getBoolean("functionjump");
    }

    /**
     * Reads functionclick, which defaults to false.
     */
    public static boolean SwitchWithClick() {
        File configfile = new File(path + "/config.yml");
        if (!configfile.exists()) {
            SetupFile();
        }
        YamlConfiguration config = YamlConfiguration.loadConfiguration(configfile);
        return config.getBoolean("functionclick");
    }

    /**
     * Stores mx under the player's MX key, following the same load-set-rewrite steps as saveID.
     */
    public static void saveMX(Player p, int mx) {
        File datafile = new File(path + "/data.yml");
        if (!datafile.exists()) {
            SetupData(p);
        }
        YamlConfiguration data = YamlConfiguration.loadConfiguration(datafile);
        data.set("Player." + p.getUniqueId() + ".MX", mx);
        try {
            data.save(datafile);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns 0 if the player has no MX entry.
     */
    public static int getMX(Player p) {
        File datafile = new File(path + "/data.yml");
        if (!datafile.exists()) {
            SetupData(p);
        }
        YamlConfiguration data = YamlConfiguration.loadConfiguration(datafile);
        return data.getInt("Player." + p.getUniqueId() + ".MX");
    }

    /**
     * MY is not among SetupData's defaults, so it exists in the file only after this method has
     * stored it.
     */
    public static void saveMY(Player p, int my) {
        File datafile = new File(path + "/data.yml");
        if (!datafile.exists()) {
            SetupData(p);
        }
        YamlConfiguration data = YamlConfiguration.loadConfiguration(datafile);
        data.set("Player." + p.getUniqueId() + ".MY", my);
        try {
            data.save(datafile);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns 0 until saveMY has written a value for this player.
     */
    public static int getMY(Player p) {
        File datafile = new File(path + "/data.yml");
        if (!datafile.exists()) {
            SetupData(p);
        }
        YamlConfiguration data = YamlConfiguration.loadConfiguration(datafile);
        return data.getInt("Player." + p.getUniqueId() + ".MY");
    }

    /**
     * Stores mz under the player's MZ key, following the same load-set-rewrite steps as saveID.
     */
    public static void saveMZ(Player p, int mz) {
        File datafile = new File(path + "/data.yml");
        if (!datafile.exists()) {
            SetupData(p);
        }
        YamlConfiguration data = YamlConfiguration.loadConfiguration(datafile);
        data.set("Player." + p.getUniqueId() + ".MZ", mz);
        try {
            data.save(datafile);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns 0 if the player has no MZ entry.
     */
    public static int getMZ(Player p) {
        File datafile = new File(path + "/data.yml");
        if (!datafile.exists()) {
            SetupData(p);
        }
        YamlConfiguration data = YamlConfiguration.loadConfiguration(datafile);
        return data.getInt("Player." + p.getUniqueId() + ".MZ");
    }

    // Configured seconds converted to ticks.
    public static int function_getTimeSpawn() {
        File configfile = new File(path + "/config.yml");
        if (!configfile.exists()) {
            SetupFile();
        }
        YamlConfiguration config = YamlConfiguration.loadConfiguration(configfile);
        // SetupFile writes no default for resetspawntime, so a missing key gives 0 ticks. A
        // setting of 5 seconds becomes 5 * 20 = 100 ticks.
        return config.getInt("resetspawntime") * 20;
    }

}
