/*
 * Backs a paged list of finished subscriptions. One source from the use case feeds both the list
 * and the loading state through switchMap. Refresh and retry act on whatever those currently hold,
 * and clicks become navigation events. Screen analytics are delegated under a fixed screen name.
 */
package ru.ralnotra.android.feature.subscription.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenModel
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.PagedListInfo
import ru.ralnotra.android.common.model.PagedListLoadingState
import ru.ralnotra.android.common.model.subscription.FinishedSubscriptionShort
import ru.ralnotra.android.domain.subscription.finished.GetFinishedSubscriptionsUseCase

class SubscriptionsHistoryViewModel @Inject constructor(
    analytics: Analytics,
    getFinishedSubscriptionsUseCase: GetFinishedSubscriptionsUseCase
) : ViewModel(),
    ScreenModel by AnalyticsScreenModel(analytics, "SubscriptionsHistory") {

    /**
     * The use case is invoked once, at construction, so both derived LiveData share this single
     * source.
     */
    private val pagedListInfo: LiveData<PagedListInfo<FinishedSubscriptionShort>> = getFinishedSubscriptionsUseCase.invoke()

    private val _transactionNavigationEvent = MutableLiveData<Event<FinishedSubscriptionShort>>()
    internal val transactionNavigationEvent: LiveData<Event<FinishedSubscriptionShort>> = _transactionNavigationEvent

    internal val list: LiveData<PagedList<FinishedSubscriptionShort>> =
        pagedListInfo.switchMap { it.list }
    internal val loadingState: LiveData<PagedListLoadingState> =
        pagedListInfo.switchMap { it.loadState }

    fun refresh() {
        // Does nothing until the list has a value; invalidating the current data source makes
        // paging build a fresh list.
        list.value?.dataSource?.invalidate()
    }

    /**
     * Acts only when the current state is ERROR and carries a retry action; any other state is
     * ignored.
     */
    fun retry() {
        (loadingState.value as? PagedListLoadingState.ERROR)?.retry?.let { retry ->
            viewModelScope.launch {
                retry()
            }
        }
    }

    fun onSubscriptionClicked(subscriptionShort: FinishedSubscriptionShort) {
        // Assigning value is a main-thread LiveData operation, so click handling must call this
        // from the main thread.
        _transactionNavigationEvent.value = Event(subscriptionShort)
    }
}
