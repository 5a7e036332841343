/*
 * Combines FileManager settings, HUD version data and NameMap lookups into simple checks and
 * names.
 */
package com.telrodor.hud.utils;

import com.telrodor.hud.core.HUD;

public class HUDSystem {

    /**
     * Returns true only when exactly one of functionjump and functionclick is true. With the
     * defaults (true, false) the result is true. One call may read config.yml up to four times.
     */
    public static boolean exactlyOneSwitchEnabled() {
        boolean result = true;
        if (FileManager.SwitchWithJump() && FileManager.SwitchWithClick()) {
            result = false;
        } else if (!FileManager.SwitchWithJump() && !FileManager.SwitchWithClick()) {
            result = false;
        }
        return result;
    }

    public static boolean isOldVersion() {
        return HUD.HUDOLDList.contains(HUD.MCVersion);
    }

    /**
     * Picks one of two NameMap keys according to watch and returns the name stored for it.
     */
    public static String getClockItem(boolean watch) {
        if (watch) {
            return NameMap.getName("w56fs46");
        }
        return NameMap.getName("c56fs46");
    }

    public static String getTeleportSound(boolean endermen) {
        if (endermen) {
            return NameMap.getName("e56fs46");
        }
        return NameMap.getName("a56fs46");
    }

}
