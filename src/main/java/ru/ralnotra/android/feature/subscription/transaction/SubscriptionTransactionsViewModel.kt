/*
 * Drives the paged transaction history screen. start() pushes a serial id into a LiveData, and
 * switchMap turns it into a use case result whose list and loading state are exposed as separate
 * streams. refresh() and retry() act on the latest values of those streams, so they do nothing
 * until start() has run and the streams are observed. The subscription type passed to start() is
 * kept only to tag the screen-view analytics event.
 */
package ru.ralnotra.android.feature.subscription.transaction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenViewModel
import ru.ralnotra.android.common.model.PagedListLoadingState
import ru.ralnotra.android.datasource.api.model.subscription.SubscriptionTransactionsHistoryItemDto
import ru.ralnotra.android.domain.subscription.transactions.GetSubscriptionTransactionsUseCase

class SubscriptionTransactionsViewModel @Inject constructor(
    analytics: Analytics,
    private val getSubscriptionTransactionsUseCase: GetSubscriptionTransactionsUseCase
) :
    AnalyticsScreenViewModel(
        analytics = analytics,
        screenName = "SubscriptionTransactions"
    ) {

    /**
     * Used only for analytics. It stays null until start() runs, and then the resume event leaves
     * out the category.
     */
    private var subscriptionType: String? = null
    private val subscriptionId = MutableLiveData<String>()

    /**
     * switchMap drops the previous use case result whenever a new id arrives, so only the newest
     * subscription's paging source feeds the screen.
     */
    private val subscriptionListInfo = subscriptionId.switchMap {
        getSubscriptionTransactionsUseCase.invoke(it)
    }

    val historyLiveData: LiveData<PagedList<SubscriptionTransactionsHistoryItemDto>> =
        subscriptionListInfo.switchMap { it.list }

    val historyLoadingState: LiveData<PagedListLoadingState> =
        subscriptionListInfo.switchMap { it.loadState }

    fun start(serialId: String, subscriptionType: String) {
        this.subscriptionType = subscriptionType
        // Skipping an equal id keeps the current paged list rather than requesting it again when
        // start() is repeated with the same id.
        if (subscriptionId.value != serialId) {
            subscriptionId.value = serialId
        }
    }

    fun refresh() {
        // Invalidating the data source makes the paged list load again from a new source. Nothing
        // happens while no list has been delivered.
        historyLiveData.value?.dataSource?.invalidate()
    }

    fun retry() {
        // Only an ERROR state carries a retry action, so any other state, or no state, returns
        // early.
        val error: PagedListLoadingState.ERROR =
            historyLoadingState.value as? PagedListLoadingState.ERROR
                ?: return
        error.retry?.let { retry ->
            viewModelScope.launch {
                retry()
            }
        }
    }

    override fun onScreenResumed() {
        super.onScreenResumed()
        analytics.logEvent("sub_purch_card_history_list_see", mutableMapOf(
            "screen_name" to screenName
        ).apply {
            subscriptionType?.let { put("subscribe_category", it) }
        })
    }

    fun sendEvent() {
        // This event uses a fixed screen name string instead of screenName, so it reports a
        // different value than the resume event.
        analytics.logEvent(
            name = "close_button",
            params = mutableMapOf<String, Any>(Pair("view_clicked", true),
                        Pair("screen_name", "SubscriptionTransactionsFragment")
            )
        )
    }
}
