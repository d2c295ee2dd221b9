/*
 * Supplies data sources to the paging library whenever it needs one. Every source it creates
 * shares the same repository, loading-state LiveData and retry dispatcher.
 */
package ru.ralnotra.android.domain.subscription.finished

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import kotlinx.coroutines.CoroutineDispatcher
import ru.ralnotra.android.common.model.PagedListLoadingState
import ru.ralnotra.android.common.model.subscription.FinishedSubscriptionShort
import ru.ralnotra.android.domain.subscription.SubscriptionRepository

class SubscriptionsHistoryDataSourceFactory(
    private val repo: SubscriptionRepository,
    private val loadStateOutput: MutableLiveData<PagedListLoadingState>,
    private val retryDispatcher: CoroutineDispatcher
) : DataSource.Factory<Int, FinishedSubscriptionShort>() {

    /**
     * A new source is built on each call, for example after invalidation. All of them write to the
     * same loading-state output.
     */
    override fun create(): DataSource<Int, FinishedSubscriptionShort> {
        return SubscriptionsHistoryDataSource(repo, loadStateOutput, retryDispatcher)
    }
}
