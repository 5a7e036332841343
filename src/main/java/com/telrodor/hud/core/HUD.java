package com.telrodor.hud.core;

import com.telrodor.hud.utils.FileManager;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class HUD extends JavaPlugin {

    // Name of the folder plugins/HUD
    public static String HUDName = "HUD";

    // Server version package, such as v1_16_R2 (org.bukkit.craftbukkit.v1_16_R2)
    public static String MCVersion = Bukkit.getServer().getClass().getPackage().getName().split("\\.")[3];

    // Versions before 1.13, which still use the old item and sound names
    public static List<String> HUDOLDList = Arrays.asList("v1_12_R1");

    @Override
    public void onEnable() {
        FileManager.SetupFolder();
        FileManager.SetupFile();
    }

}
