/*
 * Backs a restaurant map screen with filtering and search. Sorted restaurants from the use case
 * are narrowed by the selected filters' flag mask and by tags built from a debounced query, then
 * re-exposed as a paged list. Filter state lives in the selected flags of the single allFilters
 * instances; applyFilters and restoreFilters change those flags and publish the selected subset to
 * selectedFilters. checkFiltersResultEvent tries a proposed filter set against the current data
 * without changing that state. Analytics events are sent for filter clicks, empty filter results
 * and non-empty searches.
 */
package unnamed

import ru.ralnotra.android.common.util.debounce

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import unnamed.RestaurantFilter2.BirthdaysFilter
import unnamed.RestaurantFilter2.BreakfastFilter
import unnamed.RestaurantFilter2.ChildrenPartyFilter
import unnamed.RestaurantFilter2.DeliveryFilter
import unnamed.RestaurantFilter2.DisabilityFilter
import unnamed.RestaurantFilter2.FlaggedFilter
import unnamed.RestaurantFilter2.Hour24Filter
import unnamed.RestaurantFilter2.McAutoFilter
import unnamed.RestaurantFilter2.McCafeFilter
import unnamed.RestaurantFilter2.McExpressFilter
import unnamed.RestaurantFilter2.OpenNowFilter
import unnamed.RestaurantFilter2.OrderingFilter
import unnamed.RestaurantFilter2.TableServiceFilter

