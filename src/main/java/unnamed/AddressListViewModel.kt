/*
 * Turns loaded addresses, a current address id and a user-selected id into sorted AddressItem rows
 * for one screen, with LiveData for loading, errors and events. The current id is deduplicated
 * first. Rows are built only once all three inputs have emitted, and every later emission of any
 * input rebuilds the whole list.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.ordering.Address

class AddressListViewModel(
    val navigator: AppNavigator,
    val addressRepository: AddressRepository,
    val dispatcher: DispatcherProvider,
    addressSource: AddressSource,
    addressStateCreator: AddressListStateCreator,
    exceptionHandler: ExceptionHandler,
    val resultsRepository: ResultsRepository,
    val analyticsTracker: ChannelSelector
) : ScreenTrackingViewModel(exceptionHandler, "OrderingMenu") {
    var boolean = false
    /**
     * Starts true and becomes false on each list publish, so it reads true until the first rows
     * exist; state is the same object.
     */
    val stateData = MutableLiveData<Boolean>(true)
    val state: MutableLiveData<Boolean> = stateData
    val currentAddressIdData = MediatorLiveData<String>()

    init {
        // одинаковые значения подряд дальше не передаются
        var firstTime = true
        var previous: String? = null
        currentAddressIdData.addSource(addressSource.currentAddressId()) { value ->
            if (firstTime || previous != value) {
                firstTime = false
                previous = value
                currentAddressIdData.value = value
            }
        }
    }

    val addressesData: LiveData<List<Address>> =
        AddressListStateCreator.observeAddresses(addressStateCreator).map(AddressListTransform(0))
    /**
     * Its initial null is delivered once observed, so having no selection does not hold back the
     * first publish.
     */
    val selectedAddressIdData = MutableLiveData<String?>(null)
    val addressItemsData = MediatorLiveData<List<AddressItem>>()

    init {
        var addressesVersion = -1
        var currentIdVersion = -1
        var selectedIdVersion = -1

        // список строится, только когда каждый из трёх источников уже отдал значение
        fun publishItems(addresses: List<Address>?, currentId: String?, selectedId: String?) {
            stateData.value = false
            // Example: with current 'a' and nothing selected, row 'a' gets the fourth argument
            // true, and every row gets false for the sixth and seventh. After 'b' is selected,
            // only 'b' has the fourth and seventh true, and every other row gets the sixth true.
            addressItemsData.value = addresses!!.map { address ->
                AddressItem(
                    address.id,
                    address.title,
                    address.subtitle,
                    selectedId == address.id || selectedId == null && address.id == currentId,
                    true,
                    selectedId != null && selectedId != address.id,
                    selectedId == address.id
                )
            }.sortedWith(AddressItemComparator)
        }

        // Each source bumps its own counter, then rebuilds only if the other two counters are no
        // longer -1, reading their latest values directly.
        addressItemsData.addSource(addressesData) { addresses ->
            addressesVersion++
            if (currentIdVersion >= 0 && selectedIdVersion >= 0) {
                publishItems(addresses, currentAddressIdData.value, selectedAddressIdData.value)
            }
        }
        addressItemsData.addSource(currentAddressIdData) { currentId ->
            currentIdVersion++
            if (addressesVersion >= 0 && selectedIdVersion >= 0) {
                publishItems(addressesData.value, currentId, selectedAddressIdData.value)
            }
        }
        // Selected ids are not deduplicated, so setting the same id again rebuilds the list.
        addressItemsData.addSource(selectedAddressIdData) { selectedId ->
            selectedIdVersion++
            if (addressesVersion >= 0 && currentIdVersion >= 0) {
                publishItems(addressesData.value, currentAddressIdData.value, selectedId)
            }
        }
    }

    val errorResultCreator: MutableLiveData<Event<Unit>> = MutableLiveData()
    val errorData: LiveData<Event<Unit>> = errorResultCreator.throttleNavigationEvent(viewModelScope)
    val eventData: MutableLiveData<Event<Unit>> = MutableLiveData()
    /**
     * errorResultData and eventData are one object, so a value posted to either reaches observers
     * of both.
     */
    val errorResultData: MutableLiveData<Event<Unit>> = eventData

    fun trackButtonClick(buttonName: String) {
        analytics.trackEvent(
            "dff_address_choose_address", linkedMapOf(
                "block_name" to "dff_my_addresses",
                "btn_name" to buttonName,
                "screen_name" to screenName,
                "view_clicked" to true
            )
        )
    }
}
