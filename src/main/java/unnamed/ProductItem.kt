/*
 * A product list row with enabled and checked flags, keyed by its ProductIds id.
 */
package unnamed

import ru.ralnotra.android.common.model.Image
import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.common.model.catalog.ProductIds

data class ProductItem(
    val productIds: ProductIds,
    val title: String,
    val image: Image?,
    val additionalPrice: Double,
    val isEnabled: Boolean,
    val isChecked: Boolean

): ListItem {

    override val id: Long = productIds.id

    /**
     * Taken once from the data class hash of the constructor fields.
     */
    private val hash = hashCode()

    override val contentHash: Int get() {
        return hash
    }
}
