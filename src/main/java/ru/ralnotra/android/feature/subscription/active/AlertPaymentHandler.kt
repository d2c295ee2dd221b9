/*
 * Wraps the current subscription id in an Event on the payment navigation stream; the Unit
 * argument is unused and a null id emits nothing.
 */
package ru.ralnotra.android.feature.subscription.active

import ru.ralnotra.android.common.coupling.Event

internal class AlertPaymentHandler(
    private val viewModel: SubscriptionActiveCardViewModel
) : (Unit) -> Unit {

    override fun invoke(it: Unit) {
        viewModel.subscriptionIdSource.value?.let {
            viewModel._paymentNavigationEvent.value = Event(it)
        }
    }
}
