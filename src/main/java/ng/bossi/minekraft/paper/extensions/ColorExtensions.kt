/*
 * Converts colors between Adventure, Bukkit and AWT forms, all through a packed 24-bit RGB
 * integer.
 */
package ng.bossi.minekraft.paper.extensions

import net.kyori.adventure.text.format.TextColor
import org.bukkit.Color

fun TextColor.bukkit(): Color = Color.fromRGB(this.value())

@Suppress("unused")
fun Color.adventure(): TextColor {
    return TextColor.color(this.asRGB())
}

@Suppress("unused")
fun Color.awt(): java.awt.Color {
    return java.awt.Color(this.asRGB())
}

/**
 * Masking drops AWT's alpha byte, which Bukkit's fromRGB would reject.
 */
@Suppress("unused")
fun java.awt.Color.bukkit(): Color = Color.fromRGB(this.rgb and 0xFFFFFF)
