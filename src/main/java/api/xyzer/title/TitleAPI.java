/*
 * Sends action-bar messages and titles to one player or to every online player, picking a
 * version-specific packet class by comparing the server version string against seven known values.
 * Each of the four packet methods runs the same if/else chain: the first match builds the matching
 * ActionBar or TitleBar object and calls send(p) or sendALL() on it. When the version matches none
 * of the seven, the call returns without sending anything. The two normal-title methods skip this
 * chain and call the Bukkit Player API directly, so they behave the same on any version.
 */
package api.xyzer.title;

import api.xyzer.packet.ActionBar_v1_12_R1;
import api.xyzer.packet.ActionBar_v1_13_R1;
import api.xyzer.packet.ActionBar_v1_13_R2;
import api.xyzer.packet.ActionBar_v1_14_R1;
import api.xyzer.packet.ActionBar_v1_15_R1;
import api.xyzer.packet.ActionBar_v1_16_R1;
import api.xyzer.packet.ActionBar_v1_16_R2;
import api.xyzer.packet.TitleBar_v1_12_R1;
import api.xyzer.packet.TitleBar_v1_13_R1;
import api.xyzer.packet.TitleBar_v1_13_R2;
import api.xyzer.packet.TitleBar_v1_14_R1;
import api.xyzer.packet.TitleBar_v1_15_R1;
import api.xyzer.packet.TitleBar_v1_16_R1;
import api.xyzer.packet.TitleBar_v1_16_R2;

import com.telrodor.hud.core.HUD;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * The version field is copied from HUD.MCVersion once, when this class is first initialized, so
 * HUD.MCVersion must already be set by then. It must also be non-null, because every dispatch
 * method calls equals on it.
 */
public class TitleAPI {

    // Server Version
    private static String ServerVersion = HUD.MCVersion;

    /**
     * Sends Message as an action bar to p alone. The seven version strings are distinct, so at
     * most one branch runs, and the order of the checks doesn't change the result.
     */
    public static void sendActionBar(Player p, String Message) {
        // 1.16.R2
        if (ServerVersion.equals("v1_16_R2")) {
            // On a server reporting "v1_16_R2", only this first branch runs and ActionBar_v1_16_R2
            // delivers the message.
            new ActionBar_v1_16_R2(Message).send(p);
            // 1.16.R1
        } else if (ServerVersion.equals("v1_16_R1")) {
            new ActionBar_v1_16_R1(Message).send(p);
            // 1.15.R1
        } else if (ServerVersion.equals("v1_15_R1")) {
            new ActionBar_v1_15_R1(Message).send(p);
            // 1.14.R1
        } else if (ServerVersion.equals("v1_14_R1")) {
            new ActionBar_v1_14_R1(Message).send(p);
            // 1.13.R2
        } else if (ServerVersion.equals("v1_13_R2")) {
            new ActionBar_v1_13_R2(Message).send(p);
            // 1.13.R1
        } else if (ServerVersion.equals("v1_13_R1")) {
            new ActionBar_v1_13_R1(Message).send(p);
            // 1.12.R1
        } else if (ServerVersion.equals("v1_12_R1")) {
            new ActionBar_v1_12_R1(Message).send(p);
        }
    }

    /**
     * Broadcasts through the packet class's own sendALL rather than looping over players here, so
     * who receives the message is decided by that class.
     */
    public static void sendALLActionBar(String Message) {
        // 1.16.R2
        if (ServerVersion.equals("v1_16_R2")) {
            new ActionBar_v1_16_R2(Message).sendALL();
            // 1.16.R1
        } else if (ServerVersion.equals("v1_16_R1")) {
            new ActionBar_v1_16_R1(Message).sendALL();
            // 1.15.R1
        } else if (ServerVersion.equals("v1_15_R1")) {
            new ActionBar_v1_15_R1(Message).sendALL();
            // 1.14.R1
        } else if (ServerVersion.equals("v1_14_R1")) {
            new ActionBar_v1_14_R1(Message).sendALL();
            // 1.13.R2
        } else if (ServerVersion.equals("v1_13_R2")) {
            new ActionBar_v1_13_R2(Message).sendALL();
            // 1.13.R1
        } else if (ServerVersion.equals("v1_13_R1")) {
            new ActionBar_v1_13_R1(Message).sendALL();
            // 1.12.R1
        } else if (ServerVersion.equals("v1_12_R1")) {
            new ActionBar_v1_12_R1(Message).sendALL();
        }
    }

