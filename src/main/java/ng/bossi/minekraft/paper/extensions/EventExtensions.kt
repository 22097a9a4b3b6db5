/*
 * Adds a cancel flag to crafting-preview events by swapping the result slot, and finds which
 * hand's item a player used.
 */
package ng.bossi.minekraft.paper.extensions

import org.bukkit.Material
import org.bukkit.event.inventory.PrepareItemCraftEvent
import org.bukkit.event.player.PlayerInteractEntityEvent
import org.bukkit.inventory.EquipmentSlot
import org.bukkit.inventory.ItemStack

/**
 * Reads as cancelled only when the result is AIR, so a null result counts as not cancelled.
 */
var PrepareItemCraftEvent.isCancelled: Boolean
    get() = this.inventory.result?.type === Material.AIR
    set(value) {
        if (value) this.inventory.result = ItemStack(Material.AIR)
        else {
            // Uncancelling restores the matched recipe's result, or null when no recipe matched.
            this.inventory.result = this.inventory.recipe?.result
        }
    }

val PlayerInteractEntityEvent.usedItem: ItemStack?
    get() {
        return when (this.hand) {
            EquipmentSlot.HAND -> this.player.inventory.itemInMainHand
            EquipmentSlot.OFF_HAND -> this.player.inventory.itemInOffHand
            else -> null
        }
    }
