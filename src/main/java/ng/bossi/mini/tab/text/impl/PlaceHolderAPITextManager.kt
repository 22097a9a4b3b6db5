/*
 * Builds per-player header and footer strings by passing the configured raw header and footer text
 * through PlaceholderAPI's placeholder substitution.
 */
package ng.bossi.mini.tab.text.impl

import me.clip.placeholderapi.PlaceholderAPI
import ng.bossi.mini.tab.MiniTab
import ng.bossi.mini.tab.text.AbstractTextManager
import org.bukkit.entity.Player

class PlaceHolderAPITextManager : AbstractTextManager("PlaceholderAPITextManager") {
    override fun getHeader(player: Player): String {
        // Placeholders are resolved against this player, so one configured header can yield
        // different text for different players.
        return PlaceholderAPI.setPlaceholders(player, MiniTab.config.header.raw)
    }

    override fun getFooter(player: Player): String {
        return PlaceholderAPI.setPlaceholders(player, MiniTab.config.footer.raw)
    }
}
