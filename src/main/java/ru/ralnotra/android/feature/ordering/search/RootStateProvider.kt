/*
 * Provides the ordering state for a distribution channel as LiveData. Each emitted result passes
 * through RestaurantBlacklistFilter, so consumers get a nullable state in which blacklisted
 * MopInfo restaurants are marked.
 */
package ru.ralnotra.android.feature.ordering.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import ru.ralnotra.android.common.model.ordering.OrderingState
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.domain.ordering.delivery.GetOrderingStateUseCase
import ru.ralnotra.android.domain.restaurants.IsRestaurantBlacklistedUseCase

internal class RootStateProvider(
    private val getOrderingStateUseCase: GetOrderingStateUseCase,
    private val isRestaurantBlacklistedUseCase: IsRestaurantBlacklistedUseCase
) : (DistributionChannel) -> LiveData<OrderingState?> {

    /**
     * Each call creates a new filter, and all of them share the injected use case.
     */
    override fun invoke(dc: DistributionChannel) =
        getOrderingStateUseCase(dc)
            .map(RestaurantBlacklistFilter(isRestaurantBlacklistedUseCase))

}
