/*
 * Unwraps an ordering state result and sets mopBlocked on a MopInfo state whose restaurant the use
 * case reports as blacklisted.
 */
package ru.ralnotra.android.feature.ordering.search

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.OrderingState
import ru.ralnotra.android.domain.restaurants.IsRestaurantBlacklistedUseCase

internal class RestaurantBlacklistFilter(
    private val isRestaurantBlacklistedUseCase: IsRestaurantBlacklistedUseCase
) : (Result<OrderingState>) -> OrderingState? {

    override fun invoke(result: Result<OrderingState>): OrderingState? {
        var state = result.getOrNull()
        val r = state?.restaurant
        // A null state, or one without a restaurant, passes through unchanged.
        if (r != null && isRestaurantBlacklistedUseCase(r)) {
            // Any other state type with a blacklisted restaurant becomes null here.
            state = (state as? OrderingState.MopInfo)?.copy(mopBlocked = true)
        }
        return state
    }

}
