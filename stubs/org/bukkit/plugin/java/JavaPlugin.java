// Stand-in for the Bukkit API, which no registry here serves: only the members HUD calls.
package org.bukkit.plugin.java;

public abstract class JavaPlugin {

    public void onEnable() {
    }

}
