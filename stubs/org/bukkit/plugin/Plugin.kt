// Stand-in for the Paper API.
package org.bukkit.plugin

interface Plugin

interface PluginManager {
    fun isPluginEnabled(name: String): Boolean
}
