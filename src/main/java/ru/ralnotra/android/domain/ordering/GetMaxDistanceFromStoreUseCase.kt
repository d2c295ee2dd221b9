/*
 * Exposes the allowed distance from a store in meters, taken from the ordering config. When
 * getOrNull gives no config or the field is null, Int.MAX_VALUE is emitted, which acts as no
 * limit.
 */
package ru.ralnotra.android.domain.ordering

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import javax.inject.Inject
import ru.ralnotra.android.common.model.getOrNull

class GetMaxDistanceFromStoreUseCase @Inject constructor(
    private val orderingRepo: OrderingRepository
) {

    operator fun invoke(): LiveData<Int> =
        orderingRepo.getOrderingConfig()
            .map { result ->
                result.getOrNull()?.distanceFromStoreMeters ?: DEFAULT_DISTANCE_LIMIT
            }

    companion object {
        private const val DEFAULT_DISTANCE_LIMIT = Int.MAX_VALUE
    }
}