    /**
     * Both texts go to the TitleBar constructor. No timing is passed, so how long the title stays
     * on screen is set by the version-specific class.
     */
    public static void sendTitle(Player p, String TitleMessage, String SubTitle) {
        // 1.16.R2
        if (ServerVersion.equals("v1_16_R2")) {
            new TitleBar_v1_16_R2(TitleMessage, SubTitle).send(p);
            // 1.16.R1
        } else if (ServerVersion.equals("v1_16_R1")) {
            new TitleBar_v1_16_R1(TitleMessage, SubTitle).send(p);
            // 1.15.R1
        } else if (ServerVersion.equals("v1_15_R1")) {
            new TitleBar_v1_15_R1(TitleMessage, SubTitle).send(p);
            // 1.14.R1
        } else if (ServerVersion.equals("v1_14_R1")) {
            new TitleBar_v1_14_R1(TitleMessage, SubTitle).send(p);
            // 1.13.R2
        } else if (ServerVersion.equals("v1_13_R2")) {
            new TitleBar_v1_13_R2(TitleMessage, SubTitle).send(p);
            // 1.13.R1
        } else if (ServerVersion.equals("v1_13_R1")) {
            new TitleBar_v1_13_R1(TitleMessage, SubTitle).send(p);
            // 1.12.R1
        } else if (ServerVersion.equals("v1_12_R1")) {
            new TitleBar_v1_12_R1(TitleMessage, SubTitle).send(p);
        }
    }

    /**
     * Uses the same dispatch as sendTitle but calls sendALL, so the chosen TitleBar class
     * broadcasts the title itself.
     */
    public static void sendALLTitle(String TitleMessage, String SubTitle) {
        // 1.16.R2
        if (ServerVersion.equals("v1_16_R2")) {
            new TitleBar_v1_16_R2(TitleMessage, SubTitle).sendALL();
            // 1.16.R1
        } else if (ServerVersion.equals("v1_16_R1")) {
            new TitleBar_v1_16_R1(TitleMessage, SubTitle).sendALL();
            // 1.15.R1
        } else if (ServerVersion.equals("v1_15_R1")) {
            new TitleBar_v1_15_R1(TitleMessage, SubTitle).sendALL();
            // 1.14.R1
        } else if (ServerVersion.equals("v1_14_R1")) {
            new TitleBar_v1_14_R1(TitleMessage, SubTitle).sendALL();
            // 1.13.R2
        } else if (ServerVersion.equals("v1_13_R2")) {
            new TitleBar_v1_13_R2(TitleMessage, SubTitle).sendALL();
            // 1.13.R1
        } else if (ServerVersion.equals("v1_13_R1")) {
            new TitleBar_v1_13_R1(TitleMessage, SubTitle).sendALL();
            // 1.12.R1
        } else if (ServerVersion.equals("v1_12_R1")) {
            new TitleBar_v1_12_R1(TitleMessage, SubTitle).sendALL();
        }
    }

    /*
     * NORMAL TITLE
     */

    public static void sendNormalTitle(Player p, String TitleMessage, String SubTitle, int StartTime, int Time, int EndTime) {
        // Bukkit's sendTitle takes fade-in, stay and fade-out in ticks, at 20 per second. For
        // example, StartTime=10, Time=70 and EndTime=20 show the title for 100 ticks, which is 5
        // seconds.
        p.sendTitle(TitleMessage, SubTitle, StartTime, Time, EndTime);
    }

    public static void sendALLNormalTitle(String TitleMessage, String SubTitle, int StartTime, int Time, int EndTime) {
        // Only players online at the moment of the call receive the title; anyone who joins
        // afterwards does not.
        for (Player all : Bukkit.getOnlinePlayers()) {
            all.sendTitle(TitleMessage, SubTitle, StartTime, Time, EndTime);
        }
    }

}
