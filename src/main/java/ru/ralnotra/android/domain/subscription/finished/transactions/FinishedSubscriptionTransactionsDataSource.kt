/*
 * Loads pages of finished transaction history for one subscription from the repository, for the
 * paging library's positional loading. Both load entry points first post a loading state, then
 * share loadData. loadData fetches by size and offset, passes the items to the paging callback and
 * posts DONE or ERROR to the shared LiveData. An error carries a retry that reruns the same load.
 */
package ru.ralnotra.android.domain.subscription.finished.transactions

import androidx.lifecycle.MutableLiveData
import androidx.paging.PositionalDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.PagedListLoadingState
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.subscription.SubscriptionTransactionsHistoryItemDto
import ru.ralnotra.android.domain.subscription.SubscriptionRepository

class FinishedSubscriptionTransactionsDataSource(
    private val subscriptionId: String,
    private val repository: SubscriptionRepository,
    private val loadStateOutput: MutableLiveData<PagedListLoadingState>,
    private val retryDispatcher: CoroutineDispatcher
) : PositionalDataSource<SubscriptionTransactionsHistoryItemDto>() {

    override fun loadRange(
        params: LoadRangeParams,
        callback: LoadRangeCallback<SubscriptionTransactionsHistoryItemDto>
    ) {
        // postValue is used because the paging library calls this from its fetch executor, not the
        // main thread.
        loadStateOutput.postValue(PagedListLoadingState.LOADING_NEXT_PAGE)
        // The retry reruns this same load with the original params and callback, switched onto
        // retryDispatcher because the repository call blocks.
        loadData(
            params.loadSize,
            params.startPosition,
            callback::onResult,
            retry = { withContext(retryDispatcher) { loadRange(params, callback) } }
        )
    }

    override fun loadInitial(
        params: LoadInitialParams,
        callback: LoadInitialCallback<SubscriptionTransactionsHistoryItemDto>
    ) {
        loadStateOutput.postValue(PagedListLoadingState.LOADING_ALL)
        // The start position is reported as the first item's position with no total count, a form
        // the paging library accepts when placeholders are off, as the use case configures.
        loadData(
            params.requestedLoadSize,
            params.requestedStartPosition,
            onResult = { callback.onResult(it, params.requestedStartPosition) },
            retry = { withContext(retryDispatcher) { loadInitial(params, callback) } }
        )
    }

    private fun loadData(
        size: Int,
        startPosition: Int,
        onResult: (List<SubscriptionTransactionsHistoryItemDto>) -> Unit,
        retry: suspend () -> Unit
    ) {
        // This is a blocking call with size and offset used as given: the first load asks for 50
        // items from 0, and the next page asks for 25 from 50. On error the callback is never
        // called, so the load stays pending until retry runs it again.
        when (val result = repository.getFinishedSubscriptionTransactions(subscriptionId, size, startPosition)) {
            is Result.Success -> {
                onResult(result.data)
                loadStateOutput.postValue(PagedListLoadingState.DONE)
            }
            is Result.Error -> loadStateOutput.postValue(PagedListLoadingState.ERROR(result.failure, retry))
        }
    }
}
