/*
 * Supplies a partial-change payload for list diffing when the only change to a product is its
 * checked state.
 */
package unnamed

import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback

import ru.ralnotra.android.common.model.ListItem

class CheckChangedPayload : ListItemDiffUtilCallback<ListItem>() {

    /**
     * The payload comes back only when both items are ProductItem, isChecked differs, and enabled,
     * price, image, title and productIds all match; any other change or item type yields null.
     */
    override fun getChangePayload(oldItem: ListItem, newItem: ListItem): Any? = if (
        oldItem is ProductItem && newItem is ProductItem && oldItem.isChecked != newItem.isChecked
        && oldItem.isEnabled == newItem.isEnabled && oldItem.additionalPrice == newItem.additionalPrice
        && oldItem.image == newItem.image && oldItem.title == newItem.title && oldItem.productIds == newItem.productIds
    ) {
        PAYLOAD_CHECKED_CHANGED
    } else {
        null
    }

    private companion object {
        const val PAYLOAD_CHECKED_CHANGED = "check_changed"
    }
}
