/*
 * Screen model for subscription transaction history. Each value posted to queryTrigger requests a
 * new repository result, and transactions and loadingState follow only the latest one.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import ru.ralnotra.android.common.model.PagedListLoadingState

internal class SubscriptionTransactionsViewModel(
    analytics: AnalyticsTracker,
    private val repository: FeatureStyle
) : ScreenTrackingViewModel(analytics, "SubscriptionTransactions") {
    val queryTrigger = MutableLiveData<String>()
    /**
     * Nothing loads until queryTrigger gets a value; a new query drops the previous result's
     * sources.
     */
    private val data = queryTrigger.switchMap {
        repository.getTransactionsHistory(it)
    }

    val transactions = data.switchMap { it.asLiveData() }
    val loadingState: LiveData<PagedListLoadingState> = data.switchMap { it.loadingState }

    var subscribeCategory: String? = null

    override fun logScreenView() {
        super.logScreenView()
        var params = mapOf("screen_name" to name)
        // Inside apply, this is the category string, added only when set.
        subscribeCategory?.apply {
            params = params.plus("subscribe_category" to this)
        }
        analytics.trackEvent("sub_purch_card_history_list_see", params)
    }
}
