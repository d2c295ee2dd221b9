/*
 * Describes one product entry shown in an ordering offer card.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers.card

import ru.ralnotra.android.common.model.Image

data class OrderingOfferCardProductVO(
    val setId: String?,
    val productId: Long,
    val title: String?,
    val image: Image?,
    val hasDescription: Boolean,
    val actionRes: Int = 0,
    val isEnabled: Boolean = true
) : OrderingOfferCardItem {

    /**
     * Identity comes from productId alone, e.g. 42 gives "42".
     */
    override val id = productId.toString()

}
