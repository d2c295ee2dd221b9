/*
 * Holds matching offers; contentHash combines the element hashes once, so later changes to a
 * mutable backing list are not reflected.
 */
package ru.ralnotra.android.feature.ordering.product

import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.feature.offers.shared.sections.IOffer

data class MatchingOffersItem(val offers: List<IOffer>) : IDetail {
    override val id = "MatchingOffersItem"

    override val contentHash = hashCode()
}
