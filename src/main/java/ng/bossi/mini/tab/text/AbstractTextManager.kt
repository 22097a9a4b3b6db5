/*
 * Base for text managers: subclasses supply each player's header and footer strings, and start()
 * schedules update() every tick with no delay. Each update sends every online player both texts
 * parsed as MiniMessage, after an animated part's <phase> tag is swapped for that part's current
 * phase. It then advances both phases once, so all players share the same phase in a tick.
 */
package ng.bossi.mini.tab.text

import ng.bossi.mini.tab.MiniTab
import ng.bossi.mini.tab.config.TabListPart
import ng.bossi.minekraft.text.miniMessage
import org.bukkit.entity.Player
import org.bukkit.scheduler.BukkitTask

/** Sends every online player its header and footer each tick. */
abstract class AbstractTextManager(val name: String) {
    private var task: BukkitTask? = null
    private var headerPhase = 0f
    private var footerPhase = 0f

    abstract fun getHeader(player: Player): String

    abstract fun getFooter(player: Player): String

    fun start() {
        val plugin = MiniTab.instance
        plugin.logger.info("$name started")
        task = plugin.server.scheduler.runTaskTimer(plugin, Runnable { update() }, 0, 1)
    }

    fun stop() {
        task?.cancel()
    }

    private fun update() {
        val config = MiniTab.config
        for (player in MiniTab.instance.server.onlinePlayers) player.sendPlayerListHeaderAndFooter(
            animate(getHeader(player), config.header, headerPhase).miniMessage(),
            animate(getFooter(player), config.footer, footerPhase).miniMessage()
        )
        // With animationSpeed 0.5 the phase runs 0, 0.5, -1, -0.5, 0. For example 0.5 + 0.5 + 1 =
        // 2, mod 2 gives 0, and minus 1 gives -1, so adding 1 before the mod and subtracting it
        // after keeps the value in -1..1.
        headerPhase = move(headerPhase, config.header)
        footerPhase = move(footerPhase, config.footer)
    }

    private fun animate(text: String, part: TabListPart, phase: Float) =
        if (part.animated) text.replace("<phase>", "$phase") else text

    // Wraps round within -1..1, the range of a gradient's phase.
    private fun move(phase: Float, part: TabListPart) =
        if (part.animated) (phase + part.animationSpeed + 1).mod(2f) - 1 else phase
}
