/*
 * Works out the partial-update payload that list diffing hands to adapters when two cart rows have
 * changed content. For product rows it reports only quantity or addon changes, using three string
 * constants. Every other case falls back to the base callback.
 */
package ru.ralnotra.android.feature.ordering.cart.item

import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback

class CartDiffItemCallback : ListItemDiffUtilCallback<IItem>() {
    override fun getChangePayload(oldItem: IItem, newItem: IItem): Any? {
        val payload = if (oldItem is ExtendedProductItem && newItem is ExtendedProductItem) {
            when {
                // All of these display fields must match. A change to any one of them produces no
                // payload here, so the base callback decides instead.
                oldItem.productItem.cartId == newItem.productItem.cartId &&
                        oldItem.productItem.image == newItem.productItem.image &&
                        oldItem.productItem.title == newItem.productItem.title &&
                        oldItem.productItem.subtitle == newItem.productItem.subtitle &&
                        oldItem.productItem.available == newItem.productItem.available &&
                        oldItem.tunable == newItem.tunable &&
                        oldItem.addable == newItem.addable &&
                        oldItem.expandableInfo == newItem.expandableInfo &&
                        oldItem.productItem.imageMarginTop == newItem.productItem.imageMarginTop &&
                        oldItem.productItem.imageMarginBottom == newItem.productItem.imageMarginBottom -> {

                    val quantityChanged = oldItem.quantity != newItem.quantity
                    val addonsChanged = oldItem.productItem.addons != newItem.productItem.addons
                    when {
                        // Example: quantity going from 1 to 2 with the same addons gives
                        // PAYLOAD_QUANTITY_CHANGED, while changing both gives the combined
                        // constant.
                        quantityChanged && addonsChanged -> PAYLOAD_QUANTITY_ADDONS_CHANGED
                        addonsChanged -> PAYLOAD_ADDONS_CHANGED
                        quantityChanged -> PAYLOAD_QUANTITY_CHANGED
                        else -> null
                    }
                }

                else -> null
            }
        } else {
            null
        }

        // A null from above, including equal quantity and addons, defers to the base
        // implementation.
        return payload ?: super.getChangePayload(oldItem, newItem)
    }

    companion object {
        const val PAYLOAD_QUANTITY_ADDONS_CHANGED = "payload_quantity_addons_changed"
        const val PAYLOAD_ADDONS_CHANGED = "payload_addons_changed"
        const val PAYLOAD_QUANTITY_CHANGED = "payload_quantity_changed"
    }
}
