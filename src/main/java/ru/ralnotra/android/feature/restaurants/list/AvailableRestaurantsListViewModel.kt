/*
 * Produces the restaurant list for the list screen by filtering the geolocation-based restaurants
 * by an optional id set, debounced search terms and the current filter state, then paging the
 * result. Every change to any of these inputs, and every minute tick, starts a new filtering pass,
 * and a shared generation counter drops results from passes overtaken by a newer one. Selecting a
 * restaurant may show a bonus-spend dialog or, when no id set is given, clear the cart on a
 * version change and store the selected id. The filter state is replaced by initFilters, while the
 * pick-up filter calls emit collapse and expand events for the list.
 */
package ru.ralnotra.android.feature.restaurants.list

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
import java.util.concurrent.Executor
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.LazyThreadSafetyMode
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.restaurants.AvailableRestaurant
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.common.util.LifecycleViewModel
import ru.ralnotra.android.common.util.ListDataSourceFactory
import ru.ralnotra.android.common.util.Query
import ru.ralnotra.android.common.util.createMinuteTicker
import ru.ralnotra.android.common.util.debounce
import ru.ralnotra.android.datasource.pref.IikoPreferences
import ru.ralnotra.android.domain.cart.ClearCartUseCase
import ru.ralnotra.android.domain.ordering.GetGeolocationAvailableRestaurantsUseCase
import ru.ralnotra.android.domain.ordering.shared.IsBoundOrderingAvailable
import ru.ralnotra.android.domain.restaurants.RestaurantVersionPosHandler
import ru.ralnotra.android.domain.restaurants.SetSelectedRestaurantIdUseCase
import ru.ralnotra.android.feature.restaurants.list.filters.FilterId
import ru.ralnotra.android.feature.restaurants.list.filters.FilterState
import ru.ralnotra.android.feature.restaurants.map.shared.data.isValidForRestaurant

