/*
 * Drives a city-picker screen by merging the city list, the stored selected city id, the
 * auto-selection flag and the search query into one list of header, divider and city rows,
 * published through iCities. Every input change goes through updateICityList, which rebuilds the
 * rows off the main thread and cancels the previous rebuild, so the newest inputs win. Location
 * checks go through checkLocationAvailable, which either returns true or emits an event asking the
 * view to request permission or enable a provider. The view must call start before the list
 * appears, because start attaches the observers and sets the flags that onBackPress reads.
 */
package ru.ralnotra.android.feature.cities

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

import javax.inject.Inject

import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenModel
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.City
import ru.ralnotra.android.common.util.LifecycleViewModel
import ru.ralnotra.android.common.util.Query
import ru.ralnotra.android.common.util.boolean_
import ru.ralnotra.android.common.util.combineWith
import ru.ralnotra.android.common.util.filter
import ru.ralnotra.android.domain.cart.ClearCartUseCase
import ru.ralnotra.android.domain.cities.CitiesRepository
import ru.ralnotra.android.domain.cities.GetCitiesUseCase
import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase
import ru.ralnotra.android.domain.cities.IsCityAutoSelectionEnabledUseCase
import ru.ralnotra.android.domain.cities.SetCityAutoSelectionEnabledUseCase
import ru.ralnotra.android.domain.cities.SetSelectedCityIdUseCase
import ru.ralnotra.android.repository.location.api.LocationRepository
import ru.ralnotra.android.services.LocationService

