// Stand-in for a Paper server.
package standin

import com.destroystokyo.paper.profile.*
import net.kyori.adventure.audience.Audience
import net.kyori.adventure.text.Component
import net.kyori.adventure.text.event.*
import net.kyori.adventure.text.minimessage.MiniMessage
import org.bukkit.*
import org.bukkit.entity.*
import org.bukkit.inventory.*
import org.bukkit.plugin.*
import org.bukkit.plugin.java.JavaPlugin
import org.bukkit.scheduler.*
import java.io.File
import java.util.UUID

fun main(args: Array<String>) {
    val server = StandInServer(File("plugins"), "--placeholderapi" in args)
    server.enable()
    (args.drop(1) - "--placeholderapi").forEach { server.join(it) }
    val mm = MiniMessage.miniMessage()
    for (tick in 1..args[0].toInt()) {
        server.tick()
        for (p in server.onlinePlayers) println("tick $tick ${p.name}: ${mm.serialize(p.header!!)} | ${mm.serialize(p.footer!!)}")
    }
    server.disable()
}

private val callbacks = mutableMapOf<String, ClickCallback<Audience>>()

class StandInServer(private val folder: File, private val placeholderAPI: Boolean) : Server, BukkitScheduler, PluginManager {
    override val onlinePlayers = mutableListOf<StandInPlayer>()
    override val scheduler get() = this
    override val pluginManager get() = this
    private val tasks = mutableListOf<() -> Unit>()
    private lateinit var plugin: JavaPlugin

    init {
        Bukkit.server = this
    }

    fun enable() {
        // Reads plugin.yml as flat key: value lines, not as YAML.
        val yml = javaClass.getResource("/plugin.yml")!!.readText().lines().associate { it.substringBefore(':') to it.substringAfter(':').trim() }
        plugin = Class.forName(yml["main"]).getDeclaredConstructor().newInstance() as JavaPlugin
        plugin.server = this
        plugin.dataFolder = File(folder, yml["name"]!!)
        plugin.onEnable()
    }

    fun disable() = plugin.onDisable()

    fun join(name: String) = StandInPlayer(name).also { onlinePlayers += it }

    fun tick() = tasks.toList().forEach { it() }

    // Only PlaceholderAPI, if set at construction, counts as enabled; a real server also reports
    // this plugin as enabled.
    override fun isPluginEnabled(name: String) = name == "PlaceholderAPI" && placeholderAPI

    // The uuid is ignored, so the profile holds only a property set, unlike Paper's, which keeps
    // the uuid.
    override fun createProfile(uuid: UUID) = object : PlayerProfile {
        override val properties = mutableSetOf<ProfileProperty>()
        override fun setProperty(property: ProfileProperty) {
            properties += property
        }
    }

    override fun runTaskTimer(plugin: Plugin, task: Runnable, delay: Long, period: Long): BukkitTask {
        var wait = delay
        val tick = {
            if (wait-- <= 0) {
                wait = period - 1
                task.run()
            }
        }
        tasks += tick
        return BukkitTask { tasks -= tick }
    }
}

class StandInPlayer(override val name: String) : Player {
    override var health = 20.0
    override val inventory = StandInInventory()
    var header: Component? = null
    var footer: Component? = null
    private var open: StandInInventory? = null

    override fun sendPlayerListHeaderAndFooter(header: Component, footer: Component) {
        this.header = header
        this.footer = footer
    }

    fun openInventory(inventory: StandInInventory) {
        closeInventory()
        inventory.viewers += this
        open = inventory
    }

    override fun closeInventory() {
        open?.viewers?.remove(this)
        open = null
    }

    fun click(component: Component) = callbacks[component.clickEvent()?.value()]?.accept(this)
}

class StandInInventory : PlayerInventory, CraftingInventory {
    override val viewers = mutableListOf<HumanEntity>()
    override var itemInMainHand = ItemStack(Material.AIR)
    override var itemInOffHand = ItemStack(Material.AIR)
    override var result: ItemStack? = null
    override var recipe: Recipe? = null
}

/** Adventure's ClickEvent.callback, as Paper provides it. */
class Callbacks : ClickCallback.Provider {
    /**
     * options is ignored, so callbacks never expire and can run any number of times, unlike
     * Paper's.
     */
    override fun create(callback: ClickCallback<Audience>, options: ClickCallback.Options): ClickEvent {
        val command = "/paper:callback ${UUID.randomUUID()}"
        callbacks[command] = callback
        return ClickEvent.runCommand(command)
    }
}
