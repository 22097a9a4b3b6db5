// Stand-in for the Paper API.
package org.bukkit.inventory.meta

import com.destroystokyo.paper.profile.PlayerProfile
import net.kyori.adventure.text.Component

/**
 * Only Paper's pages() here.
 */
fun interface BookMeta {
    fun pages(): List<Component>
}

interface SkullMeta {
    var playerProfile: PlayerProfile?
}
