package ng.bossi.mini.tab.config

import kotlinx.serialization.Serializable

/**
 * Configuration of the whole tab list.
 *
 * @property header the header of the tab list, placed above
 * @property footer the footer of the tab list, placed below
 */
@Serializable
data class MiniTabConfiguration(
    val header: TabListPart = TabListPart(),
    val footer: TabListPart = TabListPart()
)
