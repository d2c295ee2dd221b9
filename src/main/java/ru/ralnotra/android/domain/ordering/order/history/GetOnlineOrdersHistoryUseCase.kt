/*
 * Builds a paged online order history listing of ten items per page, fetched on the IO dispatcher.
 * A data source factory creates the paging sources. The returned Listing switches its load and
 * refresh states to whichever source the factory's sourceLiveData currently holds, and its refresh
 * and retry act on that source.
 */
package ru.ralnotra.android.domain.ordering.order.history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.Config
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor

import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.Listing
import ru.ralnotra.android.common.model.ordering.OrderInfo
import ru.ralnotra.android.domain.ordering.order.GetOrderInfoUseCase
import ru.ralnotra.android.domain.ordering.order.GetTerminatedOrderDisplayTimeUseCase
import ru.ralnotra.android.domain.ordering.order.OrdersRepository

class GetOnlineOrdersHistoryUseCase @Inject constructor(
    private val ordersRepo: OrdersRepository,
    private val getOrderInfoUseCase: GetOrderInfoUseCase,
    private val getTerminatedOrderDisplayTimeUseCase: GetTerminatedOrderDisplayTimeUseCase
) {

    operator fun invoke(coroutineScope: CoroutineScope): Listing<OrderInfo> {
        val sourceFactory = OrdersHistoryDataSourceFactory(
            coroutineScope,
            ordersRepo,
            getOrderInfoUseCase,
            getTerminatedOrderDisplayTimeUseCase
        )
        // With placeholders off, the list holds only loaded items. The first load asks for one
        // page rather than a larger initial batch.
        val pagedListConfig = Config(PAGE_SIZE, enablePlaceholders = false, initialLoadSizeHint = PAGE_SIZE)
        val emptyListLiveData = MutableLiveData<Event<Unit>>()
        val livePagedList = LivePagedListBuilder(sourceFactory, pagedListConfig)
            .setFetchExecutor(Dispatchers.IO.asExecutor())
            .setBoundaryCallback(object : PagedList.BoundaryCallback<OrderInfo>() {
                // Runs when the first load yields no items. postValue is used because this may be
                // called off the main thread.
                override fun onZeroItemsLoaded() {
                    emptyListLiveData.postValue(Event(Unit))
                }
            })
            .build()
        // refresh and retry do nothing while sourceLiveData holds no value yet.
        return Listing(
            pagedList = livePagedList,
            loadState = sourceFactory.sourceLiveData.switchMap { it.loadState },
            refreshState = sourceFactory.sourceLiveData.switchMap { it.initialLoadState },
            refresh = { sourceFactory.sourceLiveData.value?.invalidate() },
            retry = { sourceFactory.sourceLiveData.value?.retryAllFailed() },
            emptyEvent = emptyListLiveData
        )
    }

    companion object {

        private const val PAGE_SIZE = 10

    }

}
