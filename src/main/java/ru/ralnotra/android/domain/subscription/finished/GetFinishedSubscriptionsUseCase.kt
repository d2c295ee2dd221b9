/*
 * Builds the paged stream of finished subscriptions. A data source factory is turned into a
 * LiveData of paged lists that fetches on the IO dispatcher's executor. That stream is returned
 * together with one loading-state LiveData that every data source from the factory writes to.
 */
package ru.ralnotra.android.domain.subscription.finished

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.Config
import androidx.paging.toLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import ru.ralnotra.android.common.model.PagedListInfo
import ru.ralnotra.android.common.model.PagedListLoadingState
import ru.ralnotra.android.common.model.subscription.FinishedSubscriptionShort
import ru.ralnotra.android.domain.subscription.SubscriptionRepository
import javax.inject.Inject

class GetFinishedSubscriptionsUseCase @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository
) {

    @Suppress("MagicNumber")
    fun invoke(): LiveData<PagedListInfo<FinishedSubscriptionShort>> {
        // Created fresh on each call, so each returned stream has its own loading state.
        val loadingState = MutableLiveData<PagedListLoadingState>()

        // The same dispatcher is used for page fetches and for retries started from an error
        // state.
        return SubscriptionsHistoryDataSourceFactory(subscriptionRepository, loadingState, DISPATCHER)
            .toLiveData(
                config = Config(
                    pageSize = PAGE_SIZE,
                    enablePlaceholders = false,
                    initialLoadSizeHint = PAGE_SIZE * 2
                ),
                fetchExecutor = DISPATCHER.asExecutor()
            ).let { MutableLiveData(PagedListInfo(it, loadingState)) }
    }

    /**
     * Each page load posts loading states and requests one window of finished subscriptions from
     * the repository. Results are mapped into short models and passed to the paging callback. On
     * failure, an ERROR state carries a suspend retry that re-runs the same load with the same
     * params and callback. States are set with postValue because loads run on the paging fetch
     * executor, not the main thread.
     */
    companion object {

        private const val PAGE_SIZE = 25
        private val DISPATCHER = Dispatchers.IO
    }
}
