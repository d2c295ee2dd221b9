/*
 * Holds one in-app notification, republishes it to the view and turns a button tap into navigation
 * plus a close request. start stores the notification and posts it. onButtonClick looks the tapped
 * button up in the stored notification by identity and passes its transition, with the latest
 * authorization flag, to ScreenTransitionHelper. It then always requests close. Every navigation
 * LiveData below is the helper's own stream exposed unchanged, and an observer set up in init
 * keeps the authorization flag current.
 */
package ru.ralnotra.android.app.core.presentation.inappnotification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.InAppNotification
import ru.ralnotra.android.common.model.InAppNotificationButton
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.util.LifecycleViewModel
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase
import ru.ralnotra.android.feature.transition.CustomScreen
import ru.ralnotra.android.feature.transition.ScreenTransitionHelper

internal class InAppNotificationViewModel @Inject constructor(
    isUserAuthorizedUseCase: IsUserAuthorizedUseCase
) : LifecycleViewModel() {

    private val _inAppNotificationEvent = MutableLiveData<Event<InAppNotification>>()
    private val _inAppNotificationCloseEvent = MutableLiveData<Event<Unit>>()

    private var inAppNotification: InAppNotification? = null

    internal val inAppNotificationEvent: MutableLiveData<Event<InAppNotification>> = _inAppNotificationEvent
    internal val inAppNotificationCloseEvent: LiveData<Event<Unit>> = _inAppNotificationCloseEvent.throttleNavigationEvent(viewModelScope)

    /**
     * Stays false until the authorization LiveData emits true, so a tap before the first emission
     * is routed as unauthorized.
     */
    private var isAuthorized: Boolean = false

    private val transitionHelper = ScreenTransitionHelper(viewModelScope)

    internal val customScreenNavigationEvent: LiveData<Event<CustomScreen>> = transitionHelper.customScreenNavigationEvent

    internal val surveyNavigationEvent: LiveData<Event<Unit>> = transitionHelper.surveyNavigationEvent

    internal val restaurantNavigationEvent: LiveData<Event<String>> = transitionHelper.restaurantNavigationEvent

    internal val linkNavigationEvent: LiveData<Event<Link>> = transitionHelper.linkNavigationEvent

    internal val mapNavigationEvent: LiveData<Event<List<String>?>> = transitionHelper.mapNavigationEvent

    internal val offerIdNavigationEvent: LiveData<Event<String>> = transitionHelper.offerIdNavigationEvent

    internal val awardIdNavigationEvent: LiveData<Event<String>> = transitionHelper.awardIdNavigationEvent

    internal val offersNavigationEvent: LiveData<Event<String?>> = transitionHelper.offersNavigationEvent

    internal val catalogNavigationEvent: LiveData<Event<String?>> = transitionHelper.catalogNavigationEvent

    internal val catalogCategoryNavigationEvent: LiveData<Event<String>> = transitionHelper.catalogCategoryNavigationEvent

    internal val catalogProductNavigationEvent: LiveData<Event<String>> = transitionHelper.catalogProductNavigationEvent

    internal val availableSubscriptionIdNavigationEvent: LiveData<Event<String>> = transitionHelper.availableSubscriptionIdNavigationEvent

    internal val activeSubscriptionIdNavigationEvent: LiveData<Event<String>> = transitionHelper.activeSubscriptionIdNavigationEvent

    internal val subscriptionPaymentNavigationEvent: LiveData<Event<String>> = transitionHelper.subscriptionCheckoutNavigationEvent

    internal val orderingLoyaltyNavigationEvent: LiveData<Event<Unit>> = transitionHelper.orderingLoyaltyNavigationEvent

    internal val orderHistoryCardNavigationEvent: LiveData<Event<String>> = transitionHelper.orderHistoryCardNavigationEvent

    init {
        isUserAuthorizedUseCase().observe(this) {
            // Maps null to false, so an unknown state counts as not authorized.
            isAuthorized = it == true
        }
    }

    internal fun start(inAppNotification: InAppNotification) {
        // Kept so onButtonClick can check that a tapped button belongs to the current
        // notification; a later call replaces it.
        this.inAppNotification = inAppNotification
        // postValue can be called from any thread and delivers on the main thread. Several posts
        // before delivery leave only the last value.
        _inAppNotificationEvent.postValue(Event(inAppNotification))
    }

    internal fun onButtonClick(button: InAppNotificationButton) {
        // Uses identity (===), not equality. A button from another notification, an equal copy, or
        // a tap before start gives no transition, but the close event below still fires.
        inAppNotification
            ?.buttons
            ?.firstOrNull { it === button }
            ?.transition
            ?.let { transitionHelper.onTransition(it, isAuthorized) }
        // Runs on every tap, whether or not a transition was found.
        _inAppNotificationCloseEvent()
    }
}
