/*
 * Turns typed search text into the list shown on the ordering search screen. A delivery channel
 * fed into distributionChannelInput yields an ordering state, then a schedule, which drives
 * catalog products and two sources of offer sections, so no products or offers appear until that
 * input has a value. Products and offers are kept only if they match every term split from the
 * query, then assembled with a filter item and section headers into listItems. Side streams derive
 * a scroll-to-top event, a nothing-found flag, throttled messages and an analytics call for the
 * offers shown.
 */
package unnamed

import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.common.util.debounce

import ru.ralnotra.android.common.model.catalog.CatalogProduct
import ru.ralnotra.android.feature.ordering.search.item.SearchFilters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.apegroup.mcdonaldsrussia.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.SkipUnconsumedOneShotEventObserver
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.common.model.ordering.OrderingState
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

class OrderingSearchViewModel(
    analytics: AnalyticsTracker,
    orderStore: OrderStore,
    offersSectionsRepository: OffersSectionsRepository,
    offersLoader: OffersLoader,
    val orderingCatalogNodesUseCase: OrderingCatalogNodesUseCase,
    val cartRepository: CartRepository2,
    parameterHolder: ParameterHolder,
    addressRepository: AddressRepository,
    orderingRepository: OrderingRepository,
    offerListTransformer: OfferListTransformer,
    deliveryAvailabilityChecker: DeliveryAvailabilityChecker
) : ScreenTrackingViewModel(analytics, "OrderingSearch") {

    /**
     * Heads every built list; "all" starts selected, matching the initial value of
     * searchFilterSelection, and the ids "products" and "offers" are the strings listItems
     * compares against.
     */
    val searchFilter = SearchFilters(
        "search_filter",
        listOf(
            SearchFilter("all", ResourceString(R.string.feature_ordering_search_filter_all, null), true),
            SearchFilter("products", ResourceString(R.string.feature_ordering_search_filter_products, null), false),
            SearchFilter("offers", ResourceString(R.string.feature_ordering_search_filter_offers, null), false)
        )
    )
    val productsHeader = ProductInfo("header_products", R.string.feature_ordering_search_filter_products)
    val offersHeader = ProductInfo("header_offers", R.string.feature_ordering_search_filter_offers)
    val itemSelector = RestaurantSelectFooter()

    val lazyObserver = lazy(LazyThreadSafetyMode.NONE) { SkipUnconsumedOneShotEventObserver() }
    /**
     * Holds the chosen filter id; listItems only checks for "offers" and "products", so any other
     * value, including "all", shows both groups.
     */
    val searchFilterSelection = MutableLiveData("all")
    val distributionChannelInput = MutableLiveData<DistributionChannel>()

    val searchQuery = MutableLiveData<String?>(null)
    val lazyEventObserver = lazy(LazyThreadSafetyMode.NONE) { SkipUnconsumedOneShotEventObserver() }

    /**
     * The query is split on single spaces and blank pieces are dropped, so "big  mac " gives two
     * terms; a null query gives an empty list, which makes every term check in queriedItems pass
     * and keeps all items.
     */
    val searchTerms: LiveData<List<SearchTerm>> = searchQuery.debounce(viewModelScope).map { query: String? ->
        query?.split(' ')?.filter { it.isNotBlank() }?.map { SearchTerm(it) }.orEmpty()
    }

    val orderingState: LiveData<OrderingState> = distributionChannelInput.switchMap { delivery ->
        orderingRepository.getState(delivery, deliveryAvailabilityChecker)
    }

    /**
     * Keeps the schedule paired with the state that produced it, so products and offers can each
     * take their half and deduplicate it separately.
     */
    val scheduleState: LiveData<Pair<BoundData<DayPartSchedule>, OrderingState>> =
        orderingState.switchMap { orderingState ->
            addressRepository.getSchedule(orderStore, orderingState).map { schedule -> Pair(schedule, orderingState) }
        }

    private val products = scheduleState
        .map { it.first }
        .distinctUntilChanged()
        .switchMap { schedule -> orderingCatalogNodesUseCase.getNodes(schedule) }
        .switchMap { boundNodes ->
            liveData {
                val nodes = boundNodes.data
                val isCity = boundNodes.bindType == BoundData.BindType.CITY
                // Product collection runs on Dispatchers.Default and is told whether the nodes are
                // bound to a city rather than a restaurant.
                emit(withContext(Dispatchers.Default) { collectProducts(nodes, isCity) })
            }
        }

    /**
     * Deduplicated so both offer sources reload only when the ordering state itself changes.
     */
    private val restaurantState = scheduleState.map { it.second }.distinctUntilChanged()

    private val offersSections: LiveData<List<OffersSection>> = restaurantState.switchMap { state ->
        offersSectionsRepository.getOffersSectionsLiveData(state)
    }

    private val loadedOffersSections: LiveData<List<OffersSection>> = restaurantState.switchMap { state ->
        offersLoader.getOffersSections(state)
    }

    // Offers of the loaded sections come first, followed by the offers of the repository sections
    val offerItems = combineLatest(offersSections, loadedOffersSections) { sections, loadedSections ->
        val sectionOffers = sections.flatMap { section ->
            section.offers?.map { offer -> Pair(offer, section) } ?: emptyList()
        }
        // Sections with null offers add nothing; each offer keeps its own section id for the item
        // it becomes.
        val loadedOffers = loadedSections.flatMap { section ->
            section.offers?.map { offer -> Pair(offer, section) } ?: emptyList()
        }
        (loadedOffers + sectionOffers).map { (offer, section) ->
            offer.toOfferItem(BoundData.BindType.RESTAURANT, section.id)
        }
    }

    // Keeps only the products and offers whose text matches every search term
    val queriedItems: LiveData<Pair<List<CatalogProduct>, List<OfferItem>>> =
        combine(products, offerItems, searchTerms).switchMap { (foundProducts, foundOffers, terms) ->
            liveData {
                // A null product title is searched as an empty string; with no terms, all() is
                // true and every item passes.
                val queriedProducts = foundProducts.filter { product ->
                    terms.all { term -> term.indexIn(product.title ?: "") >= 0 }
                }
                val queriedOffers = foundOffers.filter { offer ->
                    terms.all { term -> term.indexIn(offer.title) >= 0 }
                }
                emit(Pair(queriedProducts, queriedOffers))
            }
        }

    init {
        // Maps each queried offer item back to a repository offer with the same id; items found
        // only among loaded sections have no match and are dropped by mapNotNull before the
        // transformed offers are tracked as shown.
        combineLatest(offersSections, queriedItems) { sections, items ->
            val offers = sections.flatMap { section -> section.offers ?: emptyList() }
            items.second.mapNotNull { item -> offers.firstOrNull { offer -> offer.id == item.id } }
        }.switchMap { offers -> offerListTransformer.transform(offers) }
            .observe(this) { analytics.trackOffersShown(it) }
    }

    val listItems = MediatorLiveData<List<ListItem>>().apply {
        val items = combine(queriedItems, searchFilterSelection).map { (items, filter) ->
            val (foundProducts, foundOffers) = items
            // With filter "products", two products and one offer, the result is searchFilter,
            // productsHeader and the two products; an empty group gets no header, so the list is
            // never empty.
            val result = mutableListOf<ListItem>(searchFilter)
            if (filter != "offers" && foundProducts.isNotEmpty()) {
                result.add(productsHeader)
                result.addAll(foundProducts)
            }
            if (filter != "products" && foundOffers.isNotEmpty()) {
                result.add(offersHeader)
                result.addAll(foundOffers)
            }
            result
        }
        addSource(items) { value = it }
    }

    val scrollToTopEvent = MediatorLiveData<Event<Unit>>().apply {
        // Any new terms arm the flag, and only the next list emission after it fires one event, so
        // switching the filter alone does not scroll to the top.
        var termsChanged = false
        addSource(searchTerms) { termsChanged = true }
        addSource(listItems) {
            if (termsChanged) {
                termsChanged = false
                value = Event(Unit)
            }
        }
    }

    val nothingFound = MediatorLiveData<Boolean>().apply {
        // Set by each query change so only the first result afterwards decides the flag; it is
        // true only when both products and offers are empty.
        var waitingForResults = false
        addSource(searchQuery) { waitingForResults = true }
        addSource(queriedItems) { (foundProducts, foundOffers) ->
            if (waitingForResults) {
                waitingForResults = false
                value = foundProducts.isEmpty() && foundOffers.isEmpty()
            }
        }
    }

    val messageEvent: MediatorLiveData<Event<String>> = MediatorLiveData<Event<String>>().apply {
        val source = combine(parameterHolder.state.asLiveData(), orderingState)
        // The ordering state half of the pair is ignored, and a null message produces no event.
        addSource(source) { (message, _) ->
            if (message != null) {
                value = Event(message)
            }
        }
    }.throttleLatest(viewModelScope, 150L)

    val navigationEventSource = MutableLiveData<Event<Unit>>()
    val navigationEvent: LiveData<Event<Unit>> = navigationEventSource.throttleNavigationEvent(viewModelScope)

    var isFirstInput = true

    override fun onCleared() {
        // Reading value creates the observer if it was never used before stopping it.
        with(lazyObserver.value) {
            stopObserve()
        }
        super.onCleared()
    }

    fun onSearchTextChanged(content: String?) {
        // Trimming first means "mac " and "mac" count as the same query.
        val charSequence: String? = content?.trim()?.toString()
        // The input analytics event is sent only once per ViewModel, for the first non-empty text.
        if (isFirstInput && !charSequence.isNullOrEmpty()) {
            isFirstInput = false
            analytics.trackEvent("mop_search_input_text", mutableMapOf("screen_name" to screenName))
        }

        searchQuery.apply {
            // Skipping an equal value avoids a new emission that would re-arm the nothing-found
            // and scroll-to-top flags.
            if (value != charSequence) {
                value = charSequence
            }
        }
    }
}
