package ru.ralnotra.android.feature.offers

import ru.ralnotra.android.analytics.coupling.logFailure
import ru.ralnotra.android.common.model.Failure
import ru.ralnotra.android.feature.advent.dayoffer.DayOfferVO
import ru.ralnotra.android.feature.offers.shared.sections.ISection

/**
 * Only the first DayOfferVO in the list is looked at; the input list is never changed, and a new
 * list is returned only when the value differs.
 */
private fun OfferSectionsBaseViewModel.updateDayOfferSectionList(
    sections: List<ISection>,
    newValue: DayOfferVO?
) : List<ISection> {
    with(sections) {
        val indexOldValue = indexOfFirst { it is DayOfferVO }
        val oldSectionDayOffer = getOrNull(indexOldValue) as? DayOfferVO

        // Equal values (both null included) return the same list instance unchanged.
        if (oldSectionDayOffer != newValue) {
            val mutableSections = sections.toMutableList()
            when {
                oldSectionDayOffer == null && newValue != null -> {
                    // the day offer goes right after the promo section; without one it is not added
                    val index = mutableSections.indexOfFirst { it is PromoSectionVO }
                    // indexOfFirst gives -1 when there is no promo section, so the check fails and
                    // nothing is inserted; index 0 or more inserts right after it.
                    if (index + 1 > 0) {
                        try {
                            mutableSections.add(index + 1, newValue)
                        } catch (e: Exception) {
                            // An exception from the insert is only logged to analytics, so the
                            // returned list then matches the input without the new offer.
                            val failure =
                                Failure.UnknownError("updateDayOfferSection в {oldValue == null && newValue != null}" +
                                "выбросил IndexOutOfBoundsException", e)

                            analytics.logFailure(failure, "OfferSectionsBaseViewModel", null)
                        }
                    }
                }
                oldSectionDayOffer != null && newValue == null -> {
                    mutableSections.removeAt(indexOldValue)
                }
                oldSectionDayOffer != null && newValue != null -> {
                    mutableSections[indexOldValue] = newValue
                }
            }
            return mutableSections
        }
        return sections
    }
}
