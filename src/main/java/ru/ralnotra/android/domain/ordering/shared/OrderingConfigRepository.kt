/*
 * Declares the source of ordering configuration, delivered as live data wrapped in a Result.
 */
package ru.ralnotra.android.domain.ordering.shared

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.OrderingConfig

interface OrderingConfigRepository {
    fun getOrderingConfig(): LiveData<Result<OrderingConfig>>
}
