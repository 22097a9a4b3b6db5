package ng.bossi.minekraft.paper.extensions

import com.destroystokyo.paper.profile.ProfileProperty
import ng.bossi.minekraft.text.legacy
import org.bukkit.Bukkit
import org.bukkit.inventory.meta.BookMeta
import org.bukkit.inventory.meta.SkullMeta
import java.util.UUID

/**
 * Gets the content of this book as String, or an empty String if the book is empty.
 */
@Suppress("unused")
fun BookMeta.content(): String {
    val sb = StringBuilder()
    this.pages().map { it.legacy() }.forEach {
        // Newlines go only between pages, so an empty book gives an empty string with no trailing
        // newline.
        if (sb.isNotEmpty()) sb.append('\n')
        sb.append(it)
    }
    return sb.toString()
}

/**
 * Sets the skull's texture from a base64 "textures" profile property.
 */
@Suppress("unused")
fun SkullMeta.skullTexture(base64: String, uuid: UUID = UUID.randomUUID()): SkullMeta {
    // The default random UUID gives each skull its own profile.
    val profile = Bukkit.createProfile(uuid)
    profile.setProperty(ProfileProperty("textures", base64))
    this.playerProfile = profile
    return this
}
