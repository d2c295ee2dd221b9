/*
 * Backs the offer card screen by wiring a graph of LiveData in init. The arguments (offer id and
 * cart id) drive the offer load, and the offer, ordering context, cart data and chosen channel
 * then feed restaurant, menu type, choices, selections, total price, details and action state.
 * Product set states sit in payloadValues and per-set options in productOptionsStore. Two counter
 * joins merge them into productSetStates and merge offer id, cart data and arguments into
 * OfferIdCartId values for OfferArgsObserver. Screen signals are Event values written to
 * MutableLiveData and read through throttleNavigationEvent copies, and addToCart does nothing
 * until offer, selections, offerArgs and context are all present.
 */
package unnamed

import ru.ralnotra.android.feature.ordering.catalog.menu.MenuTypeMapper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.model.MopRestaurantInfo
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.toBoundData
import ru.ralnotra.android.common.model.offers.AnonymousProductSetState
import ru.ralnotra.android.common.model.offers.OfferSelectionIds
import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.common.model.ordering.ChoiceInfo
import ru.ralnotra.android.common.model.ordering.DeliveryInfoData
import ru.ralnotra.android.common.model.ordering.OrderingCatalogNode
import ru.ralnotra.android.common.model.ordering.OrderingContext
import ru.ralnotra.android.common.model.ordering.OrderingOfferProductSelections
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.pick.product.PickProductData

