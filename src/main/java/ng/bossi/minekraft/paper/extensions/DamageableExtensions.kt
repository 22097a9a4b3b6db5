/*
 * Kills the entity by setting its health straight to zero.
 */
package ng.bossi.minekraft.paper.extensions

import org.bukkit.entity.Damageable

fun Damageable.kill() {
    this.health = .0
}
