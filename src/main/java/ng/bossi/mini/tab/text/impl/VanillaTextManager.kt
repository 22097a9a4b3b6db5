/*
 * Returns the configured raw header and footer text unchanged; the player argument is unused, so
 * the result does not depend on which player is asked.
 */
package ng.bossi.mini.tab.text.impl

import ng.bossi.mini.tab.MiniTab
import ng.bossi.mini.tab.text.AbstractTextManager
import org.bukkit.entity.Player

class VanillaTextManager : AbstractTextManager("VanillaTextManager") {
    override fun getHeader(player: Player): String {
        return MiniTab.config.header.raw
    }

    override fun getFooter(player: Player): String {
        return MiniTab.config.footer.raw
    }
}
