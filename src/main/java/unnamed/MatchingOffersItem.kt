/*
 * Wraps an offer list as a detail item with a fixed id and a content hash computed once, at
 * construction.
 */
package unnamed

import ru.ralnotra.android.common.model.IDetail

data class MatchingOffersItem(
    val offers: List<NewProductItem>
) : IDetail {

    override val id = "MatchingOffersItem"
    private val cachedHash = offers.hashCode()

    override val contentHash: Int get() {
        return cachedHash
    }
}
