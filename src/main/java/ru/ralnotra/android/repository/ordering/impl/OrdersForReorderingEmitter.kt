/*
 * Loads full orders for two fixed string codes, passing the first and second values of the
 * repository's pagination state pair as the two numeric arguments, and emits the outcome once.
 */
package ru.ralnotra.android.repository.ordering.impl

import androidx.lifecycle.LiveDataScope

import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto

internal suspend fun LiveDataScope<Result<List<OrderDto>>>.emitOrdersForReordering(
    orderingRepositoryImpl: OrderingRepositoryImpl
) {
    // A success whose items are null becomes Result.Error(ConflictFailure.Empty); an empty
    // non-null list stays a success, and errors pass through unchanged.
    emit(
        orderingRepositoryImpl.api.getOrdersFull(
            listOf("90", "95"),
            orderingRepositoryImpl.startPosition2LoadSizePaginationState.value.first.toInt(),
            orderingRepositoryImpl.startPosition2LoadSizePaginationState.value.second.toInt()
        ).let { result ->
            when (result) {
                is Result.Success -> result.data.items?.let { Result.Success(it) }
                    ?: Result.Error(ConflictFailure.Empty)
                is Result.Error -> result
            }
        }
    )
}
