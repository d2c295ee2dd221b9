/*
 * DiffUtil callback that, for two order items, returns a partial-change payload naming what
 * changed when only quantity or addons differ. Items of other types, or order items differing in
 * any other compared field, give null, so no partial payload applies and the row is bound in full.
 */
package unnamed

import ru.ralnotra.android.common.model.ListItem

import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback

class OrderItemChangePayload : ListItemDiffUtilCallback() {

    override fun getChangePayload(oldItem: ListItem, newItem: ListItem): Any? {
        return if (oldItem is OrderItem && newItem is OrderItem) {
            val oldProduct = oldItem.product
            val newProduct = newItem.product
            // Every compared field except quantity and addons must match before a partial payload
            // is considered.
            val sameItem = oldProduct.code == newProduct.code &&
                    oldProduct.name == newProduct.name &&
                    oldProduct.description == newProduct.description &&
                    oldProduct.imageUrl == newProduct.imageUrl &&
                    oldProduct.price == newProduct.price &&
                    oldItem.isEnabled == newItem.isEnabled &&
                    oldItem.isEditable == newItem.isEditable &&
                    oldItem.comment == newItem.comment &&
                    oldProduct.isAvailable == newProduct.isAvailable &&
                    oldProduct.isSelected == newProduct.isSelected

            if (sameItem) {
                val quantityChanged = oldItem.quantity != newItem.quantity
                val setChanged = oldProduct.addons != newProduct.addons

                // Example: quantity 1 to 2 with equal addons gives payload_quantity_changed; both
                // differing gives the combined key; neither differing gives null, since nothing
                // the payload covers changed.
                when {
                    quantityChanged && setChanged ->
                        "payload_quantity_addons_changed"

                    setChanged ->
                        "payload_addons_changed"

                    quantityChanged ->
                        "payload_quantity_changed"

                    else ->
                        null
                }
            } else {
                null
            }
        } else {
            null
        }
    }

}
