/*
 * Turns one catalog root stream into the LiveData the ordering catalog screen observes, and turns
 * user actions into one-shot Event values and analytics logs. Setting invalidateRoot feeds
 * getCatalogRootLiveDataUseCase, and its rootData drives the informer, geo and no-delivery
 * visibility, timing notification, place alert, redoable orders and award counts through map,
 * switchMap and MediatorLiveData. Clicks write into private MutableLiveData sources that the
 * screen reads through read-only getters. Some flows hand a temporary or use-case source to a
 * helper observer registered with observeForever. Every analytics event passes through logEvent,
 * which adds the screen name and a view_clicked flag.
 */
package ru.ralnotra.android.feature.ordering.catalog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenModel
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.offers.OfferSelectionIds
import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.common.model.ordering.OrderingState
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.pref.TooltipDeliveryPreferences
import ru.ralnotra.android.domain.cart.GetCartItemsCountUseCase
import ru.ralnotra.android.domain.cities.GetSelectedCityUseCase
import ru.ralnotra.android.domain.config.AppConfigRepository
import ru.ralnotra.android.domain.config.showLoyaltyButtonsOnOrderDeliveryForIiko
import ru.ralnotra.android.domain.config.showLoyaltyButtonsWithoutOffersOnOrderDeliveryForNp6
import ru.ralnotra.android.domain.config.showOffersButtonOnOrderDeliveryForIiko
import ru.ralnotra.android.domain.delivery.IsOrderingDeliveryAvailableUseCase
import ru.ralnotra.android.domain.loyalty.GetLoyaltyStatusUseCase
import ru.ralnotra.android.domain.ordering.AvailabilityData
import ru.ralnotra.android.domain.ordering.CatalogStateContainer
import ru.ralnotra.android.domain.ordering.GetCartNavigationEventUseCase
import ru.ralnotra.android.domain.ordering.GetCatalogRootLiveDataUseCase
import ru.ralnotra.android.domain.ordering.GetFirstCartItemEventUseCase
import ru.ralnotra.android.domain.ordering.GetOrderingAwardsUseCase
import ru.ralnotra.android.domain.ordering.GetOrderingProductCardParamsUseCase
import ru.ralnotra.android.domain.ordering.GetRestaurantNoticeUseCase
import ru.ralnotra.android.domain.ordering.GetRestaurantTimingStateUseCase
import ru.ralnotra.android.domain.ordering.GetScheduleInfoEventUseCase
import ru.ralnotra.android.domain.ordering.GetScheduleUseCase
import ru.ralnotra.android.domain.ordering.GetSelectedDistributionChannelUseCase
import ru.ralnotra.android.domain.ordering.GetUtcTimeUseCase
import ru.ralnotra.android.domain.ordering.IsCatalogOnBoardingNeededUseCase
import ru.ralnotra.android.domain.ordering.IsMopOffersOnBoardingNeededUseCase
import ru.ralnotra.android.domain.ordering.IsOrderingGeoClosedUseCase
import ru.ralnotra.android.domain.ordering.MarkCatalogOnBoardingCompleteUseCase
import ru.ralnotra.android.domain.ordering.OrderingProductCardParamsContainer
import ru.ralnotra.android.domain.ordering.RestaurantNotice
import ru.ralnotra.android.domain.ordering.SetOrderingGeoClosedUseCase
import ru.ralnotra.android.domain.ordering.SetSelectedDistributionChannelUseCase
import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryScheduleUseCase
import ru.ralnotra.android.domain.ordering.delivery.RefreshDeliveryConfigUseCase
import ru.ralnotra.android.domain.ordering.order.GetCurrentOrdersUseCase
import ru.ralnotra.android.domain.ordering.order.GetRedoableOrdersUseCase
import ru.ralnotra.android.domain.ordering.order.RedoableOrders
import ru.ralnotra.android.domain.ordering.order.RefreshOrdersUseCase
import ru.ralnotra.android.domain.ordering.order.RefreshRedoableOrdersUseCase
import ru.ralnotra.android.domain.ordering.shared.IsCityOrderingAvailable
import ru.ralnotra.android.domain.profile.GetAddressesUseCase
import ru.ralnotra.android.domain.restaurants.IsIikoRestaurantUseCase
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase
import ru.ralnotra.android.feature.offers.shared.awards.AwardsCountsModel
import ru.ralnotra.android.feature.ordering.OnBoardingBalloonViewModel
import ru.ralnotra.android.feature.ordering.OnBoardingData
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.TooltipDeliveryHelper
import ru.ralnotra.android.feature.ordering.ab.SearchIconMode
import ru.ralnotra.android.feature.ordering.ab.searchIconMode
import ru.ralnotra.android.feature.ordering.orders.list.OrderSnippetTimeData
import ru.ralnotra.android.feature.ordering.toMessageEvent
import ru.ralnotra.android.services.LocationService
import javax.inject.Inject

