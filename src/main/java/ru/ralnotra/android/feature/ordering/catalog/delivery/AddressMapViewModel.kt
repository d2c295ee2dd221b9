/*
 * Keeps one current delivery address on a map screen and fills it from three places: the stored
 * address loaded by the id given to start, a lookup at the spot where the camera settles, and a
 * suggestion the user picks. Detail edits are copied onto that address. Loading flags, the warning
 * text, the passed-check flag and the button state are all derived from the current address
 * through MediatorLiveData chains. A typed query starts a suggest lookup near the current address
 * location, and onPositiveClick runs the delivery check before passing the address on.
 */
package ru.ralnotra.android.feature.ordering.catalog.delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Geometry
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.CameraUpdateReason
import com.yandex.mapkit.search.SearchOptions
import com.yandex.mapkit.search.SuggestItem
import com.yandex.mapkit.search.SuggestOptions
import javax.inject.Inject
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.common.model.Location
import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.domain.cities.CitiesRepository
import ru.ralnotra.android.domain.cities.GetSelectedCityUseCase
import ru.ralnotra.android.domain.cities.IsCityAutoSelectionEnabledUseCase
import ru.ralnotra.android.domain.delivery.SearchAddressUseCase
import ru.ralnotra.android.domain.delivery.SetSelectedAddressIdUseCase
import ru.ralnotra.android.domain.ordering.delivery.GetSuitableRestaurantAndPartner2UseCase
import ru.ralnotra.android.domain.profile.GetAddressUseCase
import ru.ralnotra.android.domain.profile.UpdateAddressUseCase
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.restaurants.map.shared.MapViewModel
import ru.ralnotra.android.repository.location.api.LocationRepository
import ru.ralnotra.android.services.LocationService

/**
 * The delivery address map: the address comes from the stored address being edited, from camera
 * moves or from a picked suggestion, and the detail fields are edited on top of it. The positive
 * button checks that a restaurant delivers there, then saves the address and hands it back.
 */
