/*
 * Opens offers from the threshold-offers card, each one as a bottom slide-over sheet. Which screen
 * opens depends on which method is called.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.feature.offers.offer.details.OfferDetailsFragment
import ru.ralnotra.android.feature.ordering.catalog.offers.card.OrderingOfferCardFragment
import ru.ralnotra.android.feature.ordering.catalog.offers.card.OrderingOfferCardFromType
import ru.ralnotra.android.feature.thresholdofferscard.ThresholdOffersNavigator

class ThresholdOffersNavigatorImpl(
    private val navDelegate: NavigationDelegate
) : ThresholdOffersNavigator {
    override fun goToOrderingOffer(offerId: String) {
        // Ordering offers take a plain id and are marked with OFFERS as their origin.
        navDelegate.replaceBottomSlideOverlay(
            OrderingOfferCardFragment.create(offerId = offerId, from = OrderingOfferCardFromType.OFFERS)
        )
    }

    override fun goToQrOffer(offerId: BoundData<String>) {
        // QR offers pass the id wrapped in BoundData and open the offer details screen instead of
        // the ordering card.
        navDelegate.replaceBottomSlideOverlay(
            OfferDetailsFragment.create(offerId)
        )
    }
}
