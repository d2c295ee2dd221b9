/*
 * Turns a prize id set on prizeIdInput into prize LiveData through PrizeQueryMapper. It then joins
 * that prize with the screen-enabled flag from screenDependencies into a PrizeState, which is
 * published only after both have emitted. It watches contentHolder content for its own lifecycle,
 * tracks a screen view on resume, and stamps analytics events with the screen name and city.
 */
package unnamed

import ru.ralnotra.android.common.util.LifecycleAndroidViewModel
import ru.ralnotra.android.analytics.coupling.ScreenModel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

class MonopolyPrizeViewModel(
    application: Application,
    prizeDataSource: PrizeDataSource,
    screenDependencies: ScreenDependencies,
    contentHolder: ContentHolder2,
    tracker: AnalyticsTracker
) : LifecycleAndroidViewModel(application), ScreenModel {

    private val prizeLiveData: LiveData<InstantViTPrize>
    val stickerStateLiveData: LiveData<PrizeState>
    val selectedPrizeLiveData: LiveData<InstantViTPrize>

    private val screenTracker = ScreenViewEvent(tracker, "OrderingMonopolyFoodPrize")

    private val analyticsTracker: AnalyticsTracker = tracker

    /**
     * Nothing loads until an id is set here; switchMap reruns the mapper for each new id.
     */
    private val prizeIdInput = MutableLiveData<String>()

    var city: String? = null
    var cityPending: Boolean = false

    /**
     * Always null, so no extra parameters are supplied for screen tracking.
     */
    override val trackingParams: Map<String, Any>?
        get() = null

    init {
        val orderLiveData = prizeIdInput.switchMap(PrizeQueryMapper(prizeDataSource, 0))

        val prizeMediator = MediatorLiveData<InstantViTPrize>()
        // Null prizes are dropped, so the mediator keeps its last non-null prize.
        prizeMediator.addSource(orderLiveData) { prize -> prize?.let { prizeMediator.value = it } }
        prizeLiveData = prizeMediator

        val enabledLiveData = screenDependencies.screenState.liveData.switchMap(SwitchMapTrigger(screenDependencies, 0))

        // The combined state is only published once both sources have emitted at least once
        val sourcePointer = IntHolder().apply { value = -1 }
        // A value of -1 means that source has not emitted yet; each emission raises its counter by
        // one.
        val outputPointer = IntHolder().apply { value = -1 }

        val stickerStateMediator = MediatorLiveData<PrizeState>()

        stickerStateMediator.addSource(prizeLiveData) { currentPrize ->
            sourcePointer.apply { value++ }

            // Example: the prize arrives first, so sourcePointer becomes 0 while outputPointer is
            // still -1 and nothing is published. When the flag arrives, outputPointer becomes 0,
            // sourcePointer is at least 0, and the state is published.
            if (outputPointer.value >= 0) {
                stickerStateMediator.value = (enabledLiveData.value as Boolean).run {
                    PrizeState(
                        screenEnabled = this,
                        prize = currentPrize
                    )
                }
            }
        }
        stickerStateMediator.addSource(enabledLiveData) { isStickersEnabled ->
            outputPointer.apply { value++ }

            if (sourcePointer.value >= 0) {
                // Pairs the new flag with the latest prize held by prizeLiveData.
                stickerStateMediator.value = PrizeState(
                    screenEnabled = isStickersEnabled,
                    prize = prizeLiveData.value as InstantViTPrize
                )
            }
        }
        stickerStateLiveData = stickerStateMediator

        val selectedOrderMediator = MediatorLiveData<InstantViTPrize>()
        // A separate mediator on the same query result, so selected prizes follow the same
        // non-null filtering.
        selectedOrderMediator.addSource(orderLiveData) { prize -> prize?.let { selectedOrderMediator.value = it } }

        selectedPrizeLiveData = selectedOrderMediator

        // The view model itself is passed as the lifecycle owner for this observer.
        contentHolder.content.liveData.observe(this, PrizeUpdateHandler(this, 1))
    }

    override fun onScreenResumed() {
        screenTracker.trackScreenView()
    }

    override val screenName: String
        get() = screenTracker.screenName

    fun trackEvent(s: String, map: LinkedHashMap<String, Any>?) {
        // A null map is replaced by a new one. A given map is changed in place, and any
        // screen_name it holds is overwritten.
        val map2 = map ?: linkedMapOf()
        map2["screen_name"] = screenTracker.screenName
        
        // City is added only when set; otherwise any city entry already in the map stays.
        city?.let { map2["city"] = it }
        analyticsTracker.trackEvent(s, map2)
    }
}
