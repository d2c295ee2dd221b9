/*
 * Drives an address-picking map screen, merging camera moves, typed search text, repository
 * lookups and detail-field edits into one Address stream, and deriving the screen title and button
 * state from it. Camera positions reported to onCameraPositionChanged go through
 * cameraPositionLiveData into a debounced reverse geocode. That geocode tries geocodeSource first
 * and then a MapKit search. The geocode result, the query search and the repository lookup all
 * write into the addressLiveData mediator, which the detail fields then copy into. viewState
 * recomputes through getState, whose checks run in a fixed priority. SearchHolder turns
 * callback-based MapKit sessions into suspend calls, and onCleared cancels them.
 */
package unnamed

import ru.ralnotra.android.common.util.debounce

import ru.ralnotra.android.feature.restaurants.map.shared.MapViewModel

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.apegroup.mcdonaldsrussia.R
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Geometry
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.CameraUpdateReason
import com.yandex.mapkit.search.Response
import com.yandex.mapkit.search.SearchFactory
import com.yandex.mapkit.search.SearchManager
import com.yandex.mapkit.search.SearchManagerType
import com.yandex.mapkit.search.SearchOptions
import com.yandex.mapkit.search.SearchType
import com.yandex.mapkit.search.Session
import com.yandex.mapkit.search.SuggestItem
import com.yandex.mapkit.search.SuggestOptions
import com.yandex.mapkit.search.SuggestResponse
import com.yandex.mapkit.search.SuggestSession
import com.yandex.mapkit.search.ToponymObjectMetadata
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.Location as ModelLocation
import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.common.ui.ResourceString
import com.yandex.mapkit.search.Address as SearchAddress

/**
 * Most constructor dependencies go straight to MapViewModel; the rest are kept as fields for
 * geocoding, repository lookups and analytics.
 */
