/*
 * Decides whether product set selection is blocked from offer product data and QR offer
 * availability. Unavailable always blocks. PartiallyUnavailable blocks when all options are
 * unavailable, both for missing data and for non-award offers.
 */
package ru.ralnotra.android.feature.offers.shared.offer

import kotlin.Pair
import ru.ralnotra.android.domain.offers.GetOfferProductDataUseCase.OfferProductData
import ru.ralnotra.android.domain.ordering.QrOfferAvailability
import ru.ralnotra.android.domain.ordering.QrOfferAvailability.PartiallyUnavailable
import ru.ralnotra.android.domain.ordering.QrOfferAvailability.Unavailable

internal object ProductSetsSelectionBlockedMapper : (Pair<OfferProductData?, QrOfferAvailability>) -> Boolean {

    override fun invoke(pair: Pair<OfferProductData?, QrOfferAvailability>): Boolean {
        val offerProductData: OfferProductData? = pair.first
        val availability: QrOfferAvailability = pair.second
        return when {
            offerProductData == null -> (availability is PartiallyUnavailable && availability.allOptionsUnavailable) || availability is Unavailable
            // Award offers use a different test and block as soon as any set is unavailable, even
            // if other options remain.
            offerProductData.offer.isAward -> when {
                availability is PartiallyUnavailable && availability.hasSetUnavailable -> true
                availability is Unavailable -> true
                else -> false
            }
            else -> when {
                availability is PartiallyUnavailable && availability.allOptionsUnavailable -> true
                availability is Unavailable -> true
                else -> false
            }
        }
    }
}
