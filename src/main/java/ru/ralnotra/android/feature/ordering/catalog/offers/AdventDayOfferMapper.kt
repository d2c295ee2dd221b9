/*
 * Turns an advent state into the day-offer banner model, or null when no banner should be shown.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers

import ru.ralnotra.android.common.model.advent.AdventState
import ru.ralnotra.android.feature.advent.dayoffer.DayOfferVO

internal object AdventDayOfferMapper : (AdventState) -> DayOfferVO? {
    override fun invoke(state: AdventState): DayOfferVO? =
        when (state) {
            is AdventState.Enabled.Active.Ongoing ->
                when {
                    // Only an ongoing advent with no selected day offer wraps today's offer;
                    // anything else yields null.
                    state.selectedDayOfferId == null -> DayOfferVO(todayOffer = state.todayOffer)
                    else -> null
                }
            else -> null
        }
}
