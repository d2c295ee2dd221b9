/*
 * Drives a city picker screen: it joins the sorted city list with the selected-city LiveData. On
 * each change it filters, marks and orders the cities on Dispatchers.IO into list items kept in
 * the screen state. The view model is its own LifecycleOwner, resumed at construction and
 * destroyed in onCleared, so the observers it registers on itself end with it. Screen intents pass
 * through handleIntent, which updates state, pickerState or the search text and sends analytics
 * events. Answers to the location permission prompt either start automatic city detection or
 * change the picker state.
 */
package unnamed
import ru.ralnotra.android.feature.cities.CityVO
import ru.ralnotra.android.common.model.ListItem

import ru.ralnotra.android.analytics.coupling.ScreenModel

import android.Manifest
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CitiesComposeViewModel(
    private val analytics: AnalyticsTracker,
    private val locationProvider: CityLocationSource,
    private val selectedCityStore: Controller,
    private val searchRepository: ProductSyncer,
    private val cityRepository: FlagStorage,
    private val locationPermission: PermissionChecker,
    private val cityNavigator: ResultFetcher,
    selectedCityHolder: ValueHolder9,
    searchHolder: ContentHolder2,
    citiesHolder: ControllerHolder,
) : BaseViewModel<CitiesScreenState, ScreenIntent, PickerState>(CitiesScreenState()), LifecycleOwner, ScreenModel {

    private val screenTracker = TrackerEvent(analytics, "Cities")

    override val screenName: String
        get() = screenTracker.screenName

    override val screenCustomFields: Map<String, Any?>?
        get() = null

    /**
     * Despite its name, this holds the selected city's id: handleIntent and filterCities compare
     * it with city.id. The typed search text lives in state.cityToSearch.
     */
    val searchQuery: LiveData<String> = searchHolder.content.observeSelectedCity()

    /**
     * Backs getLifecycle; observers registered with this view model as owner receive values only
     * while it is at least STARTED.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)

    val isGeoEnabled: LiveData<Boolean> = selectedCityHolder.source.observeGeoEnabled()

    private var citiesJob: Job? = null

    /**
     * Every emission is re-sorted by id in ascending order, and filterCities keeps this as the
     * base order.
     */
    val cities: LiveData<List<CityVO>> = citiesHolder.controller.observeCities().map { list ->
        list.sortedBy { cityVO -> cityVO.id }
    }

    init {
        // Resuming first lets result.observe(this) deliver values as soon as both sources have
        // emitted.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        val result = MediatorLiveData<Pair<List<CityVO>?, String?>>()
        // Both counters start at -1, so result emits only after each source has fired once. For
        // example, cities fires (0) while searchQuery is still -1, and nothing happens. Then
        // searchQuery fires (0), and the pair is emitted.
        var citiesLastVersion = -1
        var searchQueryLastVersion = -1

        result.addSource(cities) {
            citiesLastVersion++
            if (searchQueryLastVersion >= 0) {
                result.value = it to searchQuery.value
            }
        }
        result.addSource(searchQuery) {
            searchQueryLastVersion++
            if (citiesLastVersion >= 0) {
                result.value = cities.value to it
            }
        }
        // A null selected city skips filtering. The list is only built once a selection value
        // exists.
        result.observe(this) { (list, query) -> query?.let { filterCities(list.orEmpty()) } }
    }

    /**
     * The state and navigation change only after sync returns; if sync throws, neither happens.
     */
    suspend fun applySelectedCity(city: String) {
        searchRepository.sync(city)
        _state.update { state.value.copy(selectedCity = city) }
        cityNavigator.fetch()
    }

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    override fun trackScreenView() {
        screenTracker.trackScreenView()
    }

    /**
     * With permission, location updates start whatever allowed is, and only allowed=true logs "on"
     * and launches auto-detection. Without permission, allowed=true logs "off" and sets the picker
     * to Empty; allowed=false does nothing.
     */
    fun submitLocationPermission(allowed: Boolean) {
        if (locationPermission.hasLocationPermission(false)) {
            locationProvider.startLocationUpdates()
            if (allowed) {
                analyticsLocationPermissionChoose(allowed)
                onAutoDetectCityRequested()
                viewModelScope.launch {
                    autodetectCityAndSet(
                        locationProvider = locationProvider,
                        cityRepository = cityRepository,
                        selectedCityStore = selectedCityStore,
                        analytics = analytics
                    )
                }
            }
        } else if (allowed) {
            analyticsLocationPermissionChoose(false)
            handleIntent(ScreenIntent.SubmitSearchIntent)
        }
    }

    private fun analyticsLocationPermissionChoose(allowed: Boolean) {
        val clickState = if (allowed) "on" else "off"
        analytics.trackEvent(
            "geo_permission_choose",
            mapOf(
                "click_btn" to clickState,
                "screen_name" to screenName,
                "view_clicked" to true
            )
        )
    }

    /**
     * Removing observers first means repeated calls leave a single empty observer, which keeps
     * selectionState active while this lifecycle is resumed.
     */
    private fun onAutoDetectCityRequested() {
        selectedCityStore.selectionState().removeObservers(this)
        selectedCityStore.selectionState().observe(this) { }
    }

    /**
     * The checks run in order. Without permission, the picker asks for both location permissions.
     * If location is switched off, the picker is cleared. Only when both pass does it return true.
     */
    fun checkLocationPermissionState(): Boolean {
        val isPermissionEnabled = locationPermission.hasLocationPermission(false)

        if (!isPermissionEnabled) {
            handleIntent(ScreenIntent.ClearSearchIntent)
            return false
        }
        if (!locationPermission.isLocationEnabled()) {
            handleIntent(ScreenIntent.ClearCitySelectionIntent)
            return false
        }

        return true
    }

    fun handleIntent(intent: ScreenIntent) {
        when (intent) {
            is ScreenIntent.LogEventIntent -> {
                logEvent(intent.value)
            }
            is ScreenIntent.UpdateLoadingStatusValueIntent -> {
                _state.update { state.value.copy(isLoading = intent.value) }
            }
            is ScreenIntent.UpdateSearchBarValueIntent -> {
                updateSearchQuery(intent.value)
            }
            is ScreenIntent.UpdateSelectedCityIntent -> {
                val city = intent.value
                // Tapping the already selected and checked city does nothing; any other tap
                // changes the selection.
                if (searchQuery.value != city.id || !city.checked) {
                    updateSearchQuery("")
                    // Read after updateSearchQuery, which changes only cityToSearch, so this is
                    // still the previous selection.
                    val oldCity = searchQuery.value
                    analytics.trackEvent(
                        "profile_changed_city",
                        mapOf(
                            "screen_name" to screenName,
                            "city" to city.id,
                            "old_city" to oldCity,
                            "view_clicked" to true
                        )
                    )
                    // NonCancellable lets the selection finish even if viewModelScope is cancelled
                    // while it runs.
                    viewModelScope.launch(NonCancellable) {
                        selectCityFlow(city, locationProvider, cityRepository, selectedCityStore)
                    }
                    // Drops the selection observer that auto-detection may have added.
                    selectedCityStore.selectionState().removeObservers(this)
                }
            }
            is ScreenIntent.EmptyIntent -> {
                // Sets the list to null, which differs from the empty list that filterCities
                // writes for empty input.
                updateCitiesList(null)
            }
            is ScreenIntent.SubmitSearchIntent -> {
                _pickerState.update { PickerState.Empty }
            }
            is ScreenIntent.ClearSearchIntent -> {
                _pickerState.update {
                    PickerState.Selected(arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ))
                }
            }
            is ScreenIntent.ClearCitySelectionIntent -> {
                _pickerState.update { PickerState.Cleared }
            }
        }
    }

    private fun logEvent(eventName: String) {
        analytics.trackEvent(
            eventName, mapOf(
                "screen_name" to screenName, "view_clicked" to true
            )
        )
    }

    private fun updateCitiesList(cities: List<ListItem>?) {
        _state.update { state.value.copy(citiesList = cities) }
    }

    fun filterCities(cities: List<CityVO>) {
        // Cancelling the previous job means only the latest filtering writes citiesList. An empty
        // input writes an empty list with no header and no EmptyViewItem, and stops loading
        // synchronously.
        citiesJob?.cancel()
        if (cities.isEmpty()) {
            updateCitiesList(emptyList())
            handleIntent(ScreenIntent.UpdateLoadingStatusValueIntent(false))
            return
        }
        citiesJob = viewModelScope.launch {
            updateCitiesList(
                withContext(
                    Dispatchers.IO
                ) {
                    var citySequence: Sequence<CityVO> = cities.asSequence()
                    val cityToSearch = state.value.cityToSearch
                    // Non-blank search text keeps only the cities whose id SearchMatcher accepts.
                    if (!cityToSearch.isBlank()) {
                        val searchMatcher = SearchMatcher(cityToSearch)
                        citySequence = citySequence.mapNotNull { city ->
                            if (searchMatcher.matches(city.id)) city else null
                        }
                    }
                    val selectedCity = searchQuery.value
                    if (selectedCity != null && !selectedCity.isBlank()) {
                        val geoEnabled = isGeoEnabled.value ?: false
                        // Only the selected city is checked, and only when geo is off. The stable
                        // descending sort moves it to the front. For example, ids [a, b, c] with
                        // selection b give [b(checked), a, c]; with geo on, none is checked and
                        // the order stays the same.
                        citySequence = citySequence
                            .map { city -> city.copy(checked = city.id == selectedCity && !geoEnabled) }
                            .sortedByDescending { city -> city.checked }
                    }
                    // The size only sets the initial capacity; it never limits how many items are
                    // added.
                    val items = ArrayList<ListItem>(this@CitiesComposeViewModel.cities.value?.size ?: 13)
                    // The location header is shown only while no search text is entered
                    if (state.value.cityToSearch.isBlank()) {
                        // The first flag needs both the permission and enabled location; the
                        // second mirrors isGeoEnabled.
                        items.add(
                            LocationHeaderItem(
                                locationPermission.hasLocationPermission(false) && locationPermission.isLocationEnabled(),
                                isGeoEnabled.value ?: false
                            )
                        )
                    }
                    var lastSection = -1
                    citySequence.forEachIndexed { _, city ->
                        if (lastSection != city.section) {
                            lastSection = city.section
                        }
                        items.add(city)
                    }
                    // The list can only be empty here when search text is present (so no header)
                    // and nothing matched.
                    if (items.isEmpty()) {
                        items.add(EmptyViewItem())
                    }
                    items
                }
            )

            // Runs back on the main dispatcher after citiesList is written, so loading ends after
            // the new list is in place.
            handleIntent(ScreenIntent.UpdateLoadingStatusValueIntent(false))
        }
    }

    private fun updateSearchQuery(searchQuery: String) {
        // Events are logged only when the text changes; clearing it logs both the search and the
        // close event.
        if (state.value.cityToSearch != searchQuery) {
            logEvent("enter_search_city")
            if (searchQuery.isEmpty()) {
                logEvent("enter_search_city_close")
            }
        }

        _state.update { state.value.copy(cityToSearch = searchQuery) }
        // Every update refilters against the current city list, or against an empty list if none
        // has arrived yet.
        filterCities(cities.value ?: emptyList())
    }

    override fun onCleared() {
        // Destroying the registry removes every observer registered with this owner before the
        // view model is cleared.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        super.onCleared()
    }
}
