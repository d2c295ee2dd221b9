/*
 * Holds a mutable ArrayList of ListItem entries in a public field.
 */
package unnamed

import java.util.ArrayList
import ru.ralnotra.android.common.model.ListItem

class ItemList {
    @JvmField
    val items = ArrayList<ListItem>()
}
