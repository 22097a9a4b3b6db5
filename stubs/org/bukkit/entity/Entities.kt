// Stand-in for the Paper API.
package org.bukkit.entity

import net.kyori.adventure.audience.Audience
import org.bukkit.inventory.PlayerInventory

interface Damageable {
    var health: Double
}

interface HumanEntity : Damageable {
    val name: String
    val inventory: PlayerInventory
    fun closeInventory()
}

/**
 * Lacks Bukkit's own Player methods.
 */
interface Player : HumanEntity, Audience
