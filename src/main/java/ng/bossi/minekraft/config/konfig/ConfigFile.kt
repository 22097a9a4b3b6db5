/*
 * Groups a config's class, file settings and the fallback instance loadConfig returns.
 */
package ng.bossi.minekraft.config.konfig

import kotlin.reflect.KClass
import ng.bossi.minekraft.annotation.MinekraftInternal

@MinekraftInternal
data class ConfigFile<T : Any>(
	val type: KClass<T>,
	val settings: ConfigSettings,
	val defaultInstance: T,
)
