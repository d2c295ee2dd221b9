/*
 * Builds the live state of a cart screen, covering the cart contents, totals, delivery costs,
 * suggestions, list sections and one-shot events for navigation, dialogs and notifications. All
 * LiveData chains are wired once in init. The distribution channel and the ordering data lead to
 * restaurantInfo, which drives cart loading, product details, totals and notifications, and items
 * merges every section source into one list for the screen. Click handlers log an analytics event
 * and then emit an event, launch a coroutine on viewModelScope, or call refreshCart. refreshCart
 * keeps at most one restaurant check running through restaurantJob, and it reuses
 * isRestaurantUnset as its loading flag.
 */
package unnamed

import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.feature.ordering.cart.item.DffBannerItem
import ru.ralnotra.android.feature.ordering.cart.item.DividerItem
import ru.ralnotra.android.feature.ordering.catalog.menu.MenuTypeMapper
import ru.ralnotra.android.feature.ordering.checkout.CheckoutState

import ru.ralnotra.android.analytics.coupling.ScreenModel

import android.app.Application
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.apegroup.mcdonaldsrussia.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.SkipUnconsumedOneShotEventObserver
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.MopRestaurantInfo
import ru.ralnotra.android.common.model.createBoundData
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.ordering.AccruedBonuses
import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.common.model.ordering.CartTotals
import ru.ralnotra.android.common.model.ordering.DeliveryInfoData
import ru.ralnotra.android.common.model.ordering.OrderingMcComboInfo
import ru.ralnotra.android.common.model.ordering.ServiceFee
import ru.ralnotra.android.common.model.ordering.ServiceFeeDetail
import ru.ralnotra.android.common.model.ordering.TotalDeliveryInfoData
import ru.ralnotra.android.common.model.ordering.defaultServiceFee
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.cart.Unavailables

/**
 * Constructor parameters without val are read only in init, where they are baked into the LiveData
 * chains. Parameters marked val stay as properties, so methods and the helper objects that receive
 * this can reach them.
 */
