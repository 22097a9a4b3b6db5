/*
 * Exposes Adventure's named gray text colour as Kolors.GRAY.
 */
package ng.bossi.minekraft.text

import net.kyori.adventure.text.format.NamedTextColor

/** Minecraft's colours. */
object Kolors {
    val GRAY = NamedTextColor.GRAY
}
