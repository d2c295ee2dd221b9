/*
 * Base view model for a screen of offer sections. A restaurant request and delivery info feed a
 * paired source that calls loadSections once both sides have emitted, and the result fans out into
 * items, header, banner and a screen state. sectionsMediator rebuilds the visible list whenever
 * items, header or banner change, but only while uiState is null. Click and view handlers look
 * offers up in the latest sections data, send analytics events prefixed with eventPrefix and post
 * one-shot events onto throttled navigation streams.
 */
package unnamed

import ru.ralnotra.android.common.model.IDetail

import ru.ralnotra.android.common.model.ListItem

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import java.util.ArrayList
import java.util.LinkedHashMap
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.SkipUnconsumedOneShotEventObserver
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.common.model.withData
import kotlin.coroutines.EmptyCoroutineContext

abstract class SectionsViewModel(
    analytics: AnalyticsTracker,
    screenName: String,
    val offersRepository: BindUseCase,
    val restaurantRepository: RestaurantRepository,
    val userSettings: CartStore,
    deliveryInfoSource: DeliveryInfoSource,
    orderingSource: OrderingSourceHolder,
    offerListTransformer: OfferListTransformer,
    val tracker: DelegateHolder,
    val configProvider: ConfigProvider,
    val resourceProvider: OffersSectionsRepository
) : ScreenTrackingViewModel(analytics, screenName) {

    /**
     * Set on the first transformed offer list so analytics.updateOffers runs once; being a public
     * var, outside code can reset it.
     */
    var loaded = false

    val loadingFlag = MutableLiveData(false)
    /**
     * Same instance as loadingFlag, so a write through either name reaches uiState's loading
     * source.
     */
    val loadingState: MutableLiveData<Boolean> = loadingFlag

    /**
     * Written by setRestaurantId and invalidateRestaurant; each new value makes rawRestaurant
     * switch to a fresh repository stream.
     */
    val restaurantRequest = MutableLiveData<RestaurantId>()

    val restaurantFlow: MediatorLiveData<BindParams<Unit>>
    val sectionsData: LiveData<BoundData<List<OffersSection>>>
    val sectionItems: LiveData<List<IDetail>>
    val headerState: LiveData<HeaderSectionItem>
    val bannerState: LiveData<BannerState>
    val sectionsMediator: MediatorLiveData<List<IDetail>>
    val uiState: MediatorLiveData<ScreenState>

    init {
        val rawRestaurant = restaurantRequest.switchMap { request ->
            restaurantRepository.observeBindParams(request.id, request.invalidate)
        }

        // Each delivery info emission switches to that info's own bindParams stream.
        val deliveryParams = deliveryInfoSource.observeDeliveryInfo(false).switchMap { info ->
            info.bindParams
        }

        restaurantFlow = rawRestaurant.combineLatestPair(orderingSource.source.data)

        // Both counters start at -1, so a pair is sent only after each source has emitted once.
        val restaurantEmitter = MediatorLiveData<Pair<BindParams<Unit>?, BindParams<Unit>?>>()
        val restaurantCount = IntHolder()
        restaurantCount.value = -1
        val deliveryCount = IntHolder()
        deliveryCount.value = -1

        val restaurantParamsEmitter =
            RestaurantParamsEmitter(restaurantCount, deliveryCount, restaurantEmitter, deliveryParams)
        // Trace: the restaurant side emits first, restaurantCount goes from -1 to 0, deliveryCount
        // is still -1, so nothing is sent; then delivery emits, deliveryCount becomes 0,
        // restaurantCount is 0, and the pair is sent. After that every emission from either side
        // sends a pair.
        restaurantEmitter.addSource(restaurantFlow) { restaurantParamsEmitter.invoke(it) }

        val deliveryParamsEmitter =
            SecondParamsEmitter(deliveryCount, restaurantCount, restaurantEmitter, restaurantFlow)
        restaurantEmitter.addSource(deliveryParams) { deliveryParamsEmitter.invoke(it) }

        // switchMap drops the previous loadSections stream on each new pair, so only the latest
        // parameters deliver results.
        val rawSections = restaurantEmitter.switchMap { params ->
            loadSections(params)
        }

        // Every derived stream below hangs off this one, and the click handlers read its current
        // value.
        sectionsData = rawSections.map { result -> result.data }

        // The view model itself is passed as the lifecycle owner of this observation.
        offerListTransformer.transformOffers(sectionsData.map { data -> data.data }).observe(this) { offers ->
            if (!loaded) {
                loaded = true
                analytics.updateOffers(offers)
            }
        }

        // A new liveData builder runs buildItems for each sections value and emits its list.
        sectionItems = sectionsData.switchMap { data ->
            liveData<List<IDetail>>(EmptyCoroutineContext) {
                emit(buildItems(data))
            }
        }

        // distinctUntilChanged keeps equal headers from restarting the section rebuild in
        // sectionsMediator.
        headerState = sectionsData.switchMap { data ->
            resourceProvider.observeHeader(data)
        }.distinctUntilChanged()

        // Same filtering as headerState, using BannerState's equals.
        bannerState = sectionsData.map { data ->
            BannerState(data)
        }.distinctUntilChanged()

        // Any change in items, header or banner reruns emitSections, which rereads all current
        // values, so the list reflects the latest of the three; null results are skipped and the
        // previous list stays.
        sectionsMediator = MediatorLiveData<List<IDetail>>().apply {
            val onItemsChanged = Observer<List<IDetail>?> { items ->
                if (items != null) {
                    value = items
                }
            }
            val onBannerChanged = Observer<List<IDetail>?> { items ->
                if (items != null) {
                    value = items
                }
            }
            val transform: (Any?) -> LiveData<List<IDetail>?> = {
                liveData {
                    emitSections(this@SectionsViewModel)
                }
            }
            addSource(sectionItems.switchMap(transform), onItemsChanged)
            addSource(headerState.switchMap(transform), onItemsChanged)
            addSource(bannerState.switchMap(transform), onBannerChanged)
        }

        // Each load result becomes a screen state; any loadingState change clears it to null, the
        // only state in which emitSections builds sections.
        uiState = MediatorLiveData<ScreenState>().apply {
            addSource(rawSections) { result ->
                value = result.toScreenState()
            }
            addSource(loadingState) {
                value = null
            }
        }
    }

    /**
     * Each event source is paired with a public stream throttled in viewModelScope; subclasses
     * post to the protected sources.
     */
    private val addressChangeEvent = MutableLiveData<Event<Unit>>()
    val addressChangeNavigation = addressChangeEvent.throttleNavigationEvent(viewModelScope)

    protected val offerEvent = MutableLiveData<Event<BoundData<Offer>>>()
    val offerNavigation = offerEvent.throttleNavigationEvent(viewModelScope)

    protected val loyaltyOfferEvent = MutableLiveData<Event<BoundData<Offer>>>()
    val loyaltyOfferNavigation = loyaltyOfferEvent.throttleNavigationEvent(viewModelScope)

    protected val sectionEvent = MutableLiveData<Event<BoundData<OffersSection>>>()
    val sectionNavigation = sectionEvent.throttleNavigationEvent(viewModelScope)

    protected val bindEvent = MutableLiveData<Event<BoundData<*>>>()
    val bindNavigation = bindEvent.throttleNavigationEvent(viewModelScope)

    protected val secondaryBindEvent = MutableLiveData<Event<BoundData<*>>>()
    val secondaryBindNavigation = secondaryBindEvent.throttleNavigationEvent(viewModelScope)

    /**
     * Created on first access with no synchronization; onCleared stops it.
     */
    private val unconsumedEventObserver: SkipUnconsumedOneShotEventObserver<*> by lazy(LazyThreadSafetyMode.NONE) {
        SkipUnconsumedOneShotEventObserver(this)
    }

    /**
     * Prefix for every analytics event name sent here, such as "<prefix>_open_element".
     */
    abstract val eventPrefix: String
    /**
     * Parameter key under which offer ids are sent to analytics.
     */
    abstract val offerIdKey: String

    /**
     * The pair holds the restaurant params first and the delivery params second; either may be
     * null.
     */
    abstract fun loadSections(params: Pair<BindParams<Unit>?, BindParams<Unit>?>): LiveData<Result<BoundData<List<OffersSection>>>>

    abstract fun buildItems(data: BoundData<List<OffersSection>>): ArrayList<IDetail>

    open fun onItemsUpdated(items: ArrayList<IDetail>) = Unit

    /**
     * Always adds screen_name; adds pbo_num for a RESTAURANT binding or city for a CITY binding,
     * both from bindId, and nothing more before sections have loaded.
     */
    fun addLocationParams(params: LinkedHashMap<String, Any?>) {
        params["screen_name"] = screenName
        val value = sectionsData.value ?: return
        when (value.bindType) {
            BoundData.BindType.RESTAURANT -> params["pbo_num"] = value.bindId
            BoundData.BindType.CITY -> params["city"] = value.bindId
            else -> Unit
        }
    }

    /**
     * Parameters keep insertion order: offer id, category, view_clicked, then the location
     * entries.
     */
    open fun trackOfferClick(offer: Offer, category: String) {
        val eventName = "${eventPrefix}_open_element"
        val params = linkedMapOf<String, Any?>(
            offerIdKey to offer.id,
            "offer_cat" to category,
            "view_clicked" to true,
        ).also(::addLocationParams)

        analytics.trackEvent(eventName, params)
    }

    /**
     * Loyalty offers go to their own navigation stream; every other offer type goes to offerEvent.
     */
    fun emitOfferEvent(data: BoundData<*>, offer: Offer) {
        val offerData = offer.withData(data)
        when (offer.type) {
            Offer.Type.LOYALTY -> loyaltyOfferEvent.invoke(offerData)
            else -> offerEvent.invoke(offerData)
        }
    }

    fun trackOfferSeen(offerId: String, category: String?) {
        val eventName = "${eventPrefix}_see_element"
        // offer_cat is added only for a non-null category, ahead of the location entries.
        val params = linkedMapOf<String, Any?>(offerIdKey to offerId).apply {
            category?.let { put("offer_cat", it) }
        }.also(::addLocationParams)

        analytics.trackEvent(eventName, params)
    }

    /**
     * Three lookups in order: a header opens its section by headerSectionId; an item with a
     * sectionId finds its offer in that section; otherwise the sections are scanned in order and
     * the first offer with the item's id wins. Missing data, section or offer returns silently.
     */
    fun showSectionDetails(item: ListItem) {
        val bound = sectionsData.value ?: return
        // Header taps open the section without sending a click event.
        if (item is SectionHeaderItem) {
            val section = bound.data.firstOrNull { it.id == item.headerSectionId } ?: return
            sectionEvent.value = Event(BoundData(bound.bindType, bound.bindId, section, false))
            return
        }

        val sectionId = item.sectionId
        if (sectionId != null) {
            val section = bound.data.firstOrNull { it.id == sectionId } ?: return
            val offer = section.offers?.firstOrNull { it.id == item.id } ?: return
            trackOfferClick(offer, section.category.orEmpty())
            emitOfferEvent(bound, offer)
            return
        }

        // An item present in several sections resolves to the earliest section containing it.
        for (section in bound.data) {
            val offer = section.offers?.firstOrNull { it.id == item.id } ?: continue
            trackOfferClick(offer, section.category.orEmpty())
            emitOfferEvent(bound, offer)
            return
        }
    }

    fun onAddressChangeClicked() {
        val eventName = "${eventPrefix}_goto_address_change"
        val params = LinkedHashMap<String, Any?>()
        // Location entries come before view_clicked here, and the event is tracked before
        // navigation is posted.
        addLocationParams(params)
        params["view_clicked"] = true
        analytics.trackEvent(eventName, params)
        addressChangeEvent.value = Event(Unit)
    }

    /**
     * Always a non-invalidating request; a null id is passed through to the repository.
     */
    fun setRestaurantId(id: String?) {
        restaurantRequest.value = RestaurantId(id, invalidate = false)
    }

    override fun onCleared() {
        super.onCleared()
        unconsumedEventObserver.stopObserve()
    }

    /**
     * Reuses the current id, or null if none was set, and flags invalidate; even an equal request
     * is delivered again, since setting a MutableLiveData value always notifies.
     */
    open fun invalidateRestaurant() {
        val currentId = restaurantRequest.value?.id
        restaurantRequest.value = RestaurantId(currentId, invalidate = true)
    }

    /**
     * Matches the item's id against section ids, unlike showSectionDetails, which matches offer
     * ids or headerSectionId.
     */
    fun openSection(item: IDetail) {
        val bound = sectionsData.value ?: return
        val section = bound.data.firstOrNull { it.id == item.id } ?: return
        sectionEvent.value = Event(BoundData(bound.bindType, bound.bindId, section, false))
    }

    data class RestaurantId(
        val id: String?,
        val invalidate: Boolean
    )
}
