/*
 * Heading for matching offers; every instance shares one id, while contentHash follows
 * productName.
 */
package ru.ralnotra.android.feature.ordering.product

import ru.ralnotra.android.common.model.IDetail

data class MatchingOffersHeader(val productName: String) : IDetail {
    override val id = "MatchingOffersHeader"

    override val contentHash = hashCode()
}
