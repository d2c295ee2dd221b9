/*
 * Drives the ordering search screen. A distribution channel leads to the ordering state, then the
 * schedule, then a catalog and two kinds of offers. Products and offers are filtered by the
 * debounced query words and laid out as filter chips, headers, items and an optional
 * restaurant-selection footer. Nothing loads until start supplies the channel. Clicks update the
 * cart or invoke the navigation callbacks passed by the caller, and analytics events are logged
 * along the way.
 */
package ru.ralnotra.android.feature.ordering.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenViewModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.SkipUnconsumedOneShotEventObserver
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.boundTo
import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.common.model.ordering.OrderingCatalogNode
import ru.ralnotra.android.common.model.ordering.OrderingState
import ru.ralnotra.android.common.model.ordering.dedupeProductNodes
import ru.ralnotra.android.common.model.ordering.flattenProductNodes
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.common.ui.Filter
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.util.Query
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.common.util.combineWith
import ru.ralnotra.android.common.util.live
import ru.ralnotra.android.common.util.throttleLast
import ru.ralnotra.android.common.util.throttleWithTimeout
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter
import ru.ralnotra.android.domain.cart.UpdateCartItemQuantityUseCase
import ru.ralnotra.android.domain.offers.GetOffersPersonalizationInfoUseCase
import ru.ralnotra.android.domain.offers.OffersPersonalizationInfo
import ru.ralnotra.android.domain.ordering.CatalogParams
import ru.ralnotra.android.domain.ordering.GetFirstCartItemEventUseCase
import ru.ralnotra.android.domain.ordering.GetOrderingCatalogNodesUseCase
import ru.ralnotra.android.domain.ordering.GetOrderingLoyaltyOffers
import ru.ralnotra.android.domain.ordering.GetOrderingOffersUseCase
import ru.ralnotra.android.domain.ordering.GetRestaurantScheduleUseCase
import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryScheduleUseCase
import ru.ralnotra.android.domain.ordering.delivery.GetOrderingStateUseCase
import ru.ralnotra.android.domain.restaurants.IsRestaurantBlacklistedUseCase
import ru.ralnotra.android.feature.catalog.shared.IProductItem
import ru.ralnotra.android.feature.catalog.shared.ProductCountVO
import ru.ralnotra.android.feature.offers.shared.sections.IOffer
import ru.ralnotra.android.feature.offers.shared.sections.OfferVO
import ru.ralnotra.android.feature.offers.shared.sections.toOfferVO
import ru.ralnotra.android.feature.catalog.shared.toProductVO
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.cart.item.HeaderItem
import ru.ralnotra.android.feature.ordering.catalog.menu.OrderingProductNavigationData
import ru.ralnotra.android.feature.ordering.search.item.ActionFooter
import ru.ralnotra.android.feature.ordering.search.item.SearchFilters

private const val FILTER_ID_ALL = "all"

private const val FILTER_ID_PRODUCTS = "products"

private const val FILTER_ID_OFFERS = "offers"

