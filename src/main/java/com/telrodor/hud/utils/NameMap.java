/*
 * Maps five fixed lookup keys to stored item and sound names through an if/else chain.
 */
package com.telrodor.hud.utils;

public class NameMap {

    private static String clockName = "clock";
    private static String watchName = "watch";
    private static String compassName = "compass";

    private static String endermenTeleportName = "ENTITY_ENDERMEN_TELEPORT";
    private static String endermanTeleportName = "ENTITY_ENDERMAN_TELEPORT";

    // Returns null for an unknown key.
    public static String getName(String type) {
        // Keys are matched exactly and case-sensitively. A null type throws NullPointerException,
        // because equals is called on it.
        String name = null;
        if (type.equals("c56fs46")) {
            name = clockName;
        } else if (type.equals("w56fs46")) {
            name = watchName;
        } else if (type.equals("o56fs46")) {
            name = compassName;
        } else if (type.equals("e56fs46")) {
            name = endermenTeleportName;
        } else if (type.equals("a56fs46")) {
            name = endermanTeleportName;
        }
        return name;
    }

}
