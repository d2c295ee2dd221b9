/*
 * Drives an offer card screen. start() pushes offer and cart ids into liveStartArgs, which loads
 * the offer; chains of combined LiveData then build the cart entry with its restored selections,
 * per-set selection states, choice infos, priced selections, list items and the bottom action.
 * User edits go through two editors, one for product sets and one for product options, and their
 * update sources feed back into those chains. An add click runs ordered checks (login, restaurant,
 * delivery address, punch progress) before putting either the whole offer or its products into the
 * cart on viewModelScope. Outcomes are published as one-shot navigation and notification events.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers.card

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenViewModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.SkipUnconsumedOneShotEventObserver
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.asError
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.map
import ru.ralnotra.android.common.model.catalog.ProductIds
import ru.ralnotra.android.common.model.offers.AnonymousProductSetState
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.offers.OfferSelectionIds
import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.common.model.ordering.OrderingContext
import ru.ralnotra.android.common.model.ordering.OrderingOfferProductSelections
import ru.ralnotra.android.common.model.ordering.ProductNodePath
import ru.ralnotra.android.common.model.ordering.ProductNodePathParcel
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.common.util.combineWith
import ru.ralnotra.android.common.util.filter
import ru.ralnotra.android.common.util.live
import ru.ralnotra.android.common.util.mapSuspend
import ru.ralnotra.android.common.util.reEmit
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter
import ru.ralnotra.android.datasource.api.model.ordering.ProductClass
import ru.ralnotra.android.domain.cart.PutCartProductUseCase
import ru.ralnotra.android.domain.cities.GetSelectedCityUseCase
import ru.ralnotra.android.domain.offer.product.set.GetOfferSetDefaultSelectionUseCase
import ru.ralnotra.android.domain.offer.product.set.OfferProductSetsEditor
import ru.ralnotra.android.domain.ordering.GetOrderingContextUseCase
import ru.ralnotra.android.domain.ordering.GetOrderingOfferDataUseCase
import ru.ralnotra.android.domain.ordering.GetOrderingOfferSetsChoicesInfosUseCase
import ru.ralnotra.android.domain.ordering.GetOrderingProductInfoUseCase
import ru.ralnotra.android.domain.ordering.GetSelectedDistributionChannelUseCase
import ru.ralnotra.android.domain.ordering.OrderingOfferData
import ru.ralnotra.android.domain.ordering.ProductOptionsSetEditor
import ru.ralnotra.android.domain.ordering.cart.GetCartOfferWithRestoredSelectionsUseCase
import ru.ralnotra.android.domain.ordering.cart.PutOfferToCartUseCase
import ru.ralnotra.android.domain.ordering.conversion.toCartProduct
import ru.ralnotra.android.domain.ordering.delivery.GetOrderingStateUseCase
import ru.ralnotra.android.domain.profile.GetAddressesUseCase
import ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase
import ru.ralnotra.android.feature.ordering.common.createOfferCartFailureNotification
import ru.ralnotra.android.feature.ordering.product.CanAddItem
import ru.ralnotra.android.feature.ordering.product.ChoiceItem
import ru.ralnotra.android.feature.ordering.product.CompositionExpandItem
import ru.ralnotra.android.feature.ordering.product.CompositionItem
import ru.ralnotra.android.feature.pick.product.PickProductData
import ru.ralnotra.android.feature.pick.product.PickProductResult

/**
 * Parameters declared without val are used only while properties are initialized; those kept as
 * properties are called later from click handlers or coroutines.
 */
