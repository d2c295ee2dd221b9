/*
 * Returns a sections list whose first PromoSectionVO matches the new value, by adding, replacing
 * or removing it on a copy while leaving the input list unchanged.
 */
package ru.ralnotra.android.feature.offers

import ru.ralnotra.android.feature.offers.shared.sections.HeaderSectionVO
import ru.ralnotra.android.feature.offers.shared.sections.ISection

private fun updatePromoSectionList(
    sections: List<ISection>,
    newValue: PromoSectionVO?
) : List<ISection> {
    with(sections) {
        // indexOfFirst gives -1 when no promo exists, so getOrNull yields null.
        val indexOldValue = indexOfFirst { it is PromoSectionVO }
        val oldSectionPromo = getOrNull(indexOldValue) as? PromoSectionVO

        // An equal value returns the same list instance with no copy.
        if (oldSectionPromo != newValue) {
            val mutableSections = sections.toMutableList()
            when {
                oldSectionPromo == null && newValue != null -> {
                    // the promo section goes right after the header; without one it is not added
                    val index = mutableSections.indexOfFirst { it is HeaderSectionVO }
                    // With no header the index is -1 and nothing is added; a header at 0 puts the
                    // promo at 1.
                    if (index + 1 > 0) {
                        mutableSections.add(index + 1, newValue)
                    }
                }
                oldSectionPromo != null && newValue == null -> {
                    mutableSections.removeAt(indexOldValue)
                }
                oldSectionPromo != null && newValue != null -> {
                    mutableSections[indexOldValue] = newValue
                }
            }
            return mutableSections
        }
        return sections
    }
}
