/*
 * Header list item for matching offers with a constant id; contentHash changes only with
 * productName.
 */
package unnamed

import ru.ralnotra.android.common.model.IDetail

public data class MatchingOffersHeaderItem(val productName: String) : IDetail {

    private val cachedHash: Int = productName.hashCode()

    override val contentHash: Int
        get() = cachedHash

    override val id: Any get() = "MatchingOffersHeader"

    override fun toString(): String = "MatchingOffersHeader(productName=$productName)"
}
