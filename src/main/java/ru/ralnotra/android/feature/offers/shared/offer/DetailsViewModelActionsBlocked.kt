package ru.ralnotra.android.feature.offers.shared.offer

import ru.ralnotra.android.domain.ordering.QrOfferAvailability

/**
 * Определяем, блокируются ли действия по офферам.
 *
 * @return: true - заблокированы, false - не заблокированы.
 */
internal object DetailsViewModelActionsBlocked : (QrOfferAvailability) -> Boolean {

    override fun invoke(offerAvailability: QrOfferAvailability): Boolean {
        // Partial unavailability blocks actions only when a whole set is unavailable; any
        // availability not matched here, including full availability, leaves actions open.
        return when (offerAvailability) {
            is QrOfferAvailability.PartiallyUnavailable -> offerAvailability.hasSetUnavailable
            is QrOfferAvailability.Unavailable -> true
            else -> false
        }
    }

}