class AddressMapViewModel @Inject constructor(
    locationRepo: LocationRepository,
    citiesRepo: CitiesRepository,
    locationService: LocationService,
    getSelectedCityUseCase: GetSelectedCityUseCase,
    isCityAutoSelectionEnabledUseCase: IsCityAutoSelectionEnabledUseCase,
    private val getSuitableRestaurantAndPartner2UseCase: GetSuitableRestaurantAndPartner2UseCase,
    internal val setSelectedAddressIdUseCase: SetSelectedAddressIdUseCase,
    private val getAddressUseCase: GetAddressUseCase,
    internal val searchAddressUseCase: SearchAddressUseCase,
    internal val updateAddressUseCase: UpdateAddressUseCase,
    private val analytics: Analytics
) : MapViewModel(locationRepo, citiesRepo, locationService, getSelectedCityUseCase, isCityAutoSelectionEnabledUseCase, analytics) {

    /**
     * Built on first access through the delegate given to lazy, so no search objects exist until a
     * camera lookup, a suggest query or a pick needs one.
     */
    internal val searchManager: AddressSearchManager by lazy(AddressSearchManagerFactory)

    /**
     * start writes this only when the id differs from the current one, so the switchMap below does
     * not load the same address again.
     */
    internal val addressId = MutableLiveData<String?>()

    /**
     * A null id maps to a LiveData that holds null, which suits an address that has not been saved
     * yet. A new id makes switchMap drop the previous load.
     */
    private val storedAddress: LiveData<Address?> = addressId.switchMap { id ->
        if (id == null) MutableLiveData(null) else getAddressUseCase(id)
    }

    /**
     * Receives only finished camera moves made while the screen is not in editing-only mode (see
     * onCameraPositionChanged).
     */
    private val cameraPosition = MutableLiveData<CameraPosition>()
    /**
     * Equal locations in a row are dropped, so settling again on the same spot does not start
     * another lookup.
     */
    private val cameraLocation: LiveData<Location> = cameraPosition.map(CameraLocation).distinctUntilChanged()
    /**
     * Pairs each settled location with a zoom. The zoom lives in an IntRef that starts at 18 and
     * is shared by both handlers, so a location that arrives before any zoom is recorded goes out
     * with 18.
     */
    private val cameraTarget = MediatorLiveData<Pair<Location, Int>>().apply {
        val zoom = Ref.IntRef().apply { element = 18 }
        addSource(cameraPosition.map(CameraZoom), CameraZoomRecorder(zoom))
        addSource(cameraLocation, ZoomedLocationPublisher(this, zoom))
    }
    /**
     * Each new target starts a fresh liveData block and switchMap drops the old one, so only the
     * latest camera spot can set the address.
     */
    private val cameraAddress: LiveData<Address> = cameraTarget.switchMap { (location, zoom) ->
        liveData { emitCameraAddress(this@AddressMapViewModel, location, zoom) }
    }

    /**
     * A null stored address is skipped, so a new address waits for the camera. Otherwise the last
     * value set wins, whether it came from the stored address, the camera or a picked suggestion.
     */
    private val _address = MediatorLiveData<Address>().apply {
        addSource(storedAddress) { if (it != null) value = it }
        addSource(cameraAddress) { value = it }
    }
    val address: LiveData<Address> = _address

    val isAddressEditingOnly: LiveData<Boolean> = storedAddress.map(IsEditingOnly)

    /**
     * Starts as false, and any change to the address sets it back to false, whatever the source of
     * that change.
     */
    val addressLoading: LiveData<Boolean> = MediatorLiveData(false).apply {
        addSource(cameraLocation, AddressLoadingHandler(this))
        addSource(_address) { value = false }
    }

    /**
     * True only while onPositiveClick waits for the restaurant check. It also stops a second check
     * from starting during that time.
     */
    val verifyLoading = MutableLiveData(false)

    /**
     * Starts as false, and onPositiveClick sets it to true once a restaurant is found for the
     * current address.
     */
    private val isChecked = MediatorLiveData(false).apply {
        addSource(_address, AddressCheckReset(this))
    }

    private val _noDeliveryEvent = MutableLiveData<Event<Unit>>()

    val addressWarning: LiveData<ResourceString> = MediatorLiveData<ResourceString>().apply {
        addSource(_address, AddressWarningUpdater(this, this@AddressMapViewModel))
        addSource(_noDeliveryEvent, NoDeliveryWarning(this))
    }

    val buttonState: LiveData<ButtonState> = MediatorLiveData<ButtonState>().apply {
        // The same handler serves all three sources and checks in priority order. Example: a
        // running check with a blank house still gives CHECK_IN_PROGRESS, because verifyLoading is
        // checked first.
        val update = { _: Any? ->
            val current = _address.value
            value = when {
                verifyLoading.value == true -> ButtonState.CHECK_IN_PROGRESS
                current == null || isNotValid(current) -> ButtonState.DISABLED
                isChecked.value == true -> ButtonState.CHECK_SUCCESS
                else -> ButtonState.NEED_CHECK
            }
        }
        addSource(_address, update)
        addSource(verifyLoading, update)
        addSource(isChecked, update)
    }

    private val _query = MutableLiveData<String?>(null)
    val query: LiveData<String?> = _query

    val suggestLoading = MutableLiveData(false)

    /**
     * Each query change cancels the previous lookup. The location is read from the current address
     * once, when the lookup starts.
     */
    private val suggestItems: LiveData<List<SuggestItem>> = _query.switchMap { query ->
        liveData {
            val location = _address.value?.location
            // A null or blank query, or no address yet, gives an empty list without any lookup.
            // The "" set by onSearchClearClick takes this path.
            if (query.isNullOrBlank() || location == null) {
                emit(emptyList())
            } else {
                suggestLoading.value = true
                emitSuggestItems(this@AddressMapViewModel, query, location)
                suggestLoading.value = false
            }
        }
    }

    /**
     * Each suggestion becomes a list item keyed by its uri. Its subtitle becomes the text that
     * onAddressItemClick searches by later, and city and checked are left empty.
     */
    val addressItems: LiveData<List<ListItem>> = suggestItems.map { items ->
        items.map { AddressItem(id = it.uri, address = it.subtitle.orEmpty(), city = "", isChecked = false) }
    }

    private val _backNavigationEvent = MutableLiveData<Event<Unit>>()
    val backNavigationEvent: LiveData<Event<Unit>> = _backNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _collapseEvent = MutableLiveData<Event<Unit>>()
    val collapseEvent: LiveData<Event<Unit>> = _collapseEvent

    internal val _expandEvent = MutableLiveData<Event<Unit>>()
    val expandEvent: LiveData<Event<Unit>> = _expandEvent

    init {
        addCameraLocationsSource(storedAddress)
        isAddressEditingOnly.observeForever(ExpandOnEditing(isAddressEditingOnly, this))
    }

    /**
     * Calling again with the same id, for example when the screen is shown again, leaves the
     * loaded address as it is.
     */
    fun start(addressId: String?) {
        if (this.addressId.value != addressId) this.addressId.value = addressId
    }

    /**
     * An address needs a street and a house before delivery to it can be checked.
     */
    internal fun isNotValid(address: Address) = address.street.isBlank() || address.house.isBlank()

    // MapViewModel's init asks this before storedAddress is set, as MapRestaurantsViewModel allows for.
    override fun hasSelectedMapObject(): Boolean = storedAddress?.value != null

    /**
     * When the stored address has a location, the camera is centred on that point alone. Otherwise
     * the choice is left to the superclass.
     */
    override suspend fun getCameraLocations(isUserLocation: Boolean): List<android.location.Location> =
        storedAddress.value?.location?.let { listOf(it.toAndroid()) } ?: super.getCameraLocations(isUserLocation)

    override fun onCameraPositionChanged(position: CameraPosition, reason: CameraUpdateReason, finished: Boolean) {
        super.onCameraPositionChanged(position, reason, finished)
        // Only finished moves feed the lookup, so a drag does not start a search on every frame.
        // In editing-only mode the camera never replaces the stored address.
        if (finished && isAddressEditingOnly.value != true) cameraPosition.value = position
    }

    /**
     * The suggestion's text is searched again to get a full address. A null result leaves the
     * current address and the camera as they are.
     */
    fun onAddressItemClick(item: AddressItem) {
        _collapseEvent()
        viewModelScope.launch {
            val found = searchManager.search(item.address) ?: return@launch
            _address.value = found
            innerMoveCameraEvent.value = Event(listOf(found.location.toAndroid()))
        }
    }

    fun onAddressClick() {
        analytics.logEvent("address_field", mutableMapOf("screen_name" to SCREEN_NAME, "view_clicked" to true))
        _expandEvent()
    }

    fun onSearchClearClick() {
        _query.value = ""
    }

    fun onQueryChanged(query: String?) {
        // Null and "" count as the same query here, so switching between them does not restart the
        // suggest lookup.
        if (_query.value.orEmpty() != query.orEmpty()) _query.value = query
    }

    fun onNoApartmentCheckedChange(checked: Boolean) = update { it.copy(noApartment = checked) }

    fun onApartmentChange(value: String?) = update { it.copy(apartment = value) }

    fun onEntranceChange(value: String?) = update { it.copy(entrance = value) }

    fun onLevelChange(value: String?) = update { it.copy(level = value) }

    fun onCodeChange(value: String?) = update { it.copy(code = value) }

    fun onCommentChange(value: String?) = update { it.copy(comment = value) }

    fun sendEvent(field: String) {
        analytics.logEvent("text_field_$field", mutableMapOf("screen_name" to SCREEN_NAME, "view_clicked" to true))
    }

    /**
     * Checks delivery to the current address; when a restaurant and partner are found the address
     * is saved, handed back through the pick-address event and [onSuccess] runs.
     */
    fun onPositiveClick(onSuccess: () -> Unit) {
        val current = _address.value ?: return
        // Returns early with no address, during a running check, or when the street or house is
        // blank. These are the same cases in which the button is not in NEED_CHECK or
        // CHECK_SUCCESS.
        if (verifyLoading.value == true || isNotValid(current)) return
        viewModelScope.launch {
            verifyLoading.value = true
            // Waits for the first value of the use case's LiveData. A null value means no
            // restaurant and partner were found for this address.
            val found = getSuitableRestaurantAndPartner2UseCase(current).asFlow().first()
            verifyLoading.value = false
            if (found == null) {
                // addressWarning listens to this event. isChecked is not changed, so the button
                // state keeps whatever it had before.
                _noDeliveryEvent()
                return@launch
            }
            // Set before the address is passed on, so the button shows CHECK_SUCCESS when the
            // caller reacts.
            isChecked.value = true
            saveAddress(this@AddressMapViewModel, current)
            _pickAddressEvent.value = Event(current)
            onSuccess()
        }
    }

    /**
     * Detail edits copy onto the current address; an unchanged copy is not set again, so a field
     * echoed back from the screen does not reset the delivery check.
     */
    private fun update(change: (Address) -> Address) {
        val current = _address.value ?: return
        val changed = change(current)
        if (changed != current) _address.value = changed
    }

    /**
     * Only latitude and longitude are copied. The provider name is just a label on the platform
     * Location.
     */
    private fun Location.toAndroid() = android.location.Location("passive").also {
        it.latitude = latitude
        it.longitude = longitude
    }

    /**
     * DISABLED and NEED_CHECK show the same text and differ only in isEnabled.
     */
    enum class ButtonState(val textRes: ResourceString, val isEnabled: Boolean) {
        DISABLED(ResourceString(R.string.feature_ordering_address_map_check_address), false),
        NEED_CHECK(ResourceString(R.string.feature_ordering_address_map_check_address), true),
        CHECK_IN_PROGRESS(ResourceString(R.string.feature_ordering_address_map_check_progress), false),
        CHECK_SUCCESS(ResourceString(R.string.feature_ordering_address_map_check_success), true)
    }

    /**
     * The map search behind the camera and suggest lookups; each search waits for its listener.
     */
    class AddressSearchManager {
        private val searchManager = SearchManagerFactory()
        /**
         * Created on the first suggest query and reused for every suggest query after that.
         */
        private val suggestSession by lazy { searchManager.createSuggestSession() }

        /**
         * suspendCoroutine is not cancellable, so a caller whose coroutine is cancelled still
         * waits until the listener resumes the continuation.
         */
        suspend fun search(location: Location, zoom: Int): Address? = suspendCoroutine { continuation ->
            val listener = AddressSearchListener().also { it.continuation = continuation }
            searchManager.submit(Point(location.latitude, location.longitude), zoom, SearchOptions(), listener)
        }

        suspend fun search(query: String): Address? = suspendCoroutine { continuation ->
            val listener = AddressSearchListener().also { it.continuation = continuation }
            // Text searches are limited to the RUSSIA_BOUNDS geometry, whatever the current camera
            // position is.
            searchManager.submit(query, Geometry.fromBoundingBox(RUSSIA_BOUNDS), SearchOptions(), listener)
        }

        suspend fun search(query: String, location: Location): List<SuggestItem> = suspendCoroutine { continuation ->
            val listener = AddressSuggestListener().also { it.continuation = continuation }
            val point = Point(location.latitude, location.longitude)
            // The suggest window is a box of zero size at the current address point.
            suggestSession.suggest(query, BoundingBox(point, point), SuggestOptions(), listener)
        }

        private companion object {
            val RUSSIA_BOUNDS = BoundingBox(Point(41.18528, 19.63861), Point(81.84306, 169.01667))
        }
    }

    private companion object {
        /**
         * Sent as screen_name with both analytics events in this class.
         */
        const val SCREEN_NAME = "DFF_Map"
    }
}
