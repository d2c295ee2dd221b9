/*
 * Logs analytics for the subscription notice under the screen name "SubscriptionNotice" and raises
 * a retry event when the user asks to retry a failed payment. Each entry point takes the type and
 * status from the fragment, checks the status flags, and then either logs an event or does
 * nothing.
 */
package ru.ralnotra.android.feature.subscription.active.alert

import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenViewModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.subscription.ActiveSubscriptionStatus

class SubscriptionStatusAlertViewModel @Inject constructor(
    analytics: Analytics
) : AnalyticsScreenViewModel(analytics, "SubscriptionNotice"){

    internal fun start(subscriptionType: String, subscriptionStatus: ActiveSubscriptionStatus) {
        // Logs at most one event. isActive is checked first, and a status matching neither flag
        // logs nothing.
        when {
            subscriptionStatus.isActive -> analyticLogEvent("sub_notice_success_pay", subscriptionType)
            subscriptionStatus.isPaymentErrorOrNotFinished -> analyticLogEvent("sub_notice_incomplete_pay_see", subscriptionType)
        }
    }

    internal fun onNegativeClick(subscriptionType: String, subscriptionStatus: ActiveSubscriptionStatus) {
        if (subscriptionStatus.isPaymentErrorOrNotFinished) {
            analyticLogEvent("sub_notice_incomplete_pay_later_btn_click", subscriptionType, true)
        }
    }

    internal fun onPositiveClick(subscriptionType: String, subscriptionStatus: ActiveSubscriptionStatus) {
        if (subscriptionStatus.isPaymentErrorOrNotFinished) {
            analyticLogEvent("sub_notice_incomplete_pay_repeat_btn_click", subscriptionType, true)
            // Sets the shared top-level LiveData, so any observer of livePaymentEvent sees it. The
            // value is wrapped in a new Event on each click. LiveData.setValue must be called on
            // the main thread.
            _livePaymentEvent.value = Event(Unit)
        }
    }

    /**
     * For type "X" and a click, the map is {screen_name: screenName, subscribe_category: "X",
     * view_clicked: true}. Without a click, view_clicked is left out entirely, not set to false.
     */
    private fun analyticLogEvent(eventName: String, subscriptionType: String, viewClicked: Boolean = false) {
        analytics.logEvent(
            eventName,
            mutableMapOf<String, Any>("screen_name" to screenName).apply {
                put("subscribe_category", subscriptionType)
                if (viewClicked) {
                    put("view_clicked", true)
                }
            }
        )
    }
}
