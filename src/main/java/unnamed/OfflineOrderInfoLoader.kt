/*
 * Loads one offline order by id through the view model's repository into a LiveData that emits
 * that single result, which may be null.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import ru.ralnotra.android.common.model.ordering.OfflineOrderInfo

class OfflineOrderInfoLoader(
    private val viewModel: OfflineOrdersHistoryCardViewModel,
    private val orderId: String
) {

    fun load(): LiveData<OfflineOrderInfo?> {
        return liveData {
            emit(viewModel.offlineOrdersRepository.loadOfflineOrder(orderId))
        }
    }
}
