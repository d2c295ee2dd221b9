/*
 * Emits the repository's short order history once into the liveData builder scope, passing its
 * Result through unchanged.
 */
package ru.ralnotra.android.repository.ordering.impl

import androidx.lifecycle.LiveDataScope

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto

internal suspend fun LiveDataScope<Result<List<OrderDto>>>.emitOrderHistory(
    orderingRepositoryImpl: OrderingRepositoryImpl
) {
    emit(orderingRepositoryImpl.getOrdersDtoShortHistory())
}
