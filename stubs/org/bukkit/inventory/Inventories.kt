// Stand-in for the Paper API.
package org.bukkit.inventory

import org.bukkit.Material
import org.bukkit.entity.HumanEntity

interface Inventory {
    val viewers: List<HumanEntity>
}

interface PlayerInventory : Inventory {
    val itemInMainHand: ItemStack
    val itemInOffHand: ItemStack
}

interface CraftingInventory : Inventory {
    var result: ItemStack?
    val recipe: Recipe?
}

interface Recipe {
    val result: ItemStack
}

open class ItemStack(val type: Material)

/**
 * Lacks Bukkit's FEET, LEGS and CHEST slots.
 */
enum class EquipmentSlot { HAND, OFF_HAND, HEAD }
