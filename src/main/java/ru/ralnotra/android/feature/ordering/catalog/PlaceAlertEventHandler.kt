/*
 * Turns an unconsumed alert trigger plus the current catalog state into a one-time event. The
 * event carries the distribution channel and the address text. For restaurant pickup the text is
 * the restaurant's full address, and for delivery it is the full delivery address from the view
 * model.
 */
package ru.ralnotra.android.feature.ordering.catalog

import androidx.lifecycle.MediatorLiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.ordering.OrderingState
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.domain.ordering.CatalogStateContainer

internal class PlaceAlertEventHandler(
    private val data: MediatorLiveData<Event<Pair<DistributionChannel, String>>>,
    private val model: OrderingCatalogViewModel
) : (Pair<Event<Unit>, CatalogStateContainer?>) -> Unit {

    override fun invoke(pair: Pair<Event<Unit>, CatalogStateContainer?>) {
        val (state, rootState) = pair
        // A null container or state returns early, leaving the trigger unconsumed so a later state
        // can still fire it.
        if (rootState == null) return
        val currentState = rootState.state ?: return

        // Each trigger event produces at most one alert, because it is consumed just before data
        // is set.
        if (!state.consumed) {
            if (currentState.distributionChannel == DistributionChannel.RESTAURANT) {
                // A missing restaurant or address returns before consume(), so the trigger stays
                // pending.
                val restaurant = currentState.restaurant ?: return
                val message = restaurant.fullAddress ?: return
                state.consume()
                data.value = Event((currentState.distributionChannel to message))
            } else {
                // A non-restaurant state that is not DeliveryInfo, or that lacks an address, is
                // skipped without consuming the trigger.
                val info = (currentState as? OrderingState.DeliveryInfo) ?: return
                val message = info.address ?: return
                state.consume()
                data.value = Event((currentState.distributionChannel to model.getFullDeliveryAddress(message)))
            }
        }
    }

}
