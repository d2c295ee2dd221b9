/*
 * Makes a list item expose its id as a String.
 */
package unnamed

import ru.ralnotra.android.common.model.ListItem

interface Identified : ListItem {
    override val id: String
}