class CartViewModel(
    val analytics: AnalyticsTracker,
    application: Application,
    orderingDataSource: OrderingDataSource,
    restaurantTypeSelector: RestaurantTypeSelector,
    scheduleInfoProvider: ScheduleInfoProvider,
    orderingSourceHolder: OrderingSourceHolder,
    val restaurantRepo: RestaurantRepository,
    val deliveryRepository: AddressSource,
    val offerSource: OfferSelectionResolver,
    val cartRepo: CartRepository2,
    val syncer: CartSyncer,
    val cartVerifier: CartVerifier,
    val cartTotalsRepo: CartTotalsCalculator,
    dffRepo: ConfigHolder14,
    featureConfig: FeatureConfigHolder,
    val ordering: OrderOfferSource,
    orderSource: ViewGroupMapper27,
    orderStore: OrderStore,
    dispatchingFunction: DispatchingFunction5,
    addressRepository: AddressRepository,
    val productsLoader: OrderProductsLoader,
    val bonusRepository: BonusRepository,
    deliveryAddressRepository: DeliveryAddressRepository,
    val settings: SettingsHolder,
    val config: ConfigHolder,
    val layoutDefaults: LayoutDefaults,
    val spayHolder: SpayHolder
) : BaseViewModel(application), ScreenModel {

    var cartJob: Job? = null
    var isOrderPlaced = false
    /**
     * When set, this takes precedence over menuTypeLiveData for the menu type that
     * onSuggestionClick passes to the product screen.
     */
    var menuTypeOverride: MenuType? = null
    /**
     * Holds the running restaurant check and the restaurant id it targets. refreshCart compares
     * that id with the current restaurant to decide whether to keep the running check or cancel
     * it.
     */
    var restaurantJob: Pair<Job, String>? = null
    /**
     * While this is null, every restaurantInfo emission seen by isRestaurantAvailable sets
     * isRestaurantUnset to true.
     */
    var orderId: String? = null
    /**
     * Set by onClearClick before the product removal is launched.
     */
    var isClearRequested = false
    var totalsJob: Job? = null
    val cartTracker: TrackerEvent
    val itemsState: CartItemsState
    /**
     * Starts true, and onProceedClick sets it true again before a forced refresh.
     */
    var shouldRefresh: Boolean
    val dividerItem: DividerItem

    /**
     * Root of most chains. A new channel value swaps the sources behind restaurant info, header,
     * promo, upsell, menu and dff config through switchMap.
     */
    val distributionChannel: MutableLiveData<DistributionChannel>
    /**
     * Starts with the default fee, so the items mediator has a fee value before any fee is loaded.
     */
    val serviceFeeLiveData: MutableLiveData<ServiceFee>
    val deliveryTotals: MutableLiveData<TotalDeliveryInfoData>
    /**
     * The first element is the delivery price that showServiceFeeDetail formats. The whole triple
     * also feeds the delivery-info and bonuses combinations.
     */
    val deliveryCost: MutableLiveData<Triple<Double, Double, AccruedBonuses>>
    val cartTotalsLive: MutableLiveData<CartTotalsState>
    /**
     * Starts false. It is one of the sources behind every proceed state built by
     * createProceedState.
     */
    val isProcessing: MutableLiveData<Boolean>
    val comment: MutableLiveData<String>
    /**
     * onProceedClick ignores taps unless this is CheckoutState.Idle.
     */
    var checkoutState: CheckoutState
    val isOrderingEnabled: LiveData<Boolean>
    /**
     * Starts true. refreshCart also raises and clears it as the loading flag for the restaurant
     * check.
     */
    val isRestaurantUnset: MutableLiveData<Boolean>
    /**
     * Sent as screen_name with the click analytics events. getScreenName reports
     * cartTracker.screenName instead.
     */
    var screenNameValue: String
    val isProceedEnabled: MutableLiveData<Boolean>
    val channelRestaurantInfo: MediatorLiveData<*>

    val addressLiveData: LiveData<Address?>
    val restaurantDeliveryInfo: LiveData<Pair<RestaurantExt, DeliveryInfoData?>>
    val deliveryRestaurant: LiveData<MopRestaurantInfo.Delivery?>
    val inRestaurantInfo: LiveData<MopRestaurantInfo.InRestaurant?>
    val restaurantInfo: LiveData<out MopRestaurantInfo?>
    val restaurantExt: LiveData<RestaurantExt?>
    val isRestaurantAvailable: LiveData<Boolean>

    /**
     * Each writable event source here has a read-only counterpart built with
     * throttleNavigationEvent on viewModelScope. Code inside the view model posts to the writable
     * one, and the screen observes the throttled one.
     */
    val navigationEvent: MutableLiveData<Event<Int>>
    val navigationEvents: LiveData<Event<Int>>
    val reloadEvent: MutableLiveData<Event<Boolean>>
    val cart: MediatorLiveData<*>
    val productItems: LiveData<Map<Long, List<OrderingMcComboInfo>?>?>
    val headerItem: LiveData<CartHeaderItem>
    val scheduleWarning: LiveData<Event<IResourceString>>
    val menuTypeLiveData: LiveData<MenuType?>
    val accruedBonuses: LiveData<CartTotals>
    val totalsItem: MediatorLiveData<*>
    val dffTotalsState: MediatorLiveData<*>
    val selectedOffer: LiveData<Offer>
    val promoItem: LiveData<PromoItem>
    val availableOffers: LiveData<List<Offer>>
    val cartListItems: LiveData<List<ListItem>>
    val hasCartItems: LiveData<Boolean>
    val dffConfigItem: MediatorLiveData<*>
    val deliveryInfoItem: MediatorLiveData<*>
    val bonusesItem: MediatorLiveData<*>
    val upsellItem: LiveData<UpsellItem>
    val dffBannerItem: LiveData<DffBannerItem>
    val restaurantTypeItem: MediatorLiveData<CartInfoItem>
    val productIds: MediatorLiveData<List<Long>>
    val suggestions: LiveData<SuggestionsBlock>
    val items: MediatorLiveData<List<ListItem>>
    val notification: MediatorLiveData<Event<NotificationParam>>
    val notificationEvents: LiveData<Event<NotificationParam>>
    val unavailablesEvent: MutableLiveData<Event<UnavailablesData>>
    val unavailablesEvents: LiveData<Event<UnavailablesData>>
    val closeEvent: MutableLiveData<Event<Unit>>
    val closeEvents: LiveData<Event<Unit>>
    val selectPlaceEvent: MutableLiveData<Event<Unit>>
    val selectPlaceEvents: LiveData<Event<Unit>>
    val cartChangedEvent: MediatorLiveData<Event<Unit>>
    val cartChangedEvents: LiveData<Event<Unit>>
    val openProductEvent: MutableLiveData<Event<ProductScreenArgs>>
    val openProductEvents: LiveData<Event<ProductScreenArgs>>
    val messageEvent: MutableLiveData<Event<Pair<String, String>>>
    val messageEvents: LiveData<Event<Pair<String, String>>>
    /**
     * Unlike its neighbours, this event has no throttled counterpart, so observers read it
     * directly.
     */
    val minOrderEvent: MutableLiveData<Event<Pair<Double, DistributionChannel>>>
    val confirmationEvent: MutableLiveData<Event<Pair<Boolean, Int>>>
    val confirmationEvents: LiveData<Event<Pair<Boolean, Int>>>
    val clearConfirmEvent: MutableLiveData<Event<Unit>>
    val clearConfirmEvents: LiveData<Event<Unit>>
    val chooseRestaurantEvent: MutableLiveData<Event<Unit>>
    val chooseRestaurantEvents: LiveData<Event<Unit>>
    val cartErrorEvent: MediatorLiveData<Event<CartError>>
    /**
     * Registered on isOrderingEnabled at the end of init and removed in onCleared.
     */
    val availabilityObserver: OrderingAvailabilityObserver
    /**
     * onCleared calls stopObserve on it.
     */
    val oneShotObserver: SkipUnconsumedOneShotEventObserver<RestaurantShort>
    /**
     * The notification lambda reads this key when it runs, not when it is created. Mediator
     * sources only deliver once the mediator has an active observer, which cannot happen before
     * init finishes, so the late assignment in init is reached first.
     */
    val orderingUnavailableKey: String

    companion object {
        /**
         * Delivery only needs some restaurant, while in-restaurant ordering or an unknown channel
         * also needs the restaurant to report itself available. For example, DELIVERY with an
         * unavailable restaurant gives true, and a null channel with a null restaurant gives
         * false.
         */
        fun isOrderingAvailable(ext: RestaurantExt?, channel: DistributionChannel?): Boolean {
            return when (channel) {
                DistributionChannel.DELIVERY -> ext != null
                DistributionChannel.RESTAURANT, null -> ext?.isAvailable() == true
            }
        }
    }

    /**
     * Each property is assigned before any later step reads it, so the steps follow the data flow:
     * channel and restaurant first, then cart, totals, list sections, events and finally the
     * self-registered observers.
     */
    init {
        cartTracker = TrackerEvent(analytics, "Cart")
        itemsState = CartItemsState()
        shouldRefresh = true
        Event(false)
        dividerItem = DividerItem("divider")
        distributionChannel = MutableLiveData()
        serviceFeeLiveData = MutableLiveData(defaultServiceFee())
        deliveryTotals = MutableLiveData()
        deliveryCost = MutableLiveData()
        cartTotalsLive = MutableLiveData()
        isProcessing = MutableLiveData(false)
        comment = MutableLiveData("")
        checkoutState = CheckoutState.Idle
        // distinctUntilChanged means availabilityObserver and the suggestions combination react
        // only when the enabled flag actually flips.
        isOrderingEnabled = orderingSourceHolder.state.observeEnabled().distinctUntilChanged()
        isRestaurantUnset = MutableLiveData(true)
        screenNameValue = "DFF_Cart"
        isProceedEnabled = MutableLiveData(true)
        // Every channel change replaces the inner source. asMediatorLiveData exposes the result as
        // a mediator, which the items list later uses as a source.
        channelRestaurantInfo = distributionChannel.switchMap(ChannelRestaurantInfoSwitch(this, 0)).asMediatorLiveData()
        // switchMap would rebuild the delivery-info source on every emission, so repeated equal
        // addresses are filtered out first.
        addressLiveData = addressRepository.observe().distinctUntilChanged()
        restaurantDeliveryInfo = addressLiveData.switchMap(DeliveryInfoSwitch(deliveryAddressRepository, 0))
        deliveryRestaurant = channelRestaurantInfo.map(DeliveryRestaurantMapper())
        val orderingData = orderingDataSource.observe()
        inRestaurantInfo = orderingData.switchMap(InRestaurantInfoSwitch(this, 0))
        // Many chains hang off restaurantInfo, so equal consecutive values are dropped here to
        // avoid reloading the cart, totals and suggestions for nothing.
        restaurantInfo = distributionChannel.switchMap(RestaurantInfoSwitch(this, 0)).distinctUntilChanged()
        restaurantExt = restaurantInfo.map { it?.restaurant }
        // This map also has a side effect: on each restaurantInfo emission it writes
        // isRestaurantUnset, but only while isRestaurantAvailable has an observer.
        isRestaurantAvailable = restaurantInfo.map { info ->
            isRestaurantUnset.setValueIfChanged(orderId == null)
            isOrderingAvailable(info?.restaurant, info?.distributionChannel)
        }

        navigationEvent = MutableLiveData()
        navigationEvents = navigationEvent.throttleNavigationEvent(viewModelScope)
        // Starts with an event, so the reload side of the combination below has a value before any
        // reload is requested.
        reloadEvent = MutableLiveData(Event(false))

        // Each combining observer receives its own version counter and the other sources' counters
        val reloadRequest = MediatorLiveData<Any?>()
        // The counters are boxed in Ref.IntRef and start at -1. The same boxes are handed to both
        // observers of a pair, so a counter written through one observer is seen by the other.
        val reloadVersion = Ref.IntRef()
        reloadVersion.element = -1
        val restaurantVersion = Ref.IntRef()
        restaurantVersion.element = -1
        // reloadRequest emits when either a reload is requested or the restaurant changes.
        // switchMap then turns each request into the cart source that cart, cartChangedEvent and
        // cartErrorEvent all observe.
        val onReload = ReloadWithRestaurantCombiner(reloadVersion, restaurantVersion, reloadRequest, restaurantInfo, this)
        reloadRequest.addSource(reloadEvent) { onReload(it) }
        val onRestaurant = RestaurantWithReloadCombiner(restaurantVersion, reloadVersion, reloadRequest, reloadEvent, this)
        reloadRequest.addSource(restaurantInfo) { onRestaurant(it) }
        val cartSource = reloadRequest.switchMap(CartSwitch(this, 0))
        val cartMediator = MediatorLiveData<Any?>()
        val onCart = CartObserver(0, this, cartMediator)
        cartMediator.addSource(cartSource) { onCart(it) }
        cart = cartMediator

        // Pairs restaurant and cart with the same two-counter scheme. distinctUntilChanged below
        // keeps equal pairs from reloading the product details.
        val restaurantCart = MediatorLiveData<Any?>()
        val restaurantCartVersion = Ref.IntRef()
        restaurantCartVersion.element = -1
        val cartVersion = Ref.IntRef()
        cartVersion.element = -1
        val onRestaurantForCart = RestaurantWithCartCombiner(restaurantCartVersion, cartVersion, restaurantCart, cart)
        restaurantCart.addSource(restaurantInfo) { onRestaurantForCart(it) }
        val onCartForRestaurant = CartWithRestaurantCombiner(cartVersion, restaurantCartVersion, restaurantCart, restaurantInfo)
        restaurantCart.addSource(cart) { onCartForRestaurant(it) }
        productItems = restaurantCart.distinctUntilChanged()
            .switchMap(ComboInfoSwitch(this, 0))
            .map(ComboInfoMapper())
        headerItem = distributionChannel.switchMap(HeaderItemSwitch(this, 0))
        // One menu chain per channel, shared by the schedule warning, the menu type and the
        // available offers.
        val orderingMenu = distributionChannel.switchMap(OrderingMenuSwitch(this, dispatchingFunction, orderStore))
        scheduleWarning = orderingMenu.switchMap(ScheduleWarningSwitch(scheduleInfoProvider, 0)).map(ScheduleWarningMapper(0))
        menuTypeLiveData = orderingMenu.map(MenuTypeMapper(0)).distinctUntilChanged()
        // Recomputed when either the cart or the restaurant changes. It feeds the totals flag and
        // item, the cart list, the delivery-info and bonuses combinations, and every proceed
        // state.
        accruedBonuses = combineLatest(cart, restaurantInfo).switchMap(CartTotalsSwitch(this, 2)).distinctUntilChanged()
        val totalsFlag = accruedBonuses.map(TotalsFlagMapper(0)).distinctUntilChanged()
        totalsItem = accruedBonuses.map(TotalsItemMapper(0)).asMediatorLiveData()
        // Rebuilt for each channel from the feature config and dffRepo. Equal configs are dropped
        // so the two combinations below do not recompute.
        val dffConfig = distributionChannel.switchMap(DffConfigSwitch(0, featureConfig, dffRepo)).distinctUntilChanged()

        // Combines the totals flag with the dff config. dffItem further down uses the same two
        // sources with different combiners, giving a state and a list item from one pair of
        // inputs.
        val dffTotals = MediatorLiveData<Any?>()
        val totalsFlagVersion = Ref.IntRef()
        totalsFlagVersion.element = -1
        val dffConfigVersion = Ref.IntRef()
        dffConfigVersion.element = -1
        val onTotalsFlag = TotalsWithDffCombiner(totalsFlagVersion, dffConfigVersion, dffTotals, dffConfig)
        dffTotals.addSource(totalsFlag) { onTotalsFlag(it) }
        val onDffConfig = DffWithTotalsCombiner(dffConfigVersion, totalsFlagVersion, dffTotals, totalsFlag)
        dffTotals.addSource(dffConfig) { onDffConfig(it) }
        dffTotalsState = dffTotals

        selectedOffer = cart.map(SelectedOfferMapper(0))
        promoItem = distributionChannel.switchMap(PromoItemSwitch(this, 0))
        availableOffers = combineLatest(orderingData, orderingMenu).switchMap(OffersSwitch(this, 0))
        // expandedItems is one of the four inputs, so expanding or collapsing a product rebuilds
        // the cart rows as well as cart and totals changes.
        cartListItems = combineLatest4(cart, productItems, itemsState.expandedItems, accruedBonuses)
            .switchMap(CartListItemsSwitch(this, 0))
        hasCartItems = cartListItems.map(NonEmptyMapper(0))

        val dffItem = MediatorLiveData<Any?>()
        val itemTotalsVersion = Ref.IntRef()
        itemTotalsVersion.element = -1
        val itemDffVersion = Ref.IntRef()
        itemDffVersion.element = -1
        val onItemTotals = TotalsDffItemCombiner(itemTotalsVersion, itemDffVersion, dffItem, dffConfig)
        dffItem.addSource(totalsFlag) { onItemTotals(it) }
        val onItemDff = DffTotalsItemCombiner(itemDffVersion, itemTotalsVersion, dffItem, totalsFlag)
        dffItem.addSource(dffConfig) { onItemDff(it) }
        dffConfigItem = dffItem

        // Four sources with four counters. Each observer gets its own counter first, then the
        // other three counters, the three other sources and the mediator, so it can read the
        // latest values of the rest.
        val deliveryInfo = MediatorLiveData<Any?>()
        val totalsDataVersion = Ref.IntRef()
        totalsDataVersion.element = -1
        val deliveryRestaurantVersion = Ref.IntRef()
        deliveryRestaurantVersion.element = -1
        val cartTotalsVersion = Ref.IntRef()
        cartTotalsVersion.element = -1
        val deliveryCostVersion = Ref.IntRef()
        deliveryCostVersion.element = -1
        val onDeliveryTotals = DeliveryTotalsCombiner(
            totalsDataVersion, deliveryRestaurantVersion, cartTotalsVersion, deliveryCostVersion,
            deliveryRestaurant, accruedBonuses, deliveryInfo, deliveryCost
        )
        deliveryInfo.addSource(deliveryTotals) { onDeliveryTotals(it) }
        val onDeliveryRestaurant = DeliveryRestaurantCombiner(
            deliveryRestaurantVersion, totalsDataVersion, cartTotalsVersion, deliveryCostVersion,
            accruedBonuses, deliveryInfo, deliveryTotals, deliveryCost
        )
        deliveryInfo.addSource(deliveryRestaurant) { onDeliveryRestaurant(it) }
        val onCartTotals = DeliveryCartTotalsCombiner(
            cartTotalsVersion, totalsDataVersion, deliveryRestaurantVersion, deliveryCostVersion,
            deliveryRestaurant, deliveryInfo, deliveryTotals, deliveryCost
        )
        deliveryInfo.addSource(accruedBonuses) { onCartTotals(it) }
        val onDeliveryCost = DeliveryCostCombiner(
            deliveryCostVersion, totalsDataVersion, deliveryRestaurantVersion, cartTotalsVersion,
            deliveryRestaurant, accruedBonuses, deliveryInfo, deliveryTotals
        )
        deliveryInfo.addSource(deliveryCost) { onDeliveryCost(it) }
        deliveryInfoItem = deliveryInfo

        // Combines cart totals with delivery cost. Both observers also receive this view model.
        val bonuses = MediatorLiveData<Any?>()
        val bonusTotalsVersion = Ref.IntRef()
        bonusTotalsVersion.element = -1
        val bonusCostVersion = Ref.IntRef()
        bonusCostVersion.element = -1
        val onBonusTotals = BonusesTotalsCombiner(bonusTotalsVersion, bonusCostVersion, bonuses, deliveryCost, this)
        bonuses.addSource(accruedBonuses) { onBonusTotals(it) }
        val onBonusCost = BonusesCostCombiner(bonusCostVersion, bonusTotalsVersion, bonuses, accruedBonuses, this)
        bonuses.addSource(deliveryCost) { onBonusCost(it) }
        bonusesItem = bonuses

        upsellItem = distributionChannel.switchMap(UpsellItemSwitch(orderSource, 0))
        // Reads the banner settings once, when the block first becomes active. If the banner is
        // disabled, nothing is emitted and this source never gets a value.
        dffBannerItem = liveData<DffBannerItem> {
            val isEnabled = spayHolder.isDffBannerEnabled
            val text = spayHolder.dffBannerText
            if (isEnabled) {
                emit(DffBannerItem(text))
            }
        }

        val restaurantType = restaurantInfo.switchMap(RestaurantTypeSwitch(restaurantTypeSelector)).distinctUntilChanged()
        val restaurantTypeMediator = MediatorLiveData<CartInfoItem>()
        val onRestaurantType = RestaurantTypeObserver(restaurantTypeMediator, 0)
        restaurantTypeMediator.addSource(restaurantType) { onRestaurantType(it) }
        restaurantTypeItem = restaurantTypeMediator

        val productIdsMediator = MediatorLiveData<List<Long>>()
        val onProductIds = ProductIdsObserver(productIdsMediator)
        productIdsMediator.addSource(restaurantInfo) { onProductIds(it) }
        productIds = productIdsMediator

        // The channel is read as a snapshot when restaurantInfo emits and is not observed, so a
        // channel change alone does not rebuild suggestions. With no channel or no restaurant, a
        // source holding null is returned instead.
        suggestions = restaurantInfo.switchMap { info ->
            val channel = distributionChannel.value
            if (channel != null) {
                val source = if (info != null) {
                    val repository = bonusRepository
                    // Suggestions are bound to the current restaurant id, and the same bound data
                    // is used for the product lookup and the settings-driven block.
                    val boundData = BoundData(BoundData.BindType.RESTAURANT, info.restaurant.id, Unit, false)
                    val ids = productIds
                    // Suggested products are re-resolved whenever productIds changes for this
                    // restaurant.
                    val suggestedProducts = ids.switchMap(SuggestionProductsSwitch(repository, boundData, channel))
                        .map(SuggestionListMapper(1))
                    // The outer source follows the repository settings, so a settings change
                    // rebuilds the suggestion block without a restaurant change.
                    repository.dataSource.settings.observe()
                        .switchMap(SuggestionsSwitch(repository, suggestedProducts, boundData, channel))
                } else {
                    null
                }
                if (source != null) {
                    return@switchMap source
                }
            }
            MutableLiveData(null)
        }.map(SuggestionsBlockMapper(this))

        // Pairs ordering availability with suggestions. The distinct result is observed by the
        // view model itself at the end of init.
        val suggestionsState = MediatorLiveData<Any?>()
        val availabilityVersion = Ref.IntRef()
        availabilityVersion.element = -1
        val suggestionsVersion = Ref.IntRef()
        suggestionsVersion.element = -1
        val onAvailability = AvailabilitySuggestionsCombiner(availabilityVersion, suggestionsVersion, suggestionsState, suggestions)
        suggestionsState.addSource(isOrderingEnabled) { onAvailability(it) }
        val onSuggestions = SuggestionsAvailabilityCombiner(suggestionsVersion, availabilityVersion, suggestionsState, isOrderingEnabled)
        suggestionsState.addSource(suggestions) { onSuggestions(it) }
        val distinctSuggestionsState = suggestionsState.distinctUntilChanged()

        // Header, banner, upsell and cart rows share one observer, and every other section source
        // shares a second observer. Both observers receive the mediator and this view model.
        val itemsMediator = MediatorLiveData<List<ListItem>>()
        val onSectionChanged = ListItemsObserver(this, itemsMediator)
        itemsMediator.addSource(headerItem, onSectionChanged)
        itemsMediator.addSource(dffBannerItem, onSectionChanged)
        itemsMediator.addSource(upsellItem, onSectionChanged)
        itemsMediator.addSource(cartListItems, onSectionChanged)
        val onItemsUpdate = ListItemsUpdateObserver(this, itemsMediator)
        itemsMediator.addSource(restaurantTypeItem, onItemsUpdate)
        itemsMediator.addSource(dffConfigItem, onItemsUpdate)
        itemsMediator.addSource(suggestions, onItemsUpdate)
        itemsMediator.addSource(bonusesItem, onItemsUpdate)
        itemsMediator.addSource(promoItem, onItemsUpdate)
        itemsMediator.addSource(serviceFeeLiveData, onItemsUpdate)
        itemsMediator.addSource(channelRestaurantInfo, onItemsUpdate)
        itemsMediator.addSource(cartTotalsLive, onItemsUpdate)
        itemsMediator.addSource(deliveryTotals, onItemsUpdate)
        itemsMediator.addSource(deliveryInfoItem, onItemsUpdate)
        itemsMediator.addSource(deliveryCost, onItemsUpdate)
        items = itemsMediator

        val notificationMediator = MediatorLiveData<Event<NotificationParam>>()
        // This key suppresses repeats, so one notification is posted per channel and restaurant
        // pair while ordering is unavailable. It is reset when ordering becomes available, so the
        // same pair going unavailable again posts a new notification.
        var lastNotified: Pair<DistributionChannel?, String?>? = null
        // Runs on each restaurantInfo emission, checking availability with the same rule that
        // refreshCart uses.
        notificationMediator.addSource(restaurantInfo) { info ->
            if (!isOrderingAvailable(info?.restaurant, info?.distributionChannel)) {
                val key = Pair(info?.distributionChannel, info?.restaurant?.id)
                if (lastNotified != key) {
                    lastNotified = key
                    when (info?.distributionChannel) {
                        // postValue queues the value for the main thread. If two posts happen
                        // before it runs, only the later one is delivered.
                        DistributionChannel.DELIVERY ->
                            notificationMediator.postValue(Event(deliveryAddressRequiredNotification()))
                        DistributionChannel.RESTAURANT, null ->
                            notificationMediator.postValue(
                                Event(
                                    NotificationParam(
                                        orderingUnavailableKey,
                                        ResourceString(R.string.feature_cart_notification_ordering_unavailable, null),
                                        null,
                                        null,
                                        ResourceString(R.string.feature_ordering_select_restaurant, null),
                                        null
                                    )
                                )
                            )
                    }
                }
            } else {
                lastNotified = null
            }
        }
        notification = notificationMediator
        notificationEvents = notification.throttleNavigationEvent(viewModelScope)
        unavailablesEvent = MutableLiveData()
        unavailablesEvents = unavailablesEvent.throttleNavigationEvent(viewModelScope)
        closeEvent = MutableLiveData()
        closeEvents = closeEvent.throttleNavigationEvent(viewModelScope)
        selectPlaceEvent = MutableLiveData()
        selectPlaceEvents = selectPlaceEvent.throttleNavigationEvent(viewModelScope)
        val cartChangedMediator = MediatorLiveData<Event<Unit>>()
        val onCartChanged = CartChangedObserver(cartChangedMediator, 0)
        cartChangedMediator.addSource(cartSource) { onCartChanged(it) }
        cartChangedEvent = cartChangedMediator
        cartChangedEvents = cartChangedEvent.throttleNavigationEvent(viewModelScope)
        openProductEvent = MutableLiveData()
        openProductEvents = openProductEvent.throttleNavigationEvent(viewModelScope)
        messageEvent = MutableLiveData()
        messageEvents = messageEvent.throttleNavigationEvent(viewModelScope)
        minOrderEvent = MutableLiveData()
        confirmationEvent = MutableLiveData()
        confirmationEvents = confirmationEvent.throttleNavigationEvent(viewModelScope)
        clearConfirmEvent = MutableLiveData()
        clearConfirmEvents = clearConfirmEvent.throttleNavigationEvent(viewModelScope)
        chooseRestaurantEvent = MutableLiveData()
        chooseRestaurantEvents = chooseRestaurantEvent.throttleNavigationEvent(viewModelScope)
        val cartErrorMediator = MediatorLiveData<Event<CartError>>()
        // Reads the same cart source as cart and cartChangedEvent, so one cart load can produce a
        // list update, a change event and an error event.
        cartErrorMediator.addSource(cartSource, CartErrorObserver(cartErrorMediator))
        cartErrorEvent = cartErrorMediator
        availabilityObserver = OrderingAvailabilityObserver(this)
        oneShotObserver = SkipUnconsumedOneShotEventObserver(RestaurantSelectedHandler(0))
        orderingUnavailableKey = "ordering_unavailable"
        // Uses distinctUntilChanged from above, so the observer runs only when ordering
        // availability changes value.
        isOrderingEnabled.observe(this, availabilityObserver)
        val onSuggestionsState = SuggestionsStateObserver(this, 0)
        distinctSuggestionsState.observe(this) { onSuggestionsState(it) }
    }

    /**
     * Returns null unless both the cart rows and the header have values. Every other section may
     * be null. The values are read on the calling thread before switching to Dispatchers.Default,
     * so the builder works on that snapshot rather than on live sources.
     */
    suspend fun createListItems(): Any? {
        val cartItems = cartListItems.value
        if (cartItems != null) {
            val header = headerItem.value
            if (header != null) {
                val bonuses = bonusesItem.value as BonusesItem?
                val banner = dffBannerItem.value
                val upsell = upsellItem.value
                val restaurantType = restaurantTypeItem.value
                val dffConfig = dffConfigItem.value as CartInfoItem?
                val suggestionsBlock = suggestions.value
                val promo = promoItem.value
                val totalsState = cartTotalsLive.value
                return withContext(
                    Dispatchers.Default,
                    ListItemsBuilder(
                        header, this, totalsState, upsell, banner, restaurantType, dffConfig,
                        cartItems, promo, suggestionsBlock, bonuses, null
                    )
                )
            }
        }
        return null
    }

    /**
     * Fire-and-forget: the update runs in viewModelScope and calls onComplete through
     * CartUpdateTask. By default it shows no progress.
     */
    fun updateCart(showProgress: Boolean = false, onComplete: () -> Unit = {}) {
        viewModelScope.launch(block = CartUpdateTask(this, onComplete, showProgress, null))
    }

    /**
     * Decides whether to start a restaurant check and manages the loading flag. With no
     * restaurant, it asks for a place, defaulting to the restaurant channel. If ordering is
     * unavailable, it only clears loading. For example, refreshCart(true) while a check for r1
     * runs and the restaurant is still r1 keeps that check and leaves loading raised.
     * refreshCart(false, true) instead cancels it and starts a new one without raising loading.
     */
    fun refreshCart(force: Boolean, isSilent: Boolean = false, notifyErrors: Boolean = false) {
        val loading = isRestaurantUnset
        val info = restaurantInfo.value
        if (info == null) {
            showChannelSelection(distributionChannel.value ?: DistributionChannel.RESTAURANT)
            loading.setValueIfChanged(false)
            return
        }
        if (!isOrderingAvailable(info.restaurant, info.distributionChannel)) {
            loading.setValueIfChanged(false)
            return
        }
        // With no stored job, both parts are null and the active-job branch is skipped.
        val (job, restaurantId) = restaurantJob ?: Pair(null, null)
        if (job != null && job.isActive) {
            if (!force && isSilent) {
                job.cancel(null)
            } else {
                // The running check already targets this restaurant
                if (restaurantId == info.restaurant.id) {
                    loading.setValueIfChanged(true)
                    return
                }
                job.cancel(null)
            }
        }
        // A silent, unforced refresh starts its check without raising the loading flag.
        if (force || !isSilent) {
            loading.setValueIfChanged(true)
        }
        val newJob = viewModelScope.launch(block = RestaurantCheckTask(this, info, force, notifyErrors, isSilent, null))
        // The id is stored with the job so the next call can tell whether it targets the same
        // restaurant.
        restaurantJob = Pair(newJob, info.restaurant.id)
    }

    override fun getScreenParams(): Map<String, Any>? {
        return null
    }

    override fun trackScreen() {
        cartTracker.trackScreen()
    }

    /**
     * Reports the tracker's screen name, not screenNameValue, which only goes into click events.
     */
    override fun getScreenName(): String {
        return cartTracker.screenName
    }

    /**
     * Each call builds a new mediator, so callers should keep the returned instance. The dff
     * config is a source only for in-restaurant ordering, and one observer handles every source.
     */
    fun createProceedState(channel: DistributionChannel): MediatorLiveData<Any?> {
        val state = MediatorLiveData<Any?>()
        val observer = ProceedStateObserver(state, this, channel)
        if (channel == DistributionChannel.RESTAURANT) {
            state.addSource(dffConfigItem, observer)
        }
        state.addSource(accruedBonuses, observer)
        state.addSource(isRestaurantAvailable, observer)
        state.addSource(isProcessing, observer)
        return state
    }

    /**
     * Delivery asks for an address through a notification, while the restaurant channel or no
     * channel opens restaurant choice. Both use setValue, so this must be called on the main
     * thread.
     */
    fun showChannelSelection(channel: DistributionChannel?) {
        when (channel) {
            DistributionChannel.DELIVERY -> notification.value = Event(deliveryAddressRequiredNotification())
            DistributionChannel.RESTAURANT, null -> chooseRestaurantEvent.value = Event(Unit)
        }
    }

    /**
     * Logs a different event name for swipe and button. The product is removed on Dispatchers.IO
     * with no confirmation step, while clearing the whole cart goes through onClearConfirmed.
     */
    fun onClearClick(item: CartProductItem, isSwipe: Boolean) {
        isClearRequested = true
        val eventName = if (isSwipe) "cart_swipe_delete_product" else "clear_button"
        analytics.trackEvent(eventName, linkedMapOf("screen_name" to screenNameValue, "view_clicked" to true))
        viewModelScope.launch(Dispatchers.IO) {
            syncer.removeProducts(arrayOf(item.product.id))
        }
    }

    /**
     * Clears the entire cart on Dispatchers.IO. Cart sources pick up the change through their own
     * observation.
     */
    fun onClearConfirmed() {
        analytics.trackEvent("mop_cart_clean_click", linkedMapOf("screen_name" to screenNameValue))
        viewModelScope.launch(Dispatchers.IO) {
            cartVerifier.clearCart()
        }
    }

    /**
     * For delivery, only the analytics event is logged and no event is emitted.
     */
    fun onSelectPlaceClick() {
        analytics.trackEvent("select_place_button", linkedMapOf("screen_name" to screenNameValue, "view_clicked" to true))
        when (distributionChannel.value) {
            DistributionChannel.DELIVERY -> return
            DistributionChannel.RESTAURANT, null -> selectPlaceEvent.value = Event(Unit)
        }
    }

    /**
     * The forced, non-silent refresh raises loading. It cancels a running check for another
     * restaurant and keeps one for the same restaurant.
     */
    fun onProceedClick() {
        analytics.trackEvent("proceed_button", linkedMapOf("screen_name" to screenNameValue, "view_clicked" to true))
        if (checkoutState != CheckoutState.Idle) return
        shouldRefresh = true
        refreshCart(true)
    }

    /**
     * The price shown is the first element of deliveryCost, formatted with the given resources. It
     * is an empty string when no delivery cost has arrived yet.
     */
    fun showServiceFeeDetail(
        resources: Resources,
        includedInDelivery: Boolean,
        serviceFee: ServiceFee,
        callback: (ServiceFeeDetail) -> Unit
    ) {
        analytics.trackEvent("service_fee_warning_button", linkedMapOf("screen_name" to screenNameValue, "view_clicked" to true))
        val priceText = deliveryCost.value?.let { first -> AmountFormatter2.format(first.first, false).resolve(resources) }
            ?: ""
        callback(ServiceFeeDetail(priceText, includedInDelivery, serviceFee))
    }

    /**
     * Binds the product to the current restaurant when one is known, and otherwise uses
     * BindType.NONE with an empty id. slot_id falls back to an empty string when the item has
     * none.
     */
    fun onSuggestionClick(item: SuggestionsBlock.Item) {
        analytics.trackEvent("suggestion_button", linkedMapOf("screen_name" to screenNameValue, "view_clicked" to true))
        val info = restaurantInfo.value
        val productId = item.productId
        val bound = if (info != null) {
            createBoundData(productId, BoundData.BindType.RESTAURANT, info.restaurant.id)
        } else {
            createBoundData(productId, BoundData.BindType.NONE, "")
        }
        analytics.trackEvent(
            "cart_recomendation_block_click",
            linkedMapOf("element_id" to item.id.toString(), "slot_id" to (item.slotId ?: ""), "view_clicked" to true)
        )
        val mt = menuTypeOverride ?: menuTypeLiveData.value
        openProductEvent.value = Event(ProductScreenArgs(bound, null, mt, cartTracker.screenName))
    }

    fun onBonusWarningClick() {
        analytics.trackEvent("bonus_warning_button", linkedMapOf("screen_name" to screenNameValue, "view_clicked" to true))
    }

    /**
     * Only the event name depends on the flag: the total view or the config view.
     */
    fun trackDffOpen(isDffTotal: Boolean) {
        val eventName = if (isDffTotal) "cart_open_dff_total" else "cart_open_dff_config"
        analytics.trackEvent(eventName, linkedMapOf("screen_name" to screenNameValue, "view_clicked" to true))
    }

    /**
     * Undoes the registrations made in init before the base cleanup runs.
     */
    override fun onCleared() {
        isOrderingEnabled.removeObserver(availabilityObserver)
        oneShotObserver.stopObserve()
        super.onCleared()
    }

    /**
     * Payload of unavailablesEvent. unavailables may be null.
     */
    class UnavailablesData(
        val restaurantId: String,
        val channel: DistributionChannel,
        val unavailables: Unavailables?
    )
}
