/*
 * Describes one selectable product list row; its id comes from productIds and its content hash
 * from the data-class hash of all six constructor fields.
 */
package ru.ralnotra.android.feature.pick.product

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
) : ListItem {

    override val id: Long = productIds.id

    override val contentHash: Int = hashCode()
}
