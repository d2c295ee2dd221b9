/*
 * Maps each checkout state to the string resource used as the screen header, grouping delivery
 * states apart from restaurant ordering states.
 */
package ru.ralnotra.android.feature.ordering.checkout

import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.feature.ordering.R

private object ScreenHeaderTextFunction : (CheckoutState) -> ResourceString {

    /**
     * The when has no else branch, so adding a CheckoutState case forces a new branch here.
     * MopNoRestaurantSelected is matched as a single value.
     */
    override fun invoke(mobileOrderRequest: CheckoutState): ResourceString = when (mobileOrderRequest) {

        is CheckoutState.Delivery,
        is CheckoutState.DeliveryNotEnoughData -> ResourceString(R.string.feature_ordering_checkout_delivery_address_title)

        is CheckoutState.Restaurant,
        CheckoutState.MopNoRestaurantSelected -> ResourceString(R.string.feature_ordering_checkout_ordering_address_title)
    }
}

internal fun CheckoutState.toScreenHeaderText(): ResourceString = ScreenHeaderTextFunction(this)
