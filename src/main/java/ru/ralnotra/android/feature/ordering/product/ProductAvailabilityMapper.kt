/*
 * Decides whether the card's product can be ordered now from three inputs: the catalog node, the
 * current binding and the optional restaurant triple. A missing node gives ProductNotFound.
 * Otherwise the product is available only if it matches the menu type of the day part available
 * now for that bind type, and the node itself is marked available.
 */
package ru.ralnotra.android.feature.ordering.product

import kotlin.Triple
import kotlin.Unit
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ordering.OrderingCatalogNode
import ru.ralnotra.android.common.model.ordering.matchesMenuType
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.domain.ordering.TimingState

internal object ProductAvailabilityMapper :
    (Triple<OrderingCatalogNode.OrderingProductNode.SimpleOrderingProductNode?, BoundData<Unit>, Triple<RestaurantExt, DayPartSchedule, TimingState>?>) -> OrderingProductCardViewModel.ProductAvailability {
    override fun invoke(stateTriple:
                        Triple<OrderingCatalogNode.OrderingProductNode.SimpleOrderingProductNode?,
                                BoundData<Unit>,
                                Triple<RestaurantExt, DayPartSchedule, TimingState>?>
    ): OrderingProductCardViewModel.ProductAvailability = stateTriple.let { (catalogNode, state, restaruantTriple) ->
        if (catalogNode != null) {
            // With no restaurant triple, or no day part available now, matchesMenuType is given a
            // null menu type. Because of the &&, a node with isAvailable false is always reported
            // unavailable, whatever the menu type.
            OrderingProductCardViewModel.ProductAvailability.ProductMenuTypeAvailability(
                matchesMenuType(
                    catalogNode.product,
                    state.bindType,
                    restaruantTriple
                        ?.second
                        ?.availableNow
                        ?.menuType
                ) &&
                        catalogNode.isAvailable
            )
        } else {
            // No catalog node means the product is absent from the catalog, as opposed to present
            // but unavailable.
            OrderingProductCardViewModel.ProductAvailability.ProductNotFound
        }
    }
}
