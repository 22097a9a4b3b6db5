/*
 * End-to-end tests of the plugin on a StandInServer in a temporary folder. start optionally writes
 * config.json, enables the plugin from plugin.yml and joins Alice and Bob. shown runs one tick and
 * returns each player's plain header and footer, joined by "|". The tests cover the default
 * config, MiniMessage parsing, placeholders, phase animation and an unversioned file.
 */
package ng.bossi.mini.tab

import ng.bossi.minekraft.text.plain
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import standin.StandInServer
import java.io.File

class MiniTabTest {
    @TempDir
    lateinit var dir: File

    private val file get() = File(dir, "MiniTab/config.json")

    private fun start(config: String? = null, placeholderAPI: Boolean = false) = StandInServer(dir, placeholderAPI).apply {
        // Written before enable(), because onEnable loads the config at once.
        config?.let { file.parentFile.mkdirs(); file.writeText(it) }
        enable()
        join("Alice")
        join("Bob")
    }

    private fun StandInServer.shown(): List<String> {
        tick()
        return onlinePlayers.map { "${it.header!!.plain()}|${it.footer!!.plain()}" }
    }

    @Test
    fun `first start writes the default config, and stop ends the updates`() {
        val server = start()
        assertTrue(file.readText().contains("\"version\": 1"))
        assertEquals(listOf("|", "|"), server.shown())
        server.disable()
        // Cleared so that a task still running after disable would show up as a non-null header.
        server.onlinePlayers[0].header = null
        server.tick()
        assertNull(server.onlinePlayers[0].header)
    }

    @Test
    fun `each player gets the header and footer parsed, placeholders its own`() {
        val server = start("""{version:1,config:{header:{raw:"<red>Hi"},footer:{raw:"%player_name%"}}}""")
        assertEquals(listOf("Hi|%player_name%", "Hi|%player_name%"), server.shown())
        // The second server reads the config.json left in the same folder, so its footer also
        // holds %player_name%; only the PlaceholderAPI manager fills in each player's name.
        assertEquals(listOf("Hi|Alice", "Hi|Bob"), start(placeholderAPI = true).shown())
    }

    @Test
    fun `an animated phase moves and wraps each tick`() {
        val server = start("""{version:1,config:{header:{raw:"<phase>",animated:true,animationSpeed:0.5},footer:{raw:"<phase>"}}}""")
        // The footer is not animated, so its <phase> stays literal.
        assertEquals(listOf("0.0|<phase>", "0.5|<phase>", "-1.0|<phase>", "-0.5|<phase>"), List(4) { server.shown()[0] })
    }

    @Test
    fun `an unversioned config keeps its header and is written back`() {
        assertEquals("Old|", start("""{header:{raw:"Old"}}""").shown()[0])
        assertTrue(file.readText().contains("\"version\": 1"))
    }
}
