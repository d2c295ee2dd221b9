/*
 * Maps each catalog state container to a boolean and passes it downstream: MOP states always give
 * true, delivery states ask the view model which buttons apply, and any other state gives false.
 */
package ru.ralnotra.android.feature.ordering.catalog

import kotlinx.coroutines.flow.FlowCollector
import ru.ralnotra.android.common.model.ordering.OrderingState
import ru.ralnotra.android.domain.ordering.CatalogStateContainer

class OrderingCatalogViewModelMapFlowCollector<T>(
    private val thisUnsafeFlow: FlowCollector<Boolean>,
    private val viewModel: OrderingCatalogViewModel
) : FlowCollector<CatalogStateContainer> {
    override suspend fun emit(value: CatalogStateContainer) {
        thisUnsafeFlow.emit(
            when (value.state) {
                is OrderingState.MopInfo -> true
                is OrderingState.DeliveryInfo -> {
                    // The restaurant's binding chooses between the Iiko checks and the Np6 check.
                    if (viewModel.isIikoRestaurantUseCase.get(value.state.binding)) {
                        // Because of ||, the offers check runs only when the loyalty check returns
                        // false.
                        viewModel.showLoyaltyButtonsOnOrderDeliveryForIiko() ||
                                viewModel.showOffersButtonOnOrderDeliveryForIiko()
                    } else {
                        viewModel.showLoyaltyButtonsWithoutOffersOnOrderDeliveryForNp6()
                    }
                }
                else -> false
            }
        )
    }
}
