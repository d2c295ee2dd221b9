/*
 * Decides where a cart action should lead from the first value emitted by the catalog ordering
 * state, the schedule's day part available now and, for delivery, the saved addresses. The kind of
 * ordering state picks the branch. Delivery checks restaurant, partner and addresses, while the
 * other kind checks restaurant availability.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.OrderingState
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.domain.profile.GetAddresses
import javax.inject.Inject

class GetCartNavigationEvent @Inject constructor(
    private val getCatalogRootLiveData: GetCatalogRootLiveData,
    private val getSchedule: GetSchedule,
    private val getAddresses: GetAddresses
) {

    suspend operator fun invoke(): CartNavigation? {
        // A fresh MutableLiveData(Unit) is the invalidation source, so the catalog root makes one
        // state request; first() suspends until that emits, and the value is null when the request
        // failed.
        val state = getCatalogRootLiveData(MutableLiveData(Unit)).asFlow().first()?.state
        val dayPart = getSchedule().asFlow().first()?.availableNow

        return when (state) {
            is OrderingState.DeliveryInfo -> {
                val restaurant = state.restaurant
                val partner = state.partner
                val addresses = getAddresses().asFlow().first().getOrNull()

                when {
                    // Without restaurant or partner no delivery point is set yet: with no
                    // addresses (null on failure, or empty) the user goes to address settings,
                    // otherwise to choosing among them.
                    restaurant == null || partner == null -> if (addresses.isNullOrEmpty()) {
                        CartNavigation.AddressSettings
                    } else {
                        CartNavigation.AddressSelect(addresses)
                    }
                    // A delivery point is set but nothing is available now, so the user is sent
                    // back to address selection instead of the cart.
                    dayPart == null -> CartNavigation.AddressSelect(addresses)
                    else -> CartNavigation.Cart(DistributionChannel.DELIVERY)
                }
            }
            is OrderingState.MopInfo -> when {
                state.restaurant == null -> CartNavigation.Geo
                // The !! holds because the previous branch handled null; the cart opens only if
                // the restaurant is available and a day part is open now.
                state.restaurant!!.isAvailable && dayPart != null -> CartNavigation.Cart(
                    DistributionChannel.RESTAURANT
                )
                else -> CartNavigation.NoOrdering
            }
            null -> null
        }
    }

}
