/*
 * Rewards screen view model. It combines a one-shot event flag with the current distribution
 * channel and switches to a new offers source on each combination. The result feeds offersData,
 * and items is mapped from offersData for display. Analytics reads offersData to add city or
 * restaurant parameters, and screen tracking goes through the ScreenModel log.
 */
package unnamed

import ru.ralnotra.android.common.model.profile.Settings

import ru.ralnotra.android.analytics.coupling.ScreenModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

class RewardsViewModel(val eventTracker: AnalyticsTracker,
                       val prefs: Settings,
                       val repository: OrderingSourceHolder,
                       val cityProvider: CurrentCityProvider,
                       val channelProvider: DelegateHolder):
    ScreenTrackingViewModel(),
    Analytics2 {

    val log = ScreenModel(eventTracker, "OrderingRewards")

    /**
     * NONE skips synchronization, so these lazies must only be read from one thread.
     */
    val awardsTextLazy = lazy(LazyThreadSafetyMode.NONE, AwardsTextProvider())

    val offersLoaderLazy = lazy(LazyThreadSafetyMode.NONE, OffersLoader(this, 1))

    val isLoading = MutableLiveData<Boolean>(false)
    /**
     * Starts with an Event that has already been consumed. As a set value, it still takes part in
     * the combine below.
     */
    val eventFlag =
        MutableLiveData<Event<Boolean>>(Event(false).apply { consume() })

    val offersData: MediatorLiveData<BoundData<List<Offer>>>

    val items: LiveData<List<DetailedItem>>

    init {
        val channelLiveData = channelProvider.delegate.channelLiveData()
        val combined = MediatorLiveData<Pair<Event<Boolean>?, DistributionChannel?>>()
        // Each source counts its own updates; a pair is published only once both sources have delivered.
        var eventChanges = -1
        // For example, an eventFlag update first moves eventChanges to 0 but publishes nothing.
        // The first channel update then publishes a pair. Every later update from either side
        // publishes, even if nothing changed.
        var channelChanges = -1
        combined.addSource(eventFlag) { event ->
            eventChanges++
            if (channelChanges >= 0) combined.value = Pair(event, channelLiveData.value)
        }
        combined.addSource(channelLiveData) { channel ->
            channelChanges++
            if (eventChanges >= 0) combined.value = Pair(eventFlag.value, channel)
        }
        // Each published pair makes switchMap drop the previous offers source and observe a new
        // one.
        val offers = combined.switchMap(OrderingSearchHandler(this, 0))
        val mediator = MediatorLiveData<BoundData<List<Offer>>>()
        // offersData changes only through this observer, which is handed the view model and the
        // mediator itself.
        mediator.addSource(offers, Observer(ResultLambda(1, this, mediator)))
        offersData = mediator
        // Remapped on every offersData change, including changes that keep the same list.
        items = offersData.map(SectionLabelMapper(this, 1))
    }

    override val screenAnalyticsArguments: Map<String, Any>? get() = null

    override fun onScreenResumed() {
        log.trackScreen()
    }

    override val screenName: String get() = log.screenName

    fun fillAnalytics(params: LinkedHashMap<String, Any?>) {
        params["screen_name"] = log.screenName
        params["element_type"] = "reward"
        // If there are no offers yet, or the bind type is neither CITY nor RESTAURANT, only the
        // two fixed keys are added.
        offersData.value?.let {
            when (it.bindType) {
                BoundData.BindType.CITY -> { params["city"] = it.payload }
                BoundData.BindType.RESTAURANT -> { params["pbo_num"] = it.payload }
                else -> Unit
            }
        }
    }

    fun getDistributionChannel(): DistributionChannel {
        // Falls back to RESTAURANT while the channel LiveData has no value yet.
        return channelProvider.delegate.channelLiveData().value ?: DistributionChannel.RESTAURANT
    }

    /**
     * Name of the current city, or an empty string when no city is set
     */
    suspend fun getCityName(): String = cityProvider.getCurrentCity().asFlow().first()?.name.orEmpty()
}
