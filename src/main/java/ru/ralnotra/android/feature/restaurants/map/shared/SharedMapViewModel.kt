/*
 * Filters a restaurant list from the use case by a free-text search and by toggleable service
 * filters, and exposes the result as a plain list and as a paged list. The restaurant list, the
 * debounced query split into Query tokens, and the activated-filter list all feed
 * filteredRestaurants through one MediatorLiveData, and a change in any of them re-runs the same
 * filtering with the latest value of all three. The filter objects in allFilters are shared
 * mutable state: click and apply handlers flip their isActivated flags, emit a switch event, then
 * publish the activated subset. checkFilters runs the same matching without changing any state, to
 * report whether a proposed filter set would find anything.
 */
package ru.ralnotra.android.feature.restaurants.map.shared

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
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.withContext
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.util.LifecycleAndroidViewModel
import ru.ralnotra.android.common.util.ListDataSourceFactory
import ru.ralnotra.android.common.util.Query
import ru.ralnotra.android.common.util.buffered
import ru.ralnotra.android.common.util.debounce
import ru.ralnotra.android.domain.restaurants.GetGeolocationFullRestaurantsUseCase
import ru.ralnotra.android.feature.restaurants.map.shared.data.RestaurantFilter
import ru.ralnotra.android.feature.restaurants.map.shared.data.filter
import ru.ralnotra.android.feature.restaurants.map.shared.data.isValidForRestaurant

