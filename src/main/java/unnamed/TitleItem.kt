/*
 * List item carrying a title string resource and an id that can only be null.
 */
package unnamed

import ru.ralnotra.android.common.model.ListItem

data class TitleItem(override val id: Nothing?, override val textRes: Int) : ListItem
