/*
 * Keeps the address being edited on the checkout card, turns it into the enabled state of the
 * confirm button, and saves it through UpdateAddressUseCase. The view passes edits to
 * onAddressChanged, start supplies the address to compare against, and onSaveClicked saves only a
 * real change before closing.
 */
package ru.ralnotra.android.feature.ordering.checkout.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.domain.profile.UpdateAddressUseCase

class AddressEditCardViewModel @Inject constructor(
    private val updateAddressUseCase: UpdateAddressUseCase,
    internal val analytics: Analytics
) : ViewModel() {

    private var originalAddress: Address? = null
    private val updatedAddress = MutableLiveData<Address?>(null)
    var saveJob: Job? = null

    private val _progress = MutableLiveData(false)
    val progress: LiveData<Boolean> get() = _progress

    /**
     * Enabled when the apartment is non-empty or noApartment is not false: with no edit yet addr
     * is null, so null != false gives true and the button is enabled, while apartment "" with
     * noApartment false disables it.
     */
    val isPositiveButtonEnabled = updatedAddress.map { addr ->
        val apartmentIsValid = (addr?.apartment?.isNotEmpty() == true)
        val allApartmentsRemoved = addr?.noApartment != false
        apartmentIsValid || allApartmentsRemoved
    }.distinctUntilChanged()

    fun start(original: Address) {
        this.originalAddress = original
    }

    fun onSaveClicked(closeNavCallback: () -> (Unit)) {
        // While a save is still running, a tap does nothing, and the close callback is not called
        // either.
        if (saveJob != null) return

        val originalAddr = originalAddress
        val updatedAddr = updatedAddress.value

        // Null means no edit was reported; equality against the start address skips saving when
        // nothing changed.
        if (updatedAddr != null && updatedAddr != originalAddr) {
            _progress.value = true
            // NonCancellable keeps the update running even if viewModelScope is cancelled, because
            // the close callback below runs at once without waiting for the save.
            saveJob = viewModelScope.launch(NonCancellable) {
                updateAddressUseCase(updatedAddr)
                saveJob = null
            }
        }
        closeNavCallback.invoke()
    }

    fun onAddressChanged(address: Address?) {
        updatedAddress.value = address
    }

    fun senEvent(name: String) {
        analytics.logEvent(name)
    }
}
