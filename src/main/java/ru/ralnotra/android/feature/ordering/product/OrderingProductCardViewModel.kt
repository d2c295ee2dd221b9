/*
 * Backs a product card screen for ordering. start() publishes InputParams, and a chain of LiveData
 * derived from it loads several things in turn: the ordering state for the chosen distribution
 * channel, the catalog node and its variants, full info for the selected variant, the user's
 * selection, schedules, matching offers and recommendations. The screen reads listData, price,
 * quantity, availability and one-shot navigation events built from that chain. User actions set
 * _sizeSelection or change the shared OrderingUserSelection in place, then push an Event into
 * userInputResetFlag or _screenUpdateFlag so dependent values recompute. addToCart turns the
 * selection into a cart product inside a coroutine and stores it, and most actions also log
 * analytics events.
 */
package ru.ralnotra.android.feature.ordering.product

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenModel
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.SkipUnconsumedOneShotEventObserver
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.catalog.ProductIds
import ru.ralnotra.android.common.model.catalog.toProductSizeInfo
import ru.ralnotra.android.common.model.ordering.McComboNavigationTag
import ru.ralnotra.android.common.model.ordering.OrderingCatalogNode
import ru.ralnotra.android.common.model.ordering.OrderingProduct
import ru.ralnotra.android.common.model.ordering.OrderingProductInfo
import ru.ralnotra.android.common.model.ordering.OrderingState
import ru.ralnotra.android.common.model.ordering.OrderingUserSelection
import ru.ralnotra.android.common.model.ordering.ProductNodePathParcel
import ru.ralnotra.android.common.model.ordering.ProductNodePath
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.model.restaurants.currentTimeInCity
import ru.ralnotra.android.common.ui.toPriceResource
import ru.ralnotra.android.common.util.LifecycleAndroidViewModel
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.common.util.combineWith
import ru.ralnotra.android.common.util.filter
import ru.ralnotra.android.common.util.filterNotNull
import ru.ralnotra.android.common.util.observeSingleValue
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter
import ru.ralnotra.android.datasource.api.model.ordering.toAnalyticsParam
import ru.ralnotra.android.domain.bound.GetCurrentTimeInSelectedCityUseCase
import ru.ralnotra.android.domain.cart.GetCartProductUseCase
import ru.ralnotra.android.domain.cart.PutCartProductUseCase
import ru.ralnotra.android.domain.offers.GetOffersPersonalizationInfoUseCase
import ru.ralnotra.android.domain.ordering.GetMatchingBoundOffersForProductUseCase
import ru.ralnotra.android.domain.ordering.GetOrderingProductInfoUseCase
import ru.ralnotra.android.domain.ordering.GetOrderingProductNodeUseCase
import ru.ralnotra.android.domain.ordering.GetRestaurantScheduleUseCase
import ru.ralnotra.android.domain.ordering.GetRestaurantTimingStateUseCase
import ru.ralnotra.android.domain.ordering.DistChannelSpecificParam
import ru.ralnotra.android.domain.ordering.conversion.toCartProduct
import ru.ralnotra.android.domain.ordering.conversion.toUserSelection
import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryScheduleUseCase
import ru.ralnotra.android.domain.ordering.delivery.GetOrderingStateUseCase
import ru.ralnotra.android.domain.ordering.recommendations.GetFullProductCardRecommendationsUseCase
import ru.ralnotra.android.domain.profile.GetAddressesUseCase
import ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase
import ru.ralnotra.android.feature.catalog.shared.ProductCountVO
import ru.ralnotra.android.feature.offers.shared.sections.IOffer
import ru.ralnotra.android.feature.ordering.shared.SizeItem
import ru.ralnotra.android.feature.pick.product.PickProductData
import ru.ralnotra.android.feature.pick.product.PickProductResult

/**
 * ScreenModel is delegated to AnalyticsScreenModel, which supplies the screenName that
 * addDefaultParams adds to events. Because the base class is passed as a lifecycle owner to
 * observe(this), the ViewModel can observe its own LiveData in init and in navigateToAddress.
 */
