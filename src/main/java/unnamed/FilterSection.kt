/*
 * A list item that carries a list of filter options.
 */
package unnamed

import ru.ralnotra.android.common.model.ListItem

interface FilterSection : ListItem {
    val items: List<FilterOption>
}
