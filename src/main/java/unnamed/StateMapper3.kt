/*
 * Two mapper lambdas. One wraps a content DTO in LiveData emitted on the IO dispatcher. The other
 * reduces a catalog state to its restaurant and an ordering-available flag.
 */
package unnamed

import androidx.lifecycle.liveData

import kotlinx.coroutines.Dispatchers

import ru.ralnotra.android.common.model.ordering.OrderingState
import ru.ralnotra.android.datasource.api.model.MonopolyContentDto

val MONOPOLY_CONTENT_MAPPER = { dto: MonopolyContentDto ->
    liveData(Dispatchers.IO) {
        emit(dto)
    }
}

/**
 * The flag is true only when state, its availability and orderingAvailable == true all hold, so a
 * null state gives (null, false).
 */
val STATE_MAPPER: (CatalogStateContainer?) -> Pair<RestaurantForServer?, Boolean> =
    { state ->
        state?.state?.let {
            when (it) {
                is OrderingState.DeliveryInfo -> {
                    it.restaurant
                }
                is OrderingState.MopInfo -> {
                    it.restaurant
                }
                else -> {
                    NoWhenBranchFailures.noWhenBranchMatched()
                    null
                }
            }
        } to ((
                (state != null) &&
                        (state.availability != null) &&
                        (state.availability?.orderingAvailable == true))
                )
    }
