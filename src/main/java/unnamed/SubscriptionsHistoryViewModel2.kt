/*
 * Screen model that reports analytics under "SubscriptionsHistory" and exposes a paged list of
 * finished subscriptions. The paging factory and the PagedListInfo are given the same state
 * LiveData. Both public streams are switchMaps of the single PagedListInfo created at
 * construction.
 */
package unnamed

import ru.ralnotra.android.analytics.coupling.ScreenModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import ru.ralnotra.android.common.model.PagedListInfo

class SubscriptionsHistoryViewModel2(
    analytics: AnalyticsTracker,
    configHolder: ConfigHolder7
) : ViewModel(), ScreenModel by ScreenViewEvent(
    analytics,
    "SubscriptionsHistory"
) {
    /**
     * This one instance goes to the data source factory and to PagedListInfo, which links the
     * factory to the transfer state exposed below.
     */
    private val state = MutableLiveData<State>()

    private val paged = MutableLiveData<PagedListInfo<Long, FinishedSubscription>>(
        PagedListInfo(
            pagedList = LivePagingBuilder.create(
                factory = FinishedSubscriptionDataSourceFactory(
                    configHolder.config,
                    state,
                    ConfigHolder7.DEFAULT
                ),
                config = PagingDefaults.config(),
                fetchExecutor = ConfigHolder7.DEFAULT.toExecutor()
            ),
            state = state
        )
    )

    val events = MutableLiveData<Any>()

    /**
     * paged is set once here, so both switchMaps follow that single PagedListInfo for the view
     * model's lifetime.
     */
    val pages = paged.switchMap(PagedListInfo<Long, FinishedSubscription>::pagedList)

    /**
     * Despite its name, this exposes the transfer state rather than the list of subscriptions.
     */
    val finishedSubscriptions = paged.switchMap(PagedListInfo<Long, FinishedSubscription>::transferState)
}
