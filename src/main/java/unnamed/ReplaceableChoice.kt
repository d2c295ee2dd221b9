/*
 * Holds one selectable product for a choice as a list item, with its title, image, extra price and
 * availability.
 */
package unnamed

import ru.ralnotra.android.common.model.Image
import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.common.model.catalog.ProductIds

data class ReplaceableChoice(
    override val id: String,
    val choiceId: Long,
    val choiceTitle: String,
    val productIds: ProductIds,
    val productTitle: String,
    val productImage: Image?,
    val productHasDescription: Boolean,
    val additionalPrice: Double,
    val isAvailable: Boolean
) : ListItem {
    /**
     * Computed once at construction from all constructor properties. Since they are vals, it
     * matches hashCode unless the objects held change.
     */
    val hashCodeCache = hashCode()
    override val contentHash: Int get() = hashCodeCache
}
