/*
 * Maps the ordering config LiveData to a clearing time in minutes, and falls back to a default
 * when getOrNull gives nothing or the config has no clearing time.
 */
package ru.ralnotra.android.domain.ordering.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import javax.inject.Inject

import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.domain.ordering.shared.OrderingConfigRepository

class GetClearingTimeMinutes @Inject constructor(
        private val orderingRepo: OrderingConfigRepository
) {
    companion object {
        /**
         * 2 * 60 = 120 minutes, used whenever no configured value is available.
         */
        private const val DEFAULT_CLEARING_TIME_MINUTES = 2 * 60
    }

    operator fun invoke(): LiveData<Int> {
        return orderingRepo.getOrderingConfig().map { config ->
                config.getOrNull()?.clearingTimeMinutes
                        ?: DEFAULT_CLEARING_TIME_MINUTES
        }
    }
}
