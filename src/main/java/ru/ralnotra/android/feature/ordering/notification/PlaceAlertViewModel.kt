/*
 * Backs a yes/no alert whose actions depend on the distribution channel passed to start, which
 * must be called before any click handler. On yes for delivery, it reads the selected address and
 * shows a disabled progress button while it looks for a suitable restaurant and partner. It then
 * either saves the address and emits a close event, or hides the button and emits an address-check
 * error. On no, it navigates through caller-supplied callbacks or closes, depending on the channel
 * and on whether that error was already raised.
 */
package ru.ralnotra.android.feature.ordering.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenViewModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.domain.delivery.GetSelectedAddressUseCase
import ru.ralnotra.android.domain.delivery.SetSelectedAddressIdUseCase
import ru.ralnotra.android.domain.ordering.delivery.GetSuitableRestaurantAndPartner2UseCase
import ru.ralnotra.android.feature.ordering.R
import javax.inject.Inject

class PlaceAlertViewModel @Inject constructor(
    analytics: Analytics,
    private val getSelectedAddressUseCase: GetSelectedAddressUseCase,
    private val setSelectedAddressIdUseCase: SetSelectedAddressIdUseCase,
    private val getSuitableRestaurantAndPartner2UseCase: GetSuitableRestaurantAndPartner2UseCase
) : AnalyticsScreenViewModel(analytics, "OrderingMenu") {

    /**
     * This is lateinit, so clicking before start throws UninitializedPropertyAccessException.
     */
    private lateinit var distributionChannel: DistributionChannel

    data class PositiveButtonState(
        val text: IResourceString?,
        val isEnabled: Boolean,
        val isVisible: Boolean
    )

    private val _closeEvent = MutableLiveData<Event<Unit>>()
    internal val closeEvent: LiveData<Event<Unit>> = _closeEvent

    private val _positiveButtonState = MutableLiveData<PositiveButtonState>()
    internal val positiveButtonState: LiveData<PositiveButtonState> = _positiveButtonState

    private val _addressCheckErrorEvent = MutableLiveData<Event<Unit>>()
    internal val addressCheckErrorEvent: LiveData<Event<Unit>> = _addressCheckErrorEvent

    internal fun start(distributionChannel: DistributionChannel) {
        this.distributionChannel = distributionChannel
    }

    internal fun onPositiveClick() {
        logClick("yes")

        when (distributionChannel) {
            DistributionChannel.DELIVERY -> viewModelScope.launch {
                // If no address is selected, the coroutine ends quietly and the button state stays
                // as it was.
                val address = getSelectedAddressUseCase().asFlow().first() ?: return@launch
                // The button stays visible but is disabled while the check runs, so repeated taps
                // cannot start a second lookup.
                _positiveButtonState.value = PositiveButtonState(
                    ResourceString(R.string.feature_ordering_place_notification_progress),
                    false,
                    true
                )
                // Only the first emitted value is used; null means no restaurant and partner fit
                // this address.
                val restaurantPair = getSuitableRestaurantAndPartner2UseCase(address, true).asFlow().first()

                if (restaurantPair == null) {
                    // Hiding the button leaves the negative action as the only choice after a
                    // failed check.
                    _positiveButtonState.value = PositiveButtonState(null, false, false)
                    _addressCheckErrorEvent()
                } else {
                    setSelectedAddressIdUseCase(address.id)
                    _closeEvent()
                }
            }
            else -> {
                _closeEvent()
            }
        }
    }

    internal fun onNegativeClick(
        restaurantSelectNavCallback: () -> Unit,
        addressSelectNavCallback: () -> Unit
    ) {
        logClick("no")

        when (distributionChannel) {
            DistributionChannel.DELIVERY -> {
                // LiveData keeps its last value, so after any failed check a no-click closes the
                // alert instead of clearing the address.
                if (_addressCheckErrorEvent.value == null) {
                    viewModelScope.launch {
                        // The address is cleared before navigation, so address selection starts
                        // with nothing selected.
                        setSelectedAddressIdUseCase(null)
                        addressSelectNavCallback.invoke()
                    }
                } else {
                    _closeEvent()
                }
            }
            DistributionChannel.RESTAURANT -> restaurantSelectNavCallback.invoke()
            else ->Unit
        }
    }

    private fun logClick(btnName: String) {
        // Only delivery clicks are logged; screenName comes from the base class constructor
        // argument.
        when (distributionChannel) {
            DistributionChannel.DELIVERY -> {
                analytics.logEvent(
                    "dff_address_click_alert",
                    mutableMapOf<String, Any?>(
                        "block_name" to "dff_address_alert",
                        "btn_name" to btnName,
                        "screen_name" to screenName,
                        "view_clicked" to true
                    )
                )
            }
            else -> Unit
        }
    }
}
