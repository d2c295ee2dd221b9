/*
 * View model for an ordering offers screen. It turns a posted catalog state into offer sections
 * for the view. For a restaurant binding, invalidation events and the restaurant schedule become
 * load parameters or a typed failure. Regular offers and loyalty offers then load side by side; a
 * mediator rebuilds the section list whenever either result or a banner emits. Click handlers find
 * the offer in the loaded sections, log analytics and emit throttled navigation events, and offers
 * requested through showOffer open once they appear in the merged list. Nothing loads until
 * postRootData is called.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenModel
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Failure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.advent.AdventOfferIdLogParams
import ru.ralnotra.android.common.model.bigfest.BigfestAction
import ru.ralnotra.android.common.model.bigfest.BigfestState
import ru.ralnotra.android.common.model.boundTo
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.common.util.LifecycleViewModel
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.common.util.combineWith
import ru.ralnotra.android.common.util.filter
import ru.ralnotra.android.common.util.live
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.domain.advent.GetAdventStateUseCase
import ru.ralnotra.android.domain.bigfest.GetBigfestStateUseCase
import ru.ralnotra.android.domain.config.AppConfigRepository
import ru.ralnotra.android.domain.config.bigfestOrderOffersImage
import ru.ralnotra.android.domain.config.bigfestOrderOffersText
import ru.ralnotra.android.domain.config.isBigfestOrderOffersEnabled
import ru.ralnotra.android.domain.offers.GetOffersPersonalizationInfoUseCase
import ru.ralnotra.android.domain.ordering.CatalogStateContainer
import ru.ralnotra.android.domain.ordering.GetOrderingLoyaltyOffers
import ru.ralnotra.android.domain.ordering.GetOrderingOffersUseCase
import ru.ralnotra.android.domain.ordering.GetRestaurantScheduleUseCase
import ru.ralnotra.android.domain.ordering.GetSelectedDistributionChannelUseCase
import ru.ralnotra.android.domain.ordering.InvalidateCatalogUseCase
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase
import ru.ralnotra.android.feature.offers.shared.sections.BannerBigfestSectionVO
import ru.ralnotra.android.feature.offers.shared.sections.IOffer
import ru.ralnotra.android.feature.offers.shared.sections.ISection
import ru.ralnotra.android.feature.offers.shared.sections.MoreOfferVO
import ru.ralnotra.android.feature.offers.shared.sections.ThresholdOffersVO

/**
 * Emits list of [ISection] items of offers to show to user
 */
