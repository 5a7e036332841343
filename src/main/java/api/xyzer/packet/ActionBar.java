package api.xyzer.packet;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * Sends an action bar through the server's API, which does it the same way on every supported
 * version; each ActionBar_ version class only names its version.
 */
public class ActionBar {

    private String Message;

    public ActionBar(String Message) {
        this.Message = Message;
    }

    public void send(Player p) {
        p.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(Message));
    }

    public void sendALL() {
        for (Player all : Bukkit.getOnlinePlayers()) {
            send(all);
        }
    }

}
