/*
 * Marks an order complete through the repository and, only on success, publishes the order id on a
 * shared LiveData event. It then refreshes orders whatever the outcome and returns the repository
 * result unchanged.
 */
package ru.ralnotra.android.domain.ordering.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.Result

class MarkOrderComplete @Inject constructor(
    private val refreshOrders: RefreshOrders,
    private val ordersRepo: OrdersRepository
) {
    suspend operator fun invoke(orderId: String, time: Long): Result<Unit> {
        val res = ordersRepo.markOrderComplete(orderId, time)

        if(res is Result.Success) {
            // The value is set on the main thread because LiveData setValue must be called there.
            withContext(Dispatchers.Main) {
                _orderMarkedCompleteEvent.value = orderId
            }

            // Reset the event once observers have received the order id
            _orderMarkedCompleteEvent.postValue(null)
        }

        refreshOrders.invoke()

        return res
    }

    companion object {
        /**
         * The event lives in the companion, so every instance and observer shares one event
         * stream.
         */
        private val _orderMarkedCompleteEvent: MutableLiveData<String> by lazy { MutableLiveData<String>() }

        val orderMarkedCompleteEvent: LiveData<String>
            get() = _orderMarkedCompleteEvent
    }
}
