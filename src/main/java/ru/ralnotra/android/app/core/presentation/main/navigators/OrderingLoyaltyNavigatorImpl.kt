/*
 * Opens the loyalty award card and the transactions card as bottom-slide overlays through
 * navDelegate, and forwards authentication to the shared auth navigator.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import android.graphics.RectF
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.AuthInNavigator
import ru.ralnotra.android.feature.loyalty.transaction.LoyaltyTransactionsFragment
import ru.ralnotra.android.feature.ordering.catalog.loyalty.OrderingLoyaltyNavigator
import ru.ralnotra.android.feature.ordering.catalog.loyalty.card.LoyaltyOrderingCardFragment

class OrderingLoyaltyNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val authInNavigator: AuthInNavigator
) : OrderingLoyaltyNavigator {

    override fun goToOrderingLoyaltyAward(productId: String, bounds: RectF?) {
        // The product id and optional bounds go unchanged to the award card, replacing any open
        // bottom-slide overlay.
        navDelegate.replaceBottomSlideOverlay(LoyaltyOrderingCardFragment.create(productId, bounds))
    }

    override fun goToLoyaltyTransactionsCard() {
        navDelegate.replaceBottomSlideOverlay(LoyaltyTransactionsFragment.create(false, true))
    }

    override fun goToAuth() {
        authInNavigator.goToAuth(false)
    }
}