class OrderingOffersViewModel @Inject constructor(
    internal val analytics: Analytics,
    private val appConfig: AppConfigRepository,
    private val invalidateCatalogUseCase: InvalidateCatalogUseCase,
    private val getSelectedDistributionChannelUseCase: GetSelectedDistributionChannelUseCase,
    getOrderingBoundDataUseCase: GetOrderingBoundDataUseCase,
    getOffers: GetOrderingOffersUseCase,
    getBigfestStateUseCase: GetBigfestStateUseCase,
    getLoyaltyOffers: GetOrderingLoyaltyOffers,
    getRestaurantScheduleUseCase: GetRestaurantScheduleUseCase,
    getOffersPersonalizationInfoUseCase: GetOffersPersonalizationInfoUseCase,
    getAdventStateUseCase: GetAdventStateUseCase
) : LifecycleViewModel(),
    ScreenModel by AnalyticsScreenModel(analytics, SCREEN_NAME) {

    /**
     * Set when the loyalty load starts and cleared when loyaltyOffersResult next emits into the
     * mediator; offersLoading below does the same for regular offers.
     */
    internal var loyaltyOffersLoading: Boolean = false
    internal var offersLoading: Boolean = false

    /**
     * Starts with an event, so combineWith has a value before any retry or refresh and the first
     * params can be built at once.
     */
    private val invalidateEvent = MutableLiveData(Event(Unit))

    /**
     * Set to true whenever either load starts.
     */
    internal val _loading = MutableLiveData<Boolean>()

    internal val loading: LiveData<Boolean> get() = _loading

    /**
     * Observed in init to fill boundData, which analytics parameters and loyalty navigation read.
     */
    private val bind = getOrderingBoundDataUseCase()

    /**
     * Written only through postRootData; each new value restarts the whole chain through
     * switchMap.
     */
    private val rootData = MutableLiveData<CatalogStateContainer>()

    /**
     * Each new root state replaces the previous params source. Any binding other than RESTAURANT
     * gives a fixed NoRestaurantSelected error, so no load is ever started for it.
     */
    private val getOffersParamsResult = rootData.switchMap {
        when (it.state.binding.bindType) {
            BoundData.BindType.RESTAURANT -> {
                // distinctUntilChanged keeps equal schedule emissions from rebuilding params and
                // restarting both loads.
                val schedule = getRestaurantScheduleUseCase(it.state.binding.bindId).distinctUntilChanged()

                // Re-emits params on every invalidation and on every schedule change
                invalidateEvent.combineWith(schedule) { event, result ->
                    // A schedule with nothing open now but a later day part means the restaurant
                    // is closed until then; no day part at all means no menu type.
                    when {
                        // Example: availableNow null and availableLater holding one day part
                        // opening at 10:00 gives RestaurantClosed with that time as a string, or
                        // an empty string if it has no interval. invalidate is true only when
                        // consume() on the current event returns non-null.
                        result?.availableNow != null || !result?.availableLater.isNullOrEmpty() ->
                            result?.availableNow?.let { now ->
                                Result.Success(
                                    data = GetOrderingOffersUseCase.Params(
                                        restaurantId = it.state.binding.bindId,
                                        menuType = now.menuType,
                                        invalidate = event?.consume() != null
                                    )
                                )
                            } ?: Result.Error(
                                RestaurantClosed(result?.availableLater?.firstOrNull()?.interval?.open?.toString() ?: "")
                            )
                        else -> Result.Error(NoMenuTypeSelected)
                    }
                }
            }
            else -> MutableLiveData<Result<GetOrderingOffersUseCase.Params>>(
                Result.Error(NoRestaurantSelected)
            )
        }
    }

    /**
     * Emits a banner only for an authorized active state where both the daily and the morning
     * action are still Undefined, and only if config enables it with non-empty text; otherwise it
     * emits null.
     */
    internal val bigFestBanner = getBigfestStateUseCase(false).map {
        if (it is BigfestState.Enabled.Active.Authorized
            && it.selectedDailyAction is BigfestAction.Undefined
            && it.selectedMorningAction is BigfestAction.Undefined
            && appConfig.isBigfestOrderOffersEnabled
            && appConfig.bigfestOrderOffersText.isNotEmpty()
        ) {
            BannerBigfestSectionVO(
                imageLink = appConfig.bigfestOrderOffersImage,
                text = appConfig.bigfestOrderOffersText
            )
        } else {
            null
        }
    }

    /**
     * Mapped per advent state emission; like bigFestBanner it only triggers a rebuild in the
     * mediator.
     */
    internal val adventDayOfferBanner =
        getAdventStateUseCase(false).map { AdventDayOfferMapper(it) }

    /**
     * Each successful params value starts a fresh load and drops the previous one. The delivery
     * flag is read from the channel once, here, so a channel change alone does not reload. A
     * failure is wrapped as a constant LiveData so downstream observers still receive it.
     */
    private val offersResult = getOffersParamsResult.switchMap {
        when (it) {
            is Result.Success -> {
                with(it.data) {
                    offersLoading = true
                    _loading.value = true
                    getOffers(
                        this,
                        getSelectedDistributionChannelUseCase().value == DistributionChannel.DELIVERY
                    )
                }
            }
            is Result.Error -> MutableLiveData<Result<List<OffersSection>>>(it)
        }
    }

    /**
     * Loyalty offers are fetched only while the selected channel is RESTAURANT. Any other channel
     * emits an empty success at once, so merging and item building never wait on it. forceUpdate
     * follows the params' invalidate flag.
     */
    private val loyaltyOffersResult = getOffersParamsResult.switchMap {
        when (it) {
            is Result.Success -> {
                with(it.data) {
                    if (getSelectedDistributionChannelUseCase().value == DistributionChannel.RESTAURANT) {
                        loyaltyOffersLoading = true
                        _loading.value = true
                        getLoyaltyOffers(
                            restaurantId = restaurantId,
                            menuType = menuType,
                            forceUpdate = invalidate
                        )
                    } else live(Result.Success(emptyList()))
                }
            }
            is Result.Error -> MutableLiveData<Result<List<OffersSection>>>(it)
        }
    }

    /**
     * Regular sections come first, then loyalty sections. Sections with null offers are skipped,
     * and a missing or failed result counts as empty. Example: [A(o1, o2), B(null)] plus [L(o3)]
     * gives [o1, o2, o3].
     */
    private val mergedOffersList: LiveData<List<Offer>> =
        offersResult.combineWith(loyaltyOffersResult) { offers, loyaltyOffers ->
            (offers?.getOrNull().orEmpty().asSequence() +
                loyaltyOffers?.getOrNull().orEmpty().asSequence())
                .mapNotNull { it.offers?.asSequence() }
                .flatten()
                .toList()
        }

    /**
     * Any of the four sources triggers a full rebuild of the section list.
     */
    private val _offerItems = MediatorLiveData<List<ISection>>().apply {
        var jobCreateItems: Job? = null

        fun launchCreateItemsJob() {
            // Cancelling the earlier job means a rebuild from older data cannot finish after a
            // newer one and overwrite its value.
            jobCreateItems?.cancel()
            jobCreateItems = viewModelScope.launch {
                val items = createItems()
                // createItems returns null until offersResult has a value, so the list keeps its
                // previous value.
                if (items != null) {
                    this@apply.value = items
                }
            }
        }

        addSource(adventDayOfferBanner) {
            launchCreateItemsJob()
        }

        addSource(offersResult) {
            // Cleared before the rebuild starts, since this source emitting means the regular load
            // has delivered a result or an error.
            offersLoading = false
            launchCreateItemsJob()
        }

        addSource(loyaltyOffersResult) {
            loyaltyOffersLoading = false
            launchCreateItemsJob()
        }

        addSource(bigFestBanner) {
            launchCreateItemsJob()
        }
    }

    internal val offerItems: LiveData<List<ISection>> get() = _offerItems

    /**
     * Holds an offer requested by showOffer until the merged list contains it.
     */
    private val pendingOffer = MutableLiveData<BoundData<String>?>(null)

    private val _offerNavigationEvent = MutableLiveData<Event<String>>()

    internal val offerNavigationEvent = _offerNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _loyaltyOfferNavigationEvent = MutableLiveData<Event<BoundData<Offer>>>()

    internal val loyaltyOfferNavigationEvent =
        _loyaltyOfferNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _adventDailyOfferNavEvent = MutableLiveData<Event<AdventOfferIdLogParams>>()

    internal val adventDailyOfferNavEvent = _adventDailyOfferNavEvent.throttleNavigationEvent(viewModelScope)

    /**
     * Null until bind first emits. While it is null, loyalty clicks emit nothing and analytics
     * omit the binding parameters.
     */
    private var boundData: BoundData<Unit>? = null

    init {
        /**
         * Navigate item found in the selected catalog and delete selected item.
         */
        combineLatest(
                mergedOffersList,
                pendingOffer.map {
                    it
                }
            ).filter { (offers, item) ->
                val offersNotEmpty = !offers.isNullOrEmpty()
                val itemId = item?.data
                offersNotEmpty && itemId != null && offers?.any { it.id == itemId } ?: false
            }
        .observe(this) { (offers, item) ->
            val itemData = requireNotNull(item)
            val itemId = requireNotNull(itemData.data)
            // Loyalty offers navigate with the request's binding attached; every other type
            // navigates by id only.
            offers.firstOrNull { it.id == itemId }?.let { offer ->
                if (offer.type == Offer.Type.LOYALTY) {
                    _loyaltyOfferNavigationEvent(offer.boundTo(itemData))
                } else {
                    _offerNavigationEvent.value = Event(itemId)
                }
            }
            // Clearing the request makes navigation happen once, since a null request fails the
            // filter above.
            pendingOffer.value = null
        }

        // Completion is logged for every emission. The displayed event is sent only when the
        // result is personalized and both decision and user ids are present.
        getOffersPersonalizationInfoUseCase(offersResult).observe(this) { info ->
            analytics.logOffersPersonalizationComplete(info.personalizationIds, info.personalized)
            if (info.personalized) {
                val decisionId = info.decisionId
                val userId = info.userId
                if (decisionId != null && userId != null) {
                    analytics.logOfferPersonalizationDisplayed(
                        decisionId,
                        mutableMapOf<String, Any?>(
                            "screen_name" to screenName,
                            "profile_id" to userId
                        )
                    )
                }
            }
        }

        bind.observe(this) { boundData = it }
    }

    /**
     * LiveData values are read on the calling thread, and only the build runs on Default. A failed
     * or missing loyalty result becomes an empty list, so it never blocks regular offers.
     */
    internal suspend fun createItems(): List<ISection>? {
        val offersResult = offersResult.value ?: return null
        val loyaltyOffersResult = loyaltyOffersResult.value
            ?.getOrNull() ?: emptyList()
        return withContext(Dispatchers.Default) {
            buildItems(
                offersResult = offersResult,
                loyaltySections = loyaltyOffersResult
            )
        }
    }

    /**
     * Always a single-item list; any failure type not listed falls back to the generic error item
     * carrying the failure.
     */
    internal fun createErrorItems(failure: Failure): List<ISection> {
        return listOf(
            when (failure) {
                is NoRestaurantSelected -> OrderingOfferNoRestaurantVO
                is RestaurantClosed -> OrderingOfferRestClosedVO(
                    openingTime = failure.openingTime
                )
                is NoMenuTypeSelected -> OrderingOfferEmptyVO
                else -> OrderingOfferErrorVO(failure)
            }
        )
    }

    /**
     * A new event makes the restaurant branch rebuild params, which restarts both loads. Unlike
     * onRefresh, it does not invalidate the catalog.
     */
    internal fun onRetryClick() {
        analytics.logEvent(
            "retry_button",
            mutableMapOf<String, Any?>(
                "screen_name" to screenName,
                "view_clicked" to true
            )
        )
        invalidateEvent.value = Event(Unit)
    }

    /**
     * Searches regular offers first and navigates by id on a match. If regular offers are not
     * loaded successfully, or no match is found, control falls through to the loyalty lookup. A
     * MoreOfferVO returns after logging, without navigating.
     */
    internal fun onOfferClick(iOffer: IOffer) {

        offersResult.value?.getOrNull()
            ?.let {

                analytics.logEvent(
                    "offer_button",
                    mutableMapOf<String, Any?>(
                        "screen_name" to screenName,
                        "view_clicked" to true
                    )
                )

                when (iOffer) {
                    is MoreOfferVO -> return
                    else -> {
                        val offer: Offer? = when {
                            // With a section id, only that section is searched, and its title
                            // (empty when null) is logged with the click.
                            iOffer.sectionId != null -> {
                                it.firstOrNull { section ->
                                    section.id == iOffer.sectionId
                                }?.let {
                                    it.offers?.firstOrNull { sectionOffer ->
                                        sectionOffer.id == iOffer.id
                                    }.also { offer ->
                                        offer?.let { offer -> logClickOffer(offer, it.title ?: "") }
                                    }
                                }
                            }
                            else -> {
                                // Without a section id, every section is scanned in order and the
                                // first matching id wins; the outer break below stops after that
                                // match.
                                var targetOffer: Offer? = null
                                var sectionTitle: String? = null
                                for (section in it) {
                                    val offers = section.offers
                                    if (offers != null) {
                                        for (sectionOffer in offers) {
                                            if (sectionOffer.id == iOffer.id) {
                                                targetOffer = sectionOffer
                                                sectionTitle = section.title ?: ""
                                                break
                                            }
                                        }
                                    }
                                    if (targetOffer != null) break
                                }
                                if (targetOffer != null && sectionTitle != null) {
                                    logClickOffer(targetOffer, sectionTitle)
                                }
                                targetOffer
                            }
                        }

                        if (offer != null) {
                            _offerNavigationEvent.value = Event(offer.id)
                            return
                        }
                    }
                }
            }
        // Reached when regular offers are not a success or hold no matching offer.
        onLoyaltyOfferClick(offer = iOffer)
    }

    /**
     * Logs a single click event with the screen name.
     */
    internal fun sendThresholdOffersClickedEvent(thresholdOffersVO: ThresholdOffersVO) {
        analytics.logEvent(
            "Threshold_Offers_button",
            mutableMapOf<String, Any?>(
                "screen_name" to screenName,
                "view_clicked" to true
            )
        )
    }

    /**
     * Always logs the click. It then emits nothing if loyalty offers are not loaded, the offer is
     * not found, or boundData is still null. A found offer is wrapped with the current binding
     * type and id.
     */
    private fun onLoyaltyOfferClick(offer: IOffer) {
        analytics.logEvent(
            "loyalty_offer_button",
            mutableMapOf<String, Any?>(
                "screen_name" to screenName,
                "view_clicked" to true
            )
        )
        loyaltyOffersResult.value?.getOrNull()
            ?.let {
                when {
                    offer.sectionId != null -> {
                        it.firstOrNull { section ->
                            section.id == offer.sectionId
                        }?.offers
                            ?.firstOrNull { sectionOffer ->
                                sectionOffer.id == offer.id
                            }
                            ?.let { loyaltyOffer ->
                                boundData?.let { boundData ->
                                    _loyaltyOfferNavigationEvent.value = Event(
                                        BoundData(boundData.bindType, boundData.bindId, loyaltyOffer)
                                    )
                                }
                            }
                    }
                    else -> {
                        // Without a section id, the first section holding a matching offer is used
                        // and the scan stops there.
                        for (section in it) {
                            val offers = section.offers
                            if (offers != null) {
                                val targetOffer = offers.firstOrNull { sectionOffer ->
                                    sectionOffer.id == offer.id
                                }
                                if (targetOffer != null) {
                                    boundData?.let { boundData ->
                                        _loyaltyOfferNavigationEvent.value = Event(
                                            BoundData(boundData.bindType, boundData.bindId, targetOffer)
                                        )
                                    }
                                    break
                                }
                            }
                        }
                    }
                }
            }
    }

    internal fun onRefresh() {
        // Restarts params through the invalidation event; the catalog invalidation below runs in a
        // coroutine, so its ordering relative to the new loads is not fixed.
        invalidateEvent.value = Event(Unit)

        viewModelScope.launch {
            invalidateCatalogUseCase()
        }
    }

    /**
     * Same effect as onRefresh.
     */
    fun invalidateRestaurant() {
        onRefresh()
    }

    internal fun sendRestaurantSelectClickEvent() {
        analytics.logEvent(
            "select_restaurant",
            mutableMapOf<String, Any?>(
                "screen_name" to screenName,
                "view_clicked" to true
            )
        )
    }

    /**
     * Logs visibility with the default screen and binding parameters; a missing slot id is sent as
     * an empty string.
     */
    internal fun onCompletelyVisibleElement(id: String, slotId: String? = null) {
        viewModelScope.launch {
            analytics.logEvent(
                "element_view",
                mutableMapOf<String, Any?>(
                    "element_id" to id,
                    "slot_id" to (slotId ?: "")
                ).also { addDefaultParams(it) }
            )
        }
    }

    companion object {
        private const val SCREEN_NAME = "OrderingOffers"
        /**
         * Compared in onBannerAttached; only a banner with this id logs a view.
         */
        const val BIG_FEST_BANNER_ID = "BIG_FEST_BANNER_ID"
        private const val ADVENT_DAILY_OFFER_BANNER_CLICKED = "advent_banner_click_action"
        private const val ADVENT_DAILY_OFFER_BANNER_VIEWED = "advent_see_banner"
    }

    /**
     * Restaurant bindings add pbo_num and city bindings add city. Other binding types, or no
     * binding yet, add nothing beyond screen name and element type.
     */
    private fun addDefaultParams(map: MutableMap<String, Any?>) {
        map["screen_name"] = screenName
        map["element_type"] = "offer"
        boundData?.let {
            when (it.bindType) {
                BoundData.BindType.RESTAURANT -> map["pbo_num"] = it.bindId
                BoundData.BindType.CITY -> map["city"] = it.bindId
                else -> {
                }
            }
        }
    }

    /**
     * Sends two events: one with the section title and default parameters, and one with a fixed
     * screen name and personalization fields, where missing values become empty strings.
     */
    private fun logClickOffer(offer: Offer, sectionTitle: String) {
        analytics.logEvent(
            "offer_button",
            mutableMapOf<String, Any?>(
                "element_id" to offer.id,
                "offer_cat" to sectionTitle,
                "view_clicked" to true
            ).also { addDefaultParams(it) }
        )

        analytics.logEvent(
            "offer_open",
            mapOf<String, Any>(
                "screen_name" to "Order",
                "element_id" to (offer.personalizationId ?: ""),
                "slot_id" to (offer.personalizationData?.slotId ?: ""),
                "profile_id" to (offer.personalizationData?.userId ?: "")
            )
        )
    }

    /**
     * Handled by the observer in init once the merged list holds this id.
     */
    internal fun showOffer(boundOfferId: BoundData<String>) {
        pendingOffer.value = boundOfferId
    }

    /**
     * Banners with any other id are ignored.
     */
    fun onBannerAttached(banner: BannerBigfestSectionVO) {
        if (banner.id == BIG_FEST_BANNER_ID) {
            logBigfestBannerViewed()
        }
    }

    /**
     * Uses the SCREEN_NAME constant rather than the screenName property.
     */
    fun logBigfestBannerClick() {
        analytics.logEvent(
            "bigfest_banner_click_action",
            mutableMapOf("screen_name" to SCREEN_NAME, "view_clicked" to true)
        )
    }

    private fun logBigfestBannerViewed() {
        analytics.logEvent(
            "bigfest_see_banner",
            mutableMapOf("screen_name" to SCREEN_NAME)
        )
    }

    /**
     * Logs the advent banner click with the screen name.
     */
    internal fun logAdventDayOfferBannerClicked() {
        analytics.logEvent(
            ADVENT_DAILY_OFFER_BANNER_CLICKED,
            mutableMapOf("screen_name" to SCREEN_NAME)
        )
    }

    /**
     * Logs an advent banner view with the screen name.
     */
    internal fun logAdventDayOfferBannedAttached() {
        analytics.logEvent(
            ADVENT_DAILY_OFFER_BANNER_VIEWED,
            mutableMapOf("screen_name" to SCREEN_NAME)
        )
    }

    /**
     * postValue lets this be called off the main thread. The value arrives later on the main
     * thread, and if several are posted before delivery, only the last one reaches rootData.
     */
    fun postRootData(rootData: CatalogStateContainer) {
        this.rootData.postValue(rootData)
    }

    /**
     * Each call builds a new StateFlow in viewModelScope; the suspending stateIn waits for the
     * channel's first value before returning.
     */
    suspend fun selectedDistributionChannelAsFlow(): StateFlow<DistributionChannel?> =
        getSelectedDistributionChannelUseCase()
            .asFlow()
            .stateIn(viewModelScope)

    internal fun onAdventDailyOfferClick() {
        // Emits navigation carrying log parameters; view_clicked is sent as the string "true"
        // here, not a boolean.
        _adventDailyOfferNavEvent(
            AdventOfferIdLogParams(
                eventName = "adventDayOfferBanner",
                offerIdParamName = "element_id",
                params = mapOf(
                    "block_name" to "advent",
                    "screen_name" to screenName,
                    "view_clicked" to "true"
                )
            )
        )
    }
}
