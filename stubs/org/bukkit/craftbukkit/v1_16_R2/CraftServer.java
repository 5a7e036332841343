// Stand-in for a 1.16 server, not a server: it enables the plug-in that plugin.yml names and lets
// players join. Its package is what HUD reads as the server version.
package org.bukkit.craftbukkit.v1_16_R2;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class CraftServer implements Server {

    private final List<Player> players = new ArrayList<>();

    public static CraftServer start(String... names) throws Exception {
        new File("plugins").mkdirs();
        CraftServer server = new CraftServer();
        Bukkit.setServer(server);
        Map<String, Object> description;
        try (InputStream in = CraftServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        // Unlike Bukkit, which calls onLoad first and gives the plug-in its loader and data
        // folder, this only constructs the class and calls onEnable.
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        System.out.println("Enabled " + description.get("name") + " v" + description.get("version"));
        for (String name : names) {
            server.players.add(new Player(name));
            System.out.println(name + " joined the game");
        }
        return server;
    }

    @Override
    public Collection<? extends Player> getOnlinePlayers() {
        return players;
    }

    public static void main(String[] args) throws Exception {
        start(args);
    }

}
