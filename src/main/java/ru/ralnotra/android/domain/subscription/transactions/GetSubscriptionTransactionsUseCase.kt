/*
 * Builds a paged view of one subscription's transaction history, keyed by the serial id passed in
 * params, together with a separate loading-state stream. The use case sets the page sizes, then
 * gives a factory the repository, the serial id, a fresh state LiveData and the IO dispatcher. It
 * turns the factory into a PagedList LiveData whose fetches run on that dispatcher's executor. The
 * list and the state stream are returned together as one PagedListInfo.
 */
package ru.ralnotra.android.domain.subscription.transactions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import androidx.paging.toLiveData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import ru.ralnotra.android.common.model.PagedListInfo
import ru.ralnotra.android.common.model.PagedListLoadingState
import ru.ralnotra.android.datasource.api.model.subscription.SubscriptionTransactionsHistoryItemDto
import ru.ralnotra.android.domain.subscription.SubscriptionRepository

class GetSubscriptionTransactionsUseCase @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository
) {

    operator fun invoke(params: String): LiveData<PagedListInfo<SubscriptionTransactionsHistoryItemDto>> {
        val loadStateOutput = MutableLiveData<PagedListLoadingState>()
        // The first load asks for PAGE_SIZE * 2 items, so 50, and each later page asks for 25.
        // With placeholders off, the list grows only as pages arrive.
        val config = PagedList.Config.Builder()
            .setPageSize(PAGE_SIZE)
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(PAGE_SIZE * 2)
            .build()

        // The same loadStateOutput goes into the factory, so every data source it creates posts
        // into the stream returned to the caller.
        val transactionsLiveData = TransactionsDataSourceFactory(
            subscriptionRepository,
            params,
            loadStateOutput,
            DISPATCHER
        ).toLiveData(
            config = config,
            fetchExecutor = DISPATCHER.asExecutor()
        )
        // The returned LiveData holds the single PagedListInfo set here and never emits another.
        return MutableLiveData<PagedListInfo<SubscriptionTransactionsHistoryItemDto>>(
            PagedListInfo(transactionsLiveData, loadStateOutput)
        )
    }

    companion object {
        private val DISPATCHER: CoroutineDispatcher = Dispatchers.IO
        private const val PAGE_SIZE = 25
    }
}
