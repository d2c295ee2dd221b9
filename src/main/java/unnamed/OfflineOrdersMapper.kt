/*
 * Loads offline orders from the given offset through the holder's state, maps each DTO to
 * OfflineOrderInfo and passes errors through unchanged.
 */
package unnamed

import ru.ralnotra.android.common.model.ordering.OfflineOrderInfo

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.ordering.OfflineOrderDto

class OfflineOrdersMapper(
    private val source: StateHolder,
    private val offset: Int
) {

    suspend fun load(): Result<List<OfflineOrderInfo>> =
        when (val result = source.state.getOfflineOrders(offset)) {
            is Result.Success<*> -> Result.Success(result.data.map(OfflineOrderDto::toOfflineOrderInfo))
            is Result.Error -> result
        }
}
