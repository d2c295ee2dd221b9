/*
 * Runs the confirmation step for spending a loyalty award. start stores the award, and OK or retry
 * sends it to the spend use case. The result updates loading and then either emits a success
 * navigation event carrying the returned string or sets an error alert, while cancel emits a close
 * event. Analytics events carry the screen name and the stored award's product id, and nothing is
 * spent until start has set an award.
 */
package ru.ralnotra.android.feature.loyalty.spend.confirm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenModel
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.ui.AlertMessage
import ru.ralnotra.android.common.ui.toAlertMessage
import ru.ralnotra.android.common.util.LifecycleViewModel
import ru.ralnotra.android.domain.loyalty.LoyaltyAward
import ru.ralnotra.android.domain.loyalty.SpendLoyaltyAwardUseCase

/**
 * Screen analytics are delegated to AnalyticsScreenModel under a fixed screen name, which
 * logAnalyticsEvent reads back as screenName.
 */
class LoyaltySpendConfirmViewModel @Inject constructor(
    private val analytics: Analytics,
    private val spendLoyaltyAwardUseCase: SpendLoyaltyAwardUseCase
) : LifecycleViewModel(),
    ScreenModel by AnalyticsScreenModel(analytics, "mop_bonuses_using_confirmation") {

    private val _liveLoyaltyAward = MutableLiveData<LoyaltyAward>()
    internal val liveLoyaltyAward: LiveData<LoyaltyAward> = _liveLoyaltyAward

    private val _loading = MutableLiveData<Boolean>()
    internal val loading: LiveData<Boolean> = _loading

    private val _error = MutableLiveData<AlertMessage?>()
    internal val error: LiveData<AlertMessage?> = _error

    private val _closeNavigationEvent = MutableLiveData<Event<Unit>>()
    /**
     * Both navigation streams are exposed through throttleNavigationEvent bound to viewModelScope
     * rather than as the raw mutable sources.
     */
    internal val closeNavigationEvent: LiveData<Event<Unit>> =
        _closeNavigationEvent.throttleNavigationEvent(viewModelScope)
    private val _successNavigationEvent = MutableLiveData<Event<String>>()
    internal val successNavigationEvent: LiveData<Event<String>> =
        _successNavigationEvent.throttleNavigationEvent(viewModelScope)

    internal fun start(loyaltyAward: LoyaltyAward) {
        _liveLoyaltyAward.value = loyaltyAward
    }

    internal fun onCancelClick() {
        logAnalyticsEvent("LoyaltyProduct_spend_denied")
        _closeNavigationEvent.value = Event(Unit)
    }

    internal fun onRetryClick() {
        // Clearing the previous alert before retrying lets the view drop it while the new attempt
        // runs.
        _error.value = null
        spend()
    }

    internal fun onOkClick() {
        spend()
    }

    private fun spend() {
        // If start was never called the award is null and spend does nothing: no analytics event,
        // no loading change.
        _liveLoyaltyAward.value?.let { liveLoyaltyAward ->
            logAnalyticsEvent("LoyaltyProduct_spend_accept")
            _loading.value = true
            // Each attempt builds a new liveData block observed with this view model as lifecycle
            // owner; the use case result is emitted once as a Result.
            liveData {
                emit(spendLoyaltyAwardUseCase(liveLoyaltyAward))
            }.observe(this) { spendResult ->
                when (spendResult) {
                    is Result.Success -> _successNavigationEvent.value = Event(spendResult.data)
                    is Result.Error -> _error.value = spendResult.failure.toAlertMessage()
                }
                // Loading is reset after both success and error, so a failed attempt leaves the
                // screen ready for onRetryClick.
                _loading.value = false
            }
        }
    }

    private fun logAnalyticsEvent(eventName: String) {
        analytics.logEvent(
            eventName,
            mutableMapOf<String, Any>(
                "screen_name" to screenName
            ).also { parameters ->
                liveLoyaltyAward.value?.let {
                    // element_id is added only when an award is set, so events logged before start
                    // carry only screen_name.
                    parameters["element_id"] = it.product.productId
                }
            }
        )
    }

}
