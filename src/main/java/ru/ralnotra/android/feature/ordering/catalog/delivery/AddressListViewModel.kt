/*
 * Backs an address-picking screen. It merges the saved addresses, the selected address and any
 * address under check into list items, and turns clicks into delivery checks, analytics events and
 * navigation events. Clicking an address that is not checked marks it as checking and asks for a
 * suitable restaurant and partner. If one is found, the address becomes checked and the screen is
 * asked to hide; otherwise a no-delivery event fires. The checked id is kept only here until
 * onBeforeHide writes it back as the selected address.
 */
package ru.ralnotra.android.feature.ordering.catalog.delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenViewModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.common.model.Location
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.common.util.combineWith
import ru.ralnotra.android.domain.delivery.GetSelectedAddressIdUseCase
import ru.ralnotra.android.domain.delivery.GetSelectedAddressUseCase
import ru.ralnotra.android.domain.delivery.SetSelectedAddressIdUseCase
import ru.ralnotra.android.domain.ordering.delivery.GetSuitableRestaurantAndPartner2UseCase
import ru.ralnotra.android.domain.profile.GetAddressesUseCase
import javax.inject.Inject

class AddressListViewModel @Inject constructor(
    private val setSelectedAddressIdUseCase: SetSelectedAddressIdUseCase,
    private val getSelectedAddressIdUseCase: GetSelectedAddressIdUseCase,
    private val getSuitableRestaurantAndPartner2UseCase: GetSuitableRestaurantAndPartner2UseCase,
    getSelectedAddressUseCase: GetSelectedAddressUseCase,
    getAddressesUseCase: GetAddressesUseCase,
    analytics: Analytics
) : AnalyticsScreenViewModel(analytics, "OrderingMenu") {

    /**
     * Starts true and is cleared the first time the items combiner runs, so the screen shows
     * loading until the list is built.
     */
    private val _loading = MutableLiveData(true)
    val loading: LiveData<Boolean> = _loading

    private val selectedAddress: LiveData<Address?> = getSelectedAddressUseCase()

    // Follows the selected address; hides the screen when its location changes after the first value
    private val checkedAddressId: MediatorLiveData<String> =
        MediatorLiveData<String>().also {
            var firstCall = true
            var prevLoc: Location? = null
            it.addSource(selectedAddress) { address: Address? ->
                if (firstCall) {
                    firstCall = false
                    // Seeding prevLoc from the first value means the first emission never hides
                    // the screen. A null address leaves prevLoc unchanged, so a later address is
                    // compared with the last known location.
                    prevLoc = address?.location
                }
                it.value = address?.id
                if (address != null && prevLoc != address.location) {
                    prevLoc = address.location
                    _hideNavigationEvent()
                }
            }
        }

    private val addressesResult: LiveData<Result<List<Address>>> =
        getAddressesUseCase()
    private val addresses: LiveData<List<Address>> =
        addressesResult.map { it.getOrNull() ?: emptyList() }
    /**
     * Id of the address whose delivery check is running, or null when none is running; while set,
     * it overrides the checked mark in the list.
     */
    private val checkingAddressId: MutableLiveData<String?> = MutableLiveData(null)

    val items: LiveData<List<ListItem>> = addresses.combineWith(
        checkedAddressId,
        checkingAddressId
    ) { list, selectedId, pendingId ->
        _loading.value = false

        // Example: selected a, pending b gives b checked and checking, and a blurred and
        // unchecked; with pending null, only a is checked. The add-address entry is always
        // appended last, so an empty list still shows it.
        list.orEmpty().map { address ->
            AddressItem(
                id = address.id,
                address = address.shortAddress,
                city = address.city,
                isChecked = pendingId == address.id || pendingId == null && address.id == selectedId,
                tunable = true,
                isBlurred = pendingId != null && pendingId != address.id,
                isChecking = pendingId == address.id
            )
        } + AddAddressItem
    }

    private val _hideNavigationEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val hideNavigationEvent: LiveData<Event<Unit>> = _hideNavigationEvent.throttleNavigationEvent(
        viewModelScope
    )

    private val _noDeliveryEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val noDeliveryEvent: LiveData<Event<Unit>> = _noDeliveryEvent

    fun start(checkedAddressId: String?) {
        // Seeds the checked id; any later emission of the selected address overwrites it.
        this.checkedAddressId.value = checkedAddressId
    }

    fun onAddressClick(addressItem: AddressItem) {
        val addr = addresses.value?.find { addr -> addr.id == addressItem.id } ?: return
        // Clicking the already checked address starts no delivery request.
        if (checkedAddressId.value == addressItem.id) return

        logAddressClick("existed_address")

        viewModelScope.launch {
            checkingAddressId.value = addr.id

            // Takes only the first emitted value; null is treated as no delivery available for
            // this address.
            val result = getSuitableRestaurantAndPartner2UseCase(addr).asFlow().first()

            if (result != null) {
                checkedAddressId.value = addressItem.id
                _hideNavigationEvent()
            } else {
                _noDeliveryEvent()
            }
            // Cleared on both outcomes so the list drops the spinner and blur.
            checkingAddressId.value = null
        }
    }

    fun onAddAddressClick() {
        logAddressClick("new")
    }

    fun onCloseClick() {
        _hideNavigationEvent()
        analytics.logEvent(
            "close_button",
            mutableMapOf(
                "view_clicked" to true,
                "screen_name" to screenName
            )
        )
    }

    fun onBeforeHide() {
        // Nothing is saved or reported if no address was ever checked.
        val checkedId = checkedAddressId.value ?: return

        // job won't be cancelled
        viewModelScope.launch(NonCancellable) {
            // The selection is written only when it differs from the stored one. The job is not
            // cancellable so the write can still finish if the view model's scope is cancelled
            // once the screen hides.
            val currentId = getSelectedAddressIdUseCase().asFlow().first()
            if (currentId != checkedId) setSelectedAddressIdUseCase(checkedId)
        }

        // Fires only if the checked id is still in the loaded list.
        addresses.value?.find { it.id == checkedId }?.let { _pickAddressEvent(it) }
    }

    private fun logAddressClick(buttonName: String) {
        analytics.logEvent(
            "dff_address_choose_address",
            mutableMapOf(
                "block_name" to "dff_my_addresses",
                "btn_name" to buttonName,
                "screen_name" to screenName,
                "view_clicked" to true
            )
        )
    }
}
