/*
 * Loads pages of transaction history for one serialId from the repository and reports progress
 * through a shared state LiveData. loadInitial and loadRange each post a loading state first, then
 * pass loadData a size, a start position, a result handler and a retry action. loadData calls the
 * repository directly on the paging fetch thread. On success it hands the list to the paging
 * callback and posts DONE. On error it posts ERROR, which carries a suspend retry that reruns the
 * same load with the same params and callback.
 */
package ru.ralnotra.android.domain.subscription.transactions

import androidx.lifecycle.MutableLiveData
import androidx.paging.PositionalDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.PagedListLoadingState
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.subscription.SubscriptionTransactionsHistoryItemDto
import ru.ralnotra.android.domain.subscription.SubscriptionRepository

internal class TransactionsDataSource(
    private val repo: SubscriptionRepository,
    private val serialId: String,
    private val loadStateOutput: MutableLiveData<PagedListLoadingState>,
    private val retryDispatcher: CoroutineDispatcher
) : PositionalDataSource<SubscriptionTransactionsHistoryItemDto>() {

    override fun loadRange(
        params: LoadRangeParams,
        callback: LoadRangeCallback<SubscriptionTransactionsHistoryItemDto>
    ) {
        // Later pages post LOADING_NEXT_PAGE, while the first load posts LOADING_ALL, so observers
        // can tell the two apart.
        loadStateOutput.postValue(PagedListLoadingState.LOADING_NEXT_PAGE)
        loadData(
            params.loadSize,
            params.startPosition,
            { transactions ->
                callback.onResult(transactions)
            },
            retry = {
                withContext(retryDispatcher) {
                    // The retry re-enters loadRange on retryDispatcher, so the blocking repository
                    // call runs there and the loading and result states are posted again.
                    loadRange(params, callback)
                }
            }
        )
    }

    override fun loadInitial(
        params: LoadInitialParams,
        callback: LoadInitialCallback<SubscriptionTransactionsHistoryItemDto>
    ) {
        loadStateOutput.postValue(PagedListLoadingState.LOADING_ALL)
        // The result is reported at requestedStartPosition through the onResult overload without a
        // total count, which fits the placeholders the use case turns off.
        loadData(
            params.requestedLoadSize,
            params.requestedStartPosition,
            { transactions ->
                callback.onResult(transactions, params.requestedStartPosition)
            },
            {
                withContext(retryDispatcher) {
                    loadInitial(params, callback)
                }
            }
        )
    }

    // On failure the retry action is handed to observers through the ERROR state.
    private fun loadData(
        loadSize: Int,
        startPosition: Int,
        onResult: (List<SubscriptionTransactionsHistoryItemDto>) -> Unit,
        retry: suspend () -> Unit
    ) {
        // The repository call is not suspending, so it blocks the thread running this load until
        // Success or Error returns.
        when (val result = repo.getSubscriptionHistory(serialId, loadSize, startPosition)) {
            is Result.Success -> {
                onResult(result.data)
                // DONE is posted only after the page has been passed to paging. An empty list
                // still counts as success.
                loadStateOutput.postValue(PagedListLoadingState.DONE)
            }
            is Result.Error -> loadStateOutput.postValue(
                PagedListLoadingState.ERROR(result.failure, retry)
            )
        }
    }
}
