// Stand-in for PlaceholderAPI: it knows %player_name% alone.
package me.clip.placeholderapi

import org.bukkit.entity.Player

object PlaceholderAPI {
    @JvmStatic
    fun setPlaceholders(player: Player, text: String) = text.replace("%player_name%", player.name)
}
