/*
 * Asks the repository to mark an order complete, and on success publishes the order id on an event
 * stream held in the companion object, so every instance and observer share it. Orders are
 * refreshed afterwards whether or not the call succeeded.
 */
package ru.ralnotra.android.domain.ordering.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.Result

class MarkOrderCompleteUseCase @Inject constructor(
    private val refreshOrdersUseCase: RefreshOrdersUseCase,
    private val ordersRepo: OrdersRepository
) {

    companion object {
        /**
         * The stream is created lazily once and written only by invoke, while outside code sees
         * only the read-only view below.
         */
        private val _orderMarkedCompleteEvent by lazy { MutableLiveData<String>() }

        val orderMarkedCompleteEvent: LiveData<String>
            get() = _orderMarkedCompleteEvent
    }

    suspend operator fun invoke(orderId: String, version: Long): Result<Unit> {
        val result = ordersRepo.markOrderComplete(orderId, version)
        if (result is Result.Success) {
            // Assigning value must happen on the main thread, so observers active then receive the
            // id before the posted null clears it.
            withContext(Dispatchers.Main) {
                _orderMarkedCompleteEvent.value = orderId
            }
            // Clear the event so it is not delivered again to new observers
            _orderMarkedCompleteEvent.postValue(null)
        }
        // This runs after both success and failure, and the repository result is returned
        // unchanged.
        refreshOrdersUseCase()
        return result
    }
}
