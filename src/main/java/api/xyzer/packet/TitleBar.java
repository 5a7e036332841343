package api.xyzer.packet;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * Sends a title through the server's API with the client's default timings (10, 70, 20 ticks);
 * each TitleBar_ version class only names its version.
 */
public class TitleBar {

    private String TitleMessage;
    private String SubTitle;

    public TitleBar(String TitleMessage, String SubTitle) {
        this.TitleMessage = TitleMessage;
        this.SubTitle = SubTitle;
    }

    public void send(Player p) {
        p.sendTitle(TitleMessage, SubTitle, 10, 70, 20);
    }

    public void sendALL() {
        for (Player all : Bukkit.getOnlinePlayers()) {
            send(all);
        }
    }

}
