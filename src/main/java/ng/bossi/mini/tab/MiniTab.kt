/*
 * Wires the plugin together. onEnable registers config.json in the data folder at version 1 with
 * default values and loads it into the companion. It then starts a text manager, chosen by whether
 * PlaceholderAPI is enabled, and onDisable stops that manager. The companion's lateinit fields are
 * shared with the text managers, so reading them before onEnable has set them throws.
 */
package ng.bossi.mini.tab

import ng.bossi.mini.tab.config.MiniTabConfiguration
import ng.bossi.mini.tab.text.AbstractTextManager
import ng.bossi.mini.tab.text.impl.PlaceHolderAPITextManager
import ng.bossi.mini.tab.text.impl.VanillaTextManager
import ng.bossi.minekraft.config.konfig.loadConfig
import ng.bossi.minekraft.config.konfig.registerConfig
import ng.bossi.minekraft.json
import org.bukkit.plugin.java.JavaPlugin

/** Loads config.json and runs the text manager that fits the server. */
class MiniTab : JavaPlugin() {
    companion object {
        lateinit var instance: MiniTab
        lateinit var config: MiniTabConfiguration
        lateinit var textManager: AbstractTextManager
    }

    override fun onEnable() {
        // Set before start(), which logs and schedules the update task through instance.
        instance = this
        // An older config keeps what it still holds.
        registerConfig(MiniTabConfiguration::class, dataFolder.toPath().resolve("config.json"), 1, MiniTabConfiguration()) { stored, _ ->
            json.decodeFromJsonElement(MiniTabConfiguration.serializer(), stored)
        }
        MiniTab.config = loadConfig(MiniTabConfiguration::class)
        textManager = if (server.pluginManager.isPluginEnabled("PlaceholderAPI")) PlaceHolderAPITextManager() else VanillaTextManager()
        textManager.start()
    }

    override fun onDisable() {
        textManager.stop()
    }
}