class OrderingProductCardViewModel @Inject constructor(
    private val analytics: Analytics,
    app: Application,
    private val getOrderingProductInfoUseCase: GetOrderingProductInfoUseCase,
    private val getOrderingProductNodeUseCase: GetOrderingProductNodeUseCase,
    private val putCartProductUseCase: PutCartProductUseCase,
    private val getCartProductUseCase: GetCartProductUseCase,
    getFullRestaurantUseCase: GetFullRestaurantUseCase,
    getDeliveryScheduleUseCase: GetDeliveryScheduleUseCase,
    getRestaurantScheduleUseCase: GetRestaurantScheduleUseCase,
    getRestaurantTimingStateUseCase: GetRestaurantTimingStateUseCase,
    getMatchingBoundOffersForProductUseCase: GetMatchingBoundOffersForProductUseCase,
    getCurrentTimeInSelectedCityUseCase: GetCurrentTimeInSelectedCityUseCase,
    private val getOrderingStateUseCase: GetOrderingStateUseCase,
    private val getAddressesUseCase: GetAddressesUseCase,
    getOffersPersonalizationInfoUseCase: GetOffersPersonalizationInfoUseCase,
    private val getProductRecommendations: GetFullProductCardRecommendationsUseCase
) : LifecycleAndroidViewModel(app), ScreenModel by AnalyticsScreenModel(analytics, "OrderingProduct") {

    /**
     * Set by addToCart when the binding is not a restaurant and the ordering state's channel is
     * RESTAURANT; throttled on viewModelScope like the other navigation events.
     */
    private val _geoNavigationEvent = MutableLiveData<Event<Unit>>()
    val geoNavigationEvent = _geoNavigationEvent.throttleNavigationEvent(viewModelScope)

    /**
     * Carries true when the address list loaded by navigateToAddress is null or empty, which
     * includes a failed load, and false otherwise.
     */
    internal val _addressNavigationEvent = MutableLiveData<Event<Boolean>>()
    internal val addressNavigationEvent = _addressNavigationEvent.throttleNavigationEvent(viewModelScope)

    /**
     * Starts visible. productAndSize turns it on before each product-info load, listData turns it
     * off on each built list, and addToCart turns it on and off around the cart write.
     */
    private val _progressVisibility = MutableLiveData(true)
    val progressVisibility: LiveData<Boolean> = _progressVisibility

    /**
     * Receives failures from the product node load, the product info load and the cart write; the
     * first two set it with value inside map lambdas, addToCart with postValue from its coroutine.
     */
    internal val _error: MutableLiveData<Result.Error> = MutableLiveData()
    val error: LiveData<Result.Error> = _error

    /**
     * Posted only after a successful cart write; onClose checks whether it was ever set before
     * logging a close.
     */
    private val _hideOnAddToCartEvent = MutableLiveData<Event<Unit>>()
    val hideOnAddToCartEvent: LiveData<Event<Unit>> = _hideOnAddToCartEvent

    private val _pickProductNavigationEvent = MutableLiveData<Event<PickProductData>>()
    val pickProductNavigationEvent = _pickProductNavigationEvent
        .throttleNavigationEvent(viewModelScope)

    internal val _closeNavigationEvent = MutableLiveData<Event<Unit>>()
    val closeNavigationEvent: LiveData<Event<Unit>> = _closeNavigationEvent

    private val _offerNavigationEvent = MutableLiveData<Event<String>>()
    val offerNavigationEvent: LiveData<Event<String>> = _offerNavigationEvent

    /**
     * The initial Event is consumed at creation, so the first userInput pass may restore a cart
     * item; onSizeClicked posts a fresh Event to reset the selection for the new size.
     */
    private val userInputResetFlag = MutableLiveData(Event(Unit).also { it.consume() })
    /**
     * Written only by start(); each new value restarts every switchMap that hangs off it.
     */
    internal val inputParams = MutableLiveData<InputParams>()

    /**
     * Channel exactly as passed to start(), unlike distChannel further down, which is read from
     * the loaded ordering state.
     */
    private val distributionChannel = inputParams.map { it.distributionChannel }

    /**
     * The selection being edited. It restores the cart item cartItemId only when there is an id,
     * start() passed no McCombo tag, and consume() on the reset flag returns null. A missing or
     * failed cart item, and every other case, give an empty OrderingUserSelection.
     * distinctUntilChanged drops repeated equal cartItemId values. The object emitted here is the
     * one updateUserInput mutates in place.
     */
    private val userInput = inputParams.map { it.cartItemId }.distinctUntilChanged()
        .combineLatest(userInputResetFlag)
        .switchMap { (configId, forceResetFlag) ->
            if (configId != null && mcComboNavigationTag == null && forceResetFlag?.consume() == null) {
                getCartProductUseCase.invoke(configId).map { item ->
                    val cartProduct = item.getOrNull()
                    if (cartProduct != null) {
                        cartProduct.toUserSelection()
                    } else {
                        OrderingUserSelection()
                    }
                }
            } else {
                MutableLiveData(OrderingUserSelection())
            }
        }

    /**
     * Set by start() before inputParams is written, so the userInput switchMap sees the current
     * tag; addToCart also passes it to getMcComboTag.
     */
    private var mcComboNavigationTag: McComboNavigationTag? = null

    /**
     * Pairs the ordering state for the input channel with the params that produced it.
     * filterNotNull drops results the mapper turns into null, so downstream code reads .first and
     * .second without null checks. A new InputParams replaces the previous subscription.
     */
    private val orderingStateAndInputParams = inputParams
        .switchMap { params ->
            getOrderingStateUseCase.invoke(params.distributionChannel)
                .map(OrderingStateAndInputParamsMapper(params)).filterNotNull()
        }

    private val isRestaurantAvailable = orderingStateAndInputParams.map(RestaurantAvailabilityChecker)

    /**
     * The schedule for the current ordering state, built by ScheduleByStateFunction from the
     * delivery or restaurant schedule use case; selectedMenuType, orderingInfo and ListConstructor
     * depend on it.
     */
    internal val scheduleByState = orderingStateAndInputParams
        .switchMap(ScheduleByStateFunction(getDeliveryScheduleUseCase, getRestaurantScheduleUseCase))

    /**
     * An explicit menu type from start() wins. Otherwise it follows the menu type available now in
     * the schedule, which is null when there is no schedule or nothing available now.
     */
    private val selectedMenuType =
        inputParams.switchMap { params ->
            if (params.selectedMenuType == null) {
                scheduleByState.map { schedule -> schedule?.availableNow?.menuType }
            } else {
                MutableLiveData<MenuType?>(params.selectedMenuType)
            }
        }

    /**
     * Loads the catalog node for the requested catalog id, bound with the ordering state's bind
     * type, bind id and auto flag. The last argument asks for size options unless
     * forceHideSizeOptions is set. A null from the use case, or a missing state pair, becomes
     * Error(ConflictFailure.Empty), which inputProducts then reports through _error.
     */
    private val productNode: LiveData<Result<BoundData<OrderingCatalogNode.OrderingProductNode>>> =
        orderingStateAndInputParams
            .combineWith(selectedMenuType) { stateAndParams, menuType -> stateAndParams to menuType }
            .switchMap {
                val (descriptorAndParams, productMenuType) = it
                if (descriptorAndParams != null) {
                    val orderingState = descriptorAndParams.first
                    val params = descriptorAndParams.second
                    getOrderingProductNodeUseCase.invoke(
                        BindParams(
                            BoundData(
                                bindType = orderingState.binding.bindType,
                                bindId = orderingState.binding.bindId,
                                data = params.boundCatalogId.data,
                                isAuto = orderingState.binding.isAuto
                            )
                        ),
                        DistributionChannelParameter.CheckDistributionChannel(
                            params.distributionChannel
                        ),
                        productMenuType,
                        !params.forceHideSizeOptions
                    ) ?: MutableLiveData(Result.Error(ConflictFailure.Empty))
                } else {
                    MutableLiveData(Result.Error(ConflictFailure.Empty))
                }
            }

    /**
     * Flattens the node into the products the card can switch between: a compound node yields its
     * child nodes, a simple node yields itself, and any other node an empty list.
     */
    private val inputProducts = productNode.map {
        if (it is Result.Success) {
            when (val product: OrderingCatalogNode.OrderingProductNode = it.data.data) {
                is OrderingCatalogNode.OrderingProductNode.CompoundOrderingProductNode -> {
                    // On a compound result, preselects the child whose catalogId equals the
                    // requested catalog id, so opening a specific variant shows that size. Once
                    // _sizeSelection holds a value, later results leave the user's choice alone.
                    // If no child matches, the selection stays null and productIdWithSizes falls
                    // back to the first child.
                    inputParams.value?.let { params ->
                        if (_sizeSelection.value == null) {
                            product.nodes.find { node ->
                                node.product.catalogId == params.boundCatalogId.data
                            }?.product?.let { orderingProduct ->
                                _sizeSelection.value = orderingProduct.productId.toString()
                            }
                        }
                    }
                    product.nodes
                }
                is OrderingCatalogNode.OrderingProductNode.SimpleOrderingProductNode -> {
                    listOf(product)
                }
                else -> {
                    emptyList()
                }
            }
        } else {
            // A failure is published and leaves an empty product list, which makes product null
            // and productAvailability ProductNotFound.
            _error.value = it as Result.Error
            emptyList()
        }
    }

    /**
     * A missing product list counts as empty and a missing availability as false when building the
     * size items.
     */
    private val inputSizeItems = inputProducts
        .combineLatest(isRestaurantAvailable)
        .map { SizeItemsMapper(it.first.orEmpty() to (it.second == true)) }

    /**
     * Product id string of the chosen size; null until inputProducts preselects one or
     * onSizeClicked sets one.
     */
    private val _sizeSelection = MutableLiveData<String?>(null)

    /**
     * Resolves the selected id as the explicit selection, or else the first product's id. It
     * yields null while there is no id or no size items yet. Example: no selection and products
     * with ids 10 and 11 give selectedProductId "10".
     */
    private val productIdWithSizes = _sizeSelection
        .combineWith(inputSizeItems, inputProducts) { sizeSelection, sizeItems, products ->
            val selectedProductId = sizeSelection
                ?: products?.firstOrNull()?.product?.productId?.toString()
            if (selectedProductId != null && sizeItems != null) {
                SizeSelectionData(selectedProductId, sizeItems)
            } else {
                null
            }
        }

    /**
     * The product node matching the selected id, falling back to the first product when that id is
     * not in the list.
     */
    private val product = inputProducts
        .combineWith(productIdWithSizes) { products, sizeSelection ->
            products?.find {
                it.product.productId.toString() == sizeSelection?.selectedProductId
            } ?: products?.firstOrNull()
        }

    /**
     * Starts with an All event. Price events pass the priceUpdates filter in init; quantity and
     * ListConstructor take every flag as an input, so changes made in place to the selection reach
     * them.
     */
    internal val _screenUpdateFlag = MutableLiveData(Event<UpdateFlag>(UpdateFlag.All))

    private val bindInfo = orderingStateAndInputParams
        .map { it.first.binding }

    /**
     * Loads full product info for the selected size under the current binding and channel. It
     * emits null until size data, binding and channel are all present. Each reload shows progress;
     * a failure publishes the error and emits null in place of the product info.
     */
    val productAndSize: LiveData<Pair<OrderingProductInfo, SizeSelectionData>?> = productIdWithSizes
        .combineLatest(bindInfo, distributionChannel)
        .switchMap { productBindInfoChannel ->
            val sizeSelectionData = productBindInfoChannel.first ?: return@switchMap MutableLiveData(null)
            val productBindInfo = productBindInfoChannel.second ?: return@switchMap MutableLiveData(null)
            val channel = productBindInfoChannel.third ?: return@switchMap MutableLiveData(null)
            _progressVisibility.value = true
            return@switchMap getOrderingProductInfoUseCase.invoke(
                BoundData(
                    bindType = productBindInfo.bindType,
                    bindId = productBindInfo.bindId,
                    data = sizeSelectionData.selectedProductId,
                    isAuto = productBindInfo.isAuto
                ),
                DistributionChannelParameter.CheckDistributionChannel(
                    channel
                )
            )
                .map { result ->
                    if (result is Result.Success) {
                        result.data to sizeSelectionData
                    } else {
                        _error.value = result as Result.Error
                        null
                    }
                }
        }

    /**
     * Product info and selection together; price combines it, and the action methods read its
     * current value.
     */
    private val productWithInput = productAndSize.combineLatest(userInput)

    /**
     * Resolves the restaurant for the bind id, then for each schedule emission computes the
     * restaurant timing state. It emits Triple(restaurant, schedule, timingState) only when
     * restaurant and schedule are both non-null, and null otherwise. addToCart reads the
     * restaurant from .first.
     */
    private val orderingInfo = orderingStateAndInputParams
        .switchMap { (orderingState, params) ->
            getFullRestaurantUseCase.invoke(orderingState.binding.bindId).switchMap { restaurant ->
                scheduleByState.switchMap { schedule ->
                    getRestaurantTimingStateUseCase.invoke(restaurant, (orderingState as? OrderingState.DeliveryInfo)?.partner
                        ?.let { DistChannelSpecificParam.DeliveryDistChannelParam(it.code) } ?: DistChannelSpecificParam.RestaurantDistChannelParam)
                        .map { timingState -> if (restaurant != null && schedule != null) Triple(restaurant, schedule, timingState) else null }
                }
            }
        }

    /**
     * Loads recommendations for the selected product under the current binding and channel. The
     * menu type comes from orderingInfo through RecommendationMenuTypeMapper, and
     * distinctUntilChanged drops repeated equal menu types.
     */
    private val recommendations: LiveData<RecommendationsList?> = productIdWithSizes.combineLatest(
        orderingStateAndInputParams,
        orderingInfo
            .map(RecommendationMenuTypeMapper)
            .distinctUntilChanged()
    ).switchMap {
        val (inputData, orderingStateAndInputParams, menuType) = it

        val productDescriptor = orderingStateAndInputParams?.first
        val productId = inputData?.selectedProductId?.toLongOrNull()
        // Nothing loads without an ordering state or when the selected id is not a Long; for
        // example "abc" gives toLongOrNull() null, and the result is null.
        if (productDescriptor == null || productId == null) {
            return@switchMap MutableLiveData(null)
        }

        getProductRecommendations.invoke(
            productId,
            menuType,
            productDescriptor.distributionChannel,
            BoundData(
                bindType = productDescriptor.binding.bindType,
                bindId = productDescriptor.binding.bindId,
                data = Unit,
                isAuto = productDescriptor.binding.isAuto
            )
        ).map(RecommendationsListMapper(this, productDescriptor))
    }

    /**
     * ProductNotFound when no product resolved, otherwise the node's availability flag. The
     * binding and orderingInfo values are discarded here and only take part in the combination.
     */
    val productAvailability = product
        .combineLatest(bindInfo, orderingInfo)
        .map { (node, _, _) ->
            if (node == null) {
                ProductAvailability.ProductNotFound
            } else {
                ProductAvailability.ProductMenuTypeAvailability(node.isAvailable)
            }
        }.distinctUntilChanged()

    /**
     * Only a MopInfo state gates the button on availability, so under MopInfo both ProductNotFound
     * and an unavailable product give false. Any other state, including a missing one, gives true.
     */
    val isAddButtonEnabled = orderingStateAndInputParams
        .combineWith(productAvailability) { stateAndParams, availability ->
            when (stateAndParams?.first) {
                is OrderingState.MopInfo ->
                    (availability as? ProductAvailability.ProductMenuTypeAvailability)?.isAvailable == true
                else -> true
            }
        }

    /**
     * Only an available product under a MopInfo state yields a product id; otherwise null is
     * passed on. The state is read as a snapshot through value, so a state change alone does not
     * re-run this map. The id is wrapped with the current binding and handed to
     * MatchingOffersLoader.
     */
    private val boundMatchingOffers = product
        .map {
            if (it != null
                && orderingStateAndInputParams.value?.first is OrderingState.MopInfo
                && it.isAvailable
            ) {
                it.product.productId
            } else {
                null
            }
        }
        .switchMap { productId ->
            bindInfo.map { binding ->
                BoundData(
                    bindType = binding.bindType,
                    bindId = binding.bindId,
                    data = productId,
                    isAuto = binding.isAuto
                )
            }
        }
        .switchMap(MatchingOffersLoader(getMatchingBoundOffersForProductUseCase))

    /**
     * Observing with the ViewModel as owner keeps the matching-offers chain active from
     * construction and logs each personalization result it delivers.
     */
    init {
        getOffersPersonalizationInfoUseCase.invoke(boundMatchingOffers.map { it.data })
            .observe(this) { info ->
                analytics.logOffersPersonalizationComplete(info.personalizationIds, info.personalized)
            }
    }

    private val matchingOffersVO = boundMatchingOffers.map(MatchingOffersVoMapper)

    /**
     * Channel of the loaded ordering state, as opposed to distributionChannel, which comes from
     * the input.
     */
    private val distChannel = orderingStateAndInputParams.map { it.first.distributionChannel }

    /**
     * Delivery address picked out of the ordering state pair by DeliveryAddressSelector, for the
     * list.
     */
    private val address = orderingStateAndInputParams.map(DeliveryAddressSelector)

    /**
     * Builds the screen list from all of these sources; hideAvailabilityMessage,
     * hideDeliveryTimingMessage and expandComposition forward to it.
     */
    private val listConstructor =
        ListConstructor(
            distChannel,
            productAndSize,
            userInput,
            _screenUpdateFlag,
            isRestaurantAvailable,
            orderingInfo,
            matchingOffersVO,
            address,
            recommendations,
            selectedMenuType
        )

    /**
     * Every built list hides the progress indicator before being passed on unchanged.
     */
    val listData = listConstructor.map { plainList ->
        _progressVisibility.value = false
        plainList
    }
    /**
     * price and quantity are assigned in the init block below, which needs local LiveData for the
     * time and channel inputs.
     */
    val price: LiveData<PriceData?>
    val quantity: LiveData<QuantityData>

    init {
        // peek() reads the flag without consuming it, and only Price events pass the filter.
        val priceUpdates = _screenUpdateFlag.filter { it.peek() == UpdateFlag.Price }
        // Current time in the bound city, reloaded whenever the binding changes; price uses it for
        // time-dependent pricing.
        val currentTimeInCity = bindInfo.switchMap {
            getCurrentTimeInSelectedCityUseCase.invoke(it)
        }

        val timeAndDistributionChannel = currentTimeInCity.combineLatest(distributionChannel)

        // Yields null until product info, selection, city time, channel and binding are all
        // present.
        price = productWithInput.combineWith(
            priceUpdates,
            bindInfo,
            timeAndDistributionChannel,
            selectedMenuType
        ) { productSettings, _, bindData, timeAndChannel, menuType ->
            val cityTime = timeAndChannel?.first
            val channel = timeAndChannel?.second
            val productInfo = productSettings?.first?.first
            val input = productSettings?.second

            if (productInfo == null
                || input == null
                || cityTime == null
                || channel == null
                || bindData == null
            ) {
                return@combineWith null
            }

            // The price itself is null when there is no menu type; isForCity is true only for a
            // CITY binding.
            PriceData(
                menuType?.let { productInfo.orderingProduct.calculatePrice(
                    input,
                    it,
                    true,
                    cityTime,
                    DistributionChannelParameter.CheckDistributionChannel(channel)
                ) },
                isCityBound(bindData)
            )
        }

        // Shows 0 with minus disabled when there is no selection or the product is not available.
        // Otherwise minus is enabled only above one: quantity 1 disables it, quantity 3 enables
        // it. Plus is enabled in every case.
        quantity = userInput.combineWith(productAvailability, _screenUpdateFlag) { input, productAvailability, _ ->
            val isAvailable =
                (productAvailability as? ProductAvailability.ProductMenuTypeAvailability)?.isAvailable
            if (input == null || isAvailable != true) {
                QuantityData(0, plusEnabled = true, minusEnabled = false)
            } else {
                QuantityData(
                    input.quantity,
                    plusEnabled = true,
                    minusEnabled = input.quantity > 1
                )
            }
        }
    }

    /**
     * Created on first use, from observePickProductResult or onCleared. Each unconsumed result is
     * applied to the screen by PickProductResultObserver, and then a full update is flagged.
     */
    private val pickProductResultObserver by lazy(LazyThreadSafetyMode.NONE) {
        SkipUnconsumedOneShotEventObserver<PickProductResult> { result ->
            PickProductResultObserver(this).invoke(result)
            _screenUpdateFlag.value = Event(UpdateFlag.All)
        }
    }

    /**
     * The product click is logged on leaving, using the last product info shown.
     */
    override fun onCleared() {
        pickProductResultObserver.stopObserve()
        logProductClick()
        super.onCleared()
    }

    /**
     * Entry point for the screen. The tag is stored before inputParams is written because
     * userInput reads it when inputParams emits.
     */
    fun start(
        boundCatalogId: BoundData<String>,
        selectedMenuType: MenuType?,
        cartItemId: String?,
        mcComboNavigationTag: McComboNavigationTag?,
        forceHideSizeOptions: Boolean,
        distributionChannel: DistributionChannel,
        analyticsScreenName: String?,
        categoryId: String?
    ) {
        this.mcComboNavigationTag = mcComboNavigationTag
        inputParams.value = InputParams(
            boundCatalogId = boundCatalogId,
            selectedMenuType = selectedMenuType,
            cartItemId = cartItemId,
            forceHideSizeOptions = forceHideSizeOptions,
            distributionChannel = distributionChannel,
            analyticsScreenName = analyticsScreenName,
            categoryId = categoryId
        )
    }

    fun increaseQuantity() {
        // The click is logged with the displayed product's id even when no selection exists yet,
        // in which case updateUserInput changes nothing.
        productWithInput.value?.first
            ?.let { logClickQuantity(it.first.orderingProduct.product.productId) }

        // The selection object is changed in place, and the flag event makes price and quantity
        // re-emit. Decrease has no lower bound here; minusEnabled is off at a quantity of one.
        updateUserInput {
            it.quantity = it.quantity + 1
            _screenUpdateFlag.value = Event(UpdateFlag.Price)
        }
    }

    fun decreaseQuantity() {
        productWithInput.value?.first
            ?.let { logClickQuantity(it.first.orderingProduct.product.productId) }

        updateUserInput {
            it.quantity = it.quantity - 1
            _screenUpdateFlag.value = Event(UpdateFlag.Price)
        }
    }

    /**
     * Does nothing until product info has loaded, or when index is outside the size list.
     */
    fun onSizeClicked(index: Int) {
        val productAndSize = productWithInput.value?.first ?: return
        inputSizeItems.value?.getOrNull(index)?.let { size ->
            logClickSize(productAndSize.first.orderingProduct.product.productId, size.sizeTitle)
            _sizeSelection.value = size.sizeId
            // сбрасываем выбор пользователя для нового размера
            userInputResetFlag.value = Event(Unit)
        }
    }

    /**
     * The chosen product comes back through observePickProductResult; nothing in the selection
     * changes here.
     */
    fun onChoiceClicked(choiceItem: ChoiceItem) {
        productWithInput.value?.first?.let {
            logClickChoice(it.first.orderingProduct.product.productId)
        }
        _pickProductNavigationEvent.value = Event(
            PickProductData(
                selectedProductIds = choiceItem.currentChoice.run {
                    ProductIds(id = productId, catalogId = catalogId)
                },
                items = ArrayList(choiceItem.choiceItems.map {
                    PickProductData.Item(
                        it.product,
                        it.additionalPrice,
                        true,
                        ProductNodePathParcel(it.nodePath)
                    )
                }),
                analyticsScreenName = "OrderingChoice",
                analyticsEventName = "mop_productcard_settings_screen_submit"
            )
        )
    }

    /**
     * Only a restaurant binding can write to the cart. Any other binding sends the user to pick an
     * address or a restaurant, depending on the ordering state's channel.
     */
    fun addToCart() {
        if (isRestaurantSelected()) {
            _progressVisibility.value = true
            viewModelScope.launch {
                // If there is no product or input yet, progress is turned off and it returns.
                val (productAndSize, userInput) = productWithInput.value ?: run {
                    _progressVisibility.postValue(false)
                    return@launch
                }
                if (productAndSize == null) {
                    _progressVisibility.postValue(false)
                    return@launch
                }
                // When restaurant is null, cityCurrentTime is null as well and the check below
                // returns. The restaurant!! further down is therefore reached only when a
                // restaurant is present.
                val restaurant = orderingInfo.value?.first
                val cityCurrentTime = restaurant?.currentTimeInCity()
                val product = productAndSize.first.orderingProduct
                val userSelection = userInput
                val distributionChannelValue = distributionChannel.value
                if (userSelection == null || cityCurrentTime == null || distributionChannelValue == null) {
                    _progressVisibility.postValue(false)
                    return@launch
                }
                val distributionChannelParameter =
                    DistributionChannelParameter.CheckDistributionChannel(
                        distributionChannelValue
                    )
                // A non-null itemId means an existing cart item is being edited, which changes the
                // McCombo tag and how the add is logged.
                val itemId = inputParams.value?.cartItemId
                val mcComboTag = getMcComboTag(
                    product,
                    mcComboNavigationTag,
                    itemId != null,
                    userSelection.mcComboNavigationTag
                )
                val cartProduct = product.toCartProduct(
                    userSelection,
                    itemId,
                    selectedMenuType.value,
                    mcComboTag,
                    cityCurrentTime,
                    distributionChannelParameter,
                    null,
                    null
                )
                // For an edited item, the quantity already in the cart is read once before the
                // write, so the logged quantity can be the increase.
                val initialQuantity = if (itemId == null) {
                    null
                } else {
                    getCartProductUseCase.invoke(itemId).asFlow().first().getOrNull()?.quantity
                }
                when (val result = putCartProductUseCase.invoke(cartProduct, restaurant!!.id)) {
                    is Result.Success -> {
                        if (itemId == null) {
                            // A new item logs its full quantity; the price falls back to 0.0 when
                            // there is no menu type.
                            logAddToCart(
                                product.product.productId.toString(),
                                selectedMenuType.value?.let { product.calculatePrice(
                                    userSelection,
                                    it,
                                    true,
                                    cityCurrentTime,
                                    distributionChannelParameter
                                ) } ?: 0.0,
                                cartProduct.quantity,
                                distributionChannelValue,
                                mcComboTag
                            )
                        } else {
                            // Example: 2 in the cart and saved with 5 logs 3, while saving 2 or
                            // fewer logs nothing.
                            if (initialQuantity != null && cartProduct.quantity > initialQuantity) {
                                logAddToCart(
                                    product.product.productId.toString(),
                                    selectedMenuType.value?.let { product.calculatePrice(
                                        userSelection,
                                        it,
                                        true,
                                        cityCurrentTime,
                                        distributionChannelParameter
                                    ) } ?: 0.0,
                                    cartProduct.quantity - initialQuantity,
                                    distributionChannelValue,
                                    mcComboTag
                                )
                            }
                        }
                        _hideOnAddToCartEvent.postValue(Event(Unit))
                    }
                    is Result.Error -> _error.postValue(result)
                }
                _progressVisibility.postValue(false)
            }
        } else {
            // DELIVERY goes to address selection and RESTAURANT to geo selection; other channels,
            // or no ordering state, do nothing.
            orderingStateAndInputParams.value?.first?.distributionChannel
                ?.let { distributionChannel ->
                    when (distributionChannel) {
                        DistributionChannel.DELIVERY -> navigateToAddress()
                        DistributionChannel.RESTAURANT -> _geoNavigationEvent.value = Event(Unit)
                        else -> Unit
                    }
                }
        }
    }

    /**
     * Takes one value of the saved addresses and tells the screen whether the list is empty, so it
     * can choose where to send the user.
     */
    private fun navigateToAddress() {
        getAddressesUseCase.invoke().observeSingleValue(this) { addresses ->
            _addressNavigationEvent.value = Event(addresses.getOrNull().isNullOrEmpty())
        }
    }

    /**
     * Uses postValue, so the event is delivered on the main thread whichever thread calls this.
     */
    internal fun onOfferClick(offer: IOffer) {
        logOfferClicked(offer.id)
        _offerNavigationEvent.postValue(Event(offer.id))
    }

    /**
     * The check depends on bindInfo already holding a value; with no binding yet it returns false.
     */
    private fun isRestaurantSelected(): Boolean {
        return bindInfo.value?.bindType == BoundData.BindType.RESTAURANT
    }

    /**
     * Logs the click with the product id and the last product id on the trimmed path. It then
     * toggles the item's path in the excluded set of the nearest enclosing composition. Nothing
     * happens when there is no selection or the path cannot be trimmed.
     */
    fun toggleCompositionItem(item: CompositionItem) {
        val path = item.compositionItemNodePath
        updateUserInput { userInput ->
            productWithInput.value
                ?.first
                ?.let {
                    val productId = it.first.orderingProduct.product.productId
                    val productNodePath = item.compositionItemNodePath.trimToLastComposition()

                    logClickComposition(productId, productNodePath?.getLastProductId())
                }
            item
                .compositionItemNodePath
                .trimToLastComposition()
                ?.let { configuredProductPath ->
                    val productOptionsExclusions = userInput.productOptions.getOrCreateExcludedItems(
                        configuredProductPath
                    )
                    // remove returns false when the path was absent, so the same item toggles
                    // between excluded and included.
                    if (!productOptionsExclusions.remove(path)) {
                        productOptionsExclusions.add(path)
                    }
                }
        }
    }

    /**
     * Same toggle as toggleCompositionItem, but on the added-items set. The analytics event is
     * logged before any check, even when nothing changes.
     */
    fun toggleCanAddItem(item: CanAddItem) {
        analytics.logEvent(
            "mop_productcard_add_checkbox_click",
            mutableMapOf<String, Any>().apply {
                put("view_clicked", true)
            }
        )
        val path = item.canAddItemNodePath
        path.trimToLastComposition()?.let { configuredProductPath ->
            updateUserInput { userSelection ->
                val productOptionsAdditions = userSelection.productOptions.getOrCreateAddedItems(
                    configuredProductPath
                )
                if (!productOptionsAdditions.remove(path)) {
                    productOptionsAdditions.add(path)
                }
            }
        }
        // Pushed even when the path could not be trimmed and nothing changed.
        _screenUpdateFlag.value = Event(UpdateFlag.All)
    }

    fun hideAvailabilityMessage() {
        listConstructor.hideAvailabilityMessage()
    }

    fun hideDeliveryTimingMessage() {
        listConstructor.hideDeliveryTimingMessage()
    }

    fun expandComposition(nodePath: ProductNodePath) {
        listConstructor.expandComposition(nodePath)
    }

    /**
     * Results from any number of sources go through the single lazily created observer, which
     * onCleared stops.
     */
    fun observePickProductResult(source: LiveData<Event<PickProductResult>>) {
        pickProductResultObserver.observeEventSource(source)
    }

    /**
     * The close is logged only if no add-to-cart event was ever posted, so a close after a
     * successful add is not counted.
     */
    fun onClose() {
        if (_hideOnAddToCartEvent.value == null) {
            productWithInput.value?.first?.first
                ?.let { logClose(it.orderingProduct.product.productId) }
        }
    }

    /**
     * A no-op while userInput has no value. The update mutates the selection in place, so callers
     * that need price, quantity or the list to refresh push _screenUpdateFlag themselves.
     */
    internal fun updateUserInput(update: (OrderingUserSelection) -> Unit) {
        userInput.value?.let(update)
    }

    /**
     * Only personalization is always sent; product ids and the block title are added only when
     * given.
     */
    internal fun logPesonalizedBlockShown(personalized: Boolean, productIds: List<Long>?, title: String?) {
        val params = mutableMapOf<String, Any>(
            "personalization" to personalized
        )
        productIds?.let {
            params["af_content_id"] = it
        }
        title?.let {
            params["title_block"] = it
        }
        analytics.logEvent("product_card_personalization_block_impression", params)
    }

    /**
     * Event parameters follow one shape: element id, optional type and view_clicked, plus
     * screen_name from addDefaultParams.
     */
    private fun logClickSize(productId: Long, size: String) {
        val params = mutableMapOf<String, Any>(
            "element_id" to productId,
            "element_type" to "general_menu",
            "view_clicked" to true
        )
        params["element_params"] = size
        addDefaultParams(params)
        analytics.logEvent("mop_productcard_change_size_click", params)
    }

    private fun logOfferClicked(offerId: String) {
        val params = mutableMapOf<String, Any>(
            "element_id" to offerId,
            "view_clicked" to true
        )
        addDefaultParams(params)
        analytics.logEvent("mop_product_card_offer_block_click", params)
    }

    private fun logClickChoice(productId: Long) {
        val params = mutableMapOf<String, Any>(
            "element_id" to productId,
            "element_type" to "general_menu",
            "view_clicked" to true
        )
        addDefaultParams(params)
        analytics.logEvent("mop_product_card_offer_block_click", params)
    }

    private fun logClickComposition(productId: Long, optionCheckboxId: Long?) {
        val params = mutableMapOf<String, Any>(
            "element_id" to productId,
            "view_clicked" to true
        ).apply {
            optionCheckboxId?.let {
                put("option_checkbox_id", it)
            }
        }
        addDefaultParams(params)
        analytics.logEvent("mop_productcard_setting_checkbox_click", params)
    }

    private fun logClickQuantity(productId: Long) {
        val params = mutableMapOf<String, Any>(
            "element_id" to productId,
            "view_clicked" to true
        )
        addDefaultParams(params)
        analytics.logEvent("mop_productcard_change_quantity_click", params)
    }

    private fun logClose(productId: Long) {
        val params = mutableMapOf<String, Any>(
            "element_id" to productId,
            "element_type" to "general_menu",
            "view_clicked" to true
        )
        addDefaultParams(params)
        analytics.logEvent("mop_product_close_element", params)
    }

    fun logSwipeScreen() {
        analytics.logEvent("swipe_product_detail")
    }

    /**
     * The McCombo tag goes out as mccombo_from only when getMcComboTag produced one, that is, only
     * for combo products.
     */
    private fun logAddToCart(
        productId: String,
        cost: Double,
        quantity: Int,
        distributionChannel: DistributionChannel,
        mcComboTag: String?
    ) {
        val params = mutableMapOf<String, Any>(
            "element_id" to productId,
            "element_type" to "general_menu"
        )
        addDefaultParams(params)
        mcComboTag?.let {
            params += "mccombo_from" to it
        }
        analytics.logAddToCartEvent(
            productId,
            quantity,
            cost,
            distributionChannel,
            params
        )
    }

    /**
     * Marks the event as a McCombo card opened from the combo snippet; the size title is added
     * only when the product has size info with a title.
     */
    private fun logClickMcComboSnippet(data: ProductCountVO) {
        val params = mutableMapOf<String, Any>(
            "element_id" to data.id,
            "element_type" to "general_menu",
            "view_clicked" to true
        )
        data.sizeInfo?.title?.let { size ->
            params["element_params"] = size
        }
        params["is_mccombo_card"] = "1"
        params["passed_from_combo_snippet"] = "1"
        addDefaultParams(params)
        analytics.logEvent(
            "mop_product_open_element",
            params
        )
    }

    /**
     * Logged only for the RESTAURANT channel, and only when a screen name was passed to start()
     * and product info was loaded. The slot id comes from the input product with the same id, and
     * the category only when one was passed.
     */
    private fun logProductClick() {
        if (distributionChannel.value != DistributionChannel.RESTAURANT) return
        val analyticsScreenName = inputParams.value?.analyticsScreenName ?: return
        val productId = productWithInput.value?.first?.first?.orderingProduct?.productId ?: return
        val slotId = inputProducts.value?.find { it.product.productId == productId }?.personalizationSlotId
        val params = mutableMapOf<String, Any>(
            "element_id" to productId,
            "order_type" to DistributionChannel.RESTAURANT.toAnalyticsParam(),
            "screen_name" to analyticsScreenName,
            "view_clicked" to true
        ).apply {
            slotId?.let {
                put("slot_id", it)
            }
        }
        inputParams.value?.categoryId?.let {
            params["product_cat"] = it
        }
        analytics.logEvent("mop_product_click", params)
    }

    /**
     * Maps how a combo card was opened to an analytics tag. From a product snippet it gives
     * is_product_card for a cart item and is_main_menu otherwise; from the cart link it gives
     * is_cart_snippet. With no tag, a cart item keeps the tag stored in its selection and a new
     * item gets is_mccombo_menu. Non-combo products get null.
     */
    private fun getMcComboTag(
        selectedProduct: OrderingProduct,
        tag: McComboNavigationTag?,
        isCartItem: Boolean,
        selectedProductTag: String?
    ): String? {
        return if (selectedProduct.isCombo) {
            when (tag) {
                McComboNavigationTag.OPENED_FROM_PRODUCT_SNIPPET -> {
                    if (isCartItem) {
                        "is_product_card"
                    } else {
                        "is_main_menu"
                    }
                }
                McComboNavigationTag.OPENED_FROM_CART_LINK -> {
                    "is_cart_snippet"
                }
                null -> {
                    if (isCartItem) {
                        selectedProductTag
                    } else {
                        "is_mccombo_menu"
                    }
                }
            }
        } else {
            null
        }
    }

    /**
     * True only for a CITY binding; price uses it to fill PriceData.isForCity.
     */
    internal fun isCityBound(boundData: BoundData<*>) = boundData.bindType == BoundData.BindType.CITY

    /**
     * Builds a recommendation card from a product node with a count of 0. The price resource is
     * built only when the node has a price, and the slot id is looked up by product id; a missing
     * entry leaves it null.
     */
    internal fun toProductCountVO(
        node: OrderingCatalogNode.OrderingProductNode,
        actualPayload: Boolean,
        slotsByProductId: Map<Long, String>
    ): ProductCountVO = with(node) {
        ProductCountVO(
            product.catalogId,
            product.productId,
            product.title,
            product.catalogDescription,
            product.toProductSizeInfo(),
            0,
            price?.let { it.toPriceResource(actualPayload) },
            price,
            product.image,
            product.tag,
            isAvailable,
            true,
            null,
            true,
            false,
            false,
            null,
            slotsByProductId[product.productId]
        )
    }

    /**
     * Overwrites any screen_name already in the map with the delegate's screen name.
     */
    private fun addDefaultParams(params: MutableMap<String, Any>) {
        params["screen_name"] = screenName
    }

    /**
     * A McCombo recommendation is logged and opens through mcComboNav. A personalized one logs
     * only when it has a slot id but always navigates. Other types are ignored.
     */
    fun onRecommendationClicked(
        product: ProductCountVO,
        recommendationType: RecommendationType,
        mcComboNav: () -> Unit,
        recommendationNav: () -> Unit
    ) {
        when (recommendationType) {
            RecommendationType.RECOMMENDED_MC_COMBO -> {
                logClickMcComboSnippet(product)
                mcComboNav()
            }

            RecommendationType.PERSONALIZED -> {
                product.slotId?.let {
                    logClickPersonalizedRecommendation(product.productId, it)
                }

                recommendationNav()
            }

            else -> Unit
        }
    }

    private fun logClickPersonalizedRecommendation(productId: Long, slotId: String) {
        analytics.logEvent(
            "product_card_recommendation_block_click",
            mutableMapOf<String, Any>(
                "element_id" to productId.toString(),
                "slot_id" to slotId,
                "view_clicked" to true
            )
        )
    }

    /**
     * Everything start() received apart from the McCombo tag, which is kept in its own field.
     */
    data class InputParams(
        val boundCatalogId: BoundData<String>,
        val selectedMenuType: MenuType?,
        val cartItemId: String?,
        val forceHideSizeOptions: Boolean,
        val distributionChannel: DistributionChannel,
        val analyticsScreenName: String?,
        val categoryId: String?
    )

    /**
     * price is null when no menu type is known; isForCity is true for a CITY binding.
     */
    data class PriceData(
        val price: Double?,
        val isForCity: Boolean
    )

    /**
     * quantity is 0 whenever the product is unavailable or there is no selection.
     */
    data class QuantityData(
        val quantity: Int,
        val plusEnabled: Boolean,
        val minusEnabled: Boolean
    )

    /**
     * selectedProductId is a product id as a string; allSizes holds the items shown for size
     * switching.
     */
    data class SizeSelectionData(
        val selectedProductId: String,
        val allSizes: List<SizeItem>
    )

    /**
     * ProductNotFound when no product node resolved; otherwise the node's availability.
     */
    sealed class ProductAvailability {
        data class ProductMenuTypeAvailability(
            val isAvailable: Boolean
        ) : ProductAvailability()

        object ProductNotFound : ProductAvailability()
    }

    /**
     * All asks every consumer of _screenUpdateFlag to refresh; Price also passes the price filter
     * in init.
     */
    sealed class UpdateFlag {
        object All : UpdateFlag()
        object Price : UpdateFlag()
    }
}
