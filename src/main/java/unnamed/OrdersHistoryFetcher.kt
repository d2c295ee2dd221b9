/*
 * Fetches the order history and unwraps its item list, turning a missing list into an Empty
 * failure.
 */
package unnamed

import ru.ralnotra.android.repository.ordering.impl.OrderingRepositoryImpl

import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result

class OrdersHistoryFetcher(private val repository: OrderingRepositoryImpl) {

    suspend operator fun invoke(): Result<List<*>> {
        val result = repository.api.fetchOrdersHistory()
        if (result is Result.Success<*>) {
            // A success with null items becomes Error(Empty), so callers never receive a null
            // list.
            return if (result.value.items == null) {
                Result.Error(ConflictFailure.Empty)
            } else {
                Result.Success(result.value.items!!)
            }
        }
        // Only errors reach this point; the success branch only keeps the when exhaustive.
        return when (result) {
            is Result.Success<*> -> Result.Success(emptyList<Any?>())
            is Result.Error -> result
        }
    }
}