/**
 * The model of the ordering catalog screen: the place informer, the sections (menu, offers,
 * loyalty, awards), the current orders strip and the cart button. The catalog's state comes from
 * [GetCatalogRootLiveDataUseCase]; the screen's children share this model.
 */
class OrderingCatalogViewModel @Inject constructor(
    private val isOrderingGeoClosedUseCase: IsOrderingGeoClosedUseCase,
    private val setOrderingGeoClosedUseCase: SetOrderingGeoClosedUseCase,
    val getCartItemsCountUseCase: GetCartItemsCountUseCase,
    getCurrentOrdersUseCase: GetCurrentOrdersUseCase,
    private val refreshOrdersUseCase: RefreshOrdersUseCase,
    private val refreshRedoableOrdersUseCase: RefreshRedoableOrdersUseCase,
    private val getAddressesUseCase: GetAddressesUseCase,
    getRestaurantTimingStateUseCase: GetRestaurantTimingStateUseCase,
    getScheduleInfoEventUseCase: GetScheduleInfoEventUseCase,
    internal val getAwards: GetOrderingAwardsUseCase,
    private val getRestaurantNoticeUseCase: GetRestaurantNoticeUseCase,
    private val getLoyaltyStatusUseCase: GetLoyaltyStatusUseCase,
    private val getDeliveryScheduleUseCase: GetDeliveryScheduleUseCase,
    internal val analytics: Analytics,
    isOrderingDeliveryAvailableUseCase: IsOrderingDeliveryAvailableUseCase,
    isCatalogOnBoardingNeededUseCase: IsCatalogOnBoardingNeededUseCase,
    getFirstCartItemEventUseCase: GetFirstCartItemEventUseCase,
    private val markCatalogOnBoardingCompleteUseCase: MarkCatalogOnBoardingCompleteUseCase,
    private val locationService: LocationService,
    getRedoableOrdersUseCase: GetRedoableOrdersUseCase,
    isCityOrderingAvailable: IsCityOrderingAvailable,
    isMopOffersOnBoardingNeededUseCase: IsMopOffersOnBoardingNeededUseCase,
    private val refreshDeliveryConfigUseCase: RefreshDeliveryConfigUseCase,
    private val getUtcTimeUseCase: GetUtcTimeUseCase,
    getCatalogRootLiveDataUseCase: GetCatalogRootLiveDataUseCase,
    private val getCartNavigationEventUseCase: GetCartNavigationEventUseCase,
    getScheduleUseCase: GetScheduleUseCase,
    internal val setSelectedDistributionChannelUseCase: SetSelectedDistributionChannelUseCase,
    private val appConfig: AppConfigRepository,
    private val getOrderingProductCardParamsUseCase: GetOrderingProductCardParamsUseCase,
    getSelectedDistributionChannelUseCase: GetSelectedDistributionChannelUseCase,
    private val getSelectedCityUseCase: GetSelectedCityUseCase,
    private val isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
    private val tooltipDeliveryPreferences: TooltipDeliveryPreferences,
    internal val isIikoRestaurantUseCase: IsIikoRestaurantUseCase
) : OnBoardingBalloonViewModel(isCatalogOnBoardingNeededUseCase()),
    ScreenModel by AnalyticsScreenModel(analytics, SCREEN_NAME) {

    // Starts with Unit, so the trigger already holds a value when it is handed to the root use
    // case. onRefresh and invalidateRestaurant set it again.
    private val invalidateRoot = MutableLiveData(Unit)

    // Has no initial value, so observers get nothing until location becomes usable.
    // checkLocationPermission sets it when both the permission and the provider are present, and
    // onProviderSettingsChanged sets it when isLocationAvailable is true.
    internal val invalidateBoundData = MutableLiveData<Unit>()

    // A null container is handled downstream. currentDistributionChannel falls back to RESTAURANT,
    // informer emits null, mopAvailable maps it to false, and onCartClick treats it as having no
    // restaurant.
    val rootData: LiveData<CatalogStateContainer?> = getCatalogRootLiveDataUseCase(invalidateRoot)

    private val selectedChannel = getSelectedDistributionChannelUseCase()

    // Falls back to RESTAURANT while the root has no value or no state, so
    // checkIsTooltipInDeliveryShouldBeShown returns false until a delivery state arrives.
    internal val currentDistributionChannel: DistributionChannel
        get() = rootData.value?.state?.distributionChannel ?: DistributionChannel.RESTAURANT

    /**
     * The channel chosen last, or null before one is known.
     */
    val lastDistributionChannel: DistributionChannel?
        get() = selectedChannel.value

    internal var shouldInvalidateAwards = false

    // Read by isGeoVisible both as a source and as a value handed to two of its handlers.
    private val isGeoClosed = isOrderingGeoClosedUseCase()
    // Starts with Unit, so the third isGeoVisible source fires as soon as the mediator is
    // observed. checkLocationPermission and onProviderSettingsChanged set it again to force a
    // recheck.
    private val locationChecked = MutableLiveData(Unit)

    // Merges three sources into one mediator. Each emission builds a fresh handler that receives
    // the mediator and writes into it. distinctUntilChanged drops a repeated equal value, so the
    // view only reacts when visibility actually flips.
    val isGeoVisible: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(rootData) { IsGeoVisibleContainerHandler(isGeoClosed, this, this@OrderingCatalogViewModel).invoke(it) }
        addSource(isGeoClosed) { IsGeoVisibleLocationHandler(this, this@OrderingCatalogViewModel).invoke(it) }
        addSource(locationChecked) {
            // The Unit carried by locationChecked is ignored. The handler gets the result of
            // isLocationAvailable at the moment of the emission instead.
            IsGeoVisibleClosedHandler(isGeoClosed, this, this@OrderingCatalogViewModel).invoke(isLocationAvailable())
        }
    }.distinctUntilChanged()

    // IsNoDeliveryVisible is passed as the mapping function itself. distinctUntilChanged
    // suppresses repeated equal results across root updates.
    val isNoDeliveryVisible: LiveData<Boolean> = rootData.map(IsNoDeliveryVisible).distinctUntilChanged()

    // switchMap drops the previous notice subscription whenever the root emits, so a notice for an
    // old restaurant cannot overwrite the informer of a new state.
    val informer: LiveData<InformerVO?> = rootData.switchMap<CatalogStateContainer?, InformerVO?> { container ->
        val state = container?.state
        val restaurant = state?.restaurant
        // Only a restaurant-channel state with a chosen restaurant subscribes to notices, and each
        // notice rebuilds the informer. Otherwise a constant source is used: null for a null
        // container, or an informer with no notice.
        if (state is OrderingState.MopInfo && restaurant != null) {
            getRestaurantNoticeUseCase(restaurant).map<RestaurantNotice?, InformerVO?> { notice -> createInformer(container, notice) }
        } else {
            MutableLiveData<InformerVO?>(container?.let { createInformer(it, null) })
        }
    }

    // Carries both the approximate and the precise permission names, so the screen asks for both
    // in one request.
    private val _locationRequestEvent = MutableLiveData<Event<Array<String>>>()
    val locationRequestEvent: LiveData<Event<Array<String>>> get() = _locationRequestEvent

    private val _enableProviderRequestEvent = MutableLiveData<Event<Unit>>()
    val enableProviderRequestEvent: LiveData<Event<Unit>> get() = _enableProviderRequestEvent

    // onDeliveryClick posts Event(false) here when the root reports delivery as unavailable.
    internal val _addressSelectNavigationEvent = MutableLiveData<Event<Boolean>>()
    val addressSelectNavigationEvent: LiveData<Event<Boolean>> get() = _addressSelectNavigationEvent

    internal val _addressSettingsNavigationEvent = MutableLiveData<Event<String?>>()
    val addressSettingsNavigationEvent: LiveData<Event<String?>> get() = _addressSettingsNavigationEvent

    internal val _loyaltyNavigationEvent = MutableLiveData<Event<Unit>>()
    val loyaltyNavigationEvent: LiveData<Event<Unit>> get() = _loyaltyNavigationEvent

    private val _catalogNavigationEvent = MutableLiveData<Event<String?>>()
    val catalogNavigationEvent: LiveData<Event<String?>> get() = _catalogNavigationEvent

    // onOffersClick sends null to null. showOffersInternal sends a bound offer id together with an
    // optional selection.
    private val _offersNavigationEvent = MutableLiveData<Event<Pair<BoundData<String>?, OfferSelectionIds?>>>()
    val offersNavigationEvent: LiveData<Event<Pair<BoundData<String>?, OfferSelectionIds?>>>
        get() = _offersNavigationEvent

    private val _awardsNavigationEvent = MutableLiveData<Event<String?>>()
    val awardsNavigationEvent: LiveData<Event<String?>> get() = _awardsNavigationEvent

    private val openProductEvent = MutableLiveData<Event<Long>>()

    // Each requested product id switches to a new params stream from the use case, which also
    // receives rootData. The whole Event is passed on, not just the id.
    val productNavigationEvent: LiveData<OrderingProductCardParamsContainer?> = openProductEvent.switchMap {
        getOrderingProductCardParamsUseCase(it, rootData)
    }

    private val _navigationCorrectionEvent = MutableLiveData<Event<Unit>>()
    val navigationCorrectionEvent: LiveData<Event<Unit>> get() = _navigationCorrectionEvent

    // Has no initial value, so the clearing source fires only after onTimingMessageCloseClick.
    private val hideTimingNotification = MutableLiveData<Unit>()

    // When the timing source returns null for a container, an empty MutableLiveData is used
    // instead, so the mediator receives nothing for that root. The close-click source goes to a
    // second handler that writes into the same mediator.
    internal val timingNotificationData: LiveData<NotificationData> = MediatorLiveData<NotificationData>().apply {
        addSource(rootData.switchMap { OrderingCatalogViewModelTimingSource(getRestaurantTimingStateUseCase).invoke(it) ?: MutableLiveData() }) {
            OrderingCatalogViewModelTimingNotificationMapper(this).invoke(it)
        }
        addSource(hideTimingNotification) { OrderingCatalogViewModelTimingNotificationClearer(this).invoke(it) }
    }

    private val schedule = getScheduleUseCase()

    // Each schedule value switches to the stream from ScheduleMessageEventMapper, and every result
    // is turned into a message event by toMessageEvent.
    val scheduleMessageEvent: LiveData<Event<IResourceString?>> = schedule
        .switchMap { ScheduleMessageEventMapper(getScheduleInfoEventUseCase).invoke(it) }
        .map { it.toMessageEvent() }

    // Keeps the last request, so a later root emission can replay it through the second source of
    // placeAlertEvent.
    private val placeAlertRequest = MutableLiveData<Event<Unit>>()

    val placeAlertEvent: LiveData<Event<Pair<DistributionChannel, String>>> =
        MediatorLiveData<Event<Pair<DistributionChannel, String>>>().apply {
            val handler = PlaceAlertEventHandler(this, this@OrderingCatalogViewModel)
            // A new request is paired with whatever root value is current, which may still be
            // null.
            addSource(placeAlertRequest) { handler.invoke(it to rootData.value) }
            // A root update re-runs the handler with the last request. This way a request made
            // before the root loaded is still handled once the root arrives. Before any request,
            // root updates do nothing here.
            addSource(rootData) { root -> placeAlertRequest.value?.let { handler.invoke(it to root) } }
        }

    private val currentOrders = getCurrentOrdersUseCase()
    // The liveData builder runs its block only while observed, passing its scope and the UTC time
    // use case to orderSnippetData.
    private val utcTicker: LiveData<ru.ralnotra.android.common.model.TimeBasedData<java.util.Calendar>> =
        liveData { ru.ralnotra.android.feature.ordering.catalog.orderSnippetData(this, getUtcTimeUseCase) }

    val orderSnippetData: LiveData<List<OrderSnippetTimeData>> = MediatorLiveData<List<OrderSnippetTimeData>>().apply {
        // Both counters start at -1 and are shared by the helpers for the current-orders source
        // and the UTC ticker source.
        val version = kotlin.jvm.internal.Ref.IntRef().apply { element = -1 }
        val sourceVersion = kotlin.jvm.internal.Ref.IntRef().apply { element = -1 }
        addSource(currentOrders) { OrderSnippetsCombineFirst(version, sourceVersion, this, utcTicker).invoke(it) }
        addSource(utcTicker) { OrderSnippetsCombineSecond(sourceVersion, version, this, currentOrders).invoke(it) }
    }

    // Publishes only after both sources have reported. For example, mopAvailable emits true,
    // giving version 0 while sourceVersion is still -1, so nothing is emitted. Then orders emits
    // X, giving sourceVersion 0 with version at 0 or more, so X is published. A later false from
    // mopAvailable bumps version to 1 and publishes MopUnavailable.
    val redoableOrders: LiveData<RedoableOrders> = MediatorLiveData<RedoableOrders>().apply {
        val version = kotlin.jvm.internal.Ref.IntRef().apply { element = -1 }
        val sourceVersion = kotlin.jvm.internal.Ref.IntRef().apply { element = -1 }
        val orders = getRedoableOrdersUseCase()
        // True only for a restaurant-channel state. A null container or a delivery state gives
        // false, which makes the combined value MopUnavailable.
        val mopAvailable = rootData.map { it?.state is OrderingState.MopInfo }
        addSource(mopAvailable) { RedoableOrdersCombineFirst(version, sourceVersion, this, orders).invoke(it) }
        addSource(orders) { RedoableOrdersCombineSecond(sourceVersion, version, this, mopAvailable).invoke(it) }
    }

    // The authorization flag is read once for each root emission. A change in authorization alone
    // does not recompute the counts until the root emits again.
    val awardsCounts: LiveData<AwardsCountsModel.Counts> = rootData.switchMap { container ->
        ResultAwardsSource(container, this).invoke(isUserAuthorized())
    }.map { result ->
        val count = result.getOrNull()?.data?.size ?: 0
        // The count is the size of the result's data, or 0 when getOrNull yields nothing. For
        // example, three awards give Counts(3, 3, 0).
        AwardsCountsModel.Counts(count, count, 0)
    }

    private val firstCartItemEvent = getFirstCartItemEventUseCase()

    // distinctUntilChanged stops repeated true values from rebuilding the list. True yields the
    // three catalog balloons, and false yields an empty list.
    override val onBoardingBalloonsToShow: LiveData<List<OnBoardingData>> = shouldAndCanShowOnBoardingBalloons
        .distinctUntilChanged()
        .map { show -> if (show) catalogOnBoardings() else emptyList() }

    private fun catalogOnBoardings(): List<OnBoardingData> = listOf(
        OnBoardingData(
            OnBoardingData.OnBoarding.Catalog.Restaurant,
            R.string.feature_ordering_onboarding_restaurant_title,
            R.string.feature_ordering_onboarding_restaurant_message
        ),
        OnBoardingData(
            OnBoardingData.OnBoarding.Catalog.Delivery,
            R.string.feature_ordering_onboarding_delivery_title,
            R.string.feature_ordering_onboarding_delivery_message
        ),
        OnBoardingData(
            OnBoardingData.OnBoarding.Catalog.Offers,
            R.string.feature_ordering_onboarding_offers_title,
            R.string.feature_ordering_onboarding_offers_message
        )
    )

    // Hook called by the base balloon model, delegated to the use case that records completion.
    override suspend fun markOnBoardingComplete() {
        markCatalogOnBoardingCompleteUseCase()
    }

    // The switch is shown only when both ordering and delivery are available. The when covers
    // every OrderingState case, so a new state fails to compile until it is mapped here.
    private fun createInformer(container: CatalogStateContainer, notice: RestaurantNotice?): InformerVO {
        val state = container.state
        val showSwitch = needsSwitch(container.availability)
        return when (state) {
            is OrderingState.MopInfo -> InformerVO(
                showSwitch = showSwitch,
                distributionChannel = DistributionChannel.RESTAURANT,
                city = state.city?.name,
                placeAddress = state.restaurant?.fullAddress,
                placeInfo = null,
                notice = notice?.let { toStringGetter(it) }
            )
            is OrderingState.DeliveryInfo -> InformerVO(
                showSwitch = showSwitch,
                distributionChannel = DistributionChannel.DELIVERY,
                city = state.city?.name,
                placeAddress = state.address?.let(::getFullDeliveryAddress),
                placeInfo = null,
                notice = null,
                increasedDemand = state.demandCoefficient > 1
            )
        }
    }

    // Returns a function rather than text, so the notice is resolved only when the view supplies
    // Resources.
    internal fun toStringGetter(notice: RestaurantNotice): (android.content.res.Resources) -> String =
        RestaurantNoticeStringGetter(notice, this)

    // Only these six exact values have text. Any other value, such as 0 or 4, gives null, and
    // RestaurantNoticeStringGetter then drops the service or omits the format argument.
    internal fun orderingServiceToResourceString(service: Int): IResourceString? = when (service) {
        2 -> ResourceString(R.string.feature_ordering_pick_up_at_mc_auto)
        8 -> ResourceString(R.string.feature_ordering_pick_up_at_parking)
        16 -> ResourceString(R.string.feature_ordering_card_pickup_table)
        32 -> ResourceString(R.string.feature_ordering_card_pickup_counter_tray)
        64 -> ResourceString(R.string.feature_ordering_card_pickup_counter_bag)
        128 -> ResourceString(R.string.feature_ordering_order_header_night_window)
        else -> null
    }

    internal fun needsSwitch(availability: AvailabilityData): Boolean =
        availability.orderingAvailable && availability.orderingDeliveryAvailable

    internal fun getFullDeliveryAddress(address: Address): String = address.fullAddress

    /**
     * The geo informer is asked for only in the restaurant channel while no restaurant is chosen.
     */
    internal fun needGeoInformer(container: CatalogStateContainer?): Boolean =
        container?.state is OrderingState.MopInfo && container.state.restaurant == null

    // Requires both the permission and an enabled provider. Missing either makes the geo handler
    // see false.
    internal fun isLocationAvailable(): Boolean =
        locationService.hasLocationPermission() && locationService.hasEnabledLocationProvider(true)

    // False both when the authorization source has no value yet and when it holds false.
    fun isUserAuthorized(): Boolean = isUserAuthorizedUseCase().value == true

    fun getSearchIconMode(): SearchIconMode = appConfig.searchIconMode

    internal fun showLoyaltyButtonsOnOrderDeliveryForIiko(): Boolean = appConfig.showLoyaltyButtonsOnOrderDeliveryForIiko

    internal fun showOffersButtonOnOrderDeliveryForIiko(): Boolean = appConfig.showOffersButtonOnOrderDeliveryForIiko

    internal fun showLoyaltyButtonsWithoutOffersOnOrderDeliveryForNp6(): Boolean =
        appConfig.showLoyaltyButtonsWithoutOffersOnOrderDeliveryForNp6

    // Posts the given category id, while onCatalogClick posts null through the same event.
    fun activateCategory(categoryId: String?) {
        _catalogNavigationEvent.value = Event(categoryId)
    }

    // The root trigger and the redoable-orders refresh run at once on the calling thread, because
    // setting a LiveData value must happen on the main thread. Inside the coroutine the delivery
    // config refresh starts only after refreshOrdersUseCase returns, and it is skipped if that
    // call throws.
    fun onRefresh() {
        invalidateRoot.value = Unit
        refreshRedoableOrdersUseCase()
        viewModelScope.launch {
            refreshOrdersUseCase()
            refreshDeliveryConfigUseCase.invoke()
        }
    }

    // Unlike onRefresh, only the root is reloaded; orders and delivery config stay as they are.
    fun invalidateRestaurant() {
        invalidateRoot.value = Unit
    }

    fun reloadRedoableOrders() {
        refreshRedoableOrdersUseCase()
    }

    // The channel is stored and logged before the alert request, and the alert handler pairs the
    // request with the root value current at that point.
    fun onInsideClick(isInformer: Boolean = false) {
        setSelectedDistributionChannelUseCase(DistributionChannel.RESTAURANT)
        logClickOrderMethod(DistributionChannel.RESTAURANT, isInformer)
        placeAlertRequest.value = Event(Unit)
    }

    // Only an explicit false stops here. A null availability, for example before the root loads,
    // still goes on into the delivery flow.
    fun onDeliveryClick(isInformer: Boolean = false) {
        val available = rootData.value?.availability?.orderingDeliveryAvailable
        if (available == false) {
            _addressSelectNavigationEvent.value = Event(false)
            return
        }
        val source = MutableLiveData<Any>(true)
        // observeForever delivers the current true value to DeliveryClickObserver immediately on
        // registration. Only after that are the correction and alert events posted.
        source.observeForever(DeliveryClickObserver(source, this, isInformer))
        _navigationCorrectionEvent.value = Event(Unit)
        placeAlertRequest.value = Event(Unit)
    }

    fun onGeoCloseClick() {
        setOrderingGeoClosedUseCase(true)
    }

    fun onGeoSettingsClick() {
        checkLocationPermission(true)
    }

    // The permission is checked before the provider. With request false, a missing permission or
    // provider posts no request, and the method only triggers the recheck below.
    fun checkLocationPermission(request: Boolean) {
        when {
            !locationService.hasLocationPermission() -> if (request) {
                _locationRequestEvent.value = Event(
                    arrayOf(locationService.approximatePermission, locationService.precisePermission)
                )
            }
            !locationService.hasEnabledLocationProvider(true) -> if (request) {
                _enableProviderRequestEvent.value = Event(Unit)
            }
            else -> invalidateBoundData.value = Unit
        }
        // Runs on every branch, so isGeoVisible recomputes even when nothing was requested.
        locationChecked.value = Unit
    }

    // Always triggers the geo recheck, and refreshes bound data only when location is now fully
    // usable.
    fun onProviderSettingsChanged() {
        locationChecked.value = Unit
        if (isLocationAvailable()) invalidateBoundData.value = Unit
    }

    // Each section click logs mop_top_menu_tap with its section name before posting a navigation
    // event that has no specific target.
    fun onCatalogClick() {
        logClickSection("menu")
        _catalogNavigationEvent.value = Event(null)
    }

    fun onOffersClick() {
        logClickSection("offers")
        _offersNavigationEvent.value = Event(null to null)
    }

    fun onLoyaltyClick() {
        logClickSection("loyalty")
        _loyaltyNavigationEvent.value = Event(Unit)
    }

    fun onAwardsClick() {
        logClickSection("awards")
        _awardsNavigationEvent.value = Event(null)
    }

    fun attemptNavigateToLoyalty() {
        // Same temporary-source pattern as onDeliveryClick; the helper receives both the source
        // and this model.
        val source = MutableLiveData<Any?>(true)
        source.observeForever(AttemptNavigateToLoyaltyObserver(source, this))
    }

    fun showAwards() {
        // With no binding, awards navigation is posted directly with a null id. With a binding,
        // showOffersDelayed runs in the view model scope with the award flag set and an empty data
        // string.
        val bind = rootData.value?.state?.binding ?: return showAwardsInternal(null)
        viewModelScope.launch {
            showOffersDelayed(true, this@OrderingCatalogViewModel, BoundData(bind.bindType, bind.bindId, "", bind.isAuto), null)
        }
    }

    fun showOffers(boundId: BoundData<String?>, isAward: Boolean, offerSelection: OfferSelectionIds?) {
        // A bound id without data returns without navigating. Otherwise the nullable BoundData is
        // rebuilt as BoundData<String> with the same binding fields.
        val id = boundId.data ?: return
        viewModelScope.launch {
            showOffersDelayed(
                isAward,
                this@OrderingCatalogViewModel,
                BoundData(boundId.bindType, boundId.bindId, id, boundId.isAuto),
                offerSelection
            )
        }
    }

    internal fun showAwardsInternal(awardId: String?) {
        // An empty id is turned into null, so the awards event carries either a non-empty id or
        // null.
        _awardsNavigationEvent.value = Event(awardId?.takeIf { it.isNotEmpty() })
    }

    internal fun showOffersInternal(boundOfferId: BoundData<String>, offerSelection: OfferSelectionIds?) {
        _offersNavigationEvent.value = Event(boundOfferId to offerSelection)
    }

    fun requestOpenProduct(productId: Long) {
        openProductEvent.value = Event(productId)
    }

    fun goToAddresses() {
        val source = getAddressesUseCase()
        // Observes the address stream through GoToAddressesObserver, which receives both the
        // source and this model.
        source.observeForever(GoToAddressesObserver(source, this))
    }

    fun onCartClick(
        onCart: (DistributionChannel) -> Unit,
        onNoRestaurant: () -> Unit,
        onNoOrdering: () -> Unit
    ) {
        val container = rootData.value
        val state = container?.state
        // Order matters: availability is checked before the restaurant. For example, a container
        // with ordering unavailable and no restaurant calls onNoOrdering, not onNoRestaurant.
        when {
            container == null || state == null -> onNoRestaurant()
            !container.availability.orderingAvailable -> onNoOrdering()
            state.restaurant == null -> onNoRestaurant()
            else -> onCart(state.distributionChannel)
        }
    }

    fun onTimingMessageCloseClick() {
        hideTimingNotification.value = Unit
    }

    fun onApplyPromocodeClick(promocode: String?) {
        // The promocode is logged as given, including null.
        logEvent("promocode_apply_button", "promocode" to promocode)
    }

    // True only in the delivery channel and while the preference for this target is not yet marked
    // as shown.
    fun checkIsTooltipInDeliveryShouldBeShown(target: TooltipDeliveryHelper.Target): Boolean =
        currentDistributionChannel == DistributionChannel.DELIVERY &&
            !tooltipDeliveryPreferences.getPrefTooltipShown(target.toKey())

    fun updateTooltipInDeliveryPref(target: TooltipDeliveryHelper.Target) {
        tooltipDeliveryPreferences.updatePrefTooltipShown(target.toKey())
    }

    // valueOf throws IllegalArgumentException when a Target name has no matching key with the same
    // name.
    private fun TooltipDeliveryHelper.Target.toKey() =
        TooltipDeliveryPreferences.TooltipDeliveryKey.valueOf(name)

    fun onSearchSeen() {
        logEvent("search_icon_seen")
    }

    fun logClickOnSearch(fromMenuSection: Boolean) {
        logEvent("search_button", "from_menu_section" to fromMenuSection)
    }

    fun logClickRepeatOrder() = logEvent("repeat_order_button")

    fun sendOpenOrderEvent() = logEvent("order_snippet")

    fun sendPlaceSelectAnalytic() = logEvent("place_select_button")

    fun sendPromoAnalyticEvent() = logEvent("promocode_button")

    fun onDeliveryDetailsAnalyticEvent() = logEvent("delivery_details_button")

    internal fun logClickAddressSelect() = logEvent("address_select_button")

    internal fun logClickOrderMethod(channel: DistributionChannel, isInformer: Boolean) =
        logEvent("order_method_button", "order_type" to channel.name, "from_informer" to isInformer)

    private fun logClickSection(section: String) = logEvent("mop_top_menu_tap", "section_name" to section)

    // screen_name and view_clicked are put first and the params after, so a param with one of
    // those keys overrides the default. For example, logClickSection("menu") sends screen_name,
    // view_clicked true and section_name menu.
    private fun logEvent(name: String, vararg params: Pair<String, Any?>) {
        analytics.logEvent(
            name,
            mutableMapOf<String, Any?>("screen_name" to screenName, "view_clicked" to true).apply { putAll(params) }
        )
    }

    private companion object {
        const val SCREEN_NAME = "OrderingCatalog"
    }
}
