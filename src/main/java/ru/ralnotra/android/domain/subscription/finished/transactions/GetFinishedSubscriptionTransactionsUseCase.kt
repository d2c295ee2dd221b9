/*
 * Turns a subscription id into a paged LiveData of its finished transactions, paired with a
 * LiveData that reports load progress. The factory and the returned info share one loadState
 * instance, so whatever state the data sources post is what callers observe.
 */
package ru.ralnotra.android.domain.subscription.finished.transactions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.Config
import androidx.paging.toLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import ru.ralnotra.android.common.model.PagedListInfo
import ru.ralnotra.android.common.model.PagedListLoadingState
import ru.ralnotra.android.datasource.api.model.subscription.SubscriptionTransactionsHistoryItemDto
import ru.ralnotra.android.domain.subscription.SubscriptionRepository
import javax.inject.Inject

class GetFinishedSubscriptionTransactionsUseCase @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository
) {

    companion object {
        /**
         * The first load requests twice this size, so it fetches positions 0 to 49, and later
         * pages of 25 start at 50.
         */
        private const val PAGE_SIZE = 25
        /**
         * The IO dispatcher serves as both the fetch executor and the retry context, since the
         * repository call blocks.
         */
        private val DISPATCHER = Dispatchers.IO
    }

    operator fun invoke(params: String): LiveData<PagedListInfo<SubscriptionTransactionsHistoryItemDto>> {
        // A fresh state LiveData for each call keeps each returned list's status separate.
        val loadState = MutableLiveData<PagedListLoadingState>()
        val dispatcher = DISPATCHER
        val pagedList = FinishedSubscriptionTransactionsDataSourceFactory(
            params, subscriptionRepository, loadState, dispatcher
        ).toLiveData(
            config = Config(
                pageSize = PAGE_SIZE,
                enablePlaceholders = false,
                initialLoadSizeHint = PAGE_SIZE * 2
            ),
            fetchExecutor = dispatcher.asExecutor()
        )

        // The LiveData starts out holding this single value, and no reference to it is kept for
        // later updates.
        return MutableLiveData(
            PagedListInfo(pagedList, loadState)
        )
    }
}
