@file:OptIn(MinekraftInternal::class)

package ng.bossi.minekraft.config.konfig

import java.nio.file.Path
import kotlin.io.path.*
import kotlin.reflect.KClass
import kotlin.reflect.safeCast
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.*
import kotlinx.serialization.serializer
import ng.bossi.minekraft.annotation.MinekraftInternal
import ng.bossi.minekraft.json

private val configFiles = mutableMapOf<KClass<*>, ConfigFile<*>>()

fun <T : Any> registerConfig(type: KClass<T>, path: Path, currentVersion: Int, default: T, migration: (JsonElement, Int) -> Any?) {
	configFiles[type] = ConfigFile(type, ConfigSettings(path, currentVersion, migration), default)
}

/**
 * Loads the config of [type]: created, read back, or migrated and written back; the default if it can't be read.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> loadConfig(type: KClass<T>): T {
	val file = configFiles[type] as ConfigFile<T>? ?: error("No config file registered for ${type.qualifiedName}")
	val settings = file.settings
	val serializer = Konfig.serializer(serializer(type.java) as KSerializer<T>)
	fun write(config: T) = config.also {
		settings.path.parent?.createDirectories()
		settings.path.writeText(json.encodeToString(serializer, Konfig(settings.currentVersion, it)))
	}
	if (!settings.path.exists()) return write(file.defaultInstance)
	return runCatching {
		val stored = json.parseToJsonElement(settings.path.readText()).jsonObject
		val version = stored["version"]?.jsonPrimitive?.int ?: 0
		// The migration step gets the stored config (or the whole file) and its version.
		if (version == settings.currentVersion) json.decodeFromJsonElement(serializer, stored).config
		else write(type.safeCast(settings.migration(stored["config"] ?: stored, version)) ?: file.defaultInstance)
	}.getOrDefault(file.defaultInstance)
}
