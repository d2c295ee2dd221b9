/*
 * Models one product row in a detail list.
 */
package ru.ralnotra.android.feature.offers.shared.offer

import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.model.Image

data class ProductDetail(
    override val id: String,
    val setId: String?,
    val productId: Long,
    val title: String?,
    val image: Image?
) : IDetail {

    /**
     * Computed once from the constructor fields, which alone feed the data-class hashCode.
     */
    override val contentHash: Int = hashCode()
}

/**
 * A null setId becomes an empty string in the pair.
 */
fun ProductDetail.toPair(): Pair<String, Long> = Pair(setId.orEmpty(), productId)
