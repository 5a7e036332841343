// Stand-in for the Bukkit API, which no registry here serves: a player with no client, who
// keeps and prints what it was sent, such as "action bar: Hello".
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

public class Player {

    private final String name;
    private final List<String> received = new ArrayList<>();

    public Player(String name) {
        this.name = name;
    }

    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8));
    }

    // What the player was sent, oldest first.
    public List<String> getReceived() {
        return received;
    }

    private void receive(String line) {
        received.add(line);
        System.out.println("[" + name + "] " + line);
    }

    public void sendTitle(String title, String subTitle, int fadeIn, int stay, int fadeOut) {
        receive("title: " + title + " / " + subTitle + " (" + fadeIn + ", " + stay + ", " + fadeOut + ")");
    }

    public Spigot spigot() {
        return new Spigot();
    }

    public class Spigot {

        public void sendMessage(ChatMessageType type, BaseComponent... components) {
            receive(type.name().toLowerCase().replace('_', ' ') + ": " + BaseComponent.toPlainText(components));
        }

    }

}
