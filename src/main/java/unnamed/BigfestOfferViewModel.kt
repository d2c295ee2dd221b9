/*
 * Screen model for an offer that combines throttled navigation requests with the latest link into
 * linkEvents, and reports analytics screen names from action.type. navigationEvents feeds
 * throttleNavigationEvent. A MediatorLiveData watches both the throttled stream and the provider's
 * links through two observers that share the eventVersion and linkVersion counters. Each merged
 * link is wrapped in a fresh Event. action is lateinit, so it must be assigned before
 * getScreenName is called.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import java.util.Collections
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.bigfest.BigfestAction
import ru.ralnotra.android.common.model.bigfest.BigfestActionType

class BigfestOfferViewModel(linkLiveDataProvider: LinkLiveDataProvider, analyticsTracker: AnalyticsTracker) :
    MViewModel(analyticsTracker) {
    lateinit var action: BigfestAction.Defined

    @JvmField
    val params: Map<String, String>

    @JvmField
    val navigationEvents: MutableLiveData<Event<Unit>>

    @JvmField
    val linkEvents: LiveData<Event<Link>>

    init {
        // Every screen event carries this same single pair, card_type set to expired.
        params = Collections.singletonMap("card_type", "expired")
        navigationEvents = MutableLiveData()
        val throttled = throttleNavigationEvent(navigationEvents, viewModelScope)
        val links = linkLiveDataProvider.observeLink()
        val merged = MediatorLiveData<Link?>()
        val eventVersion = IntHolder()
        // Both counters start at -1, so nothing is merged until each source has emitted at least
        // once.
        eventVersion.value = -1
        val linkVersion = IntHolder()
        linkVersion.value = -1
        // Emits the latest link whenever a navigation event arrives, and vice versa.
        val eventObserver = FirstSourceObserver(eventVersion, linkVersion, merged, links)
        merged.addSource(throttled, LiveDataOps.FunctionObserver(eventObserver))
        val linkObserver = SecondSourceObserver(linkVersion, eventVersion, merged, throttled)
        merged.addSource(links, LiveDataOps.FunctionObserver(linkObserver))
        linkEvents = LiveDataOps.adapt(merged).map(EventWrapper.INSTANCE)
    }

    override fun getScreenName(): String {
        return when (action.type) {
            BigfestActionType.DAILY -> "BigfestDailyOffer"
            BigfestActionType.SURPRISE -> "BigfestSecretOffer"
            // SURPRISE and BONUSES share the BigfestSecretOffer name.
            BigfestActionType.MORNING -> "BigfestMorningOffer"
            BigfestActionType.BONUSES -> "BigfestSecretOffer"
        }
    }

    override fun getScreenParams(): Map<String, String> {
        return this.params
    }
}