class OrderingOfferCardViewModel @Inject constructor(
    analytics: Analytics,
    getOffer: GetOrderingOfferDataUseCase,
    getFullRestaurantUseCase: GetFullRestaurantUseCase,
    getOrderingContextUseCase: GetOrderingContextUseCase,
    getOrderingStateUseCase: GetOrderingStateUseCase,
    getAddressesUseCase: GetAddressesUseCase,
    internal val putCartProductUseCase: PutCartProductUseCase,
    private val getSelectedCityUseCase: GetSelectedCityUseCase,
    private val putOfferToCartUseCase: PutOfferToCartUseCase,
    internal val getOrderingProductInfoUseCase: GetOrderingProductInfoUseCase,
    internal val cardUiItemsCreator: OrderingOfferCardItemsCreator,
    internal val getOrderingOfferSetsChoicesInfosUseCase: GetOrderingOfferSetsChoicesInfosUseCase,
    private val getOfferSetDefaultSelectionUseCase: GetOfferSetDefaultSelectionUseCase,
    private val getCartOfferWithRestoredSelectionsUseCase: GetCartOfferWithRestoredSelectionsUseCase,
    private val getSelectedDistributionChannelUseCase: GetSelectedDistributionChannelUseCase
) : AnalyticsScreenViewModel(analytics, "OrderingOfferCard") {

    /**
     * Root of the offer chain: every new value, including a re-emit from onRetryClick, restarts
     * the offer load and everything derived from it.
     */
    private val liveStartArgs = MutableLiveData<OfferIdCartId>()
    /**
     * Set by start and read only by onNotificationPositiveClick.
     */
    private var fromType: OrderingOfferCardFromType? = null

    /**
     * Cached from addressesObserver and empty until the first successful result; addToCart treats
     * an empty list under delivery as "no address chosen".
     */
    private var addresses: List<Address> = emptyList()

    /**
     * Set to true each time new start arguments switch the offer load.
     */
    internal val loading: LiveData<Boolean> get() = _loading
    internal val _loading = MutableLiveData<Boolean>()

    /**
     * True while an add-to-cart coroutine runs; both cart paths reset it on the main dispatcher
     * when they finish.
     */
    internal val loadingActual: LiveData<Boolean> get() = _loadingActual
    internal val _loadingActual = MutableLiveData<Boolean>()

    private val _addressSettingsNavigationEvent = MutableLiveData<Event<String?>>()
    /**
     * The event carries a null string, so the address settings screen opens without a preset
     * value.
     */
    internal val addressSettingsNavigationEvent =
        _addressSettingsNavigationEvent.throttleNavigationEvent(viewModelScope)

    /**
     * switchMap drops the previous load's LiveData on each new OfferIdCartId, so results of an
     * earlier offer id cannot arrive after a newer one.
     */
    val orderingOfferDataResult: LiveData<Result<BoundData<OrderingOfferData>>> =
        liveStartArgs.switchMap {
            _loading.value = true
            getOffer(it.offerId)
        }

    /**
     * Observed in init and detached in onCleared, with the view model as owner.
     */
    private val addressesObserver = getAddressesUseCase()

    /**
     * Null while the offer is an error; distinctUntilChanged keeps a reload of the same offer from
     * re-emitting.
     */
    private val liveOfferId = orderingOfferDataResult
        .map { it.getOrNull()?.data?.offer?.id }
        .distinctUntilChanged()

    internal val orderingContextLive = getOrderingContextUseCase()

    /**
     * Reloads the full restaurant whenever the ordering context emits, keyed by its bind id.
     */
    private val fullRestaurantLive = orderingContextLive.switchMap {
        getFullRestaurantUseCase(it.bindInfo.bindId)
    }

    /**
     * Updated by the ordering-state observer below and passed to putOfferToCartUseCase; an error
     * result sets it to null.
     */
    private var restaurantId: String? = ""
    private var bindInfo: BoundData<*>? = null

    /**
     * The view model is its own lifecycle owner here, so these observers live until it is cleared.
     */
    init {
        orderingContextLive.observe(this) {
            bindInfo = it.bindInfo
        }
        // The distribution channel is read once at construction; a later channel change does not
        // start a new state query.
        getOrderingStateUseCase.invoke(getCurrentDistributionChannel())
            .observe(this) { result ->
                if (result is Result.Error) {
                    restaurantId = null
                }
                if (result is Result.Success) {
                    // A success without a restaurant also yields null.
                    restaurantId = result.data.restaurant?.id
                }
            }
    }

    /**
     * Emits a real cart entry only when the card was opened with a cart id and the offer loaded;
     * in every other case it emits ConflictFailure.Empty, which downstream turns into a null cart
     * offer and empty selections.
     */
    private val cartOfferWithItsSelectionsLive = combineLatest(
        liveStartArgs,
        orderingContextLive,
        orderingOfferDataResult
    ).switchMap { (startArgs, orderingContext, offerData) ->
        offerData
            .getOrNull()
            ?.data
            ?.let {
                // The offer's product sets are passed so the use case can match the cart's stored
                // products back to set elements.
                startArgs.cartId?.let { cartId ->
                    getCartOfferWithRestoredSelectionsUseCase(
                        orderingContext.bindInfo,
                        cartId,
                        it.productSets
                    )
                } ?: live(ConflictFailure.Empty.asError())
            } ?: live(ConflictFailure.Empty.asError())
    }

    /**
     * Filled by the init observer below; addToCart stops early while it is null, and the analytics
     * helpers use its offer id.
     */
    private var offerIdCartId: OfferIdCartId? = null
    private var currentOfferSelectionIds: OfferSelectionIds? = null

    init {
        // combineWith emits whenever any of the three sources changes, so the cart id follows
        // liveStartArgs even before the cart entry resolves.
        cartOfferWithItsSelectionsLive.combineWith(
            liveOfferId,
            liveStartArgs
        ) { _, offerId, args ->
            OfferIdCartId(offerId = offerId.orEmpty(), cartId = args?.cartId)
        }.observe(this) {
            // A missing offer id becomes an empty string rather than null.
            offerIdCartId = it
        }
    }

    init {
        addressesObserver.observe(this) {
            addresses = it.getOrNull() ?: emptyList()
        }
    }

    /**
     * Errors pass through unchanged; only a success is narrowed to its offer.
     */
    private val cartOfferResultLive = cartOfferWithItsSelectionsLive.map { result -> result.map { it.offer } }

    private val cartOfferProductSelectionsLive: LiveData<Collection<OrderingOfferProductSelections>> =
        cartOfferWithItsSelectionsLive.map {
            // An error, including the Empty failure for cards without a cart id, becomes an empty
            // collection.
            it.getOrNull()?.selections ?: emptyList()
        }

    /**
     * Holds one state per set; initialized once by the init coroutine below and changed by
     * saveUserProductSelection.
     */
    private val productSetsEditor = OfferProductSetsEditor()

    /**
     * Holds the per-set option, addition and exclusion edits made on choices and composition
     * items.
     */
    internal val productOptionSetEditor = ProductOptionsSetEditor()

    internal var isFirstOptionsEditorUpdate = true

    // id набора выборки - выбранный в нём продукт
    internal val lastHandledSetsStates = mutableMapOf<String, AnonymousProductSetState>()

    init {
        // начальное состояние наборов: выбор по умолчанию с учётом продуктов, уже выбранных в корзине
        viewModelScope.launch {
            // asFlow().first() suspends until the LiveData holds a value, then stops collecting.
            val offerData = orderingOfferDataResult.asFlow().first().getOrNull()?.data ?: return@launch
            val cartOfferSelections = cartOfferProductSelectionsLive.asFlow().first()
            // Cart selections become a set-id-to-product-id map; for example a cart entry with
            // product 42 in set "s1" gives "s1" to 42, which the use case can prefer over the
            // set's default.
            val defaultSelections = getOfferSetDefaultSelectionUseCase(
                offerData.productSets,
                cartOfferSelections.associate { selection ->
                    selection.setId to selection.product.product.productId
                },
                currentOfferSelectionIds
            )
            // Only the fixed flag and the product id of each default element are kept as the
            // initial set states.
            productSetsEditor.initFrom(
                defaultSelections.mapValues { (_, setElement) ->
                    AnonymousProductSetState(setElement.isFixed, setElement.product.productId)
                }
            )
        }
    }

    /**
     * Waits for a non-empty set state, so nothing is computed before initFrom. The empty observer
     * keeps this switchMap active, since LiveData transformations run only while observed; its
     * value is Unit and is never read.
     */
    private val productSelectionsEditorsBridgeLive: LiveData<Unit> = combineLatest(
        productSetsEditor.updatedStatesSource.filter { it.isNotEmpty() },
        cartOfferProductSelectionsLive,
        orderingContextLive
    ).switchMap(ProductSelectionsEditorsBridgeMapper(EmptyCoroutineContext, this)).apply {
        observe(this@OrderingOfferCardViewModel) {}
    }

    /**
     * Recomputed on every change in either editor, pairing each set state with its option edits.
     */
    private val setsSelectionsStatesLive: LiveData<List<SetSelectionsState>> =
        productSetsEditor.updatedStatesSource.combineWith(
            productOptionSetEditor.updatedOptionsSetSource
        ) { setsStates, optionsSets ->
            SetSelectionsState.fromStates(setsStates, optionsSets)
        }

    /**
     * Produces choice lists per set id, which onChoiceClick looks up by the clicked item's set id.
     */
    private val choicesInfosLive = combineLatest(
        setsSelectionsStatesLive,
        orderingContextLive
    ).switchMap(ChoicesInfosMapper(EmptyCoroutineContext, this))

    /**
     * Selections with options applied; they feed the price, the list items and the add-to-cart
     * paths.
     */
    private val offerProductsSelectionsLive: LiveData<Map<String, OrderingOfferProductSelections>> = combineLatest(
        setsSelectionsStatesLive,
        orderingContextLive
    ).switchMap(OfferProductsSelectionsMapper(EmptyCoroutineContext, this))

    /**
     * This is the sum of each selection's price with its options. For example, sets priced 120.0 and
     * 80.0 give 200.0. It is recomputed when the context or the offer result changes, not only
     * when the selections change.
     */
    private val selectionsPrice: LiveData<Double> = combineLatest(
        offerProductsSelectionsLive,
        orderingContextLive,
        orderingOfferDataResult
    ).switchMap(OfferPriceLiveDataMapper(Dispatchers.IO))

    /**
     * True only when the offer is bound to a restaurant and that restaurant loads as unavailable;
     * city-bound offers and failed loads give false.
     */
    private val hasNoOrderingSource: LiveData<Boolean> = orderingOfferDataResult
        .map { it.getOrNull()?.takeIf { data -> data.bindType == BoundData.BindType.RESTAURANT }?.bindId }
        .distinctUntilChanged()
        .switchMap { restaurantId ->
            restaurantId?.let { getFullRestaurantUseCase(it) } ?: MutableLiveData<RestaurantExt?>(null)
        }
        .map { restaurant -> restaurant != null && !restaurant.isAvailable }
        .distinctUntilChanged()

    // инвалидатор - эмитит (чтобы invalidate сработал) на expand в поставщике списка адаптера
    private val listInvalidator = MutableLiveData(Unit)

    /**
     * On success the items are built under listInvalidator, so a re-emit there rebuilds the list
     * from the same inputs without reloading anything; on error the list is a single error item.
     */
    private val _offerItems: LiveData<List<IDetail>> =
        orderingOfferDataResult.combineLatest(
            choicesInfosLive,
            fullRestaurantLive,
            offerProductsSelectionsLive,
            hasNoOrderingSource
        ).switchMap { (offerDataResult, choicesInfos, fullRestaurant, currentSelections, hasNoOrderingSource) ->
            when (offerDataResult) {

                is Result.Success -> listInvalidator.switchMap(OfferItemsLiveDataFactory(
                    EmptyCoroutineContext, this, offerDataResult, fullRestaurant, choicesInfos,
                    currentSelections, hasNoOrderingSource
                ))

                is Result.Error -> MutableLiveData(listOf<IDetail>(OrderingOfferCardErrorVO(offerDataResult.failure)))
            }
        }

    internal val offerItems: LiveData<List<IDetail>> get() = _offerItems

    /**
     * A failed offer load gives null, so no action is shown; on success the action follows every
     * new selections price.
     */
    internal val action: LiveData<ActionData?> = combineLatest(
        orderingOfferDataResult,
        cartOfferResultLive,
        orderingContextLive,
        hasNoOrderingSource
    ).switchMap {
        (offerDataResult, cartOfferResult, orderingContext, hasNoOrderingSource) ->
        when(offerDataResult) {
            is Result.Success -> selectionsPrice.map<Double, ActionData?> { price ->
                OfferActionDataMapper(offerDataResult, orderingContext, cartOfferResult, hasNoOrderingSource)(price)
            }
            else -> MutableLiveData<ActionData?>(null)
        }
    }

    private val _authNavigationEvent = MutableLiveData<Event<Unit>>()
    internal val authNavigationEvent = _authNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _geoNavigationEvent = MutableLiveData<Event<Unit>>()
    internal val geoNavigationEvent = _geoNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _closeNavigationEvent = MutableLiveData<Event<Unit>>()
    internal val closeNavigationEvent = _closeNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _orderingOffersNavigationEvent = MutableLiveData<Event<Unit>>()
    internal val orderingOffersNavigationEvent =
        _orderingOffersNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _backNavigationEvent = MutableLiveData<Event<Unit>>()
    internal val backNavigationEvent = _backNavigationEvent.throttleNavigationEvent(viewModelScope)

    /**
     * Fired when an add creates a new cart position, or when all offer products were put without
     * failure.
     */
    internal val _hideOnAddToCartEvent = MutableLiveData<Event<Unit>>()
    internal val hideOnAddToCartEvent = _hideOnAddToCartEvent.throttleNavigationEvent(viewModelScope)

    /**
     * Besides cart failures posted later, it also reports offer-load errors; when the notification
     * factory returns null, nothing is emitted.
     */
    internal val _notificationEvent = MediatorLiveData<Event<NotificationParam>>().apply {
        addSource(orderingOfferDataResult) { result ->
            if (result is Result.Error) {
                createOfferCartFailureNotification(result.failure, false)?.also { messageParam ->
                    value = Event(messageParam)
                }
            }
        }
    }
    internal val notificationEvent: MediatorLiveData<Event<NotificationParam>> = _notificationEvent

    private val _pickProductNavigationEvent = MutableLiveData<Event<PickProductData>>()
    internal val pickProductNavigationEvent = _pickProductNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _pickChoiceNavigationEvent = MutableLiveData<Event<PickProductData>>()
    internal val pickChoiceNavigationEvent = _pickChoiceNavigationEvent.throttleNavigationEvent(viewModelScope)

    /**
     * Created on first use on the main thread only; onCleared touches all three, which creates any
     * that were never used before stopping them.
     */
    private val pickProductResultObserver by lazy(LazyThreadSafetyMode.NONE) {
        SkipUnconsumedOneShotEventObserver<PickProductResult>(PickProductResultHandler(this))
    }

    private val pickChoiceResultObserver by lazy(LazyThreadSafetyMode.NONE) {
        SkipUnconsumedOneShotEventObserver<PickProductResult>(OrderingOfferCardViewModelPickChoiceResultObserver(this))
    }

    private val selectedRestaurantObserver by lazy(LazyThreadSafetyMode.NONE) {
        // After a restaurant is picked, the add is retried without the replace flag.
        SkipUnconsumedOneShotEventObserver<RestaurantShort> {
            addToCart()
        }
    }

    /**
     * Null until start has run, so the screen event then has no offer id.
     */
    override val screenAnalyticsArguments: Map<String, Any>?
        get() = liveStartArgs.value?.let { mapOf("offer_id" to it.offerId) }

    private suspend fun selectedCity(): String {
        // First emitted city name, or an empty string when no city is selected.
        return getSelectedCityUseCase().asFlow().first()?.name.orEmpty()
    }

    internal fun logProductPicked(offerData: OrderingOfferData, setId: String, productPickedId: Long) {
        // Logs nothing when the set or the picked product is not part of the offer data.
        offerData.productSets[setId]?.firstOrNull { it.product.productId == productPickedId }
            ?.let { productAdded ->
                logEvent(
                    "offer_card_ch\u043e\u043ese_product_click",
                    mutableMapOf<String, Any?>("element_id" to productAdded.product.catalogId)
                )
            }

    }

    internal fun saveUserProductSelection(setId: String, productId: Long) {
        // Changes the set state; updatedStatesSource then drives selections, price and items
        // again.
        productSetsEditor.setSelectedProduct(setId, productId)
    }

    internal fun saveUserChoiceSelection(
        setId: String,
        productNodePath: ProductNodePath
    ) {
        // Throws when trimming trailing choices leaves no path.
        val configuredOptionPath = requireNotNull(productNodePath.trimTrailingChoices())
        productOptionSetEditor.editChoices(setId, UserChoiceSelectionEditor(configuredOptionPath, productNodePath))
    }

    private fun saveUserAdditionState(
        setId: String,
        productNodePath: ProductNodePath,
        valueEnabledState: Int
    ) {
        // Throws when the path has no composition to trim to.
        val configuredProductPath = requireNotNull(productNodePath.trimToLastComposition())
        productOptionSetEditor.editAdditions(setId, UserAdditionStateEditor(configuredProductPath, productNodePath, valueEnabledState))
    }

    private fun saveUserCompositionState(setId: String, productNodePath: ProductNodePath) {
        // Same rule as additions: the path must contain a composition.
        val configuredProductPath = requireNotNull(productNodePath.trimToLastComposition())
        productOptionSetEditor.editExclusions(setId, UserCompositionStateEditor(configuredProductPath, productNodePath))
    }

    internal fun start(
        offerId: String,
        cartId: String?,
        from: OrderingOfferCardFromType?,
        currentOfferSelectionIds: OfferSelectionIds?
    ) {
        // fromType is read by onNotificationPositiveClick; null (a card opened from neither list)
        // leaves the "offer in cart" answer without a move.
        this.fromType = from
        // This is set before liveStartArgs emits, so the init coroutine sees this value even when
        // the offer's first result is synchronous.
        this.currentOfferSelectionIds = currentOfferSelectionIds
        // Emitting here starts the offer load and every chain that hangs on it.
        liveStartArgs.value = OfferIdCartId(offerId, cartId)
    }

    /**
     * Products outside a set open product info; products inside a set open the picker listing that
     * set's elements with no extra price.
     */
    internal fun onProductClick(productVO: OrderingOfferCardProductVO, productInfoNavCallback: (productId: Long) -> Unit) {
        val setId = productVO.setId
        if (setId == null) {
            productInfoNavCallback(productVO.productId)
        } else {
            orderingOfferDataResult.value?.getOrNull()?.data?.let { value ->
                value.productSets[setId]?.let { setGroup ->
                    val pickProductItems = setGroup.map {
                        PickProductData.Item(
                            it.product,
                            additionalPrice = 0.0,
                            isAvailable = it.isAvailable
                        )
                    }
                    // Returns without navigating when the set has no selection state yet. first()
                    // throws if the selected product is missing from the set's items.
                    val selectee = setsSelectionsStatesLive.value?.firstOrNull { it.state.id == setId }?.state?.selectedProductId
                        ?.let { selectedProductId ->
                            val productData = pickProductItems.first { it.product.productId == selectedProductId }.product
                            ProductIds(id = selectedProductId, catalogId = productData.catalogId)
                        } ?: return

                    logEvent("offer_card_change_product_click")
                    _pickProductNavigationEvent.value = Event(
                        PickProductData(
                            selectedProductIds = selectee,
                            items = ArrayList(pickProductItems),
                            tag = ProductPickPayload(
                                offerId = value.offer.id,
                                productSetId = setId
                            ),
                            analyticsScreenName = "OrderingOfferChoice"
                        )
                    )
                }
            }
        }
    }

    internal fun onChoiceClick(choice: ChoiceItem) {
        // Each guard returns silently: no offer data, no set id, no choice infos for the set, or
        // no info matching the clicked path.
        val offerData = orderingOfferDataResult.value?.getOrNull()?.data ?: return
        val setId = choice.setId ?: return
        val choicesInfo = choicesInfosLive.value?.get(setId) ?: return
        val currentChoiceInfo = choicesInfo.firstOrNull { it.nodePath == choice.choicePath } ?: return
        mutableMapOf<String, Any?>(
            "element_id" to currentChoiceInfo.nodePath.getLastProductId(),
            "view_clicked" to true,
            "element_type" to if (offerData.offer.isAward) "reward" else "offer"
        ).also {
            // Default params are added before the direct analytics call, matching what logEvent
            // does.
            addDefaultParams(it)
            analytics.logEvent("mop_product_open_element", it)
        }
        _pickChoiceNavigationEvent.value = Event(
            PickProductData(
                tag = ProductPickPayload(
                    offerId = offerData.offer.id,
                    productSetId = setId
                ),
                selectedProductIds = ProductIds(id = choice.currentChoice.productId, catalogId = choice.currentChoice.catalogId),
                items = ArrayList(currentChoiceInfo.choiceItems.map {
                    // Each item carries its node path as a parcel tag, so the pick result can be
                    // mapped back to a choice.
                    PickProductData.Item(it.product, additionalPrice = it.additionalPrice, tag = ProductNodePathParcel(it.nodePath))
                }),
                analyticsScreenName = screenName,
                analyticsEventName = "mop_productcard_settings_screen_submit"
            )
        )
    }

    internal fun onAdditionItemClick(item: CanAddItem) {
        // Throws when the item has no set id; maxAdds is passed as the new enabled state.
        saveUserAdditionState(
            requireNotNull(item.setId),
            item.canAddItemNodePath,
            item.maxAdds
        )
    }

    internal fun onCompositionItemClick(item: CompositionItem) {
        // NonCancellable detaches the edit from the scope's job, so clearing the view model does
        // not cancel it once launched.
        viewModelScope.launch(NonCancellable) {
            saveUserCompositionState(requireNotNull(item.setId), item.compositionItemNodePath)
        }
    }

    internal fun onCompositionExpanderClick(item: CompositionExpandItem) {
        // The creator records the expanded node; the re-emit below rebuilds the list so the
        // expansion shows.
        cardUiItemsCreator.expandComposition(OfferSetCompositionId(requireNotNull(item.setId), item.nodePath))
        listInvalidator.reEmit()
    }

    internal fun onRetryClick() {
        // Re-emits the current arguments, reloading the same offer and cart entry.
        liveStartArgs.reEmit()
    }

    // Событие - обработка нажатия на кнопку добавления
    internal fun onAddClick() {

        analytics.logEvent("replace_product_ordering_offer_card", mutableMapOf<String, Any?>(
            "view_clicked" to true,
            "screen_name" to "OrderingOfferCardFragment"
        ))

        // Restaurant channel logs a "use" action; any other channel logs the award-add event with
        // the city.
        if (getCurrentDistributionChannel() == DistributionChannel.RESTAURANT) {
            logActionPerformed("use")
        } else {
            logOfferAddedToCart()
        }
        addToCart(false)
    }

    // Попытка добавить оффер в корзину:
    private fun addToCart(needToReplaceAnyThresholdOffer: Boolean = false) {
        // проверим данные
        val offerData = orderingOfferDataResult.value?.getOrNull()?.data
        // Returns silently while selections are not computed or the ids have not been observed
        // yet.
        val currentSelections = offerProductsSelectionsLive.value ?: return
        val offerIdCartId = offerIdCartId ?: return
        val orderingContext = orderingContextLive.value ?: return

        // Branches are checked in order and only the first match acts; for example a guest with no
        // restaurant gets only the auth prompt.
        when {
            offerData == null -> {}
            // если пользователь не авторизован, предлагаем авторизоваться
            !offerData.isLoggedIn -> {
                _authNavigationEvent.value = Event(Unit)
            }
            // если ресторан не выбран и это не доставка, предлагаем выбрать ресторан
            orderingContext.bindInfo.bindType != BoundData.BindType.RESTAURANT
                    && getSelectedDistributionChannelUseCase().value != DistributionChannel.DELIVERY -> {
                _geoNavigationEvent.value = Event(Unit)
            }
            // если используется доставка а адрес не выбран, предлагаем выбрать
            getSelectedDistributionChannelUseCase().value == DistributionChannel.DELIVERY
                    && addresses.isEmpty() -> {
                _addressSettingsNavigationEvent.value = Event(null)
            }
            // если punch оффера в процессе, добавляем в корзину продукты, а не оффер
            offerData.offer.punch?.inProgress == true -> {
                addProductToCart(orderingContext, currentSelections)
            }
            // иначе добавляем его в корзину
            else -> {
                // The cart id from the start arguments lets the use case update an existing cart
                // entry instead of adding a new one.
                val offer = offerData.offer
                addOfferToCart(offer, currentSelections, offerIdCartId.cartId, needToReplaceAnyThresholdOffer)
            }
        }
    }

    // Добавить оффер в корзину
    private fun addOfferToCart(
        offer: Offer,
        currentSelections: Map<String, OrderingOfferProductSelections>,
        cartId: String?,
        needToReplaceAnyThresholdOffer: Boolean
    ) {
        // Reset at the end of the coroutine, after either outcome.
        _loadingActual.value = true
        // NonCancellable keeps the put running even if the view model is cleared while it is in
        // flight.
        viewModelScope.launch(NonCancellable) {
            val result =
                putOfferToCartUseCase(
                    offer,
                    currentSelections,
                    cartId,
                    needToReplaceAnyThresholdOffer,
                    null,
                productClass = ProductClass.RAW_ITEM,
                restaurantId = restaurantId,
                channel = getCurrentDistributionChannel())
            when (result) {
                is Result.Success -> {
                    val newCartId = result.data
                    // Analytics are sent only when the offer has a price and a channel is
                    // selected.
                    offer.orderingPrice?.toDouble()?.let { price ->

                        getSelectedDistributionChannelUseCase().value?.let { channel ->
                            logAddToCart(offer.id, if (offer.isAward) "reward" else "offer", price, channel)
                        }

                    }
                    // For example a card opened with cart id "c1" that gets "c1" back closes,
                    // while an add with a null cart id gets a new id and hides.
                    when (cartId != newCartId) {
                        // новая позиция в корзине
                        true ->
                            _hideOnAddToCartEvent.value = Event(Unit)
                        // иначе закрываемся
                        else -> {
                            _closeNavigationEvent.value = Event(Unit)
                        }
                    }
                }

                is Result.Error -> when (result.failure) {
                    is PutOfferToCartUseCase.NoRestaurantSelected -> {
                        _geoNavigationEvent.value = Event(Unit)
                    }

                    is PutOfferToCartUseCase.NoDeliveryAddressSelected -> {
                        _addressSettingsNavigationEvent.value = Event(null)
                    }

                    else -> {
                        // postValue hands the value to the main thread asynchronously, unlike the
                        // setValue calls elsewhere.
                        createOfferCartFailureNotification(result.failure, true)?.also { messageParam ->
                            _notificationEvent.postValue(Event(messageParam))
                        }
                    }
                }

            }

            withContext(Dispatchers.Main) {
                _loadingActual.value = false
            }

        }
    }

    // Добавить продукты оффера в корзину
    private fun addProductToCart(
        orderingContext: OrderingContext,
        currentSelections: Map<String, OrderingOfferProductSelections>
    ) {
        _loadingActual.value = true
        // Products are put one after another. The hide event fires only after all of them are
        // done and none of them failed.
        viewModelScope.launch(NonCancellable) {
            var failed = false
            var failureNotification: NotificationParam? = null
            // Every selection is attempted even after a failure; only the first failure's
            // notification is kept. For example with three sets where the second fails, all three
            // are put, the second's message is shown and no hide event fires.
            currentSelections.values.forEach { selection ->
                val result = putCartProductUseCase(
                    selection.product.toCartProduct(
                        selection.selections, null, orderingContext.availableMenus.availableNow, null,
                        orderingContext.currentTime, DistributionChannelParameter.SkipDistributionCheck, null, null
                    ),
                    orderingContext.bindInfo.bindId
                )
                if (result is Result.Error && !failed) {
                    failed = true
                    // The factory can return null, in which case a failure shows nothing.
                    failureNotification = createOfferCartFailureNotification(result.failure, true)
                }
            }
            withContext(Dispatchers.Main) {
                _loadingActual.value = false
                if (failed) {
                    failureNotification?.also { _notificationEvent.value = Event(it) }
                } else {
                    _hideOnAddToCartEvent.value = Event(Unit)
                }
            }
        }
    }

    // Нажатие положительной кнопки уведомления об ошибке
    internal fun onNotificationPositiveClick(tag: String?) {
        // The offer-in-cart answer moves to the offers list or back depending on where the card
        // was opened.
        when (tag) {
            "errorOfferInCart" -> when (fromType) {
                OrderingOfferCardFromType.OFFERS -> _orderingOffersNavigationEvent.value = Event(Unit)
                OrderingOfferCardFromType.AWARDS -> _backNavigationEvent.value = Event(Unit)
                else -> {}
            }
            "errorThresholdOfferInCart" ->
                addToCart(true)
        }
    }

    // Нажатие отрицательной кнопки уведомления об ошибке
    internal fun onNotificationNegativeClick(tag: String?) {
        // Other tags are ignored.
        when (tag) {
            "errorNoOrdering" -> _closeNavigationEvent.value = Event(Unit)
            "errorAwardExpired" -> _backNavigationEvent.value = Event(Unit)
        }
    }

    internal fun onCompletelyVisibleElement(element: IDetail) {
        // Only choice items are logged when fully visible, and only while offer data is loaded.
        if (element is ChoiceItem) {
            orderingOfferDataResult.value?.getOrNull()?.data?.offer?.let { offer ->
                mutableMapOf<String, Any?>(
                    "element_id" to element.choicePath.getLastProductId(),
                    "element_type" to if (offer.isAward) "reward" else "offer"
                ).also {
                    addDefaultParams(it)
                    analytics.logEvent("mop_product_see_element", it)
                }
            }
        }
    }

    internal fun observePickProductResult(source: LiveData<Event<PickProductResult>>) {
        // Results arrive as one-shot events, so an event that was already consumed is not handled
        // again.
        pickProductResultObserver.observeEventSource(source)
    }

    internal fun observePickChoiceResult(source: LiveData<Event<PickProductResult>>) {
        pickChoiceResultObserver.observeEventSource(source)
    }

    internal fun observeRestaurantSource(source: LiveData<Event<RestaurantShort>>) {
        selectedRestaurantObserver.observeEventSource(source)
    }

    override fun onCleared() {
        pickProductResultObserver.stopObserve()
        pickChoiceResultObserver.stopObserve()
        selectedRestaurantObserver.stopObserve()
        // The addresses observer was attached in init with this view model as owner, so it is
        // detached here.
        addressesObserver.removeObservers(this)
        super.onCleared()
        // Logged after super, using the offer id if start ever completed.
        logActionPerformed("close")
    }

    private fun logActionPerformed(action: String) {
        // Nothing is logged until offerIdCartId has been observed.
        offerIdCartId?.offerId?.let {
            analytics.logEvent(
                "offer_card_action_choose",
                mutableMapOf<String, Any?>(
                    "action" to action,
                    "offer_id" to it
                ).also { addDefaultParams(it) }
            )
        }
    }

    private fun logAddToCart(elementId: String, elementType: String, price: Double, channel: DistributionChannel) {
        // Quantity is always 1 for an offer added to the cart.
        analytics.logAddToCartEvent(
            elementId,
            1,
            price,
            channel,
            mutableMapOf<String, Any?>(
                "element_id" to elementId,
                "element_type" to elementType
            ).also { addDefaultParams(it) }
        )
    }

    /**
     * Mutates the given map and returns the same instance; for example a restaurant-bound offer
     * with bind id "123" adds pbo_num "123", a city-bound one adds city.
     */
    private fun addDefaultParams(eventParameters: MutableMap<String, Any?>): MutableMap<String, Any?> {
        eventParameters["screen_name"] = screenName
        orderingOfferDataResult.value?.getOrNull()?.let {
            when (it.bindType) {
                BoundData.BindType.RESTAURANT -> eventParameters["pbo_num"] = it.bindId
                BoundData.BindType.CITY -> eventParameters["city"] = it.bindId
                else -> {}
            }
        }
        return eventParameters
    }

    fun logEvent(name: String, map: MutableMap<String, Any?>? = null) {
        // A null map is replaced by a new empty one before default params are added.
        analytics.logEvent(name, addDefaultParams(map ?: mutableMapOf()))
    }

    private fun getCurrentDistributionChannel(): DistributionChannel =
        getSelectedDistributionChannelUseCase().value ?: DistributionChannel.RESTAURANT

    /**
     * Launched as a coroutine because the city name is read with a suspending call; the offer id
     * falls back to an empty string.
     */
    private fun logOfferAddedToCart(): Job = viewModelScope.launch {
        analytics.logEvent(
            "dff_award_add",
            mapOf(
                "screen_name" to screenName,
                "city" to selectedCity(),
                "element_id" to (offerIdCartId?.offerId ?: ""),
                "view_clicked" to true
            )
        )
    }

}
