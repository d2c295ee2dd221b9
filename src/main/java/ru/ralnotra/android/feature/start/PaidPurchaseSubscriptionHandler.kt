/*
 * Handles a completed paid purchase by posting the id to the view model's subscription navigation
 * event with the flag true.
 */
package ru.ralnotra.android.feature.start

import ru.ralnotra.android.common.coupling.Event

class PaidPurchaseSubscriptionHandler(
    private val viewModel: StartViewModel,
) : (String) -> Unit {

    override fun invoke(it: String) {
        viewModel._subscriptionActiveNavigationEvent
            .value = Event(
            ActiveSubscriptionNavigationData(it, true)
        )
    }
}
