/*
 * Declares the navigation actions the active subscription card can request. Moves that only change
 * screens return Unit. Alerts and pickers that produce an answer return LiveData of Event, which
 * the caller observes to receive that answer.
 */
package ru.ralnotra.android.feature.subscription.active

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.common.model.subscription.ActiveSubscriptionStatus
import ru.ralnotra.android.common.model.subscription.SubscriptionShort
import ru.ralnotra.android.common.ui.AlertMessage
import ru.ralnotra.android.feature.pick.product.PickProductData
import ru.ralnotra.android.feature.pick.product.PickProductResult

interface SubscriptionActiveCardNavigator {

    /**
     * The returned LiveData emits a Unit Event to signal that the status alert has finished.
     */
    fun goToSubscriptionStatusAlert(
        subscriptionName: String,
        status: ActiveSubscriptionStatus
    ): LiveData<Event<Unit>>

    fun goToAvailableSubscription(subscriptionId: String)

    fun goToNextSubscription(subscriptionName: String)

    /**
     * The user's Boolean response to the connectivity alert comes back through the returned
     * LiveData.
     */
    fun goToInternetProblemAlert(message: AlertMessage): LiveData<Event<Boolean>>

    /**
     * The payment flow reports a String result back through the returned LiveData.
     */
    fun goToSubscriptionPayment(promotionId: String): LiveData<Event<String>>

    fun goToSubscriptionSettings(subscription: SubscriptionShort)

    fun goToSubscriptionCode(subscriptionCode: BoundData<String?>, title: String)

    fun goToSubscriptionHistory(daysCount: Int, title: String)

    /**
     * Emits the PickProductResult produced by the product pick screen.
     */
    fun goToPickProduct(pickProductData: PickProductData): LiveData<Event<PickProductResult>>

    fun goToOffer(pageId: String)

    fun goToLink(link: Link)

    fun goToRestaurants(@StringRes titleRes: Int, restaurantIds: List<String>?)

    /**
     * Emits the RestaurantShort the user chose on the select screen.
     */
    fun goToRestaurantSelect(): LiveData<Event<RestaurantShort>>

    fun goBack()

    fun goToSubscriptionOnBoarding(position: Int)
}
