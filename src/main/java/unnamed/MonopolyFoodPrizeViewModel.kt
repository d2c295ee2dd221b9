/*
 * Screen view model that turns a selected prize id into two derived LiveData streams and reports
 * screen views. Setting selectedPrizeId makes switchMap swap in a new source built from
 * prizeDataSource. Both prizeDetails and prizeStatus add that source and react through their own
 * callbacks. The init block also observes the analytics holder's state for the lifetime of this
 * view model.
 */
package unnamed

import ru.ralnotra.android.common.util.LifecycleAndroidViewModel
import ru.ralnotra.android.analytics.coupling.ScreenModel

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

class MonopolyFoodPrizeViewModel(
    application: Application,
    val analyticsTracker: AnalyticsTracker,
    prizeDataSource: PrizeDataSource,
    analytics: ContentHolder2
) : LifecycleAndroidViewModel(application), ScreenModel {
    /**
     * Tracks the screen under a fixed name, and refresh sends that event.
     */
    val screenViewEvent: ScreenViewEvent = ScreenViewEvent(analyticsTracker, "MonopolyFoodPrize")
    val selectedPrizeId: MutableLiveData<String?>
    val prizeStatus: MediatorLiveData<Any?>
    val prizeDetails: MediatorLiveData<Any?>

    init {
        this.selectedPrizeId = MutableLiveData()

        // Each new id replaces the previous source, so only data for the latest id reaches the
        // mediators.
        val fetchedPresenceData = this.selectedPrizeId.switchMap(DispatchFunction11(prizeDataSource, 2))
        val prizeDetails = MediatorLiveData<Any?>()
        val onFetchedPresenceChangedCallback = CallbackDispatcher2(prizeDetails, 2)
        // A mediator pulls from its source only while it is observed itself.
        prizeDetails.addSource(fetchedPresenceData, PrizeFunctionObserver(onFetchedPresenceChangedCallback))
        this.prizeDetails = prizeDetails
        val resultData = MediatorLiveData<Any?>()
        val prizeClaimResultCallback = ContinueClickListener(resultData, 1)
        resultData.addSource(fetchedPresenceData, PrizeFunctionObserver(prizeClaimResultCallback))
        this.prizeStatus = resultData
        // This view model is the lifecycle owner, so the observer stops when that lifecycle ends.
        analytics.content.getState().observe(this, PrizeFunctionObserver(ListItemTypeCheck()))
    }

    /**
     * No extra analytics parameters are sent with the screen event.
     */
    override fun getAnalyticsData(): Map<String, Any>? = null

    override fun refresh() = screenViewEvent.track()

    override val screenName: String get() = screenViewEvent.screenName
}
