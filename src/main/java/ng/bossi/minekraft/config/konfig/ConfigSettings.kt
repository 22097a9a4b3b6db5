/*
 * Holds a config's file path, its current version, and the function upgrading older stored JSON.
 */
package ng.bossi.minekraft.config.konfig

import java.nio.file.Path
import kotlinx.serialization.json.JsonElement
import ng.bossi.minekraft.annotation.MinekraftInternal

@MinekraftInternal
data class ConfigSettings(
	val path: Path,
	val currentVersion: Int,
	val migration: (JsonElement, Int) -> Any?,
)
