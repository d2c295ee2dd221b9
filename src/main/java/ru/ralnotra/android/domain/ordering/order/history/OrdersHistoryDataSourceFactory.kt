/*
 * Builds a new OrdersHistoryDataSource each time the paging library asks for one, passing the same
 * scope, repository and use cases. Each new instance is published through sourceLiveData, so
 * callers can reach its load states and retryAllFailed.
 */
package ru.ralnotra.android.domain.ordering.order.history

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import kotlinx.coroutines.CoroutineScope
import ru.ralnotra.android.common.model.ordering.OrderInfo
import ru.ralnotra.android.domain.ordering.order.GetOrderInfoUseCase
import ru.ralnotra.android.domain.ordering.order.GetTerminatedOrderDisplayTimeUseCase
import ru.ralnotra.android.domain.ordering.order.OrdersRepository

/**
 * Data source factory to retrieve access to data source and its mutable properties.
 */
class OrdersHistoryDataSourceFactory(
    private val coroutineScope: CoroutineScope,
    private val ordersRepo: OrdersRepository,
    private val getOrderInfoUseCase: GetOrderInfoUseCase,
    private val getTerminatedOrderDisplayTimeUseCase: GetTerminatedOrderDisplayTimeUseCase
) : DataSource.Factory<Int, OrderInfo>() {

    /**
     * Points to the newest source only. It is replaced on every create call.
     */
    val sourceLiveData = MutableLiveData<OrdersHistoryDataSource>()

    override fun create(): DataSource<Int, OrderInfo> =
        OrdersHistoryDataSource(
            coroutineScope,
            ordersRepo,
            getOrderInfoUseCase,
            getTerminatedOrderDisplayTimeUseCase
        ).also {
            // postValue is asynchronous, so observers get the new source after create has
            // returned.
            sourceLiveData.postValue(it)
        }
}
