/*
 * Publishes the allowed distance from a store, in meters, from the ordering config.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import javax.inject.Inject
import ru.ralnotra.android.common.model.getOrNull

class GetMaxDistanceFromStore @Inject constructor(
    private val orderingRepo: OrderingRepository
) {
    operator fun invoke(): LiveData<Int> {
        return orderingRepo
            .getOrderingConfig()
            .map { result ->
                val config = result.getOrNull()
                // A failed result, a missing config or an absent field falls back to
                // Int.MAX_VALUE, which is effectively no limit.
                config?.distanceFromStoreMeters ?: DEFAULT_DISTANCE_LIMIT
            }
    }

    companion object {
        private const val DEFAULT_DISTANCE_LIMIT = Int.MAX_VALUE
    }
}
