// Stand-in for the Paper API.
package org.bukkit.event.player

import org.bukkit.entity.Player
import org.bukkit.inventory.EquipmentSlot

open class PlayerInteractEntityEvent(val player: Player, val hand: EquipmentSlot)