class OrderingOfferCardViewModel(
    analytics: AnalyticsTracker,
    offerRepository: OfferRepository,
    restaurantRepository: RestaurantRepository,
    orderingContextRepository: OrderingContextRepository,
    channelManager: ChannelManager,
    addressesProvider: AddressesProvider,
    cartItemUseCase: CartItemUseCase,
    currentCityProvider: CurrentCityProvider,
    offerCartInteractor: OfferCartInteractor,
    orderingProductBuilder: OrderingProductBuilder,
    offerCarouselLoader: OfferCarouselLoader,
    orderingProductLoader: OrderingProductLoader,
    totalPriceProvider: OrderingTotalPriceProvide,
    sessionRepositoryPair: SessionRepositoryPair,
    delegateHolder: DelegateHolder,
    productUseCases: ProductUseCases,
    addressSource: AddressSource,
    suitableRestaurantSource: SuitableRestaurantSource,
    offerSelectionResolver: OfferSelectionResolver,
    menuRepository: MenuRepository,
    cartSource: CartSource,
) : BaseViewModel(analytics, "OrderingOfferCard") {

    /**
     * Current offer and cart ids; addToCart and trackAction return early while this is null.
     */
    var offerArgs: OfferIdCartId? = null
    var pageMode: PageMode? = null
    /**
     * Passed to resolveProductSets when product set states are restored from the first offer and
     * selections.
     */
    var offerSelectionIds: OfferSelectionIds? = null
    val cartItemUseCase: CartItemUseCase
    val currentCityProvider: CurrentCityProvider
    val offerCartInteractor: OfferCartInteractor
    val orderingProductBuilder: OrderingProductBuilder
    val offerCarouselLoader: OfferCarouselLoader
    val orderingProductLoader: OrderingProductLoader
    val totalPriceProvider: OrderingTotalPriceProvide
    val sessionRepositoryPair: SessionRepositoryPair
    val delegateHolder: DelegateHolder
    val productUseCases: ProductUseCases
    /**
     * Root of the graph: offerData and cartData switch on it, and its offer id feeds
     * analyticsParams.
     */
    val arguments: MutableLiveData<OfferIdCartId>
    /**
     * While the channel is DELIVERY, an empty list makes addToCart open the address screen instead
     * of adding.
     */
    var addressList: List<Address>
    val isLoading: MutableLiveData<Boolean>
    val isAddInProgress: MutableLiveData<Boolean>
    val openAddressEvent: MutableLiveData<Event<String>>
    val openAddress: LiveData<Event<String>>
    val selectRestaurantEvent: MutableLiveData<Event<SessionHolder>>
    val selectRestaurantNavigation: LiveData<Event<SessionHolder>>
    val offerData: LiveData<Result<BoundData<OfferCardData>>>
    val addressesResult: LiveData<Result<List<Address>>>
    val orderingContext: LiveData<OrderingContext>
    var cityName: String
    val productSelections: LiveData<Collection<OrderingOfferProductSelections>>
    val distributionChannel: MutableLiveData<DistributionChannel>
    val suitableRestaurant: LiveData<Pair<RestaurantExt, DeliveryInfoData>>
    val deliveryInfo: LiveData<MopRestaurantInfo.Delivery>
    val inRestaurantInfo: LiveData<MopRestaurantInfo.InRestaurant>
    /**
     * Holds the product set states map and the statesLiveData that the options load and the state
     * join read.
     */
    val payloadValues: PayloadValues
    /**
     * Per-set option entries; ApplySelectionsAction and PickChoiceResultBlock edit them and post
     * the new options.
     */
    val productOptionsStore: ProductOptionsStore
    var firstLoad: Boolean
    /**
     * Jobs keyed by name, kept in insertion order.
     */
    val jobs: LinkedHashMap<String, Job>
    val restaurant: LiveData<RestaurantExt?>
    val menuType: LiveData<MenuType>
    val productSetStates: MediatorLiveData<List<OrderingProductSelection>>
    val choices: LiveData<Map<String, Collection<ChoiceInfo>>>
    val offerSelections: LiveData<Map<String, OrderingOfferProductSelections>>
    val totalPrice: LiveData<Double>
    val refresh: MutableLiveData<Unit>
    val productNodes: LiveData<List<OrderingCatalogNode.OrderingProductNode>>
    val details: LiveData<List<IDetail>>
    val actionData: LiveData<ActionData>
    val offerUnavailableEvent: MutableLiveData<Event<Unit>>
    val offerUnavailable: LiveData<Event<Unit>>
    val restaurantRequiredEvent: MutableLiveData<Event<Unit>>
    val restaurantRequired: LiveData<Event<Unit>>
    val openCartEvent: MutableLiveData<Event<Unit>>
    val openCart: LiveData<Event<Unit>>
    val closeEvent: MutableLiveData<Event<Unit>>
    val close: LiveData<Event<Unit>>
    val showErrorEvent: MutableLiveData<Event<Unit>>
    val showError: LiveData<Event<Unit>>
    val openAuthEvent: MutableLiveData<Event<Unit>>
    val openAuth: LiveData<Event<Unit>>
    val notificationSource: MediatorLiveData<Event<NotificationParam>>
    val notification: MediatorLiveData<Event<NotificationParam>>
    val pickProductEvent: MutableLiveData<Event<PickProductData>>
    val pickProduct: LiveData<Event<PickProductData>>
    val pickChoiceEvent: MutableLiveData<Event<PickProductData>>
    val pickChoice: LiveData<Event<PickProductData>>

    init {
        this.cartItemUseCase = cartItemUseCase
        this.currentCityProvider = currentCityProvider
        this.offerCartInteractor = offerCartInteractor
        this.orderingProductBuilder = orderingProductBuilder
        this.offerCarouselLoader = offerCarouselLoader
        this.orderingProductLoader = orderingProductLoader
        this.totalPriceProvider = totalPriceProvider
        this.sessionRepositoryPair = sessionRepositoryPair
        this.delegateHolder = delegateHolder
        this.productUseCases = productUseCases
        arguments = MutableLiveData()
        addressList = emptyList()
        isLoading = MutableLiveData()
        isAddInProgress = MutableLiveData()
        openAddressEvent = MutableLiveData()
        // Navigation signals are written to the Mutable event and read through the copy that
        // throttleNavigationEvent builds on viewModelScope.
        openAddress = openAddressEvent.throttleNavigationEvent(viewModelScope)
        selectRestaurantEvent = MutableLiveData()
        selectRestaurantNavigation = selectRestaurantEvent.throttleNavigationEvent(viewModelScope)
        // Each new arguments value replaces the offer load started for the previous one.
        offerData = arguments.switchMap(OfferDataLoader(1, this, offerRepository))
        addressesResult = addressesProvider.addresses()
        // distinctUntilChanged stops a reload of the same offer from re-triggering the id join.
        val offerId = offerData.map(OfferIdSelector()).distinctUntilChanged()
        orderingContext = orderingContextRepository.store.boundData.observe()
            .map(BoundDataSelector())
            .switchMap(OrderingContextLoader(orderingContextRepository, 1))
        val restaurantDetails = orderingContext.switchMap(RestaurantDetailsLoader(restaurantRepository, 1))
        cityName = ""
        orderingContext.observe(this, OrderingContextObserver())
        // Observes the channel current at init; currentChannel falls back to RESTAURANT when the
        // delegate has none.
        channelManager.observeChannel(currentChannel()).observe(this, ChannelStateObserver(this))
        // Cart data is loaded again for each new combination of arguments, ordering context and
        // offer data.
        val cartData = LiveDataCombiners.combine(arguments, orderingContext, offerData)
            .switchMap(CartDataLoader(this, 4))

        // Offer id and cart id are emitted once every source has delivered a value
        val offerArgsSource = MediatorLiveData<OfferIdCartId>()
        val cartDataVersion = Ref.IntRef()
        // A value of -1 marks a source that has not emitted yet. Each observer increments its own
        // counter before checking the other two, so output starts only once all three sources have
        // delivered. Example: arguments and then offer id leave the counters at 0, 0 and -1, so
        // nothing is emitted; the first cart data raises the last counter to 0 and emits.
        cartDataVersion.element = -1
        val offerIdVersion = Ref.IntRef()
        offerIdVersion.element = -1
        val argumentsVersion = Ref.IntRef()
        argumentsVersion.element = -1
        val cartDataObserver = CartOfferCombineObserver(
            cartDataVersion, offerIdVersion, argumentsVersion, offerId, offerArgsSource, arguments,
        )
        offerArgsSource.addSource(cartData) { cartDataObserver(it) }
        val offerIdObserver = OfferIdCombineObserver(
            offerIdVersion, cartDataVersion, argumentsVersion, cartData, offerArgsSource, arguments,
        )
        offerArgsSource.addSource(offerId) { offerIdObserver(it) }
        val argumentsObserver = ArgumentsCombineObserver(
            argumentsVersion, cartDataVersion, offerIdVersion, offerArgsSource, cartData, offerId,
        )
        offerArgsSource.addSource(arguments) { argumentsObserver(it) }
        offerArgsSource.observe(this, OfferArgsObserver(this))

        val addressesHandler = AddressesHandler(this, 3)
        addressesResult.observe(this, FunctionObserver(addressesHandler))
        // Keeps only the cart offer from cart data, for actionData.
        val cartOffer = cartData.map(CartOfferResultMapper())
        productSelections = cartData.map(ProductSelectionsMapper(2))
        distributionChannel = MutableLiveData()
        suitableRestaurant = addressSource.selectedAddress().distinctUntilChanged()
            .switchMap(SuitableRestaurantLoader(suitableRestaurantSource, 3))
        deliveryInfo = LiveDataCombiners.successData(distributionChannel.switchMap(RestaurantInfoLoader(channelManager, 5)))
            .map(DeliveryInfoMapper(2))
        inRestaurantInfo = cartSource.observe().switchMap(InRestaurantInfoLoader(restaurantRepository, 5))
        // payloadValues and productOptionsStore must exist before the restore coroutine and the
        // joins below read them.
        payloadValues = PayloadValues()
        productOptionsStore = ProductOptionsStore()
        firstLoad = true
        jobs = LinkedHashMap()
        restaurant = distributionChannel.switchMap(MopRestaurantInfoLoader(this, 2)).distinctUntilChanged()
            .map(RestaurantExtMapper)
        menuType = distributionChannel.switchMap(MenuLoader(this, menuRepository, offerSelectionResolver))
            .map(MenuTypeMapper(3))
            .distinctUntilChanged()

        // Restores the product set states of the offer from the current selections
        viewModelScope.launch {
            // Waits for the first offer result; if it yields no bound data or no card data,
            // restoring stops.
            val boundData = offerData.asFlow().first().getOrNull()
            val cardData = boundData?.data ?: return@launch
            // Example: selections for set A with product 10 and set B with product 20 become the
            // map A to 10, B to 20; a set id listed twice keeps its last product.
            val selections = productSelections.asFlow().first()
            val productSets = totalPriceProvider.resolveProductSets(
                cardData.productSets,
                selections.associate { it.productSetId to it.selection.product.id },
                offerSelectionIds,
            )
            val values = payloadValues
            // Each resolved set keeps only its amount and product id.
            val states = productSets.mapValues { (_, element) ->
                AnonymousProductSetState(element.amount, element.product.id)
            }
            // Clearing before putAll stops sets absent from the new result from lingering. The
            // posted map is a copy, so later edits to states leave it unchanged.
            values.states.clear()
            values.states.putAll(states)
            values.mutableStatesLiveData.postValue(states.toMap())
        }

        val statesMapper = PayloadStatesMapper(1)
        val statesLiveData = payloadValues.statesLiveData
        // Options are reloaded for each new combination of mapped states, product selections and
        // context. switchMap drops the builder of the previous combination, and
        // ProductOptionsResultObserver receives each result.
        LiveDataCombiners.combine(
            LiveDataCombiners.transform(statesLiveData, statesMapper),
            productSelections,
            orderingContext,
        ).switchMap {
            liveData(y85.a, block = ProductOptionsLoadBlock(it, this))
        }.observe(this, ProductOptionsResultObserver())

        // Product set states are joined with their options once both sources have a value
        val setStates = MediatorLiveData<List<OrderingProductSelection>>()
        val statesVersion = Ref.IntRef()
        // Same -1 scheme as the id join, with two sources: productSetStates emits only after both
        // states and options have delivered.
        statesVersion.element = -1
        val optionsVersion = Ref.IntRef()
        optionsVersion.element = -1
        val optionsLiveData = productOptionsStore.optionsLiveData
        val statesObserver = ProductSetStatesCombineObserver(statesVersion, optionsVersion, setStates, optionsLiveData)
        setStates.addSource(statesLiveData) { statesObserver(it) }
        val optionsObserver = ProductOptionsCombineObserver(optionsVersion, statesVersion, setStates, statesLiveData)
        setStates.addSource(optionsLiveData) { optionsObserver(it) }
        productSetStates = setStates

        // choices and offerSelections both restart on any change of productSetStates or context;
        // offerSelections in turn drives totalPrice.
        choices = LiveDataCombiners.combine(productSetStates, orderingContext).switchMap {
            liveData(y85.a, block = ChoicesLoadBlock(it, this))
        }
        offerSelections = LiveDataCombiners.combine(productSetStates, orderingContext).switchMap {
            liveData(y85.a, block = SelectionsLoadBlock(it, this))
        }
        val totalPriceSources = LiveDataCombiners.combine(offerSelections, orderingContext, offerData)
        val priceContext = xe4.a
        totalPrice = totalPriceSources.switchMap(TotalPriceLiveDataFactory(priceContext, this))
        // The restaurant id and the mapped state are each deduplicated, so the restaurant is
        // loaded again only when the offer's restaurant id changes.
        val restaurantState = offerData.map(RestaurantIdSelector())
            .distinctUntilChanged()
            .switchMap(RestaurantLoader(restaurantRepository, 3))
            .map(RestaurantStateMapper())
            .distinctUntilChanged()
        // Starts holding Unit, so it has a value from the outset.
        refresh = MutableLiveData(Unit)
        productNodes = offerData.switchMap(ProductNodesLoader(this, 1))
        // The five sources are merged by ValuesCombiner before DetailsLoader builds the details.
        details = CombinedLiveData(
            arrayOf<LiveData<*>>(offerData, choices, restaurantDetails, offerSelections, restaurantState),
            ValuesCombiner(),
        ).switchMap(DetailsLoader(this, 2))
        actionData = LiveDataCombiners.combine(offerData, cartOffer, orderingContext, restaurantState)
            .switchMap(ActionDataLoader(this, 4))
        offerUnavailableEvent = MutableLiveData()
        offerUnavailable = offerUnavailableEvent.throttleNavigationEvent(viewModelScope)
        restaurantRequiredEvent = MutableLiveData()
        restaurantRequired = restaurantRequiredEvent.throttleNavigationEvent(viewModelScope)
        openCartEvent = MutableLiveData()
        openCart = openCartEvent.throttleNavigationEvent(viewModelScope)
        closeEvent = MutableLiveData()
        close = closeEvent.throttleNavigationEvent(viewModelScope)
        showErrorEvent = MutableLiveData()
        showError = showErrorEvent.throttleNavigationEvent(viewModelScope)
        openAuthEvent = MutableLiveData()
        openAuth = openAuthEvent.throttleNavigationEvent(viewModelScope)
        val notifications = MediatorLiveData<Event<NotificationParam>>()
        val notificationHandler = NotificationHandler(notifications, 2)
        // Notifications are derived from offerData alone.
        notifications.addSource(offerData, FunctionObserver(notificationHandler))
        notificationSource = notifications
        // notification is the same MediatorLiveData object as notificationSource.
        notification = notificationSource
        pickProductEvent = MutableLiveData()
        pickProduct = pickProductEvent.throttleNavigationEvent(viewModelScope)
        pickChoiceEvent = MutableLiveData()
        pickChoice = pickChoiceEvent.throttleNavigationEvent(viewModelScope)
    }

    /**
     * These are declared after init, so their initializers run after it and init cannot use them.
     * LazyThreadSafetyMode.NONE means creation is not synchronized, and reading value in onCleared
     * creates any observer that was never used.
     */
    val productResultObserver = lazy(LazyThreadSafetyMode.NONE, ProductResultObserverFactory(this, 1))
    val choiceResultObserver = lazy(LazyThreadSafetyMode.NONE, ChoiceResultObserverFactory(this))
    val optionsResultObserver = lazy(LazyThreadSafetyMode.NONE, OptionsResultObserverFactory(this, 0))

    override fun analyticsParams(): Map<String, Any?>? {
        val value = arguments.value
        if (value != null) {
            return mapOf("offer_id" to value.offerId)
        }
        return null
    }

    fun fillAnalyticsParams(params: MutableMap<String, Any?>) {
        // screen_name is always set; the offer then adds pbo_num for restaurant binding or city
        // for city binding, and nothing otherwise.
        params["screen_name"] = screenName
        val value = offerData.value ?: return
        val data = value.getOrNull() ?: return
        when (data.bindType) {
            BoundData.BindType.RESTAURANT -> params["pbo_num"] = data.id
            BoundData.BindType.CITY -> params["city"] = data.id
            else -> Unit
        }
    }

    fun addToCart(confirmed: Boolean) {
        // Card data is fetched first but checked only after the other guards; any missing value
        // ends the call silently.
        val cardData = offerData.value?.getOrNull()?.data
        val selections = offerSelections.value ?: return
        val args = offerArgs ?: return
        val context = orderingContext.value ?: return
        if (cardData == null) return

        // The checks run in a fixed order; the first one that fails posts its event and stops the
        // call.
        if (!cardData.isAvailable) {
            offerUnavailableEvent.value = Event(Unit)
            return
        }

        val bindType = context.boundData.bindType
        val holder = delegateHolder
        // Example: an offer bound to a city while the channel is RESTAURANT asks for a restaurant;
        // with DELIVERY the call moves on to the address check.
        if (bindType != BoundData.BindType.RESTAURANT &&
            holder.delegate.distributionChannel().value != DistributionChannel.DELIVERY
        ) {
            restaurantRequiredEvent.value = Event(Unit)
            return
        }

        // Delivery with no known addresses opens the address screen instead of adding.
        if (holder.delegate.distributionChannel().value == DistributionChannel.DELIVERY && addressList.isEmpty()) {
            LiveEvents.send(openAddressEvent, null)
            return
        }

        val offer = cardData.offer
        val punch = offer.punch
        // An active punch takes its own add path and skips the plain cart add with cartId and
        // confirmed.
        if (punch != null && punch.isActive) {
            isAddInProgress.value = true
            viewModelScope.launch(vyb.a, block = AddPunchOfferBlock(selections, this, context))
            return
        }

        val cartId = args.cartId
        // Set before the launch so the in-progress flag is up while the add block runs.
        isAddInProgress.value = true
        viewModelScope.launch(vyb.a, block = AddOfferToCartBlock(this, offer, selections, cartId, confirmed))
    }

    fun currentChannel(): DistributionChannel {
        // A null channel from the delegate counts as RESTAURANT.
        return delegateHolder.delegate.distributionChannel().value ?: DistributionChannel.RESTAURANT
    }

    fun trackAction(action: String) {
        // Nothing is tracked until offerArgs and its offer id are both present.
        val args = offerArgs ?: return
        val offerId = args.offerId ?: return
        val params = linkedMapOf<String, Any?>("action" to action, "offer_id" to offerId)
        fillAnalyticsParams(params)
        analytics.trackEvent("offer_card_action_choose", params)
    }

    fun trackEvent(name: String, params: LinkedHashMap<String, Any?>?) {
        // A null params map is replaced by a new one, so screen and binding parameters are still
        // added.
        val eventParams = params ?: LinkedHashMap()
        fillAnalyticsParams(eventParams)
        analytics.trackEvent(name, eventParams)
    }

    fun selectRestaurant(selection: RestaurantSelectionResult.Selected) {
        // Built with bind type NONE; menuType.value may still be null when it is passed on.
        val bound = selection.data.toBoundData(BoundData.BindType.NONE, "")
        selectRestaurantEvent.value = Event(SessionHolder(bound, null, menuType.value, screenName))
    }

    public override fun onCleared() {
        // The observers are stopped and the addresses observers owned by this are removed before
        // super.onCleared. The close action is tracked last and still needs offerArgs.
        productResultObserver.value.stopObserve()
        optionsResultObserver.value.stopObserve()
        addressesResult.removeObservers(this)
        super.onCleared()
        trackAction("close")
    }

    companion object {
        @JvmStatic
        fun trackElement(
            viewModel: OrderingOfferCardViewModel,
            elementId: String,
            elementType: String,
            price: Double,
            channel: DistributionChannel,
        ) {
            val analytics = viewModel.analytics
            // Reports the element with its price, the channel and the screen's analytics
            // parameters.
            val params = linkedMapOf<String, Any?>("element_id" to elementId, "element_type" to elementType)
            viewModel.fillAnalyticsParams(params)
            analytics.trackProduct(price, 1, elementId, params, channel)
        }

        @JvmStatic
        suspend fun loadCityName(viewModel: OrderingOfferCardViewModel): String {
            // Waits for the first current city value; a null city yields an empty name.
            val city = viewModel.currentCityProvider.currentCity().asFlow().first()
            return city?.name ?: ""
        }
    }
}
