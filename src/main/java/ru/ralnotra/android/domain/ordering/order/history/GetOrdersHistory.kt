/*
 * Builds a paged, observable order history: a data source factory made from the repository and two
 * use cases feeds a LivePagedListBuilder, which loads pages on the IO dispatcher. Load states are
 * read from whichever source the factory currently exposes, and refresh and retry act on that same
 * source. Everything is returned as one Listing, with an event that fires when the history is
 * empty.
 */
package ru.ralnotra.android.domain.ordering.order.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.Config
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.Listing
import ru.ralnotra.android.common.model.ordering.OrderInfo
import ru.ralnotra.android.domain.ordering.order.GetOrderInfoUseCase
import ru.ralnotra.android.domain.ordering.order.GetTerminatedOrderDisplayTimeUseCase
import ru.ralnotra.android.domain.ordering.order.OrdersRepository
import javax.inject.Inject

class GetOrdersHistory @Inject constructor(
    private val ordersRepo: OrdersRepository,
    private val getOrderInfoUseCase: GetOrderInfoUseCase,
    private val getTerminatedOrderDisplayTimeUseCase: GetTerminatedOrderDisplayTimeUseCase
) {
    operator fun invoke(
        coroutineScope: CoroutineScope
    ): Listing<OrderInfo> {
        val sourceFactory =
            OrdersHistoryDataSourceFactory(
                coroutineScope = coroutineScope,
                ordersRepo = ordersRepo,
                getOrderInfoUseCase = getOrderInfoUseCase,
                getTerminatedOrderDisplayTimeUseCase = getTerminatedOrderDisplayTimeUseCase
            )

        // The initial load hint equals the page size, so the first request also asks for ten
        // items, and without placeholders the list holds only loaded items.
        val config = Config(
            pageSize = PAGE_SIZE,
            enablePlaceholders = false,
            initialLoadSizeHint = PAGE_SIZE
        )

        // Fires when the history turns out to be empty
        val showError = MutableLiveData<Event<Unit>>()

        val data = LivePagedListBuilder(sourceFactory, config)
            .setFetchExecutor(Dispatchers.IO.asExecutor())
            .setBoundaryCallback(object : PagedList.BoundaryCallback<OrderInfo>() {
                // Paging calls this when the initial load returns no items, so an empty history
                // raises the error event.
                override fun onZeroItemsLoaded() {
                    showError.postValue(Event(Unit))
                }
            })
            .build()

        // switchMap follows the factory's current source, so after a refresh these states track
        // the new source instead of the invalidated one.
        val networkState: LiveData<*> = sourceFactory.sourceLiveData.switchMap {
            it.loadState
        }

        val initialState: LiveData<*> = sourceFactory.sourceLiveData.switchMap {
            it.initialLoadState
        }

        // Invalidating the source makes the built list request a new one from the factory; both
        // lambdas do nothing while no source exists yet.
        return Listing(
            data,
            networkState,
            initialState,
            refresh = {
                sourceFactory.sourceLiveData.value?.invalidate()
            },
            retry = {
                sourceFactory.sourceLiveData.value?.apply {
                    retryAllFailed()
                }
            },
            showRequestError = showError
        )
    }

    companion object {
        private const val PAGE_SIZE = 10
    }
}
