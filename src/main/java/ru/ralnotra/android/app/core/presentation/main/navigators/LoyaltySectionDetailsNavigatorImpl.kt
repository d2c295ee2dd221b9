/*
 * Handles navigation out of one loyalty section. Opening an offer is its only own route, while
 * back navigation is delegated to NavigationDelegate.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.feature.loyalty.offer.LoyaltyOfferDetailsFragment
import ru.ralnotra.android.feature.loyalty.section.LoyaltySectionDetailsNavigator

class LoyaltySectionDetailsNavigatorImpl(
    private val navDelegate: NavigationDelegate
) : LoyaltySectionDetailsNavigator, BackNavigator by navDelegate  {
    override fun goToLoyaltyOffer(boundOfferId: BoundData<String>) {
        // Bottom slide overlay, replacing any current overlay.
        navDelegate.replaceBottomSlideOverlay(LoyaltyOfferDetailsFragment.create(boundOfferId))
    }

}
