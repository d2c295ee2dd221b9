/*
 * Extends OrderingRepositoryImpl to load active orders through its api and return only the item
 * list. A success with null items becomes an Error carrying ConflictFailure.Empty. An Error
 * response is passed through unchanged.
 */
package unnamed

import ru.ralnotra.android.repository.ordering.impl.OrderingRepositoryImpl

import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.response.ActiveOrdersResponse

internal suspend fun OrderingRepositoryImpl.getActiveOrdersDto(): Result<List<ActiveOrderResponse>> {
    val response: Result<ActiveOrdersResponse> = api.getOrders()
    if (response is Result.Success<ActiveOrdersResponse>) {
        val orders: List<ActiveOrderResponse>? = response.value.items
        return if (orders != null) Result.Success(orders) else Result.Error(ConflictFailure.Empty)
    }
    if (response is Result.Success<ActiveOrdersResponse>) {
        return Result.Success(emptyList())
    }
    return if (response is Result.Error) response else throw NoWhenBranchMatchedException()
}
