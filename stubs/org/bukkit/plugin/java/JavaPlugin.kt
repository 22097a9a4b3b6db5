// Stand-in for the Paper API.
package org.bukkit.plugin.java

import org.bukkit.Server
import org.bukkit.plugin.Plugin
import java.io.File
import java.util.logging.Logger

abstract class JavaPlugin : Plugin {
    /**
     * Settable, unlike Bukkit's read-only getServer().
     */
    lateinit var server: Server
    lateinit var dataFolder: File
    val logger: Logger = Logger.getLogger(javaClass.simpleName)

    open fun onEnable() {}

    open fun onDisable() {}
}
