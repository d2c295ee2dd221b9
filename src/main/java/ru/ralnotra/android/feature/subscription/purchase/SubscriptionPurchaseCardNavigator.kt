/*
 * Navigation calls the subscription purchase card needs: auth, payment, onboarding, restaurant
 * list, active subscription and links. Payment returns LiveData of one-shot String events, the
 * same type that SubscriptionPurchaseCardViewModel.observePaidPurchaseIdSource accepts.
 */
package ru.ralnotra.android.feature.subscription.purchase

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.subscription.CheckoutParams

interface SubscriptionPurchaseCardNavigator {

    fun goToAuth(isRegistration: Boolean)
    fun goToSubscriptionPayment(
        params: CheckoutParams,
        title: String
    ): LiveData<Event<String>>

    fun goToSubscriptionOnBoarding(heightAnchor: Int)
    fun goToRestaurants(@StringRes titleRes: Int, restaurantIds: List<String>?)
    fun goToActiveSubscription(subscriptionId: String, isDefaultScreen: Boolean)
    fun goToLink(link: Link)

}
