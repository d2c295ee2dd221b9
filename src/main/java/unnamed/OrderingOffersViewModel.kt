/*
 * Backs the ordering offers screen: a catalog pushed into locationTrigger, combined with refresh
 * events and the day-part schedule, yields load parameters or an error that drive two offer loads.
 * Delivery offers always load through the sections repository, while restaurant offers load only
 * in the RESTAURANT channel. Both results, the loyalty state and channel changes rebuild
 * offerItems on a background dispatcher, cancelling any build still running. isLoading goes up
 * when a load starts and stays up until every started load has delivered.
 */
package unnamed

import ru.ralnotra.android.common.model.IDetail

import ru.ralnotra.android.common.util.LifecycleViewModel

import ru.ralnotra.android.analytics.coupling.ScreenModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.advent.AdventOfferIdLogParams
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

class OrderingOffersViewModel(
        val analytics: AnalyticsTracker,
        val ordering: StorageAccessor,
        val orderingCatalog: BindingController,
        val distributionSettings: DelegateHolder,
        boundDataObserver: BoundDataObserver,
        sectionsRepository: OffersSectionsRepository,
        sessionHolder: SessionHolder,
        offersLoader: OffersLoader,
        orderStore: OrderStore,
        offerListTransformer: OfferListTransformer,
        sourceHolder: SourceHolder4
    ) :
        LifecycleViewModel(), ScreenModel {

    /**
     * Set when a load starts and cleared when its result reaches offerItems; while either flag is
     * set, a rebuild keeps isLoading true.
     */
    var isDeliveryLoaded = false
    var isRestaurantLoaded = false
    /**
     * Read by addScreenParams to add the binding id; while null, no binding parameter is added.
     */
    var boundData: BoundData<Unit>? = null

    val screenTracker = ScreenTracker(analytics, "OrderingOffers")

    /**
     * Starts with one Event, so the first schedule emission already finds a refresh value and can
     * build parameters.
     */
    val refreshEvent = MutableLiveData<Event<Unit>>(Event(Unit))
    val isLoading = MutableLiveData<Boolean>()

    private val boundDataSource = boundDataObserver.observeBoundData()
    val locationTrigger = MutableLiveData<CatalogStateContainer>()

    // Load parameters built from every refresh event together with the latest day-part schedule
    private val isLocationLoaded: LiveData<Result<OffersSectionsRepository.Params>> =
        locationTrigger.switchMap { catalog ->
            val schedule = orderStore.observeDayPartSchedule(catalog)
            // A fresh mediator per catalog; switchMap drops the previous one, so an older
            // catalog's schedule stops producing parameters.
            val params = MediatorLiveData<Result<OffersSectionsRepository.Params>>()
            // Both counters start at -1 and each mapper increments its own, so parameters are
            // posted only after refreshEvent and the schedule have each emitted at least once.
            val refreshCount = IntHolder().apply { value = -1 }
            val scheduleCount = IntHolder().apply { value = -1 }
            params.addSource(
                refreshEvent,
                FunctionObserver(DeliveryResultMapper(refreshCount, scheduleCount, params, schedule, catalog))
            )
            params.addSource(
                schedule,
                FunctionObserver(RestaurantResultMapper(scheduleCount, refreshCount, params, refreshEvent, catalog))
            )
            params
        }

    val distributionChannelState: LiveData<DistributionChannelState> =
        sessionHolder.session.observeDistributionChannel(false).map { channelState ->
            DistributionChannelState(channelState)
        }
    val loyaltyState: LiveData<ProductModel?> =
        sourceHolder.source.observeLoyaltyState(false).map { state ->
            state?.let {
                ProductModel(state)
            }

        }

    /**
     * The channel is read only when new parameters arrive, so a channel change by itself does not
     * restart this load; the loaded flag is raised before the load begins.
     */
    val deliveryOffers: LiveData<Result<List<OffersSection>>> = isLocationLoaded.switchMap {
        when (it) {
            is Result.Success -> {
                val params = it.data
                isDeliveryLoaded = true
                isLoading.value = true
                val isDelivery = distributionSettings.delegate.observeDistributionChannel().value == DistributionChannel.DELIVERY
                sectionsRepository.loadOffers(params.restaurantId, params.menuType, params.invalidate, isDelivery)
            }
            is Result.Error -> MutableLiveData<Result<List<OffersSection>>>(it)
        }
    }

    /**
     * In any channel but RESTAURANT this yields an empty success at once, so merging and item
     * building are not held up and isRestaurantLoaded stays false.
     */
    val restaurantOffers: LiveData<Result<List<OffersSection>>> = isLocationLoaded.switchMap {
        when (it) {
            is Result.Success -> {
                val params = it.data
                if (distributionSettings.delegate.observeDistributionChannel().value == DistributionChannel.RESTAURANT) {
                    isRestaurantLoaded = true
                    isLoading.value = true
                    offersLoader.loadOffers(params.restaurantId, params.menuType, params.invalidate)
                } else {
                    MutableLiveData<Result<List<OffersSection>>>(Result.Success(emptyList()))
                }
            }
            is Result.Error -> MutableLiveData<Result<List<OffersSection>>>(it)
        }
    }

    val offerItems = MediatorLiveData<List<IDetail>>().apply {
        // Shared by all four observers, so each trigger cancels the build started by the previous
        // one.
        val clearJob = ResultRef<Job?>()
        addSource(loyaltyState, FunctionObserver<Any?> { launchCreateItemsJob(this@OrderingOffersViewModel, clearJob) })
        // Clearing the flag before rebuilding marks this load as finished for the isLoading
        // calculation.
        addSource(deliveryOffers, FunctionObserver<Any?> { isDeliveryLoaded = false; launchCreateItemsJob(this@OrderingOffersViewModel, clearJob) })
        addSource(restaurantOffers, FunctionObserver<Any?> { isRestaurantLoaded = false; launchCreateItemsJob(this@OrderingOffersViewModel, clearJob) })
        addSource(distributionChannelState, FunctionObserver<Any?> { launchCreateItemsJob(this@OrderingOffersViewModel, clearJob) })
    }

    // Cancels the previous build and rebuilds the item list off the main thread
    private fun MediatorLiveData<List<IDetail>>
            .launchCreateItemsJob(viewModel: OrderingOffersViewModel, clearJob: ResultRef<Job?>) {
        // Only the newest build may publish: the old job is cancelled here, and the isActive check
        // below drops a job cancelled after its background step.
        clearJob.value?.cancel()
        clearJob.value = viewModel.viewModelScope.launch {
            val deliveryOffersResult = deliveryOffers.value
            // No list is built until deliveryOffers has a value; a failed or missing restaurant
            // result counts as no sections.
            val offers = if (deliveryOffersResult != null) {
                val restaurantOffersSections = restaurantOffers.value?.getOrNull() ?: emptyList()
                withContext(Dispatchers.Default) {
                    ordering.createOfferItems(deliveryOffersResult, restaurantOffersSections)
                }
            } else null

            if (offers != null && isActive) {
                // Example: both loads started, then delivery arrives, so isDeliveryLoaded is false
                // but isRestaurantLoaded is still true and isLoading stays true until restaurant
                // arrives too.
                this@OrderingOffersViewModel.isLoading.value = isDeliveryLoaded || isRestaurantLoaded
                val content = ArrayList<IDetail>()
                // The loyalty model, when present, goes ahead of the offer items.
                loyaltyState.value?.let { content.add(it) }
                content.addAll(offers)
                value = content
            }
        }
    }

    val offerClickQuery = MutableLiveData<BoundData<String>?>(null)

    val navigationEvent = MutableLiveData<Event<String>>()
    val navigationEvents = navigationEvent.throttleNavigationEvent(viewModelScope)

    val offerClickEvent = MutableLiveData<Event<BoundData<Offer>>>()
    val offerClickEvents = offerClickEvent.throttleNavigationEvent(viewModelScope)

    val offerLogEvent = MutableLiveData<Event<AdventOfferIdLogParams>>()
    val offerLogEvents = offerLogEvent.throttleNavigationEvent(viewModelScope)

    init {
        // Restaurant offers followed by delivery offers, emitted once both sources have a value
        val allOffers = MediatorLiveData<List<Offer>>()
        // Same -1 counter pairing as the parameter mediator: allOffers gets its first value only
        // after both offer results have emitted.
        val deliveryCount = IntHolder().apply { value = -1 }
        val restaurantCount = IntHolder().apply { value = -1 }
        allOffers.addSource(
            deliveryOffers,
            FunctionObserver(DeliveryOffersMerger(deliveryCount, restaurantCount, allOffers, restaurantOffers))
        )
        allOffers.addSource(
            restaurantOffers,
            FunctionObserver(RestaurantOffersMerger(restaurantCount, deliveryCount, allOffers, deliveryOffers))
        )

        // Combines allOffers with the mapped click query through zipLatestPair and mapTo, and
        // delivers the result to ClickedOfferObserver for this model's lifecycle.
        mapTo(zipLatestPair(allOffers, offerClickQuery.map(OfferClickQueryMapper(0))), ClickedOfferMapper(0))
            .observe(this, ClickedOfferObserver(this))

        // Only delivery sections feed the shown-offers observer; restaurant offers are not part of
        // this stream.
        offerListTransformer.transformOffers(deliveryOffers.map(OffersSectionMapper(0)))
            .observe(this, ShownOffersObserver(this))

        boundDataSource.observe(this, BoundDataChangeObserver(this))
    }

    override val screenAnalyticsArguments: Map<String, Any>? get() = null

    override fun onResume() {
        screenTracker.onScreenResumed()
    }

    override val screenName get() = screenTracker.screenName

    /**
     * Adds screen name and element type, then the bound id as pbo_num for a restaurant binding or
     * as city for a city binding; other bind types add nothing.
     */
    fun addScreenParams(params: LinkedHashMap<String, Any?>) {
        params["screen_name"] = screenTracker.screenName
        params["element_type"] = "offer"
        boundData?.let {
            when (it.bindType) {
                BoundData.BindType.RESTAURANT -> params["pbo_num"] = it.bindId
                BoundData.BindType.CITY -> params["city"] = it.bindId
                else -> Unit
            }
        }
    }

    /**
     * Sends offer_button with the caller's category plus screen params, then offer_open with a
     * fixed screen name and empty strings where the external id or personalization data is
     * missing.
     */
    fun trackOfferClick(offer: Offer, offerCategory: String?) {
        analytics.trackEvent("offer_button", linkedMapOf(
                "element_id" to offer.id,
                "offer_cat" to offerCategory,
                "view_clicked" to true
        ).apply {
            addScreenParams(this)
        })

        analytics.trackEvent("offer_open", linkedMapOf<String, Any>(
                "screen_name" to "Order",
                "element_id" to offer.externalId.orEmpty(),
                "slot_id" to offer.personalizationData?.slotId.orEmpty(),
                "profile_id" to offer.personalizationData?.profileId.orEmpty()
        ))
    }

    /**
     * A new Event re-runs the parameter mediator, so fresh parameters reach both switchMaps and
     * the offer loads start again; the catalog rebind runs separately in viewModelScope.
     */
    fun onRefresh() {
        refreshEvent.value = Event(Unit)

        viewModelScope.launch {
            orderingCatalog.bindData()
        }
    }
}
