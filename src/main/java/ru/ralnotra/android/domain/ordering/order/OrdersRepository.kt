/*
 * Declares the order data operations the ordering domain relies on. These are single-order and
 * history lookups returning Result, LiveData sources for reordering and the short history, order
 * creation, pagination parameters, refresh and completion. MarkOrderCompleteUseCase calls
 * markOrderComplete and publishes its event only when that returns Result.Success.
 */
package ru.ralnotra.android.domain.ordering.order

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.OrderCreationParams
import ru.ralnotra.android.common.model.ordering.PaymentMethod
import ru.ralnotra.android.datasource.api.model.ordering.OfflineOrderDto
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto

interface OrdersRepository {

    suspend fun getOrder(orderId: String): Result<OrderDto>

    suspend fun getOrdersDtoShortHistory(): Result<List<OrderDto>>

    suspend fun getOrdersHistory(): Result<List<OrderDto>>

    fun getOrdersListForReordering(): LiveData<Result<List<OrderDto>>>

    /**
     * It returns nothing, so callers see any effect only through an observed source.
     */
    fun refreshOrdersForReordering()

    /**
     * Offline history is fetched page by page with the given page and pageSize, unlike the other
     * history calls.
     */
    suspend fun getOfflineOrdersHistory(
        page: Int,
        pageSize: Int
    ): Result<List<OfflineOrderDto>>

    /**
     * Everything after params is nullable, so callers can create an order without payment method,
     * address, phone, comment, activation id or extra option.
     */
    suspend fun createOrder(
        restaurantId: String,
        params: OrderCreationParams,
        paymentMethod: PaymentMethod?,
        deliveryAddress: String?,
        phoneNumber: String?,
        comment: String?,
        externalActivationId: String?,
        extraOption: Boolean?
    ): Result<OrderDto>

    /**
     * It returns nothing, so these values take effect only through state the implementation keeps.
     */
    fun postPaginationParams(
        page: Int,
        pageSize: Int
    )

    suspend fun refreshOrders()

    /**
     * The version is sent along with the id.
     */
    suspend fun markOrderComplete(orderId: String, version: Long): Result<Unit>

    fun getShortOrdersHistorySource(): LiveData<Result<List<OrderDto>>>
}
