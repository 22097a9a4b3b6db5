/*
 * Tests the config registry on a temporary file. A missing file is written with the default at
 * version 2. A stored version 1 is handed to the migrator with its config element, and reading
 * again still gives the migrated value. A file that cannot be parsed yields the default and is
 * left untouched, and an unregistered type is refused with its name in the message.
 */
package ng.bossi.minekraft.config.konfig

import ng.bossi.mini.tab.config.TabListPart
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import java.io.File

class KonfigTest {
    @TempDir
    lateinit var dir: File

    @Test
    fun `a config is created, migrated, read back or defaulted, and an unknown type refused`() {
        val file = File(dir, "a/part.json")
        var migrated = ""
        registerConfig(TabListPart::class, file.toPath(), 2, TabListPart("new")) { stored, version ->
            migrated = "$stored $version"
            TabListPart("migrated")
        }
        // When given text, load writes it to the file first, then returns the raw field of the
        // loaded part.
        fun load(text: String? = null) = text?.let(file::writeText).let { loadConfig(TabListPart::class).raw }
        assertEquals("new", load())
        assertTrue(file.readText().contains(""""version": 2,"""))
        assertEquals("migrated", load("""{"version":1,"config":{"raw":"x"}}"""))
        assertEquals("""{"raw":"x"} 1""", migrated)
        assertEquals("migrated", load())
        assertEquals("new", load("{broken"))
        assertEquals("{broken", file.readText())
        assertTrue(assertThrows(IllegalStateException::class.java) { loadConfig(String::class) }.message!!.contains("kotlin.String"))
    }
}
