/*
 * Loads order history page by page for a positional paging list. Each load posts the requested
 * position and size to the repository, fetches the history, then maps every order to OrderInfo,
 * picking a display time by distribution channel. Loads run on the IO dispatcher in the given
 * scope and report progress through two LiveData, one for the first load and one for later ranges.
 * A failed load saves itself as a retry closure, which retryAllFailed runs once and clears.
 */
package ru.ralnotra.android.domain.ordering.order.history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.paging.PositionalDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.LoadState
import ru.ralnotra.android.common.model.LoadState.Failed
import ru.ralnotra.android.common.model.LoadState.Running
import ru.ralnotra.android.common.model.LoadState.Succeed
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.Result.Error
import ru.ralnotra.android.common.model.Result.Success
import ru.ralnotra.android.common.model.ordering.OrderInfo
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto
import ru.ralnotra.android.domain.ordering.order.GetOrderInfoUseCase
import ru.ralnotra.android.domain.ordering.order.GetTerminatedOrderDisplayTimeUseCase
import ru.ralnotra.android.domain.ordering.order.OrdersRepository

/**
 * Paged data source for orders history.
 */
class OrdersHistoryDataSource(
    private val coroutineScope: CoroutineScope,
    private val ordersRepo: OrdersRepository,
    private val getOrderInfoUseCase: GetOrderInfoUseCase,
    private val getTerminatedOrderDisplayTimeUseCase: GetTerminatedOrderDisplayTimeUseCase
) : PositionalDataSource<OrderInfo>() {

    /**
     * State of loadRange calls only. It is set with postValue from a background thread, so
     * observers get values asynchronously and may see only the latest one.
     */
    val loadState = MutableLiveData<LoadState>()
    /**
     * State of the single loadInitial call, kept apart from range loads.
     */
    val initialLoadState = MutableLiveData<LoadState>()

    /**
     * Holds only the most recent failed load. A later failure overwrites it, and a success does
     * not clear it.
     */
    private var retry: (() -> Any)? = null

    suspend fun retryAllFailed() {
        // The field is cleared before the closure runs, so if the retried load fails again it can
        // store a new closure.
        val prevRetry = retry
        retry = null

        prevRetry?.let {
            // Invoking the closure only launches a new coroutine, so this returns before the
            // reload finishes.
            withContext(Dispatchers.IO) { it.invoke() }
        }
    }

    override fun loadInitial(
        params: LoadInitialParams,
        callback: LoadInitialCallback<OrderInfo>
    ) {
        coroutineScope.launch(Dispatchers.IO) {
            initialLoadState.postValue(Running)

            // The item position is posted as the page value unchanged. For example, start 0 and
            // size 20 post page 0 and pageSize 20.
            ordersRepo.postPaginationParams(
                page = params.requestedStartPosition,
                pageSize = params.requestedLoadSize
            )

            when (val result = ordersRepo.getOrdersHistory().toOrderInfo()) {
                is Success -> {
                    initialLoadState.postValue(Succeed)
                    // No total count is passed, so the list is not told how many items exist in
                    // all.
                    callback.onResult(result.data, params.requestedStartPosition)
                }

                is Error -> {
                    // The callback is not called on failure, so the list waits until
                    // retryAllFailed reruns this load.
                    initialLoadState.postValue(Failed(result.failure))
                    retry = { loadInitial(params, callback) }
                }
            }
        }
    }

    override fun loadRange(
        params: LoadRangeParams,
        callback: LoadRangeCallback<OrderInfo>
    ) {
        coroutineScope.launch(Dispatchers.IO) {
            loadState.postValue(Running)

            ordersRepo.postPaginationParams(
                page = params.startPosition,
                pageSize = params.loadSize
            )

            when (val result = ordersRepo.getOrdersHistory().toOrderInfo()) {
                is Success -> {
                    loadState.postValue(Succeed)
                    callback.onResult(result.data)
                }

                is Error -> {
                    loadState.postValue(Failed(result.failure))
                    retry = { loadRange(params, callback) }
                }
            }
        }
    }

    /**
     * Converts each order and returns Error as soon as one fails. An Error from the fetch itself
     * is passed through unchanged.
     */
    private suspend fun Result<List<OrderDto>>.toOrderInfo(): Result<List<OrderInfo>> =
        when (this) {
            is Success -> {
                // Read once per batch: the first value of the LiveData, applied to every
                // restaurant order in it.
                val restaurantOrderDisplayTime =
                    getTerminatedOrderDisplayTimeUseCase(DistributionChannel.RESTAURANT).asFlow()
                        .first()

                // Orders are resolved one by one; the first failure stops the mapping
                val items = data.map { order ->
                    val orderInfo = when (order.distributionChannel) {
                        DistributionChannel.DELIVERY -> {
                            // Delivery orders get no terminate time.
                            getOrderInfoUseCase(orderDto = order, terminateOrderTime = null)
                        }

                        DistributionChannel.RESTAURANT -> {
                            getOrderInfoUseCase(
                                orderDto = order,
                                terminateOrderTime = restaurantOrderDisplayTime
                            )
                        }
                    }
                    // The return inside the map lambda exits toOrderInfo itself, so orders already
                    // converted are dropped.
                    when (orderInfo) {
                        is Success -> orderInfo.data
                        is Error -> return orderInfo
                    }
                }
                Success(items)
            }

            is Error -> this
        }
}
