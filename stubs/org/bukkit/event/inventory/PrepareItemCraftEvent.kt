// Stand-in for the Paper API.
package org.bukkit.event.inventory

import org.bukkit.inventory.CraftingInventory

open class PrepareItemCraftEvent(val inventory: CraftingInventory)