class SharedMapViewModel(
    application: Application,
    geolocationFullRestaurantsUseCase: GeolocationFullRestaurantsUseCase,
    private val analytics: AnalyticsTracker
) : LifecycleViewModel2(application) {

    private val restaurants: LiveData<List<RestaurantExt>> = geolocationFullRestaurantsUseCase.sortedRestaurants

    val searchQuery: MutableLiveData<String?> = MutableLiveData()

    /**
     * Created on first access without any locking, so that first access must not race across
     * threads.
     */
    val selectedRestaurant: MutableLiveData<RestaurantExt?> by lazy(LazyThreadSafetyMode.NONE) {
        MutableLiveData<RestaurantExt?>()
    }

    /**
     * A null query maps to an empty tag list. Until this LiveData first emits, its value is null,
     * which both loaders read as no search tags.
     */
    private val debouncedSearch: LiveData<List<FilterTag>> = searchQuery
        .debounce(SEARCH_INPUT_THROTTLE_MS)
        .map { query ->
            query?.let(::createFiltersForQuery) ?: emptyList()
        }

    val selectedFilters: MutableLiveData<List<RestaurantFilter2>> = MutableLiveData()

    val filteredRestaurants: MediatorLiveData<List<RestaurantExt>> = MediatorLiveData<List<RestaurantExt>>().apply {
        // Copies the latest finished load into filteredRestaurants.
        val onChanged = Observer<List<RestaurantExt>> { value = it }
        // Ignores its input and reads the current values of all three sources when the liveData
        // block runs, not the values at trigger time.
        val transform: (Any?) -> LiveData<List<RestaurantExt>> = {
            liveData { emit(loadFilteredRestaurants()) }
        }

        // All three sources feed one trigger, so a newer emission from any source drops the
        // pending load and only the latest load sets the value.
        val trigger = MediatorLiveData<Unit>()
        trigger.addSource(restaurants) { trigger.value = Unit }
        trigger.addSource(selectedFilters) { trigger.value = Unit }
        trigger.addSource(debouncedSearch) { trigger.value = Unit }
        // The sources are observed only while filteredRestaurants itself has an active observer.
        addSource(trigger.switchMap(transform), onChanged)
    }

    /**
     * Pages hold 20 items, loading starts 20 items ahead, and at most 60 items stay in memory. The
     * paging library requires maxSize to be at least pageSize + 2 × prefetchDistance, which is 20
     * + 40 = 60 here.
     */
    private val pagingConfig = PagedList.Config.Builder()
        .setEnablePlaceholders(true)
        .setPageSize(PAGE_SIZE)
        .setPrefetchDistance(PREFETCH_DIST)
        .setMaxSize(MAX_SIZE)
        .build()

    private val fetchExecutor = Dispatchers.IO.asExecutor()

    /**
     * Each new filtered list gets a fresh LivePagedListBuilder, so paging restarts from the first
     * page whenever the filter result changes.
     */
    val pagedRestaurants: LiveData<PagedList<RestaurantExt>> = filteredRestaurants.switchMap {
        LivePagedListBuilder(
            TrivialDataSourceFactory(it),
            pagingConfig
        )
            .setFetchExecutor(fetchExecutor)
            .build()
    }

    /**
     * Each filter exists once here, and its selected field is the screen's filter state;
     * applyFilters mutates these instances in place.
     */
    private val allFilters = arrayListOf(
        OpenNowFilter(),
        Hour24Filter(),
        McAutoFilter(),
        BreakfastFilter(),
        McCafeFilter(),
        TableServiceFilter(),
        McExpressFilter(),
        ChildrenPartyFilter(),
        BirthdaysFilter(),
        DeliveryFilter(),
        DisabilityFilter(),
        OrderingFilter()
    )

    /**
     * Takes the first five entries of allFilters that are FlaggedFilter, in declaration order, or
     * all of them if fewer qualify.
     */
    val filterTypes: List<FlaggedFilter> = allFilters
        .filterIsInstance<FlaggedFilter>()
        .take(5)

    private val filterChangeEvents: MutableLiveData<Event<RestaurantFilter2>> = MutableLiveData()
    val filterChanges: LiveData<Event<RestaurantFilter2>> = filterChangeEvents.mirrorToLiveData()

    val navigateEvents: MutableLiveData<Event<Unit>> = MutableLiveData()
    val filterResultQueries: MutableLiveData<List<RestaurantFilter2>> = MutableLiveData()
    /**
     * Only the selected entries of the proposed list count. The check uses the current restaurants
     * and the debounced search tags. With no restaurants loaded, the result is false and no
     * analytics event is sent.
     */
    val checkFiltersResultEvent: LiveData<Event<Boolean>> = filterResultQueries.switchMap { filters ->
        liveData {
            val value = restaurants.value.orEmpty()
            val hasResults = if (value.isEmpty()) {
                false
            } else {
                val result = withContext(Dispatchers.Default) {
                    buildFilteredRestaurants(value, filters.filter(RestaurantFilter2::selected), debouncedSearch.value.orEmpty()).firstOrNull() != null
                }
                // The no-result event fires only when restaurants exist but none pass the proposed
                // filters.
                if (!result) {
                    analytics.trackEvent(
                        EVENT_FILTER_NO_RESULT,
                        mapOf(
                            "screen_name" to EVENT_SCREEN_NAME,
                            "tags_array" to filters.mapNotNull(::tagForFilter).joinToString()
                        )
                    )
                }
                result
            }
            emit(Event(hasResults))
        }
    }
    val filterCount = MutableLiveData<Int>()

    private val searchEvents = MutableLiveData<Event<Unit>>()
    val throttledNavigation = searchEvents.throttleNavigationEvent(viewModelScope)

    private fun buildFilteredRestaurants(
        restaurants: List<RestaurantExt>,
        filters: List<RestaurantFilter2>,
        searchTags: List<FilterTag>
    ): List<RestaurantExt> {
        // Uses a sequence so the flag and search filters run in one pass per restaurant.
        val restaurantSequence = restaurants.asSequence()
        // flags of all selected flagged filters combined into one mask
        var flags = 0
        // For example, selected filters with flags 0b001 and 0b100 give 0b101. With none selected,
        // the mask stays 0.
        for (filter in filters.filterIsInstance<FlaggedFilter>()) {
            if (filter.selected) {
                flags = flags or filter.flag
            }
        }
        // Both callers pass only selected filters, so a present OrderingFilter replaces the plain
        // flag check with its own matches(restaurant, mask). Only the first OrderingFilter is
        // used.
        val orderingFilter = filters.filterIsInstance<OrderingFilter>().firstOrNull()
        val byFlags = if (orderingFilter != null) {
            restaurantSequence.filter { orderingFilter.matches(it, flags) }
        } else {
            restaurantSequence.filter { it.matchesFlags(flags) }
        }
        // Search tags are applied after the flag filter.
        return byFlags.filter { it.matchesSearch(searchTags) }.toList()
    }

    private suspend fun loadFilteredRestaurants(): List<RestaurantExt> {
        // Returns an empty list without any background work until restaurants have a value.
        val currentRestaurants = restaurants.value ?: return emptyList()
        val filters = selectedFilters.value ?: emptyList()
        val searchTags = debouncedSearch.value ?: emptyList()
        // Filtering runs on the Default dispatcher to keep it off the main thread.
        return withContext(Dispatchers.Default) {
            buildFilteredRestaurants(currentRestaurants, filters, searchTags)
        } ?: emptyList()
    }

    /**
     * Records the click first, then copies the selected state of each passed filter onto the
     * matching allFilters instance.
     */
    fun applyFilters(filters: List<RestaurantFilter2>) {
        val map = linkedMapOf(
            "screen_name" to EVENT_SCREEN_NAME,
            "view_clicked" to true,
            "tags_array" to filters.mapNotNull(::tagForFilter).joinToString()
        )
        analytics.trackEvent(EVENT_FILTER_CLICK_RESULT, map)
        for (f in allFilters) {
            // Filters are matched by exact runtime class. Filters missing from the argument keep
            // their current state; for example, passing only an unselected OpenNowFilter clears
            // open-now and leaves the rest as they are.
            val selected = filters.find { it.javaClass == f.javaClass }?.selected ?: continue
            if (selected != f.selected) {
                f.selected = selected
                // A change event is emitted only for filters whose state actually flipped.
                filterChangeEvents(f)
            }
        }
        // Publishing happens once after the loop, even if no filter changed.
        publishSelectedFilters()
    }

    fun setSearchQuery(query: String?) {
        // The untrimmed query is compared with the stored trimmed one, so sending " pizza " after
        // "pizza" was stored sets the value again.
        if (searchQuery.value != query) {
            searchQuery.value = query?.trim()
            query?.let {
                // The analytics event and the search navigation event fire only for a non-empty
                // query; clearing the search sends neither.
                if (it.isNotEmpty()) {
                    analytics.trackEvent(EVENT_SEARCH_RESTAURANT_FROM_MAP, null)
                    searchEvents.value = Event(Unit)
                }
            }
        }
    }

    private fun publishSelectedFilters() {
        // Builds a new list in allFilters order on every call.
        selectedFilters.value = allFilters.filterTo(ArrayList(), RestaurantFilter2::selected)
    }

    /**
     * A null list does nothing. Strings without a case become null and are dropped. Each restored
     * filter is marked selected, so this call can only select filters; filters not named keep
     * their state.
     */
    fun restoreFilters(restored: List<String>?) {
        restored?.run {
            map<String, RestaurantFilter2?> {
                when (it) {
                    "table_service" -> TableServiceFilter()
                    "matinee" -> ChildrenPartyFilter()
                    "mac_breakfast" -> BreakfastFilter()
                    "mac_delivery" -> DeliveryFilter()
                    "mac_express" -> McExpressFilter()
                    "mac_cafe" -> McCafeFilter()
                    "open_now" -> OpenNowFilter()
                    "mac_auto" -> McAutoFilter()
                    "24hour" -> Hour24Filter()
                    "birthday" -> BirthdaysFilter()
                    "disability_service" -> DisabilityFilter()
                    else -> null
                }.apply { this?.selected = true }
            }.filterNotNull()
                .run(::applyFilters)
        }
    }

    companion object {

        /**
         * Search input must be idle for 1000 ms before the query is turned into tags.
         */
        private const val SEARCH_INPUT_THROTTLE_MS = 1000L
        private const val PAGE_SIZE = 20
        private const val PREFETCH_DIST = 20
        private const val MAX_SIZE = 60

        private const val EVENT_FILTER_CLICK_RESULT = "rest_filter_clickresult"
        private const val EVENT_FILTER_NO_RESULT = "rest_filter_noresult"
        private const val EVENT_SEARCH_RESTAURANT_FROM_MAP = "search_restaurants_from_map"
        private const val EVENT_SCREEN_NAME = "MapFilter"
        private const val TAG_MOP_ORDER_FILTER = "mop_order"
        private const val TAG_TABLE_SERVICE_FILTER = "table_service"
        private const val TAG_MAC_DELIVERY_FILTER = "mac_delivery"
        private const val TAG_CHILDREN_FILTER = "matinee"
        private const val TAG_MAC_AUTO_FILTER = "mac_auto"
        private const val TAG_MAC_CAFE_FILTER = "mac_cafe"
        private const val TAG_24_FILTER = "24hour"
        private const val TAG_BIRTHDAY_FILTER = "birthday"
        private const val TAG_BREAKFAST_FILTER = "mac_breakfast"
        private const val TAG_OPEN_NOW_FILTER = "open_now"
        private const val TAG_MAC_EXPRESS_FILTER = "mac_express"
        private const val TAG_DISABILITY_SERVICE_FILTER = "disability_service"

        /**
         * Maps a filter type to its analytics tag, using the same strings restoreFilters accepts,
         * plus mop_order for OrderingFilter. Any other type yields null and is skipped by
         * mapNotNull.
         */
        private fun tagForFilter(filter: RestaurantFilter2): String? = when (filter) {
            is McExpressFilter -> TAG_MAC_EXPRESS_FILTER
            is McAutoFilter -> TAG_MAC_AUTO_FILTER
            is McCafeFilter -> TAG_MAC_CAFE_FILTER
            is TableServiceFilter -> TAG_TABLE_SERVICE_FILTER
            is ChildrenPartyFilter -> TAG_CHILDREN_FILTER
            is BirthdaysFilter -> TAG_BIRTHDAY_FILTER
            is BreakfastFilter -> TAG_BREAKFAST_FILTER
            is OpenNowFilter -> TAG_OPEN_NOW_FILTER
            is DeliveryFilter -> TAG_MAC_DELIVERY_FILTER
            is Hour24Filter -> TAG_24_FILTER
            is DisabilityFilter -> TAG_DISABILITY_SERVICE_FILTER
            is OrderingFilter -> TAG_MOP_ORDER_FILTER
            else -> null
        }
    }

}
