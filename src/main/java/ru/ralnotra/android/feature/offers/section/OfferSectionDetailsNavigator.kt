/*
 * Callback the section-details screen uses to open a single offer.
 */
package ru.ralnotra.android.feature.offers.section

import ru.ralnotra.android.common.model.BoundData

interface OfferSectionDetailsNavigator {
    fun goToOffer(data: BoundData<String>, isAuto: Boolean)
}
