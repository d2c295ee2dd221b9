/*
 * Supplies RecyclerView change payloads for the product-pick list. A ProductItem whose checked
 * state alone changes gets the CHECK_CHANGED payload, and every other change falls back to the
 * base callback.
 */
package ru.ralnotra.android.feature.pick.product

import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback

class PickProductDiffUtilCallback : ListItemDiffUtilCallback<ListItem>() {

    override fun getChangePayload(oldItem: ListItem, newItem: ListItem): Any? {
        // CHECK_CHANGED applies only when isChecked differs and enabled state, extra price, image,
        // title and productIds all match. Any other difference also changes what the row shows, so
        // it needs the base payload.
        return if (
            oldItem is ProductItem && newItem is ProductItem &&
            oldItem.isChecked != newItem.isChecked &&
            oldItem.isEnabled == newItem.isEnabled &&
            oldItem.additionalPrice == newItem.additionalPrice &&
            oldItem.image == newItem.image &&
            oldItem.title == newItem.title &&
            oldItem.productIds == newItem.productIds
        ) {
            CHECK_CHANGED
        } else {
            // A null result falls through the elvis operator to the base callback's payload.
            null
        } ?: super.getChangePayload(oldItem, newItem)
    }

    companion object {
        const val CHECK_CHANGED = "check_changed"
    }
}
