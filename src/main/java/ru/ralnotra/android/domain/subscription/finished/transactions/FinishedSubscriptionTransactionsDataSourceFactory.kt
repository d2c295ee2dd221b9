/*
 * Builds a new positional data source each time the paging library asks for one. Every source gets
 * the same subscription id, repository, shared loading-state LiveData and retry dispatcher.
 */
package ru.ralnotra.android.domain.subscription.finished.transactions

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import kotlinx.coroutines.CoroutineDispatcher
import ru.ralnotra.android.common.model.PagedListLoadingState
import ru.ralnotra.android.datasource.api.model.subscription.SubscriptionTransactionsHistoryItemDto
import ru.ralnotra.android.domain.subscription.SubscriptionRepository

class FinishedSubscriptionTransactionsDataSourceFactory(
    private val subscriptionId: String,
    private val repository: SubscriptionRepository,
    private val loadStateOutput: MutableLiveData<PagedListLoadingState>,
    private val retryDispatcher: CoroutineDispatcher
) : DataSource.Factory<Int, SubscriptionTransactionsHistoryItemDto>() {

    override fun create(): DataSource<Int, SubscriptionTransactionsHistoryItemDto> {
        // Every source posts to the same loadStateOutput, so a replacement source created after
        // invalidation still reports to the existing observers.
        return FinishedSubscriptionTransactionsDataSource(
            subscriptionId,
            repository,
            loadStateOutput,
            retryDispatcher
        )
    }
}
