/*
 * Boots the plug-in once through CraftServer.start with Steve and Alex online, then checks what
 * each player receives and what the settings and data files hold. Before each test both received
 * lists are emptied. After each test config.yml is emptied and FileManager.SetupFile is run again,
 * so every test starts from the default settings.
 */
package com.telrodor.hud;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import api.xyzer.title.TitleAPI;
import com.telrodor.hud.core.HUD;
import com.telrodor.hud.utils.FileManager;
import com.telrodor.hud.utils.HUDSystem;
import com.telrodor.hud.utils.NameMap;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;

import org.bukkit.craftbukkit.v1_16_R2.CraftServer;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The plug-in as the stand-in server starts it, with Steve and Alex online. */
class HUDTest {

    /**
     * Expected text of a freshly set-up config; tests compare whole strings, so key order matters.
     */
    static final String DEFAULTS = "defaultBar: true\nshowonoff: false\nfunctionjump: true\nfunctionclick: false\n";
    static File config = new File("plugins/HUD/config.yml");
    static File data = new File("plugins/HUD/data.yml");
    static Player steve;
    static Player alex;

    @BeforeAll
    static void start() throws Exception {
        // Players join in the order named, so the iterator gives Steve first and Alex second.
        // start sets the server before loading HUD, whose MCVersion reads Bukkit.getServer() when
        // the class loads.
        Iterator<? extends Player> online = CraftServer.start("Steve", "Alex").getOnlinePlayers().iterator();
        steve = online.next();
        alex = online.next();
    }

    @BeforeEach
    void forget() {
        // Without clearing, checks by index and size would count messages from earlier tests.
        steve.getReceived().clear();
        alex.getReceived().clear();
    }

    @AfterEach
    void restoreConfig() throws Exception {
        // An empty file makes SetupFile write every default again.
        write("");
        FileManager.SetupFile();
    }

    static void write(String text) throws Exception {
        Files.write(config.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    void startWritesDefaultsAndKeepsEdits() throws Exception {
        assertEquals(DEFAULTS, read(config));
        assertTrue(data.exists());
        write("showonoff: true\n");
        FileManager.SetupFile();
        // The edited key stays first; missing defaults follow in default order.
        assertEquals("showonoff: true\ndefaultBar: true\nfunctionjump: true\nfunctionclick: false\n", read(config));
    }

    @Test
    void actionBarToOneAndToAll() {
        TitleAPI.sendActionBar(steve, "Hello");
        assertEquals(Arrays.asList("action bar: Hello"), steve.getReceived());
        assertEquals(Collections.emptyList(), alex.getReceived());
        TitleAPI.sendALLActionBar("All");
        // Index 1: Steve already holds Hello.
        assertEquals("action bar: All", steve.getReceived().get(1));
        assertEquals(Arrays.asList("action bar: All"), alex.getReceived());
    }

    @Test
    void titleToOneAndToAll() {
        TitleAPI.sendTitle(alex, "Hi", "There");
        assertEquals(Arrays.asList("title: Hi / There (10, 70, 20)"), alex.getReceived());
        assertEquals(Collections.emptyList(), steve.getReceived());
        TitleAPI.sendALLTitle("A", "B");
        // Only the broadcast: the single title went to Alex.
        assertEquals(Arrays.asList("title: A / B (10, 70, 20)"), steve.getReceived());
    }

    @Test
    void timedTitleToOneAndToAll() {
        TitleAPI.sendNormalTitle(steve, "Hi", "There", 5, 40, 15);
        assertEquals(Arrays.asList("title: Hi / There (5, 40, 15)"), steve.getReceived());
        TitleAPI.sendALLNormalTitle("A", "B", 1, 2, 3);
        assertEquals(Arrays.asList("title: A / B (1, 2, 3)"), alex.getReceived());
        // His own timed title plus the broadcast.
        assertEquals(2, steve.getReceived().size());
    }

    @Test
    void settingsReadTheEditAndADeletedFileComesBack() throws Exception {
        write("defaultBar: false\nshowonoff: true\nfunctionjump: false\nfunctionclick: true\nresetspawntime: 5\n");
        // Each written value is the opposite of its default, so a read of defaults would fail.
        assertFalse(FileManager.getCustom());
        assertTrue(FileManager.getShowONOFF(steve));
        assertFalse(FileManager.SwitchWithJump());
        assertTrue(FileManager.SwitchWithClick());
        assertEquals(100, FileManager.function_getTimeSpawn());
        assertTrue(config.delete());
        // A read after deletion should give the default and write the file back.
        assertTrue(FileManager.getCustom());
        assertEquals(DEFAULTS, read(config));
    }

    @Test
    void playerDataIsKeptPerPlayer() {
        FileManager.saveID(steve, 3);
        FileManager.saveMX(steve, 10);
        FileManager.saveMY(steve, 64);
        FileManager.saveMZ(steve, -20);
        FileManager.saveID(alex, 4);
        assertEquals(3, FileManager.getID(steve));
        assertEquals(10, FileManager.getMX(steve));
        assertEquals(64, FileManager.getMY(steve));
        assertEquals(-20, FileManager.getMZ(steve));
        assertEquals(4, FileManager.getID(alex));
        Player notch = new Player("Notch");
        // Notch never joined and has no data, so his ID reads as 0.
        assertEquals(0, FileManager.getID(notch));
        FileManager.SetupData(notch);
        // Setting up Notch must leave Steve's saved values untouched.
        assertEquals(3, FileManager.getID(steve));
        assertEquals(0, FileManager.getMX(notch));
    }

    @Test
    void exactlyOneSwitch() throws Exception {
        // Restored defaults leave only jump on; both on or both off must fail.
        assertTrue(HUDSystem.exactlyOneSwitchEnabled());
        write("functionjump: true\nfunctionclick: true\n");
        assertFalse(HUDSystem.exactlyOneSwitchEnabled());
        write("functionjump: false\nfunctionclick: false\n");
        assertFalse(HUDSystem.exactlyOneSwitchEnabled());
    }

    @Test
    void versionNames() {
        assertFalse(HUDSystem.isOldVersion());
        String version = HUD.MCVersion;
        // MCVersion comes from CraftServer's package, v1_16_R2; finally restores it even if the
        // assertion fails, so later tests keep v1_16_R2.
        HUD.MCVersion = "v1_12_R1";
        try {
            assertTrue(HUDSystem.isOldVersion());
        } finally {
            HUD.MCVersion = version;
        }
        // These lookups take the old-version flag as an argument, so MCVersion no longer matters.
        assertEquals("watch", HUDSystem.getClockItem(true));
        assertEquals("clock", HUDSystem.getClockItem(false));
        assertEquals("ENTITY_ENDERMEN_TELEPORT", HUDSystem.getTeleportSound(true));
        assertEquals("ENTITY_ENDERMAN_TELEPORT", HUDSystem.getTeleportSound(false));
        assertEquals("compass", NameMap.getName("o56fs46"));
        // A key the map lacks gives null.
        assertNull(NameMap.getName("x56fs46"));
    }

}