class SharedMapViewModel @Inject constructor(
    app: Application,
    getGeolocationFullRestaurantsUseCase: GetGeolocationFullRestaurantsUseCase,
    private val analytics: Analytics
) : LifecycleAndroidViewModel(app) {

    /**
     * isNearest treats the first element of this list as the nearest, so its order matters.
     */
    private val allRestaurants: LiveData<List<RestaurantExt>> =
        getGeolocationFullRestaurantsUseCase()

    private val _liveQuery = MutableLiveData<String>()
    internal val liveQuery: LiveData<String>
        get() = _liveQuery

    /**
     * Splits on runs of whitespace, dots, commas, semicolons or plus signs: "big mac,cafe" gives
     * ["big", "mac", "cafe"], and a trailing separator as in "cafe " adds an empty last token.
     */
    private val splitRegex by lazy(LazyThreadSafetyMode.NONE) { Regex("[\\s.,;+]+") }

    private val queries: LiveData<List<Query>> =
        liveQuery.debounce()
            .map {
                // A null or blank query gives no tokens, so the search places no constraint on the
                // list.
                if (it.isNullOrBlank()) {
                    emptyList()
                } else {
                    it.split(splitRegex).map { value -> Query(value) }
                }
            }

    private val filters = MutableLiveData<List<RestaurantFilter>>()

    internal val filteredRestaurants: LiveData<List<RestaurantExt>> =
        MediatorLiveData<List<RestaurantExt>>().apply {
            // All three sources share this observer, which forwards whichever result arrives.
            val onSomethingChanged: Observer<List<RestaurantExt>> = Observer { value = it }

            // filterRestaurants reads the current value of all three inputs, so the source that
            // fired only triggers the run. switchMap swaps in a new block on each change, so the
            // previous block's result no longer reaches the mediator.
            this.addSource(
                allRestaurants.switchMap {
                    liveData { emit(filterRestaurants()) }
                },
                onSomethingChanged
            )

            this.addSource(
                filters.switchMap {
                    liveData { emit(filterRestaurants()) }
                },
                onSomethingChanged
            )

            this.addSource(
                queries.switchMap {
                    liveData { emit(filterRestaurants()) }
                },
                onSomethingChanged
            )
        }

    /**
     * Pages of 20 items, with at most 60 held at once.
     */
    private val pagedListConfig = PagedList.Config.Builder()
        .setPageSize(20)
        .setMaxSize(60)
        .build()
    /**
     * The data source wraps an in-memory list, so pages are fetched on the main thread.
     */
    private val mainExecutor = Dispatchers.Main.asExecutor()

    /**
     * Every new filtered list gets a new paged list built over it.
     */
    internal val pagedFilteredRestaurants: LiveData<PagedList<RestaurantExt>> =
        filteredRestaurants.switchMap { restaurants ->
            LivePagedListBuilder(ListDataSourceFactory(restaurants), pagedListConfig)
                .setFetchExecutor(mainExecutor)
                .build()
        }

    internal val allFilters: List<RestaurantFilter> = RestaurantFilter.getAllFilters()

    /**
     * These are the same instances as the first five of allFilters, so toggling one shows in both.
     * getAllFilters must return at least five filters.
     */
    internal val selectedFilters: List<RestaurantFilter> =
        allFilters.subList(0, 5)

    private val _filterSwitchedEvent = MutableLiveData<Event<RestaurantFilter>>()
    internal val filterSwitchedEvent: LiveData<Event<RestaurantFilter>> =
        _filterSwitchedEvent.buffered()

    internal val queryFocusGainedEvent = MutableLiveData<Event<Unit>>()

    private val filtersToCheck = MutableLiveData<List<RestaurantFilter>>()

    // Emits whether any restaurant matches the activated filters and the current query
    internal val checkFiltersResultEvent: LiveData<Event<Boolean>> =
        filtersToCheck.switchMap { newFilters ->
            liveData {
                // An empty or still-loading restaurant list gives false without logging a
                // no-result event. Activation is read from the proposed filters, not from the
                // shared allFilters.
                val result = allRestaurants.value.orEmpty()
                    .takeIf { it.isNotEmpty() }
                    ?.let { restaurants ->
                        val filtersActivated = newFilters.filter { it.isActivated }
                        val currentQueries = queries.value.orEmpty()
                        withContext(Dispatchers.Default) {
                            filter(restaurants, filtersActivated, currentQueries).firstOrNull() != null
                        }.also { isFound ->
                            if (!isFound) logNoResult(newFilters)
                        }
                    }
                    ?: false
                emit(Event(result))
            }
        }

    internal var liveContentBottom = MutableLiveData<Int>()

    private val _listNavigationEvent = MutableLiveData<Event<Unit>>()
    internal val listNavigationEvent: LiveData<Event<Unit>> =
        _listNavigationEvent.throttleNavigationEvent(viewModelScope)

    /**
     * Toggles the shared instance in place before sending the event, so observers see the new
     * state, then republishes the activated list to trigger refiltering.
     */
    internal fun onFilterClick(filter: RestaurantFilter) {
        logClickFilter()
        filter.isActivated = !filter.isActivated
        _filterSwitchedEvent(filter)
        updateFilterServices()
    }

    private fun logClickFilter() {
        analytics.logEvent(
            "rest_tags_click",
            mutableMapOf(
                "screen_name" to "MapList",
                "view_clicked" to true
            )
        )
    }

    /**
     * A null list is ignored and unknown names are dropped. Each known name becomes a new
     * activated filter, matched to allFilters by class, so filters not named keep their current
     * state.
     */
    internal fun updateFilters(services: List<String>?) {
        services ?: return
        val preActivated = services.mapNotNull { toRestaurantFilter(it) }
        onFilterApplyClick(preActivated)
    }

    /**
     * For example "mac_cafe" gives an activated McCafeFilter. There is no name here that produces
     * OrderingFilter.
     */
    private fun toRestaurantFilter(it: String): RestaurantFilter.ServicesFilter? {
        return when (it) {
            "open_now" -> RestaurantFilter.OpenFilter().apply { isActivated = true }
            "matinee" -> RestaurantFilter.ChildrenPartyFilter().apply { isActivated = true }
            "birthday" -> RestaurantFilter.BirthdaysFilter().apply { isActivated = true }
            "table_service" -> RestaurantFilter.TableServiceFilter().apply { isActivated = true }
            "mac_auto" -> RestaurantFilter.McAutoFilter().apply { isActivated = true }
            "mac_cafe" -> RestaurantFilter.McCafeFilter().apply { isActivated = true }
            "mac_breakfast" -> RestaurantFilter.BreakfastFilter().apply { isActivated = true }
            "mac_express" -> RestaurantFilter.McExpressFilter().apply { isActivated = true }
            "mac_delivery" -> RestaurantFilter.McDeliveryFilter().apply { isActivated = true }
            "24hour" -> RestaurantFilter.TwentyFourHourFilter().apply { isActivated = true }
            else -> null
        }
    }

    /**
     * Filters are matched by exact runtime class, and only the first match per class counts. An
     * event is sent only when the flag actually changes, but the activated list is republished
     * even if nothing changed.
     */
    internal fun onFilterApplyClick(newFilters: List<RestaurantFilter>) {
        logClickFilterApply(newFilters)
        allFilters.forEach { filterFromAll ->
            newFilters.firstOrNull {
                it::class.java == filterFromAll::class.java
            }?.let { filterFromNew ->
                if (filterFromNew.isActivated != filterFromAll.isActivated) {
                    filterFromAll.isActivated = filterFromNew.isActivated
                    _filterSwitchedEvent(filterFromAll)
                }
            }
        }
        updateFilterServices()
    }

    /**
     * Each call creates a new mediator. It holds null while the id is absent from the filtered
     * list and updates whenever that list changes.
     */
    internal fun getLiveRestaurant(id: String): LiveData<RestaurantExt?> {
        return MediatorLiveData<RestaurantExt?>().apply {
            addSource(filteredRestaurants) { list ->
                list.find { it.restaurant.id == id }
                    .let { value = it }
            }
        }
    }

    internal fun checkFilters(filters: List<RestaurantFilter>) {
        filtersToCheck.value = filters
    }

    /**
     * The raw argument is compared with the stored trimmed value, so "  a" after "a" stores "a"
     * again. A query made only of spaces is still non-empty here and triggers the search log and
     * the list navigation event. The method returns true in every case.
     */
    internal fun onQueryChange(query: String?): Boolean {
        if (_liveQuery.value != query) {
            _liveQuery.value = query?.trimStart()?.toString()
            if (query?.isNotEmpty() == true) {
                logEventSearch()
                _listNavigationEvent.value = Event(Unit)
            }
        }
        return true
    }

    private fun logEventSearch() {
        analytics.logEvent("search_restaurants_from_map")
    }

    /**
     * Compares ids only with the first element of the unfiltered list, and returns false while
     * that list is null or empty.
     */
    internal fun isNearest(restaurant: RestaurantExt): Boolean {
        return allRestaurants.value?.firstOrNull()?.id == restaurant.id
    }

    private fun updateFilterServices() {
        filters.value = allFilters.filter { it.isActivated }
    }

    /**
     * The three inputs are read before switching to the Default dispatcher. With no restaurants
     * loaded yet the result is empty.
     */
    private suspend fun filterRestaurants(): List<RestaurantExt> {
        val all = allRestaurants.value ?: return emptyList()
        val activatedFilters = filters.value ?: emptyList()
        val queries = queries.value ?: emptyList()
        return withContext(Dispatchers.Default) {
            filter(all, activatedFilters, queries)
        }
    }

    /**
     * A restaurant must pass the filter-list extension and every query token. An empty token list
     * lets every restaurant through the text check.
     */
    private fun filter(
        list: List<RestaurantExt>,
        activatedFilters: List<RestaurantFilter>,
        queries: List<Query>
    ): List<RestaurantExt> {
        return list
            .asSequence()
            .filter(activatedFilters)
            .filter { restaurant -> queries.all { it.isValidForRestaurant(restaurant) } }
            .toList()
    }

    /**
     * The tag string joins the service names of every filter passed in, active or not.
     */
    private fun logClickFilterApply(newFilters: List<RestaurantFilter>) {
        analytics.logEvent(
            "rest_filter_clickresult",
            mutableMapOf(
                "screen_name" to "MapFilter",
                "view_clicked" to true,
                "tags_array" to newFilters
                    .mapNotNull { it.toServiceName() }
                    .joinToString()
            )
        )
    }

    /**
     * Logs the names of the whole proposed set, not only its activated filters.
     */
    private fun logNoResult(newFilters: List<RestaurantFilter>) {
        analytics.logEvent(
            "rest_filter_noresult",
            mutableMapOf(
                "screen_name" to "MapFilter",
                "tags_array" to newFilters
                    .mapNotNull { it.toServiceName() }
                    .joinToString()
            )
        )
    }

    /**
     * Mirrors toRestaurantFilter, plus OrderingFilter, whose "mop_order" name has no reverse
     * mapping there.
     */
    private fun RestaurantFilter.toServiceName(): String? {
        return when (this) {
            is RestaurantFilter.OpenFilter -> "open_now"
            is RestaurantFilter.ChildrenPartyFilter -> "matinee"
            is RestaurantFilter.BirthdaysFilter -> "birthday"
            is RestaurantFilter.TableServiceFilter -> "table_service"
            is RestaurantFilter.McAutoFilter -> "mac_auto"
            is RestaurantFilter.McCafeFilter -> "mac_cafe"
            is RestaurantFilter.BreakfastFilter -> "mac_breakfast"
            is RestaurantFilter.McExpressFilter -> "mac_express"
            is RestaurantFilter.McDeliveryFilter -> "mac_delivery"
            is RestaurantFilter.TwentyFourHourFilter -> "24hour"
            is RestaurantFilter.OrderingFilter -> "mop_order"
            else -> null
        }
    }
}
