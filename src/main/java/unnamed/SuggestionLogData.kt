/*
 * Groups a resource title, a list of product ids and a personalization flag.
 */
package unnamed

import ru.ralnotra.android.common.ui.IResourceString

data class SuggestionLogData(
    val title: IResourceString,
    val productIds: ArrayList<String>,
    val isPersonalized: Boolean
)
