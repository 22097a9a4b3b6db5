/*
 * Closes the inventory for each current viewer, iterating over a copy because closing may change
 * the live viewer list.
 */
package ng.bossi.minekraft.paper.extensions

import org.bukkit.inventory.Inventory

@Suppress("unused")
fun Inventory.closeForViewers() {
    for (viewer in HashSet(this.viewers)) viewer.closeInventory()
}
