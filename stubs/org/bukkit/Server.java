// Stand-in for the Bukkit API, which no registry here serves: only the members HUD calls.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;

public interface Server {

    Collection<? extends Player> getOnlinePlayers();

}
