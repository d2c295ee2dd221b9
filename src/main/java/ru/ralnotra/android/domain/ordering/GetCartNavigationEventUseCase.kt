/*
 * Picks a CartNavigation target from one snapshot each of the catalog root state and the schedule,
 * plus the saved addresses in the delivery case. The choice depends on the ordering mode (MopInfo
 * or delivery), whether a restaurant (and partner) is set, and whether anything is available now.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.OrderingState
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.domain.profile.GetAddressesUseCase

class GetCartNavigationEventUseCase @Inject constructor(
    private val getCatalogRootLiveDataUseCase: GetCatalogRootLiveDataUseCase,
    private val getScheduleUseCase: GetScheduleUseCase,
    private val getAddressesUseCase: GetAddressesUseCase
) {

    suspend operator fun invoke(): CartNavigation? {
        // first() suspends until the LiveData emits once and reads that single value; a null
        // container or state makes the result null.
        val rootContainer = getCatalogRootLiveDataUseCase(MutableLiveData(Unit)).asFlow().first()
        val rootState = rootContainer?.state
        val schedule = getScheduleUseCase().asFlow().first()
        val availableNow = schedule?.availableNow
        return if (rootState == null) {
            null
        } else if (rootState is OrderingState.MopInfo) {
            if (rootState.restaurant == null) {
                CartNavigation.Geo
            } else {
                // The restaurant must be available and the schedule must have something available
                // now.
                if (rootState.restaurant!!.isAvailable && availableNow != null) {
                    CartNavigation.Cart(DistributionChannel.RESTAURANT)
                } else {
                    CartNavigation.NoOrdering
                }
            }
        } else {
            // Every state that is not MopInfo is handled as DeliveryInfo.
            val delivery = rootState as OrderingState.DeliveryInfo
            val restaurant = delivery.restaurant
            val partner = delivery.partner
            // getOrNull turns a failed address load into null, which the fallback below treats
            // like no addresses.
            val addresses = getAddressesUseCase.invoke().asFlow().first().getOrNull()
            if (restaurant != null && partner != null) {
                if (availableNow == null) {
                    CartNavigation.AddressSelect(addresses)
                } else {
                    CartNavigation.Cart(DistributionChannel.DELIVERY)
                }
            } else {
                // No saved addresses sends the user to AddressSettings; otherwise they pick from
                // the list.
                if (addresses.isNullOrEmpty()) CartNavigation.AddressSettings else CartNavigation.AddressSelect(
                    addresses
                )
            }
        }
    }
}
