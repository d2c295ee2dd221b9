/*
 * Gives list diffing a payload string when two address items differ only in their checked state,
 * and null otherwise.
 */
package unnamed

import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback

import ru.ralnotra.android.common.model.Checkable
import ru.ralnotra.android.common.model.ListItem

class CheckableChangePayload: ListItemDiffUtilCallback<ListItem>(){


    override fun getChangePayload(oldItem: ListItem, newItem: ListItem): Any? {
        oldItem as ListItem
        newItem as ListItem

        // Any difference in address, city, isChecking or isBlurred yields null, as does any pair
        // that is not two checkable address items.
        return if ((oldItem is Checkable && newItem is Checkable) &&
            (oldItem.isChecked != newItem.isChecked) &&
            oldItem is AddressItem && newItem is AddressItem &&
            oldItem.address == newItem.address &&
            oldItem.city == newItem.city &&
            oldItem.isChecking == newItem.isChecking &&
            oldItem.isBlurred == newItem.isBlurred) {
                "payload_check_changed"
        } else {
                null
        }
    }
}
