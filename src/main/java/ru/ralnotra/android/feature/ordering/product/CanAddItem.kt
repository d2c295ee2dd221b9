/*
 * Row model for an addition item that can be checked or disabled. It has a compound id, but
 * equality compares only the node path and the checked and enabled state. A list differ can match
 * rows by id, detect changes by equality, and ask for a payload to update the state in place.
 */
package ru.ralnotra.android.feature.ordering.product

import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.model.PayloadableItem
import ru.ralnotra.android.common.model.ordering.OrderingCompositionItem
import ru.ralnotra.android.common.model.ordering.OrderingProduct
import ru.ralnotra.android.common.model.ordering.ProductNodePath
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

data class CanAddItem(
    val setId: String? = null,
    val additionItem: OrderingCompositionItem,
    val distributionChannel: DistributionChannel,
    val canAddItemNodePath: ProductNodePath,
    private val forProduct: OrderingProduct,
    val isChecked: Boolean,
    val isEnabled: Boolean
) : IDetail, PayloadableItem<CanAddItem> {

    /**
     * A null setId appears as the text null in the id.
     */
    override val id: String = "$setId-$additionItem-$distributionChannel-$canAddItemNodePath"
    override val contentHash: Int = hashCode()

    /**
     * When the product sets no limit, adds are treated as unbounded.
     */
    val maxAdds: Int
        get() = forProduct.maxQtyCanAdds ?: Int.MAX_VALUE

    override fun getChangePayload(newItem: CanAddItem): Any? {
        // The same path means only the state changed, which allows a partial rebind. Otherwise
        // null requests a full rebind.
        return if (canAddItemNodePath == newItem.canAddItemNodePath) {
            PAYLOAD_STATE_CHANGED
        } else null
    }

    override fun equals(other: Any?): Boolean {
        return if (other is CanAddItem) {
            canAddItemNodePath == other.canAddItemNodePath &&
                    isChecked == other.isChecked &&
                    isEnabled == other.isEnabled
        } else super.equals(other)
    }

    override fun hashCode(): Int {
        var result = canAddItemNodePath.hashCode()
        result = 31 * result + isChecked.hashCode()
        result = 31 * result + isEnabled.hashCode()
        return result
    }

    companion object {
        const val PAYLOAD_STATE_CHANGED = "CanAddItem.PAYLOAD_STATE_CHANGED"
    }
}
