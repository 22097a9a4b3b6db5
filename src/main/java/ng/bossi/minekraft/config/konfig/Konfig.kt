/*
 * Wraps a config with its version as the stored file layout.
 */
package ng.bossi.minekraft.config.konfig

import kotlinx.serialization.Serializable
import ng.bossi.minekraft.annotation.MinekraftInternal

@MinekraftInternal
@Serializable
data class Konfig<T>(
	val version: Int,
	val config: T,
)
