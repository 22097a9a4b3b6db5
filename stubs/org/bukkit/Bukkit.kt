// Stand-in for the Paper API.
package org.bukkit

import com.destroystokyo.paper.profile.PlayerProfile
import org.bukkit.entity.Player
import org.bukkit.plugin.PluginManager
import org.bukkit.scheduler.BukkitScheduler
import java.util.UUID

object Bukkit {
    @JvmStatic
    lateinit var server: Server

    @JvmStatic
    fun createProfile(uuid: UUID) = server.createProfile(uuid)
}

interface Server {
    val onlinePlayers: Collection<Player>
    val scheduler: BukkitScheduler
    val pluginManager: PluginManager
    fun createProfile(uuid: UUID): PlayerProfile
}

/**
 * Only AIR and STONE, unlike Bukkit's much larger Material.
 */
enum class Material { AIR, STONE }
