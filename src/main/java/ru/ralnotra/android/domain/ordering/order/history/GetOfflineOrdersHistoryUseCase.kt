/*
 * Loads one page of offline order history on the IO dispatcher. Each repository entry is converted
 * to OfflineOrderInfo.
 */
package ru.ralnotra.android.domain.ordering.order.history

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.OfflineOrderInfo
import ru.ralnotra.android.domain.ordering.order.OrdersRepository

class GetOfflineOrdersHistoryUseCase @Inject constructor(private val ordersRepo: OrdersRepository) {
    suspend operator fun invoke(
        offset: Int, limit: Int
    ): Result<List<OfflineOrderInfo>> = withContext(Dispatchers.IO) {
        // offset and limit are passed on as given, with no range check here.
        val result = ordersRepo.getOfflineOrdersHistory(offset, limit)
        // Only a Success payload is mapped; an Error is returned unchanged, so callers see the
        // repository's own error.
        when (result) {
            is Result.Success -> Result.Success(result.data.map {
                it.toOfflineOrdersInfo()
            })
            is Result.Error -> result
        }
    }
}
