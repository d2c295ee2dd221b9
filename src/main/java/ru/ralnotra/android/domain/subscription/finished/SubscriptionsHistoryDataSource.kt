package ru.ralnotra.android.domain.subscription.finished

import androidx.lifecycle.MutableLiveData
import androidx.paging.PositionalDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.PagedListLoadingState
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.subscription.FinishedSubscriptionShort
import ru.ralnotra.android.domain.subscription.SubscriptionRepository

class SubscriptionsHistoryDataSource(
    private val repo: SubscriptionRepository,
    private val loadStateOutput: MutableLiveData<PagedListLoadingState>,
    private val retryDispatcher: CoroutineDispatcher
) : PositionalDataSource<FinishedSubscriptionShort>() {

    override fun loadRange(
        params: LoadRangeParams,
        callback: LoadRangeCallback<FinishedSubscriptionShort>
    ) {
        // Posted before the request starts, so observers see a next-page load as soon as paging
        // asks for a range.
        loadStateOutput.postValue(PagedListLoadingState.LOADING_NEXT_PAGE)
        loadData(
            loadSize = params.loadSize,
            startPosition = params.startPosition,
            onSuccess = { callback.onResult(it) },
            retry = {
                withContext(retryDispatcher) {
                    // A retry enters this method again, so it posts LOADING_NEXT_PAGE again before
                    // fetching.
                    loadRange(params, callback)
                }
            }
        )
    }

    override fun loadInitial(
        params: LoadInitialParams,
        callback: LoadInitialCallback<FinishedSubscriptionShort>
    ) {
        // LOADING_ALL marks the first load of a new source, which is different from loading a
        // later page.
        loadStateOutput.postValue(PagedListLoadingState.LOADING_ALL)
        loadData(
            loadSize = params.requestedLoadSize,
            startPosition = params.requestedStartPosition,
            onSuccess = { callback.onResult(it, params.requestedStartPosition) },
            retry = {
                withContext(retryDispatcher) {
                    loadInitial(params, callback)
                }
            }
        )
    }

    private fun loadData(
        loadSize: Int,
        startPosition: Int,
        onSuccess: (List<FinishedSubscriptionShort>) -> Unit,
        retry: suspend () -> Unit
    ) {
        // The repository call is not suspending, so it blocks the thread that invoked loadRange or
        // loadInitial until a result arrives.
        when (val result = repo.getFinishedSubscriptions(loadSize, startPosition)) {
            is Result.Success -> {
                val finishedSubscriptions = result.data.finishedSubscriptions.map { FinishedSubscriptionShort.fromDto(it) }
                onSuccess(finishedSubscriptions)
                // DONE is posted only after the callback has received the items.
                loadStateOutput.postValue(PagedListLoadingState.DONE)
            }
            is Result.Error -> {
                // the retry action is handed to observers so they can restart the failed load
                loadStateOutput.postValue(PagedListLoadingState.ERROR(result.failure, retry))
            }
        }
    }
}
