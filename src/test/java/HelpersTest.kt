/*
 * Unit tests for the text and Paper extension helpers, using StandInPlayer as the player. Each
 * test builds components, colours, events or item metas and asserts what the helpers give back.
 * JUnit 5 makes a new instance per test, so Alice's health, inventory and viewers start fresh in
 * each one.
 */
package ng.bossi.minekraft

import com.destroystokyo.paper.profile.PlayerProfile
import net.kyori.adventure.text.event.ClickEvent.*
import net.kyori.adventure.text.event.HoverEvent.showText
import net.kyori.adventure.text.format.NamedTextColor.*
import net.kyori.adventure.text.format.TextDecoration.*
import ng.bossi.minekraft.paper.extensions.*
import ng.bossi.minekraft.text.*
import org.bukkit.*
import org.bukkit.event.inventory.PrepareItemCraftEvent
import org.bukkit.event.player.PlayerInteractEntityEvent
import org.bukkit.inventory.*
import org.bukkit.inventory.meta.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import standin.*
import java.io.File

class HelpersTest {
    private val player = StandInPlayer("Alice")
    private val stone = ItemStack(Material.STONE)

    @Test
    fun `text colours and decorates`() {
        val red = text("a", arrayOf(RED), bold = true)
        // The expected list asks for italic FALSE rather than NOT_SET, so text() must switch
        // italic off explicitly.
        assertEquals(listOf(RED, State.TRUE, State.FALSE), listOf(red.color(), red.decoration(BOLD), red.decoration(ITALIC)))
        assertEquals(GRAY, text("a").color())
        // Two colours over "ab" must give a first child whose own children are coloured red, then
        // blue.
        assertEquals(listOf(RED, BLUE), text("ab", arrayOf(RED, BLUE)).children()[0].children().map { it.color() })
    }

    @Test
    fun `component helpers`() {
        val c = "a.b".component() + "c".component()
        // The joined component reads "a.bc", so replacing "." with "-" must give plain "a-bc"
        // across both parts.
        assertEquals("a-bc", c.replace(".", "-".component()).plain())
        assertEquals(showText(c), ("a".component() hover c).hoverEvent())
        assertEquals(listOf(openUrl("u"), runCommand("c"), suggestCommand("s"), copyToClipboard("t")),
            listOf(c url "u", c command "c", c suggest "s", c copy "t").map { it.clickEvent() })
        var clicked: Any? = null
        // click finds the callback by the click event's value in the map that Callbacks fills, and
        // passes the player as the audience.
        player.click(c callback { clicked = it })
        assertSame(player, clicked)
    }

    @Test
    fun conversions() {
        // component() must keep "<b>" as literal content, unlike miniMessage(), which turns
        // "<red>a" into legacy "§ca" and plain "a".
        assertEquals(listOf("§ca", "a", "<b>"), "<red>a".miniMessage().let { listOf(it.legacy(), it.plain(), "<b>".component().content()) })
    }

    @Test
    fun `colours keep their value`() {
        val rgb = RED.value()
        // All four round trips must return the same RGB. The AWT value is masked with 0xFFFFFF
        // because java.awt.Color.getRGB sets the alpha byte.
        assertEquals(List(4) { rgb }, listOf(RED.bukkit().asRGB(), Color.fromRGB(rgb).adventure().value(),
            Color.fromRGB(rgb).awt().rgb and 0xFFFFFF, java.awt.Color(rgb).bukkit().asRGB()))
    }

    @Test
    fun `kill, used item and closing for viewers`() {
        player.kill()
        assertEquals(0.0, player.health)
        player.inventory.itemInMainHand = stone
        // EquipmentSlot runs HAND, OFF_HAND, HEAD, so usedItem must be the main-hand stone, the
        // off-hand item, and null for HEAD.
        assertEquals(listOf(stone, player.inventory.itemInOffHand, null), EquipmentSlot.values().map { PlayerInteractEntityEvent(player, it).usedItem })
        listOf(player, StandInPlayer("Bob")).forEach { it.openInventory(player.inventory) }
        // Both Alice and Bob view Alice's inventory before this, so the check covers more than one
        // viewer.
        player.inventory.closeForViewers()
        assertEquals(listOf<Any>(), player.inventory.viewers)
    }

    @Test
    fun `craft cancelling, with and without a recipe`() {
        val event = PrepareItemCraftEvent(player.inventory)
        assertFalse(event.isCancelled)
        event.isCancelled = true
        assertTrue(event.isCancelled)
        // Uncancelling with no recipe must leave result null; once a recipe is set, uncancelling
        // must restore that recipe's result.
        event.isCancelled = false
        assertNull(player.inventory.result)
        player.inventory.recipe = object : Recipe { override val result = stone }
        event.isCancelled = false
        assertSame(stone, player.inventory.result)
    }

    @Test
    fun `book content and skull texture`() {
        // Pages must join as legacy text with a newline between them, and an empty page list must
        // give an empty string.
        assertEquals(listOf("§ca\nb", ""), listOf(listOf("<red>a".miniMessage(), "b".component()), listOf()).map { BookMeta { it }.content() })
        // Built only so its init sets Bukkit.server, which Bukkit.createProfile uses.
        StandInServer(File("plugins"), false)
        val skull = object : SkullMeta { override var playerProfile: PlayerProfile? = null }
        // The profile must end with exactly one property, named textures, that holds the given
        // value.
        val texture = skull.skullTexture("abc").playerProfile!!.properties.single()
        assertEquals("textures abc", "${texture.name} ${texture.value}")
    }
}