class AddressMapViewModel(
    controller: Controller,
    cameraAddressSource: CityLocationSource,
    mapPermissionChecker: PermissionChecker,
    currentCityProvider: CurrentCityProvider,
    addressSearchDelay: AddressSearchDelay,
    private val addressRepository: DeliveryAddressRepository,
    private val geocoder: Geocoder,
    private val mapSettings: DataStore,
    private val geocodeSource: CallableContinuation,
    private val resourceProvider: LocationUpdater,
    private val analyticsTracker: AnalyticsTracker,
    private val userAddressStore: ChannelSelector,
    private val coroutineContextProvider: CoroutineContextProvider
) : MapViewModel(controller, cameraAddressSource, mapPermissionChecker, currentCityProvider, addressSearchDelay, analyticsTracker),
    AnalyticsScreen {

    /**
     * The three AnalyticsScreen overrides below all forward to this one object, so the screen name
     * in the event params matches the tracked screen.
     */
    private val screenAnalytics = ScreenViewEvent(analyticsTracker, "DFF_Map")
    override fun getAnalyticsParams(): Map<String, Any>? = screenAnalytics.getAnalyticsParams()
    override fun trackScreen() = screenAnalytics.trackScreen()
    override fun getScreenName(): String = screenAnalytics.screenName

    var deferred: Deferred<Any>? = null

    /**
     * Updated on every camera callback, whatever the reason and even when the position is not
     * published.
     */
    var lastCameraPosition: CameraPosition? = null

    /**
     * Becomes true only after the first user gesture; until then, camera moves made by the
     * application never reach cameraPositionLiveData.
     */
    private var isCameraReady = false

    /**
     * Skips the next finished camera update made by the application.
     */
    private var skipNextCameraUpdate = false

    /**
     * Lazy, so no MapKit search manager or suggest session is created until the first lookup.
     */
    private val searchHolder by lazy { SearchHolder() }

    private val cameraPositionLiveData = MutableLiveData<CameraPosition>()

    private val cameraLocation: LiveData<ModelLocation> = cameraPositionLiveData
        .map { ModelLocation(it.target.latitude, it.target.longitude) }
        .distinctUntilChanged()

    /**
     * The zoom is truncated toward zero, so 16.7 becomes 16.
     */
    private val cameraZoom: LiveData<Int> = cameraPositionLiveData.map { it.zoom.toInt() }

    private val cameraTarget = MediatorLiveData<Pair<ModelLocation, Int>>().apply {
        // Last reported zoom, 18 until the camera reports one
        var zoom = 18
        addSource(cameraZoom) { zoom = it }
        // Only location changes emit, paired with the latest zoom. Because cameraLocation is
        // distinct, a zoom-only change updates the variable but triggers no new geocode.
        addSource(cameraLocation) { value = it to zoom }
    }

    /**
     * The camera target has to settle (debounce(1000L)) before a lookup starts, and switchMap
     * drops an earlier lookup's result once a newer target arrives.
     */
    private val cameraAddress: LiveData<Address> = cameraTarget.debounce(1000L).switchMap { (location, zoom) ->
        liveData {
            // Uses the geocodeSource result first and falls back to a MapKit reverse search. If
            // both give null, an empty Address at 0.0, 0.0 is emitted, so the mediator still
            // receives a value.
            val address = geocodeSource.addressSource.findAddress(location, zoom)
                ?: searchHolder.searchAddress(location, zoom)
                ?: Address("", "", "", ModelLocation(0.0, 0.0))
            emit(address)
        }
    }

    val suggestAddressQuery = MutableLiveData<String>()

    /**
     * Each query runs a forward MapKit search. A null result is ignored by addressLiveData instead
     * of clearing the address.
     */
    private val suggestAddress: LiveData<Address?> = suggestAddressQuery.switchMap { query ->
        liveData { emit(searchHolder.searchAddress(query)) }
    }

    /**
     * Starts true and is only ever set to true, so the title and state sources that watch it see
     * true on every camera move.
     */
    val isMapEnabled = MediatorLiveData<Boolean>().apply {
        value = true
        addSource(cameraLocation) { value = true }
    }

    val isAddressLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val isSearchPending: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    val addressInput = MutableLiveData<String>()

    /**
     * Each text in addressInput replaces the previous repository lookup.
     */
    private val editedAddress = addressInput.switchMap { addressRepository.getAddress(it) }

    val apartment = MutableLiveData<String>()
    val house = MutableLiveData<String>()
    val level = MutableLiveData<String>()
    val entrance = MutableLiveData<String>()
    val code = MutableLiveData<String>()
    val noApartment = MutableLiveData<Boolean>()

    /**
     * Editing a detail field copies it onto the current value; while no address exists yet, the
     * value is null and the edit is dropped. distinctUntilChanged stops identical copies from
     * reaching observers.
     */
    val addressLiveData: LiveData<Address> = MediatorLiveData<Address>().apply {
        addSource(editedAddress) { value = it.address }
        addSource(cameraAddress) { value = it }
        addSource(suggestAddress) { if (it != null) value = it }
        addSource(apartment) { value = value?.copy(apartment = it) }
        addSource(house) { value = value?.copy(house = it) }
        addSource(level) { value = value?.copy(level = it) }
        addSource(entrance) { value = value?.copy(entrance = it) }
        addSource(code) { value = value?.copy(code = it) }
        addSource(noApartment) { value = value?.copy(noApartment = it) }
    }.distinctUntilChanged()

    /**
     * The result is an Android Location with only latitude and longitude set, emitted only when
     * the coordinates change.
     */
    val currentLocation: LiveData<Location> = addressLiveData.map { it.location }
        .filterNotNull()
        .distinctUntilChanged()
        .map { Location("").apply { latitude = it.latitude; longitude = it.longitude } }

    val selectedAddress: LiveData<Address?> = editedAddress.map { it.address }

    val isAddressSelected: LiveData<Boolean> = selectedAddress.map { it != null }

    /**
     * The initial event is already consumed, so event observers should not act on it, while
     * titleLiveData still receives it and shows the DEFAULT title.
     */
    val mapResetEvent: MutableLiveData<Event<Unit>> = MutableLiveData(Event(Unit).also { it.consume() })

    val titleLiveData: LiveData<ResourceString> = MediatorLiveData<ResourceString>().apply {
        addSource(addressLiveData) {
            // With non-empty addressInput the title is the plain done text; otherwise it asks the
            // user to check the address.
            value = if (isMapReady()) AddressMapState.EDITING_ONLY.title else AddressMapState.NEED_CHECK.title
        }
        addSource(mapResetEvent) { value = AddressMapState.DEFAULT.title }
        addSource(isMapEnabled) { if (it) value = AddressMapState.DEFAULT.title }
    }.distinctUntilChanged()

    val isEditing = MediatorLiveData<Boolean>().apply {
        value = false
        // Turns true with the first address and is never reset to false.
        addSource(addressLiveData) { value = true }
    }

    /**
     * Every source calls getState, so the order of the checks there, not the order of these
     * sources, decides the state.
     */
    val viewState = MediatorLiveData<AddressMapState>().apply {
        value = AddressMapState.DEFAULT
        addSource(isMapEnabled) { value = getState() }
        addSource(isSearchPending) { value = getState() }
        addSource(titleLiveData) { value = getState() }
        addSource(isAddressSelected) { value = getState() }
        addSource(isEditing) { value = getState() }
    }

    val searchQuery: MutableLiveData<String?> = MutableLiveData(null)

    val suggestLoading = MutableLiveData<Boolean>()

    /**
     * The debounced query is paired with the address location current at that moment. A null query
     * clears the list, and every other query is sent with a fixed country prefix.
     */
    val suggestItems: LiveData<List<SuggestItem>> = searchQuery.debounce(1000L)
        .map { query -> query to addressLiveData.value?.location }
        .switchMap { (query, location) ->
            liveData {
                if (query == null) {
                    emit(emptyList())
                    return@liveData
                }
                val items = searchHolder.searchSuggestItems(location, "Россия, $query")
                if (items.isEmpty()) {
                    emit(items)
                    return@liveData
                }
                // Only toponyms that have a subtitle are kept. The filtering runs on the Default
                // dispatcher, and the emit happens back in the liveData block.
                val filteredSuggestItems = withContext(Dispatchers.Default) {
                    items.asSequence()
                        .filter { it.type == SuggestItem.Type.TOPONYM }
                        .filter { it.subtitle != null }
                        .toList()
                }
                emit(filteredSuggestItems)
            }
        }

    val suggestionItems: LiveData<List<AddressSuggestion>> = suggestItems.map { items ->
        items.map { AddressSuggestion(it) }
    }

    /**
     * The UI posts to the mutable editAddressEvent and errorEvent, and observes their throttled
     * views, confirmEvent and messageEvent.
     */
    private val checkAddressEvent: LiveData<Event<Unit>> =
        MutableLiveData<Event<Unit>>().throttleNavigationEvent(viewModelScope)
    val editAddressEvent = MutableLiveData<Event<Unit>>()
    val confirmEvent: LiveData<Event<Unit>> = editAddressEvent.throttleNavigationEvent(viewModelScope)
    val errorEvent = MutableLiveData<Event<Unit>>()
    val messageEvent: LiveData<Event<Unit>> = errorEvent.throttleNavigationEvent(viewModelScope)

    init {
        // Feeds each new address location through the base class's locationTransform into
        // mapLocationMediator, observed by mapLocationObserver.
        mapLocationMediator.addSource(currentLocation.switchMap(locationTransform), mapLocationObserver)
    }

    /**
     * Picks the address location first, then the user's location, and only then defers to the base
     * class.
     */
    override suspend fun getLocations(selectUserLocation: Boolean): Any? {
        val location = currentLocation.value
        if (location != null) {
            return location.toPoint()
        }
        val userLocationValue = userLocation.value
        if (userLocationValue != null) {
            return userLocationValue.toPoint()
        }
        return super.getLocations(selectUserLocation)
    }

    /**
     * True only when addressInput holds non-empty text; the title choice depends on it.
     */
    override fun isMapReady(): Boolean {
        return !addressInput.value.isNullOrEmpty()
    }

    /**
     * A gesture always publishes the position and clears the skip flag. A move made by the
     * application publishes only when it has finished and a gesture has already happened, and a
     * pending skip swallows exactly one such move. Other reasons only update lastCameraPosition.
     */
    override fun onCameraPositionChanged(position: CameraPosition, reason: CameraUpdateReason, finished: Boolean) {
        if (reason == CameraUpdateReason.GESTURES) {
            isFollowingUserLocation = false
        }
        lastCameraPosition = position
        when (reason) {
            CameraUpdateReason.GESTURES -> {
                isCameraReady = true
                skipNextCameraUpdate = false
                isFollowingUserLocation = false
                cameraPositionLiveData.value = position
            }
            CameraUpdateReason.APPLICATION -> {
                if (finished && isCameraReady) {
                    if (skipNextCameraUpdate) {
                        skipNextCameraUpdate = false
                        return
                    }
                    isFollowingUserLocation = false
                    cameraPositionLiveData.value = position
                }
            }
        }
    }

    /**
     * The query is trimmed first, so "Main st " and "Main st" count as the same. The analytics
     * event and the searchQuery update happen only when the trimmed query differs from the current
     * one, and the event name includes the query text.
     */
    fun onAddressEntered(queryIn: String?) {
        val query = queryIn?.trim()
        if (searchQuery.value != query) {
            if (query != null) {
                val s = query
                val trackingName = "entering_the_delivery_address_$s"
                val params = mapOf("screen_name" to screenAnalytics.screenName, "view_clicked" to true)
                analyticsTracker.trackEvent(trackingName, params)
            }
            searchQuery.value = query
        }
    }

    /**
     * The event name is the prefix plus the raw field name; for example, field "entrance" gives
     * text_field_entrance.
     */
    fun logTextFieldClick(field: String) {
        val trackingName = "text_field_$field"
        val params = mapOf("screen_name" to screenAnalytics.screenName, "view_clicked" to true)
        analyticsTracker.trackEvent(trackingName, params)
    }

    /**
     * Checks run top to bottom. For example, with the map enabled, a search pending and the
     * check-address title showing, the result is CHECK_IN_PROGRESS, because the pending check
     * comes before the title check.
     */
    private fun MediatorLiveData<AddressMapState>.getState(): AddressMapState {
        val state = when {
            // value is the mediator's own value, which starts as DEFAULT, so this mostly tests
            // isMapEnabled.
            value == null || isMapEnabled.value != true -> AddressMapState.DEFAULT
            isSearchPending.value == true -> AddressMapState.CHECK_IN_PROGRESS
            titleLiveData.value?.resId == R.string.feature_ordering_address_map_check_address -> AddressMapState.NEED_CHECK
            isAddressSelected.value == true -> AddressMapState.CHECK_SUCCESS
            isEditing.value == true -> AddressMapState.EDITING_ONLY
            else -> AddressMapState.DEFAULT
        }
        return state
    }

    /**
     * The button is disabled only for DEFAULT and CHECK_IN_PROGRESS.
     */
    enum class AddressMapState(val title: ResourceString, val isButtonEnabled: Boolean) {
        DEFAULT(ResourceString(R.string.common_ui_done, null), false),
        EDITING_ONLY(ResourceString(R.string.common_ui_done, null), true),
        NEED_CHECK(ResourceString(R.string.feature_ordering_address_map_check_address, null), true),
        CHECK_IN_PROGRESS(ResourceString(R.string.feature_ordering_address_map_check_progress, null), false),
        CHECK_SUCCESS(ResourceString(R.string.feature_ordering_address_map_check_success, null), true)
    }

    /**
     * Stops any running search and the suggest session before the base class clears its own state.
     */
    override fun onCleared() {
        searchHolder.session?.cancel()
        searchHolder.suggestSession.reset()
        super.onCleared()
    }

    /**
     * Holds one shared search session. Each new address search cancels the previous session before
     * submitting, and the single listener resumes whichever continuation was stored last.
     */
    private class SearchHolder {
        var session: Session? = null
        var location: ModelLocation? = null

        val searchManager: SearchManager by lazy {
            SearchFactory.getInstance().createSearchManager(SearchManagerType.ONLINE)
        }
        /**
         * Limited to geographic objects, so results are expected to carry ToponymObjectMetadata,
         * which onSearchResponse reads.
         */
        private val searchOptions = SearchOptions().apply {
            searchTypes = SearchType.GEO.value
        }
        private val searchListener = AddressSearchListener()

        val suggestSession: SuggestSession by lazy { searchManager.createSuggestSession() }
        private val suggestOptions = SuggestOptions()
        private val suggestListener = SuggestSearchListener()

        /**
         * currentBounds starts as defaultBounds; both text search and suggestions are restricted
         * to it.
         */
        private val defaultBounds = BoundingBox(Point(41.18528, 19.63861), Point(81.84306, 169.01667))
        private var currentBounds = defaultBounds

        /**
         * Switches to the main dispatcher, stores the continuation in the listener, and suspends
         * until the listener's callback resumes it with an address or null.
         */
        suspend fun searchAddress(location: ModelLocation, zoom: Int): Address? = withContext(Dispatchers.Main) {
            suspendCoroutine { continuation ->
                searchListener.pendingContinuation = continuation
                session?.cancel()
                session = searchManager.submit(
                    Point(location.latitude, location.longitude),
                    zoom,
                    searchOptions,
                    searchListener
                )
            }
        }

        /**
         * Same suspend pattern as the reverse search, but searches by text inside currentBounds.
         */
        suspend fun searchAddress(query: String): Address? = withContext(Dispatchers.Main) {
            suspendCoroutine { continuation ->
                searchListener.pendingContinuation = continuation
                session?.cancel()
                session = searchManager.submit(
                    query,
                    Geometry.fromBoundingBox(currentBounds),
                    searchOptions,
                    searchListener
                )
            }
        }

        /**
         * Records the location on the holder, then suspends until the suggest listener delivers
         * items or an empty list.
         */
        suspend fun searchSuggestItems(location: ModelLocation?, query: String): List<SuggestItem> =
            withContext(Dispatchers.Main) {
                this@SearchHolder.location = location
                suspendCoroutine { continuation ->
                    suggestListener.pendingContinuation = continuation
                    suggestSession.suggest(query, currentBounds, suggestOptions, suggestListener)
                }
            }

        /**
         * An error resumes with an empty list, so suggestItems emits an empty result instead of
         * throwing.
         */
        class SuggestSearchListener : SuggestSession.SuggestListener {
            var pendingContinuation: Continuation<List<SuggestItem>>? = null

            override fun onError(error: com.yandex.runtime.Error) {
                pendingContinuation?.resume(emptyList())
            }

            override fun onResponse(response: SuggestResponse) {
                pendingContinuation?.resume(response.items)
            }
        }

        /**
         * An error resumes with null, which makes the callers fall back to the next source.
         */
        class AddressSearchListener : Session.SearchListener {
            var pendingContinuation: Continuation<Address?>? = null

            override fun onSearchError(error: com.yandex.runtime.Error) {
                pendingContinuation?.resume(null)
            }

            /**
             * Only the first result is used. Street falls back to district when no street
             * component exists, and any missing part becomes an empty string. For example, a
             * result with only a locality and a house gives an empty street, with the location
             * taken from the balloon point.
             */
            override fun onSearchResponse(response: Response) {
                val result = response.collection.children.firstOrNull()
                    ?.obj?.metadataContainer
                    ?.getItem(ToponymObjectMetadata::class.java)
                    ?.run {
                        val components = address.components
                        Address(
                            city = components.firstOrNull { it.kinds.contains(SearchAddress.Component.Kind.LOCALITY) }?.name.orEmpty(),
                            street = (components.firstOrNull { it.kinds.contains(SearchAddress.Component.Kind.STREET) }
                                ?: components.firstOrNull { it.kinds.contains(SearchAddress.Component.Kind.DISTRICT) })?.name.orEmpty(),
                            house = components.firstOrNull { it.kinds.contains(SearchAddress.Component.Kind.HOUSE) }?.name.orEmpty(),
                            location = balloonPoint.run { ModelLocation(latitude, longitude) }
                        )
                    }
                pendingContinuation?.resume(result)
            }
        }
    }
}