class AvailableRestaurantsListViewModel @Inject constructor(

    private val setSelectedRestaurantIdUseCase: SetSelectedRestaurantIdUseCase,
    private val isBoundOrderingAvailable: IsBoundOrderingAvailable,
    private val clearCartUseCase: ClearCartUseCase,
    private val restaurantVersionPosHandler: RestaurantVersionPosHandler,
    getLiveAvailableShortRestaurantsUseCase: GetGeolocationAvailableRestaurantsUseCase,
    private val analytics: Analytics,
    private val iikoPreferences: IikoPreferences
) : LifecycleViewModel() {

    internal enum class ListUpdateInstruction {
        EXPAND,
        COLLAPSE
    }

    /**
     * Set on every onRestaurantSelect call, before any early return, so it also holds the
     * restaurant when the bonus dialog is shown instead of a selection event.
     */
    var selectRestaurant: RestaurantShort? = null

    /**
     * Null means no id restriction in filtering, and it is also the only case in which
     * onRestaurantSelect clears the cart and stores the selected id.
     */
    private val restaurantIds = MutableLiveData<List<String>>()

    /**
     * Holds a default state with both flags false until initFilters replaces it.
     */
    private val filterState = MutableLiveData(FilterState(false, false))

    /**
     * Follows the updated stream of whichever FilterState is current, so replacing the state
     * switches to the new one's emissions.
     */
    val filterUpdateFlag: LiveData<FilterState> = filterState.switchMap { it.updated }

    /**
     * Starts true and is cleared only inside the restaurants mediator.
     */
    private val _loading = MutableLiveData(true)

    private val allRestaurants = getLiveAvailableShortRestaurantsUseCase()

    private val _selectRestaurantEvent = MutableLiveData<Event<RestaurantShort>>()

    val selectRestaurantEvent: LiveData<Event<RestaurantShort>> = _selectRestaurantEvent

    val _notificationEvent = MutableLiveData<Event<NotificationParam>>()

    /**
     * The throttled view of _notificationEvent is what the UI observes.
     */
    val notificationEvent: LiveData<Event<NotificationParam>> =
        _notificationEvent.throttleNavigationEvent(viewModelScope)

    private val _query = MutableLiveData<String>()

    // Search input is split into separate terms on whitespace and punctuation
    private val splitRegex by lazy(LazyThreadSafetyMode.NONE) { Regex("[\\s.,;+]+") }

    /**
     * For example, "pizza, center" gives the two terms "pizza" and "center". Null or blank input
     * gives an empty list, which matches every restaurant because all() on an empty list is true.
     */
    private val queries = _query.debounce().map { query ->
        if (query.isNullOrBlank()) emptyList()
        else splitRegex.split(query).map { Query(it) }
    }

    private val minuteTicker = createMinuteTicker()

    /**
     * Shared by all five sources of restaurants, so a newer pass from any source cancels delivery
     * of an older pass from any other.
     */
    private var filterGeneration = 0

    internal val restaurants: LiveData<List<AvailableRestaurant>> =
        MediatorLiveData<List<AvailableRestaurant>>().apply {
            // Passes filtered lists through but clears loading only if the restaurant list has
            // already arrived.
            val observer = Observer<List<AvailableRestaurant>> {
                value = it
                if (allRestaurants.value != null) _loading.value = false
            }

            // Each source recomputes through its own liveData block; only the most recently
            // started pass of any source is delivered, so a slow, stale filtering pass is not.
            addSource(minuteTicker.switchMap { filteredPass() }, observer)
            addSource(filterUpdateFlag.switchMap { filteredPass() }, observer)
            addSource(restaurantIds.switchMap { filteredPass() }, observer)
            addSource(queries.switchMap { filteredPass() }, observer)
            // The loading flag is cleared only by a result computed after the restaurant list
            // arrives, so the spinner stays up until then, even if other sources emitted
            // earlier.
            addSource(allRestaurants.switchMap { filteredPass() }) { filtered ->
                observer.onChanged(filtered)
                _loading.value = false
            }
        }

    /**
     * Pages of 20 items, with at most 60 kept loaded.
     */
    private val pagedListConfig = PagedList.Config.Builder()
        .setPageSize(20)
        .setMaxSize(60)
        .build()

    /**
     * The data source only reads an in-memory list, so loads run on the main dispatcher.
     */
    private val mainExecutor: Executor = Dispatchers.Main.asExecutor()

    /**
     * Each new filtered list is wrapped in a fresh factory and paged list.
     */
    internal val pagedRestaurants = restaurants.switchMap {
        LivePagedListBuilder(ListDataSourceFactory(it), pagedListConfig)
            .setFetchExecutor(mainExecutor)
            .build()
    }

    private val _pickUpFilterNavigationEvent = MutableLiveData<Event<List<FilterId>>>()

    internal val pickUpFilterNavigationEvent: LiveData<Event<List<FilterId>>> =
        _pickUpFilterNavigationEvent

    private val _listUpdateEvent = MutableLiveData<Event<ListUpdateInstruction>>()

    internal val listExpandEvent: LiveData<Event<ListUpdateInstruction>> = _listUpdateEvent

    internal val loading: LiveData<Boolean>
        get() = _loading

    internal val query: LiveData<String>
        get() = _query

    internal fun sendRestaurantClickEvent() {
        analytics.logEvent(
            "select_restaurant_button", mutableMapOf(
                "view_clicked" to true
            )
        )
    }

    internal fun onRestaurantSelect(
        restaurant: RestaurantShort,
        isAwardAdded: Boolean,
        isBonusSpendManual: Boolean,
    ) {
        selectRestaurant = restaurant
        analytics.logEvent(
            "restaurant_info_button",
            mutableMapOf("view_clicked" to true)
        )
        if (restaurantIds.value == null) {
            // Manual bonus spend at a restaurant whose versionPos is 1 shows the dialog and
            // returns without a selection event.
            if (isBonusSpendManual && restaurant.versionPos == 1) {
                showDialogChosenPboIsIiko()
                return
            }
            // NonCancellable lets cart clearing and storing the id finish even if viewModelScope
            // is cancelled while the screen closes.
            viewModelScope.launch(NonCancellable) {
                restaurantVersionPosHandler.doIfVersionPosChanged(restaurant) {
                    clearCartUseCase()
                }
                // The id is stored unless versionPos is 1, the offers preference is on and an
                // award is added. For example, versionPos 1, preference true and award true skip
                // storing, but the event below is still sent.
                if (restaurant.versionPos != 1 ||
                    !iikoPreferences.getShowOffersInIikoValue() ||
                    !isAwardAdded
                ) {
                    setSelectedRestaurantIdUseCase(restaurant.id)
                }
            }
        } else {
            if (isBonusSpendManual && restaurant.versionPos == 1) {
                showDialogChosenPboIsIiko()
                return
            }
        }
        // Sent immediately without waiting for the launched coroutine, so storing the id may not
        // have finished yet.
        _selectRestaurantEvent.value = Event(restaurant)
    }

    internal fun onQueryChange(query: String?): Boolean {
        if (_query.value != query) {
            // Leading whitespace is trimmed before storing, and null stays null.
            _query.value = query?.trimStart()
        }
        return true
    }

    internal fun setIds(restaurantIds: List<String>?) {
        // Skipping equal lists avoids a needless filtering pass through the restaurantIds source.
        if (this.restaurantIds.value != restaurantIds) {
            this.restaurantIds.value = restaurantIds
        }
    }

    internal fun initFilters(ordering: Boolean, forCheckout: Boolean) {
        if (ordering) {
            val orderingAvailable = isBoundOrderingAvailable()
            // Observes only the first value and then removes itself, so later availability changes
            // do not reset filters the user has changed.
            orderingAvailable.observe(this, object : Observer<Boolean> {
                override fun onChanged(value: Boolean) {
                    orderingAvailable.removeObserver(this)

                    val newFilterState = FilterState(true, forCheckout)
                    // When bound ordering is unavailable, the MOP_AVAILABLE filter is toggled on
                    // the fresh state before it is published.
                    if (!value) {
                        newFilterState.toggleFilter(FilterId.MOP_AVAILABLE)
                    }
                    filterState.value = newFilterState
                }
            })
        } else {
            filterState.value = FilterState(false, forCheckout)
        }
    }

    /**
     * The counter is incremented before filtering starts, so any pass started meanwhile makes this
     * one's generation stale, and its result is never emitted.
     */
    private fun filteredPass(): LiveData<List<AvailableRestaurant>> = liveData {
        val generation = ++filterGeneration
        val filtered = filterRestaurants()
        if (generation == filterGeneration) emit(filtered)
    }

    private suspend fun filterRestaurants(): List<AvailableRestaurant> {
        // All inputs are read at the start on the calling thread, and only the filtering moves to
        // Dispatchers.Default. If the restaurant list has not arrived yet, the result is empty.
        val allRestaurants = allRestaurants.value ?: return emptyList()
        val queries = queries.value ?: emptyList()
        val predicate = filterState.value?.getPredicate() ?: { true }
        val ids = restaurantIds.value

        return withContext(Dispatchers.Default) {
            // A restaurant passes only if it is in the id set (or no set is given), matches every
            // search term and satisfies the filter predicate. For example, ids ["a"] with no terms
            // keeps only restaurant "a".
            allRestaurants.filter {
                (ids?.contains(it.restaurant.id) ?: true) &&
                        queries.all { query -> query.isValidForRestaurant(it) } &&
                        predicate(it)
            }
        }
    }

    fun onPickUpTypeFilterRequested() {
        analytics.logEvent(
            "pick_up_type_filter_button", mutableMapOf(
                "view_clicked" to true
            )
        )
        // Does nothing when there is no filter state. Otherwise it collapses the list before
        // navigating with the current pick-up filters.
        filterState.value?.also {
            _listUpdateEvent.value = Event(ListUpdateInstruction.COLLAPSE)
            _pickUpFilterNavigationEvent.value = Event(it.getPickUpTypeFilters())
        }
    }

    internal fun onFilterOrderingClick() {
        analytics.logEvent(
            "mobile_order_filter_button", mutableMapOf(
                "view_clicked" to true
            )
        )
    }

    internal fun onFilterWorkingNowClicked() {
        analytics.logEvent(
            "working_now_filter_button", mutableMapOf(
                "view_clicked" to true
            )
        )
    }

    private fun onPickupTypeFilterClosed() {
        _listUpdateEvent.value = Event(ListUpdateInstruction.EXPAND)
    }

    fun updatePickUpFilters(filters: Set<FilterId>) {
        // The current state is changed in place rather than replaced, then the list is expanded
        // again.
        filterState.value?.also {
            it.updatePickUpTypeFilters(filters)
            onPickupTypeFilterClosed()
        }
    }

    fun showOffersInIiko(): Boolean {
        return iikoPreferences.getShowOffersInIikoValue()
    }

    private fun showDialogChosenPboIsIiko() {
        val title = ResourceString(R.string.feature_ordering_alert_bonus_spend_unavailable)
        val positiveButton = ResourceString(R.string.feature_ordering_alert_bonus_select_other_address)
        val dismissButton = ResourceString(R.string.feature_ordering_alert_bonus_close)

        // The alert text is passed as the message with no title, cannot be cancelled and carries
        // BONUS_ALERT_SHOW_TAG so its receiver can recognise it.
        val param = NotificationParam(
            tag = BONUS_ALERT_SHOW_TAG,
            title = null,
            message = title,
            negativeBtn = dismissButton,
            positiveBtn = positiveButton,
            isCancelable = false,
        )
        _notificationEvent.value = Event(param)
    }

    companion object {
        /**
         * Tag of the bonus-spend alert built in showDialogChosenPboIsIiko.
         */
        const val BONUS_ALERT_SHOW_TAG = "bonus_alert_show"
    }
}
