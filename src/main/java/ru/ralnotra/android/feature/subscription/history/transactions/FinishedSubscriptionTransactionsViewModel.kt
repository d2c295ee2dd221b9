/*
 * Keeps the paged transaction history of one finished subscription for the screen and reports the
 * screen to analytics under a fixed name through the delegated ScreenModel. Nothing loads until
 * start supplies an id. The use case's result for that id feeds both list and loadingState.
 * refresh and retry act on whatever list and state those LiveData currently hold.
 */
package ru.ralnotra.android.feature.subscription.history.transactions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenModel
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.model.PagedListLoadingState
import ru.ralnotra.android.common.model.subscription.FinishedSubscriptionShort
import ru.ralnotra.android.domain.subscription.finished.transactions.GetFinishedSubscriptionTransactionsUseCase

class FinishedSubscriptionTransactionsViewModel @Inject constructor(
    analytics: Analytics,
    private val getFinishedSubscriptionTransactionsUseCase: GetFinishedSubscriptionTransactionsUseCase
) : ViewModel(),
    ScreenModel by AnalyticsScreenModel(analytics, "SubscriptionsHistoryTransactions") {

    private val subscriptionId = MutableLiveData<String>()

    /**
     * Each new id calls the use case again and replaces the previous source, so list and
     * loadingState stop following the old subscription.
     */
    private val pagedListInfo = subscriptionId.switchMap {
        getFinishedSubscriptionTransactionsUseCase(it)
    }

    internal val list = pagedListInfo.switchMap {
        it.list
    }

    internal val loadingState = pagedListInfo.switchMap {
        it.loadState
    }

    fun start(subscriptionShort: FinishedSubscriptionShort) {
        subscriptionId.value = subscriptionShort.id
    }

    fun refresh() {
        // The safe calls make this do nothing before any list has been delivered, for example
        // while list has no observer.
        list.value?.dataSource?.invalidate()
    }

    fun retry() {
        // Only an ERROR state carries a retry action; for any other state or no state the call
        // does nothing. The action runs in viewModelScope, so it is cancelled with the ViewModel.
        val result = (loadingState.value as? PagedListLoadingState.ERROR)?.retry
        if (result != null) {
            viewModelScope.launch {
                result.invoke()
            }
        }
    }
}
