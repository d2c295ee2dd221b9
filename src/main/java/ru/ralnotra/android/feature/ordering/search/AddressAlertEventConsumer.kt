package ru.ralnotra.android.feature.ordering.search

import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.ordering.OrderingState

/**
 * Consumes the unconsumed [Event] and publishes the restaurant full address,
 * if [OrderingState] is [OrderingState.MopInfo] and the address is known.
 */
internal class AddressAlertEventConsumer(private val thisApply: MediatorLiveData<Event<String>>) : (Pair<Event<Unit>, OrderingState>) -> Unit {

    override fun invoke(newData: Pair<Event<Unit>, OrderingState>) {
        val (onShowAddressAlert, ordering) = newData
        // An already consumed event is ignored, so a re-emitted ordering state cannot show the
        // alert a second time.
        if (!onShowAddressAlert.consumed && ordering is OrderingState.MopInfo) {
            ordering.restaurant?.fullAddress?.let {
                // The event is consumed only when an address exists; without one it stays pending
                // for a later state.
                onShowAddressAlert.consume()
                thisApply.value = Event(it)
            }
        }
    }
}