class OrderingSearchViewModel @Inject constructor(
    analytics: Analytics,
    getRestaurantScheduleUseCase: GetRestaurantScheduleUseCase,
    getOffers: GetOrderingOffersUseCase,
    getLoyaltyOffers: GetOrderingLoyaltyOffers,
    private val getBoundCatalogUseCase: GetOrderingCatalogNodesUseCase,
    private val updateCartItemQuantityUseCase: UpdateCartItemQuantityUseCase,
    getFirstCartItemEventUseCase: GetFirstCartItemEventUseCase,
    getDeliveryScheduleUseCase: GetDeliveryScheduleUseCase,
    getOrderingStateUseCase: GetOrderingStateUseCase,
    getOffersPersonalizationInfoUseCase: GetOffersPersonalizationInfoUseCase,
    isRestaurantBlacklistedUseCase: IsRestaurantBlacklistedUseCase,
) : AnalyticsScreenViewModel(
    analytics = analytics,
    screenName = SEARCH_SCREEN_NAME,
) {

    /**
     * The "all" chip is active by default. createItems copies this list with the active flag
     * recomputed when another filter is chosen.
     */
    private val searchFilters = SearchFilters(
        "search_filter",
        listOf(
            Filter(
                FILTER_ALL,
                ResourceString(R.string.feature_ordering_search_filter_all),
                true,
            ),
            Filter(
                FILTER_PRODUCTS,
                ResourceString(R.string.feature_ordering_search_filter_products),
                false,
            ),
            Filter(
                FILTER_OFFERS,
                ResourceString(R.string.feature_ordering_search_filter_offers),
                false,
            ),
        )
    )
    private val productsHeader = HeaderItem(
        "header_products",
        R.string.feature_ordering_search_filter_products,
    )
    private val offersHeader = HeaderItem(
        "header_offers",
        R.string.feature_ordering_search_filter_offers,
    )
    /**
     * Its id is what onActionFooterClick matches to start restaurant selection.
     */
    private val restaurantSelectFooter = ActionFooter(
        "restaurant_select",
        R.string.feature_ordering_search_footer_select_restaurant_text,
        R.string.feature_ordering_search_footer_select_restaurant_action,
    )
    /**
     * Its handler does nothing; it is only created when first used.
     */
    private val selectedRestaurantObserver by lazy(LazyThreadSafetyMode.NONE) {
        SkipUnconsumedOneShotEventObserver<RestaurantShort> { }
    }

    /**
     * Holds the id of the chosen chip, starting at "all".
     */
    private val activeFilterId = MutableLiveData(FILTER_ALL)

    /**
     * Has no initial value, so every chain built on it stays idle until start posts a channel.
     */
    private val distributionChannel = MutableLiveData<DistributionChannel>()
    private val _query = MutableLiveData<String?>(null)
    val query: LiveData<String?> get() = _query
    private val splitRegex by lazy(LazyThreadSafetyMode.NONE) { "\\s".toRegex() }

    /**
     * Waits 200 ms of quiet, then splits the text on single whitespace characters. Null, blank or
     * one-character input gives no queries. For example, "ab cd" becomes [ab, cd].
     */
    private val queries: LiveData<List<Query>> = query.throttleWithTimeout(
        viewModelScope,
        200L,
    ).map { query ->
        if (query == null || query.isBlank() || query.length <= 1) return@map emptyList<Query>()
        query.split(splitRegex).map { Query(it) }
    }

    /**
     * Each new channel restarts the state request. A failed result gives a LiveData that never
     * emits, so downstream keeps whatever it last had.
     */
    private val rootState: LiveData<OrderingState> = distributionChannel.switchMap { channel ->
        getOrderingStateUseCase(channel).switchMap { result ->
            result.getOrNull()?.let { MutableLiveData(it) } ?: MutableLiveData()
        }
    }

    /**
     * Pairs the current binding's schedule with the state; the provider runs again for each new
     * state.
     */
    private val scheduleAndRootState: LiveData<Pair<out BoundData<DayPartSchedule?>, OrderingState>?> =
        rootState.switchMap(ScheduleAndRootStateProvider(getDeliveryScheduleUseCase, getRestaurantScheduleUseCase))

    /**
     * Null when there is no pair or no day part available now. distinctUntilChanged stops equal
     * parameters from reloading the catalog.
     */
    private val bindCatalogParams: LiveData<BindParams<CatalogParams>?> = scheduleAndRootState.map { pair ->
        val (schedule, state) = pair ?: return@map null
        schedule.data?.availableNow?.let { dayPart ->
            BindParams(CatalogParams(dayPart.menuType, dayPart.menuType, DistributionChannelParameter.CheckDistributionChannel(state.distributionChannel)) boundTo state.binding)
        }
    }.distinctUntilChanged()

    /**
     * Null parameters map to a LiveData holding null, which makes products empty.
     */
    private val boundCatalog = bindCatalogParams.switchMap { bindParams ->
        bindParams?.let {
            getBoundCatalogUseCase(bindParams).map { data ->
                data.getOrNull()?.boundNodes
            }
        } ?: MutableLiveData<BoundData<List<OrderingCatalogNode>>>(null)
    }

    /**
     * Product items are built off the main thread. The isAuto flag is true only when the catalog
     * is bound to a city, and a null or empty catalog yields an empty list.
     */
    private val products: LiveData<List<IProductItem>> = boundCatalog.switchMap { data ->
        data?.takeIf { it.data.isNotEmpty() }?.let { catalog ->
            liveData(Dispatchers.Default) {
                emit(createProductItems(catalog.data, catalog.bindType == BoundData.BindType.CITY))
            }
        } ?: MutableLiveData(emptyList())
    }

    /**
     * Uses the binding id as the restaurant id. menuType is null when nothing is available now,
     * and the cache is never invalidated from here.
     */
    private val offersParams: LiveData<OffersRetrievalParams?> = scheduleAndRootState.map { pair ->
        pair?.let { (schedule, state) -> OffersRetrievalParams(state.binding.bindId, schedule.data?.availableNow?.menuType, false) }
    }.distinctUntilChanged()

    /**
     * Failed loads become an empty list, and null parameters give a fixed empty list.
     */
    private val orderingOffers: LiveData<List<OffersSection>> = offersParams.switchMap { params ->
        params?.let { getOffers(it.restaurantId, it.menuType, it.invalidateCache).map { result -> result.getOrNull().orEmpty() } } ?: live(emptyList())
    }

    /**
     * Same handling as for ordering offers, but using the loyalty source.
     */
    private val loyaltyOffers: LiveData<List<OffersSection>> = offersParams.switchMap { params ->
        params?.let { getLoyaltyOffers(it.restaurantId, it.menuType, it.invalidateCache).map { result -> result.getOrNull().orEmpty() } } ?: live(emptyList())
    }

    /**
     * Ordering sections come before loyalty ones, and each offer is tagged with its section id.
     * orEmpty lets a side that has no value count as empty.
     */
    private val offers: LiveData<List<OfferVO>> = orderingOffers.combineWith(loyaltyOffers) { ordering, loyalty ->
        (ordering.orEmpty() + loyalty.orEmpty()).flatMap { section ->
            section.offers.orEmpty().map { it.toOfferVO(BoundData.BindType.RESTAURANT, section.id) }
        }
    }

    /**
     * Filtering reruns on the Default dispatcher whenever products, offers or queries change. An
     * item stays only if every query word is contained in its title by Query.containedIn, so an
     * empty query list keeps nothing.
     */
    private val queriedItems: LiveData<Pair<List<IProductItem>, List<OfferVO>>> = combineLatest(
        products,
        offers,
        queries,
    ).switchMap { (productItems, offerItems, queryList) ->
        liveData(Dispatchers.Default) {
            emit(
                productItems.filter { item -> queryList.isNotEmpty() && queryList.all { it.containedIn(item.title.orEmpty()) } } to
                        offerItems.filter { offer -> queryList.isNotEmpty() && queryList.all { it.containedIn(offer.title) } }
            )
        }
    }

    // Personalization is reported for the offers currently shown in the search results
    private val displayedFilteredOffers: LiveData<OffersPersonalizationInfo> = orderingOffers.combineWith(
        queriedItems
    ) { sections, items ->
        sections.orEmpty() to items?.second.orEmpty()
    }.switchMap { (sections, displayedOffers) ->
        val allOffers = sections.flatMap { it.offers.orEmpty() }
        // Only offers found in the ordering sections map back to models. Displayed loyalty offers
        // are left out of the personalization request.
        getOffersPersonalizationInfoUseCase(live(displayedOffers.mapNotNull { vo -> allOffers.firstOrNull { it.id == vo.id } }))
    }.also {
        // Observed by the view model itself, so the log is written even with no screen observer.
        it.observe(this) { info ->
            analytics.logOffersPersonalizationComplete(info.personalizationIds, info.personalized)
        }
    }

    /**
     * Rebuilt whenever results or the active chip change. createItems reads both current values
     * itself rather than using the combined value.
     */
    val items = MediatorLiveData<List<ListItem>>().apply {
        addSource(
            queriedItems.combineLatest(activeFilterId).map { createItems() },
            this::setValue
        )
    }

    /**
     * True only when query words exist and the built list is empty.
     */
    val isEmptyVisible: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        var queriesExist = false
        addSource(queries) {
            queriesExist = it.isNotEmpty()
        }
        // A change in queries alone does not re-evaluate this; only a new items value does.
        addSource(items) {
            value = queriesExist && it.isEmpty()
        }
    }

    /**
     * Emits at most one event per query change, on the first filtered result that follows it.
     */
    val scrollToTopEvent: LiveData<Event<Unit>> = MediatorLiveData<Event<Unit>>().apply {
        var queryChanged = false
        addSource(query) {
            queryChanged = true
        }
        addSource(queriedItems) {
            if (queryChanged) {
                queryChanged = false
                value = Event(Unit)
            }
        }
    }

    /**
     * Emits the bound id whenever the first-cart-item event is present while the state is MopInfo.
     */
    private val _addressAlertEvent = MediatorLiveData<Event<String>>().apply {
        addSource(getFirstCartItemEventUseCase().combineLatest(rootState)) { (cartItemEvent, state) ->
            if (cartItemEvent != null && state is OrderingState.MopInfo) {
                value = Event(state.binding.bindId)
            }
        }
    }

    /**
     * Keeps only the last alert in each 150 ms window.
     */
    internal val addressAlertEvent = _addressAlertEvent.throttleLast(
        viewModelScope,
        150L,
    )

    private val _restaurantSelectNavigationEvent = MutableLiveData<Event<Unit>>()
    val restaurantSelectNavigationEvent = _restaurantSelectNavigationEvent.throttleNavigationEvent(
        viewModelScope,
    )

    /**
     * Makes the first-input event fire once per view model.
     */
    private var pendingUserSearchInput: Boolean = true

    /**
     * Strips leading whitespace, so "  pie" becomes "pie". The equality check skips re-emitting an
     * unchanged value, which would otherwise restart the debounce and the filtering.
     */
    fun onQueryChanged(queryText: String?) {
        val text = queryText?.trimStart()
        if (pendingUserSearchInput && !text.isNullOrEmpty()) {
            pendingUserSearchInput = false
            logOnFirstSearchInput()
        }

        if (_query.value != text) {
            _query.value = text
        }
    }

    /**
     * The channel is posted, so it is delivered asynchronously on the main thread, while the query
     * is set at once.
     */
    fun start(
        distributionChannel: DistributionChannel,
        initialQuery: String?,
    ) {
        this.distributionChannel.postValue(distributionChannel)
        onQueryChanged(initialQuery)
    }

    fun onProductClick(product: ProductCountVO, productNav: (OrderingProductNavigationData) -> Unit) {
        // A size-specific catalog id takes precedence over the product id.
        val productId = product.sizeInfo?.catalogId ?: product.id
        // Copies type, id and isAuto from the bound schedule but puts the product id in place of
        // the data. With no schedule it falls back to NONE with an empty id.
        val bindData = scheduleAndRootState.value
            ?.first?.let { (type, id, data, isAuto) -> BoundData(type, id, productId, isAuto) }
            ?: BoundData(BoundData.BindType.NONE, "", productId)
        val channel = distributionChannel.value
        // Navigation does nothing until a channel has been set.
        if (channel != null) {
            productNav(
                OrderingProductNavigationData(
                    bindData,
                    channel,
                    scheduleAndRootState.value?.first?.data?.availableNow?.menuType,
                )
            )
        }
    }

    /**
     * Only products already in the cart can be incremented. NonCancellable lets the update finish
     * even if the view model is cleared meanwhile.
     */
    fun onAddProductClick(product: ProductCountVO) {
        val cartProduct = product.lastCartProduct ?: return
        viewModelScope.launch(NonCancellable) {
            updateCartItemQuantityUseCase(
                cartProduct.cartId,
                cartProduct.quantity + 1,
            )
        }
    }

    /**
     * Decrements the last cart entry by one; products with no cart entry are ignored.
     */
    fun onRemoveProductClick(product: ProductCountVO) {
        val cartProductId = product.lastCartProduct?.cartId
        val cartProductCount = product.lastCartProduct?.quantity
        if (cartProductId != null && cartProductCount != null)
            viewModelScope.launch(NonCancellable) {
                updateCartItemQuantityUseCase(
                    cartProductId,
                    cartProductCount - 1,
                )
            }
    }

    fun onOfferClick(offer: IOffer, loyaltyOfferNav: (BoundData<String>) -> Unit, offerNav: (String) -> Unit) {
        // Both id and section id must match, since the same offer can appear in more than one
        // section. An unknown offer is ignored.
        val currentOffer = offers.value?.find { it.id == offer.id && it.sectionId == offer.sectionId }
        currentOffer?.let { foundOffer ->
            if (foundOffer.isLoyalty) {
                // Loyalty navigation needs the current binding, so the click is dropped before any
                // state exists.
                val state = rootState.value ?: return
                loyaltyOfferNav(offer.id.boundTo(state.binding))
            } else {
                offerNav(offer.id)
            }
        }
    }

    /**
     * Logs the text being cleared, then resets the query so the results empty.
     */
    fun onClearClick(input: String) {
        logClearClick(input)
        onQueryChanged(null)
    }

    fun onFilterClick(filter: Filter) {
        analytics.logEvent(
            "onFilterClick: ${filter.textRes}",
            mutableMapOf(
                "screen_name" to screenName,
                "view_clicked" to true
            )
        )
        // Clicking the chip that is already active only logs the click.
        if (!filter.isActive) activeFilterId.value = filter.id
    }

    /**
     * Only the restaurant-select footer triggers anything.
     */
    fun onActionFooterClick(footer: ActionFooter) {
        when (footer.id) {
            restaurantSelectFooter.id ->
                _restaurantSelectNavigationEvent.value = Event(Unit)
            else -> {}
        }
    }

    fun observeRestaurantSource(source: LiveData<Event<RestaurantShort>>) {
        selectedRestaurantObserver.observeEventSource(source)
    }

    /**
     * Stops event observation before the base cleanup runs.
     */
    override fun onCleared() {
        selectedRestaurantObserver.stopObserve()
        super.onCleared()
    }

    /**
     * Chips appear only when both products and offers matched. "All" keeps the original chips,
     * while any other choice marks only that chip active and hides the other kind. For example,
     * with 3 products, 0 offers and a MopInfo state bound to a city, the result is the products
     * header, 3 products and the footer.
     */
    private fun createItems(): List<ListItem> {
        val result = mutableListOf<ListItem>()
        val (productItems, offerItems) = queriedItems.value ?: (emptyList<IProductItem>() to emptyList<OfferVO>())
        var hasProductItems = productItems.isNotEmpty()
        var hasOfferItems = offerItems.isNotEmpty()
        if (hasProductItems && hasOfferItems) {
            when (activeFilterId.value) {
                FILTER_ALL -> result += searchFilters
                else -> {
                    result += searchFilters.copy(
                        filters = searchFilters.filters.map {
                            it.copy(isActive = it.id == activeFilterId.value)
                        }
                    )
                    when (activeFilterId.value) {
                        FILTER_PRODUCTS -> hasOfferItems = false
                        FILTER_OFFERS -> hasProductItems = false
                    }
                }
            }
        }
        if (hasProductItems) {
            result += productsHeader
            result += productItems
        }
        if (hasOfferItems) {
            result += offersHeader
            result += offerItems
        } else if (
            scheduleAndRootState.value?.run {
                // The footer needs a MopInfo state that is not bound to a restaurant. It also
                // needs either no query words or something already listed.
                second is OrderingState.MopInfo &&
                        (first?.bindType ?: BoundData.BindType.NONE) != BoundData.BindType.RESTAURANT
            } == true &&
            (queries.value.isNullOrEmpty() || result.isNotEmpty())
        ) {
            result += restaurantSelectFooter
        }
        return result
    }

    /**
     * Flattens the catalog tree, removes duplicates, sorts the nodes and converts each one using
     * the same isAuto flag.
     */
    private suspend fun createProductItems(
        nodes: List<OrderingCatalogNode>,
        isAuto: Boolean,
    ): List<IProductItem> =
        withContext(Dispatchers.Default) {
            flattenProductNodes(nodes, false).dedupeProductNodes().sorted().map { node ->
                node.toProductVO(isAuto)
            }
        }

    /**
     * Sends the text that was present before clearing.
     */
    private fun logClearClick(previousText: String) {
        analytics.logEvent(
            SEARCH_INPUT_TEXT_DELETE_EVENT,
            mutableMapOf(
                "screen_name" to screenName,
                "view_clicked" to true,
                "search_text" to previousText
            )
        )
    }

    /**
     * Called only from onQueryChanged, and only for the first non-empty input.
     */
    private fun logOnFirstSearchInput() {
        analytics.logEvent(
            SEARCH_INPUT_TEXT_EVENT,
            mutableMapOf(
                "screen_name" to screenName,
            )
        )
    }

    fun logOnCancelClick() {
        analytics.logEvent(
            SEARCH_INPUT_TEXT_CANCEL_EVENT,
            mutableMapOf(
                "screen_name" to screenName,
                "view_clicked" to true
            )
        )
    }

    fun logResultSearch() {
        analytics.logEvent(
            RESULT_SEARCH_EVENT,
            mutableMapOf(
                "screen_name" to screenName,
                "view_clicked" to true,
            )
        )
    }

    /**
     * The FILTER_* values must equal the filter ids given to searchFilters, since createItems
     * compares them.
     */
    private companion object {
        const val SEARCH_SCREEN_NAME = "OrderingSearch"
        const val FILTER_ALL = "all"
        const val FILTER_PRODUCTS = "products"
        const val FILTER_OFFERS = "offers"
        const val RESULT_SEARCH_EVENT = "product_search_result"
        const val SEARCH_INPUT_TEXT_EVENT = "mop_search_input_text"
        const val SEARCH_INPUT_TEXT_DELETE_EVENT = "mop_search_input_text_delete"
        const val SEARCH_INPUT_TEXT_CANCEL_EVENT = "mop_search_click_btn_cancel"
    }
}
