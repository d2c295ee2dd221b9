/*
 * Opens the screens for replacing a cart item that is no longer available, each as a bottom
 * slide-over sheet, and forwards up-navigation to the delegate. Both methods pass the same four
 * values to their fragment's factory. The choices variant also returns a LiveData through which
 * the caller can receive the result. That LiveData is the top-level replacedChoiceCartIdsEvent
 * from the replace package.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.ordering.cart.unavailable.UnavailableCartNavigator
import ru.ralnotra.android.feature.ordering.cart.unavailable.replace.ReplaceCartProductChoicesFragment
import ru.ralnotra.android.feature.ordering.cart.unavailable.replace.ReplaceCartProductFragment
import ru.ralnotra.android.feature.ordering.cart.unavailable.replace.replacedChoiceCartIdsEvent

class UnavailableCartNavigatorImpl(
    private val navDelegate: NavigationDelegate
) : UnavailableCartNavigator, UpNavigator by navDelegate {

    override fun goToReplaceCartItem(
        restaurantId: String,
        distributionChannel: DistributionChannel,
        cartItemId: String,
        unavailableProductIds: LongArray
    ) {
        // cartItemId is passed on under the name cartId, along with the restaurant, channel and
        // unavailable product ids unchanged.
        navDelegate.replaceBottomSlideOverlay(
            fragment = ReplaceCartProductFragment.create(
                restaurantId = restaurantId,
                distributionChannel = distributionChannel,
                cartId = cartItemId,
                unavailableProductIds = unavailableProductIds
            )
        )
    }

    override fun goToReplaceCartItemChoices(
        restaurantId: String,
        distributionChannel: DistributionChannel,
        cartItemId: String,
        unavailableProductIds: LongArray
    ): LiveData<Event<List<Pair<String, String>>>> {
        navDelegate.replaceBottomSlideOverlay(
            fragment = ReplaceCartProductChoicesFragment.create(
                restaurantId = restaurantId,
                distributionChannel = distributionChannel,
                cartId = cartItemId,
                unavailableProductIds = unavailableProductIds
            )
        )
        // Returned after the sheet is shown; each Event carries a list of string pairs, and this
        // method never posts to it itself.
        return replacedChoiceCartIdsEvent
    }
}
