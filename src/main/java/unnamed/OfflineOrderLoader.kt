/*
 * Fetches an offline order from the repository and converts successful data with
 * toOfflineOrderInfo; an error result is returned unchanged.
 */
package unnamed

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.OfflineOrderInfo

class OfflineOrderLoader(private val repository: ListRepository) {

    suspend fun loadOfflineOrder(orderId: String): Result<OfflineOrderInfo> {
        return when (val result = repository.getOfflineOrder(orderId)) {
            is Result.Success<*> -> Result.Success(result.data.toOfflineOrderInfo())
            is Result.Error -> result
        }
    }
}