class CitiesViewModel @Inject constructor(
    private val analytics: Analytics,
    private val citiesRepo: CitiesRepository,
    private val locationRepository: LocationRepository,
    private val setSelectedCityIdUseCase: SetSelectedCityIdUseCase,
    private val setCityAutoSelectionEnabledUseCase: SetCityAutoSelectionEnabledUseCase,
    private val locationService: LocationService,
    private val clearCartUseCase: ClearCartUseCase,
    isCityAutoSelectionEnabledUseCase: IsCityAutoSelectionEnabledUseCase,
    getSelectedCityIdUseCase: GetSelectedCityIdUseCase,
    getCitiesUseCase: GetCitiesUseCase,
) : LifecycleViewModel(), ScreenModel by AnalyticsScreenModel(analytics, "Cities") {

    /**
     * Set only by start, where it decides whether autodetection runs; isForResult is read by
     * onBackPress.
     */
    private var isFirstLaunch = false
    private var isForResult = false

    /**
     * Holds the running rebuild so the next updateICityList can cancel it; an older, slower
     * rebuild then cannot overwrite a newer list.
     */
    private var filterJob: Job? = null

    private val selectedCityId: LiveData<String?> = getSelectedCityIdUseCase()
    private val isAutoCityEnabled: LiveData<Boolean> = isCityAutoSelectionEnabledUseCase()

    private val cities: LiveData<List<City>> = getCitiesUseCase.invoke()

    /**
     * Favorites get sortGroup 1 and the others 2, then rows sort by group and name, so a favorite
     * "Tver" comes before a plain "Abakan". autoSelected is read once here, not observed, and
     * checked stays false until mapChecked sets it.
     */
    private val cityVOs = cities.map { cities ->
        cities.asSequence().map { city ->
            CityVO(
                id = city.id,
                name = city.name,
                checked = false,
                sortGroup = if (city.isFavorite) 1 else 2,
                autoSelected = isAutoCityEnabled.value ?: false
            )
        }.sortedWith(compareBy({ it.sortGroup }, { it.name })).toList()
    }

    /**
     * Set to true in loadCityList and set to false once, after the first non-empty list has been
     * published.
     */
    private val _citiesListLoading: MediatorLiveData<Boolean> = MediatorLiveData()
    private val _cityAutodetectLoading: MutableLiveData<Boolean> = MutableLiveData()

    private val _iCities: MediatorLiveData<List<ICity>> = MediatorLiveData()
    internal val iCities: LiveData<List<ICity>> = _iCities

    private val _searchQuery: MutableLiveData<String?> = MutableLiveData()
    internal val searchQuery: LiveData<String?> = _searchQuery

    /**
     * True while the list is first being built or while autodetection is running.
     */
    internal val loading = _citiesListLoading.combineWith(_cityAutodetectLoading) { a, b ->
        a!! || b!!
    }

    /**
     * Carries the approximate and precise permission names for the view to request.
     */
    private val _locationRequestEvent: MutableLiveData<Event<Array<String>>> = MutableLiveData()

    internal val locationRequestEvent: LiveData<Event<Array<String>>> = _locationRequestEvent

    private val _providerDisabledEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    internal val providerDisabledEvent: LiveData<Event<Unit>> = _providerDisabledEvent

    private val _locationDeniedEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    internal val locationDeniedEvent: LiveData<Event<Unit>> = _locationDeniedEvent

    private val _selectedCity: MutableLiveData<City?> = MutableLiveData()

    internal val selectedCity: LiveData<City?> = _selectedCity

    init {
        // Reacts only to the first combined value, then stops observing
        val source = isAutoCityEnabled.combineWith(selectedCityId) { cityAutoSelection, cityId ->
            cityAutoSelection to cityId
        }
        source.observe(this) { (cityAutoSelection, cityId) ->
            source.removeObservers(this@CitiesViewModel)
            // A null id means no city is stored yet, so location collection starts to help pick
            // one, as it also does when auto-selection is on.
            if (cityAutoSelection == true || cityId == null) {
                connectToGps()
            }
        }
    }

    /**
     * On a first launch, GPS and autodetection start only when permission and an enabled provider
     * are both present; if not, checkLocationAvailable has already emitted the event that asks the
     * view to fix this.
     */
    internal fun start(isForResult: Boolean, isFirstLaunch: Boolean) {
        this.isForResult = isForResult
        this.isFirstLaunch = isFirstLaunch

        loadCityList()

        if (isFirstLaunch && checkLocationAvailable()) {
            connectToGps()
            autodetectCityAndSet()
        }
    }

    /**
     * The id is stored first and the cart is cleared after it, so each city change, whether manual
     * or automatic, empties the cart.
     */
    private suspend fun setNewSelectedCityId(cityId: String) {
        setSelectedCityIdUseCase.invoke(cityId)
        clearCartUseCase()
    }

    private fun autodetectCityAndSet() = viewModelScope.launch {
        _cityAutodetectLoading.value = true

        // Only events that hold a value pass the filter, so first() below waits for a real closest
        // city.
        val fetchClosestCityResultData = citiesRepo.getClosestCityEvent().filter { it.peek() != null }

        // Gives up after SMART_CITY_DETECT_TIMEOUT ms and yields null, which takes the
        // early-return branch and turns the spinner off.
        val fetchClosestCityResult = withTimeoutOrNull(SMART_CITY_DETECT_TIMEOUT) {
            fetchClosestCityResultData.asFlow().first()
        }

        val city = fetchClosestCityResult?.consume()

        if (city == null) {
            _cityAutodetectLoading.value = false
            return@launch
        }

        // Once the city id is saved, the auto flag is stored as true so the header and rows show
        // the auto state.
        setNewSelectedCityId(city.id)
        setCityAutoSelectionEnabledUseCase(true)
        _cityAutodetectLoading.value = false
    }

    /**
     * LiveData delivers its current value to a new observer at once, so several rebuilds may start
     * here, but filterJob cancellation leaves only the last one.
     */
    private fun loadCityList() {
        _citiesListLoading.value = true

        searchQuery.observe(this) {
            updateICityList()
        }

        cityVOs.observe(this) {
            updateICityList()
        }

        selectedCityId.observe(this) {
            updateICityList()
        }

        isAutoCityEnabled.observe(this) {
            updateICityList()
        }

        // A stored auto-selection flag is turned off when location is not usable now. If the flag
        // has no value yet, nothing is changed. NonCancellable lets the write finish even if the
        // scope is cancelled.
        if (isAutoCityEnabled.value == true && isLocationAvailable().not()) {
            viewModelScope.launch(NonCancellable) {
                setCityAutoSelectionEnabledUseCase(false)
            }
        }
    }

    private fun updateICityList() {
        filterJob?.cancel()
        val vos = cityVOs.value ?: emptyList()

        // An empty list is published at once, with no coroutine, and the loading flag stays as it
        // was.
        if (vos.isEmpty()) {
            _iCities.value = emptyList()
        } else {
            filterJob = viewModelScope.launch {
                val list = withContext(Dispatchers.Default) {
                    vos.asSequence()
                        .filterByQuery()
                        .mapChecked()
                        .toICityList()
                }
                _iCities.value = list
                // Loading is cleared only after the first list is shown, and only after a 50 ms
                // pause.
                if (_citiesListLoading.value == true) {
                    delay(50)
                    _citiesListLoading.value = false
                }
            }
        }
    }

    /**
     * A blank or null query keeps every city. Otherwise only the names where Query.indexIn finds a
     * match are kept, and the matched part is stored for highlighting: if indexIn returns 2 for a
     * 3-character query, the highlight is name.substring(2, 5), in the name's own casing.
     */
    private fun Sequence<CityVO>.filterByQuery(): Sequence<CityVO> {
        var sequence = this
        val queryString = searchQuery.value ?: ""
        if (queryString.isBlank().not()) {
            val query = Query(queryString)
            sequence = sequence.mapNotNull { cityVO ->
                val i = query.indexIn(cityVO.name)
                if (i >= 0) {
                    val highlight = cityVO.name.substring(i, i + queryString.length)
                    cityVO.copy(query = highlight)
                } else {
                    null
                }
            }
        }
        return sequence
    }

    /**
     * The selected city becomes checked with sortGroup 0, and the sort, which keeps the order
     * within each group, moves it to the top. With no selected id, nothing is marked and nothing
     * is re-sorted.
     */
    private fun Sequence<CityVO>.mapChecked(): Sequence<CityVO> {
        var sequence = this
        val checkedId = selectedCityId.value ?: ""
        if (checkedId.isNotEmpty()) {
            val autoSelected = isAutoCityEnabled.value ?: false
            sequence = sequence.map { city ->
                updateChecked(city, checkedId, autoSelected)
            }.sortedBy { it.sortGroup }
        }
        return sequence
    }

    /**
     * A header is added only when there is no query, and a divider is added before each new
     * sortGroup unless the list is still empty. The divider's id is its position. Example without
     * a query: Header, Divider(1), selected city, Divider(3), two favorites, Divider(6), then the
     * others.
     */
    private fun Sequence<CityVO>.toICityList(): List<ICity> {
        var lastGroup = -1
        val list = ArrayList<ICity>(cityVOs.value?.size ?: 13)

        if (searchQuery.value.isNullOrBlank()) {
            list.add(HeaderVO(0, isLocationAvailable(), isAutoCityEnabled.value ?: false))
        }
        forEach {
            if (lastGroup != it.sortGroup) {
                lastGroup = it.sortGroup
                val size = list.size
                if (size > 0) {
                    val divider = DividerVO(list.size)
                    list.add(divider)
                }
            }
            list.add(it)
        }
        return list
    }

    /**
     * Location counts as usable only when permission is granted and a provider is enabled.
     */
    private fun isLocationAvailable() = locationService.hasLocationPermission() && locationService.hasEnabledLocationProvider()

    /**
     * A copy is made only when the checked state would change, and only that copy gets sortGroup 0
     * and the current auto flag.
     */
    private fun updateChecked(cityVO: CityVO, checkedCityId: String, isAutoCity: Boolean): CityVO {
        val checked = cityVO.id == checkedCityId

        return if (checked != cityVO.checked) {
            cityVO.copy(checked = checked, sortGroup = 0, autoSelected = isAutoCity)
        } else {
            cityVO
        }
    }

    /**
     * Events are logged only when the query really changes, and the close event is also logged
     * when the new query is empty. The method always returns true.
     */
    internal fun onQueryChange(newQuery: String?): Boolean {
        if (_searchQuery.value != newQuery) {
            logEnterSearchCityEvent("enter_search_city")
            if (boolean_(newQuery?.isEmpty())) {
                logEnterSearchCityEvent("enter_search_city_close")
            }

            _searchQuery.value = newQuery
        }
        return true
    }

    /**
     * A click on the city that is already selected and checked does nothing. Any other click
     * clears the search, logs the old and new ids, saves the city even if the scope is cancelled,
     * and stops location observation.
     */
    internal fun onCityClick(cityVO: CityVO) {
        if (selectedCityId.value == cityVO.id && cityVO.checked) {
            return
        }
        _searchQuery.value = null

        analytics.logEvent(
            "profile_changed_city", mutableMapOf(
                "screen_name" to screenName,
                "city" to cityVO.id,
                "old_city" to (selectedCityId.value ?: ""),
                "view_clicked" to true
            )
        )

        viewModelScope.launch(NonCancellable) {
            setNewSelectedCityId(cityVO.id)
        }

        with(locationRepository.myFineLocation) {
            removeObservers(this@CitiesViewModel)
        }
    }

    internal fun onRequestLocationClick() {
        if (checkLocationAvailable()) {
            connectToGps()
        }
    }

    /**
     * Only saves the auto flag and starts GPS; autodetectCityAndSet is not called from here.
     */
    internal fun onAutoCityClick() {
        if (checkLocationAvailable()) {
            viewModelScope.launch(NonCancellable) {
                setCityAutoSelectionEnabledUseCase(true)
            }
            connectToGps()
        }
    }

    /**
     * Permission is checked before the provider, so each call emits at most one event.
     */
    private fun checkLocationAvailable(): Boolean  {
        return when {
            locationService.hasLocationPermission().not() -> {
                _locationRequestEvent.value = Event(
                    listOf(
                        locationService.approximatePermission,
                        locationService.precisePermission
                    ).toTypedArray<String>()
                )

                false
            }
            locationService.hasEnabledLocationProvider().not() -> {
                _providerDisabledEvent.value = Event(Unit)

                false
            }
            else -> true
        }
    }

    /**
     * The list is rebuilt so the header shows the new permission state. With withLog set, the
     * result is logged; a grant then starts GPS and autodetection, and a denial emits
     * locationDeniedEvent.
     */
    internal fun checkLocationPermission(withLog: Boolean) {
        if (locationService.hasLocationPermission()) {
            updateICityList()
            citiesRepo.onGeoPermissionGranted()
            if (withLog) {
                logLocationPermissionResult(true)
                connectToGps()
                autodetectCityAndSet()
            }
        } else {
            if (withLog) {
                logLocationPermissionResult(false)
                _locationDeniedEvent.value = Event(Unit)
            }
        }
    }

    internal fun onProviderSettingsChanged() {
        updateICityList()
    }

    /**
     * The old observer is removed first, so repeated calls still leave this ViewModel with only
     * one observer.
     */
    private fun connectToGps() {
        with(locationRepository.myFineLocation) {
            removeObservers(this@CitiesViewModel)
            observe(this@CitiesViewModel) {
                // Нужно просто подключиться к локации, чтобы запустить сбор данных
            }
        }
    }

    /**
     * In result mode, the selected city is looked up in the loaded list and posted before the
     * callback runs. The callback always runs.
     */
    internal fun onBackPress(onBackCallback: () -> Unit) {
        if (isForResult) {
            val city = selectedCityId.value?.let { id ->
                cities.value?.find { it.id == id }
            }
            @Suppress("UNCHECKED_CAST")
            _liveCity.postValue(Event(city) as Event<City>)
        }
        onBackCallback()
    }

    /**
     * Stops observing location when the ViewModel is destroyed.
     */
    override fun onCleared() {
        with(locationRepository.myFineLocation) {
            removeObservers(this@CitiesViewModel)
        }
        super.onCleared()
    }

    private fun logLocationPermissionResult(result: Boolean) {
        analytics.logEvent(
            "geo_permission_choose", mutableMapOf(
                "click_btn" to if (result) "on" else "off",
                "screen_name" to screenName,
                "view_clicked" to true
            )
        )
    }

    fun logEnterSearchCityEvent(event: String) {
        analytics.logEvent(
            event, mutableMapOf(
                "screen_name" to screenName,
                "view_clicked" to true
            )
        )
    }

    companion object {
        /**
         * Autodetection timeout in milliseconds, used by withTimeoutOrNull.
         */
        private const val SMART_CITY_DETECT_TIMEOUT = 5_000L
    }
}
