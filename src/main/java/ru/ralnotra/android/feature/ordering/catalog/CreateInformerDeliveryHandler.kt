/*
 * Builds the delivery variant of the catalog informer from a schedule. It derives a price range
 * from the current delivery prices and asks the view model for a notice text. It then fills an
 * InformerVO with the address, switch flag and surge flag captured at construction.
 */
package ru.ralnotra.android.feature.ordering.catalog

import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.common.model.ordering.DeliveryPartner
import ru.ralnotra.android.common.model.ordering.OrderingState
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.domain.ordering.CatalogStateContainer

private class CreateInformerDeliveryHandler(
    private val state: OrderingState,
    private val model: OrderingCatalogViewModel,
    private val partner: DeliveryPartner,
    private val address: Address,
    private val rootState: CatalogStateContainer,
    private val demandCoefficient: Int,
    private val addressString: String?
) : (DayPartSchedule?) -> InformerVO {

    override fun invoke(schedule: DayPartSchedule?): InformerVO {
        // The state must be DeliveryInfo; any other OrderingState throws ClassCastException here.
        val currentState = state as OrderingState.DeliveryInfo

        // Price range from cart-total tiers, falling back to the default price
        val defaultPrice = currentState.deliveryPrices?.let { prices ->
            prices.byCartTotal?.takeIf { it.isNotEmpty() }?.let {
                val min = it.values.minOrNull()
                val max = it.values.maxOrNull()
                if (min != null && max != null) {
                    Pair(min, max)
                } else {
                    null
                }
            }
                ?: prices.default?.let {
                    Pair(it.second, it.second)
                }
        }

        // The notice is null when the view model produces none. The informer then carries no
        // notice getter.
        val notice = model.createDeliveryNotice(schedule, defaultPrice, partner)

        return InformerVO(
            title = address.city,
            description = null,
            address = addressString,
            notice = notice?.let { CreateInformerNoticeStringHandler(it) },
            needSwitchMethod = model.needsSwitch(rootState.availability),
            distributionChannel = DistributionChannel.DELIVERY,
            showBottomNotice = true,
            surge = demandCoefficient > 1
        )
    }

}
