/*
 * Wraps the optional current advent offer as one list section. By default every instance gets the
 * same id and content hash, whatever the offer.
 */
package ru.ralnotra.android.feature.advent.dayoffer

import ru.ralnotra.android.common.model.advent.AdventCalendarOffer
import ru.ralnotra.android.feature.offers.shared.sections.ISection

internal data class DayOfferVO(
    override val id: String = TAG,
    override val contentHash: Int = id.hashCode(),
    val todayOffer: AdventCalendarOffer?
) : ISection {
    companion object {
        private const val TAG = "DayOfferV0"
    }
}
