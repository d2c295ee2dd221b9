/*
 * Supplies the paging library with TransactionsDataSource instances for one serial id. Each create
 * call builds a new source from the same repository, serial id, state LiveData and retry
 * dispatcher. Because of that, every source posts into the one state stream the caller observes.
 */
package ru.ralnotra.android.domain.subscription.transactions

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import kotlinx.coroutines.CoroutineDispatcher
import ru.ralnotra.android.common.model.PagedListLoadingState
import ru.ralnotra.android.datasource.api.model.subscription.SubscriptionTransactionsHistoryItemDto
import ru.ralnotra.android.domain.subscription.SubscriptionRepository

internal class TransactionsDataSourceFactory(
    private val repository: SubscriptionRepository,
    private val serialId: String,
    private val loadStateOutput: MutableLiveData<PagedListLoadingState>,
    private val retryDispatcher: CoroutineDispatcher
) : DataSource.Factory<Int, SubscriptionTransactionsHistoryItemDto>() {

    /**
     * No instance is kept here, so each call returns a separate data source.
     */
    override fun create(): DataSource<Int, SubscriptionTransactionsHistoryItemDto> =
        TransactionsDataSource(
            repository,
            serialId,
            loadStateOutput,
            retryDispatcher
        )
}
