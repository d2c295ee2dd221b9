/*
 * Exposes the ordering config's clearing time in minutes as LiveData, recomputed each time the
 * config LiveData emits.
 */
package ru.ralnotra.android.domain.ordering.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import javax.inject.Inject
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.domain.ordering.shared.OrderingConfigRepository

class GetClearingTimeMinutesUseCase @Inject constructor(
    private val orderingRepo: OrderingConfigRepository
) {

    operator fun invoke(): LiveData<Int> {
        return orderingRepo.getOrderingConfig().map {
            // When getOrNull gives null or clearingTimeMinutes is null, the emitted value falls
            // back to 120.
            it.getOrNull()?.clearingTimeMinutes ?: DEFAULT_CLEARING_TIME_MINUTES
        }
    }

    companion object {
        private const val DEFAULT_CLEARING_TIME_MINUTES = 120
    }
}
