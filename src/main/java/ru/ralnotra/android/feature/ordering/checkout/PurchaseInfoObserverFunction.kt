/*
 * Reacts to purchase info by posting a navigation event to the view model's purchase navigation
 * LiveData.
 */
package ru.ralnotra.android.feature.ordering.checkout

import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.checkout.PurchaseInfo

private class PurchaseInfoObserverFunction(private val model: CheckoutViewModel) : (PurchaseInfo) -> Unit {

    override fun invoke(it: PurchaseInfo) {
        // Nothing is posted while createdOrder is null. Otherwise the order itself, not the
        // incoming purchase info, is wrapped in a new Event.
        model.createdOrder?.let {
            model._purchaseNavigationEvent.value = Event(it)
        }
    }
}
