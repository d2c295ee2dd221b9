/*
 * Builds the offer card and shows it in a bottom sheet overlay, stacking it over the current
 * screen when the caller asks or isAddToStack allows.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators.shared

import android.graphics.RectF

import androidx.fragment.app.FragmentManager

import ru.ralnotra.android.app.core.presentation.main.navigators.NavigationDelegate
import ru.ralnotra.android.feature.ordering.catalog.offers.card.OrderingOfferCardFragment

internal class OrderingOfferInNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val fragmentManager: FragmentManager
) : OrderingOfferInNavigator {

    override fun goToOrderingOffer(
        offerId: String,
        offerImageUrl: String?,
        imageRectToAnimate: RectF?,
        addToStack: Boolean
    ) {
        val fragment = OrderingOfferCardFragment.create(offerId, offerImageUrl, imageRectToAnimate)
        // Example: with a product card on top and addToStack false, the stack flag passed on is
        // false.
        navDelegate.replaceBottomSlideOverlay(fragment, addToStack || isAddToStack(fragmentManager, navDelegate))
    }
}
