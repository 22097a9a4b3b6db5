/*
 * Serializable tab list text part whose fields all have defaults, so input may omit any field.
 */
package ng.bossi.mini.tab.config

import kotlinx.serialization.Serializable

@Serializable
data class TabListPart(
    val raw: String = "",
    val animated: Boolean = false,
    val animationSpeed: Float = 0.2f,
)
