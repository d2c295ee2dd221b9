/*
 * Runs a Google checkout flow. start stores an optional gateway and error title, and a new amount
 * triggers a readiness check followed by the checkout call. The result goes to checkoutEvent on
 * success and alertEvent on failure, both as one-shot events. onCheckoutFinished or
 * onCheckoutFailed later handles the outcome and clears loading.
 */
package ru.ralnotra.android.feature.checkout.google

import android.app.Application
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import javax.inject.Inject
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.Failure
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.checkout.CheckoutData
import ru.ralnotra.android.common.ui.AlertMessage
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.toAlertMessage
import ru.ralnotra.android.feature.checkout.R

class GoogleCheckoutViewModel @Inject constructor(
    application: Application
) : AndroidViewModel(application) {

    /**
     * Failure emitted when the checkout says it is not ready; it is mapped to its own
     * not-available alert instead of the generic error.
     */
    object NotAvailable: Failure.FeatureFailure()

    /**
     * Built from the application context that AndroidViewModel holds.
     */
    private val googleCheckout = IGoogleCheckout.create(getApplication())

    private val amount = MutableLiveData<Double>()
    private val _loading = MutableLiveData(true)
    /**
     * Runs again for each new amount, setting loading first; it only does work while checkoutEvent
     * or alertEvent is observed, since those two mediators are its observers.
     */
    private val resultCheckout = amount.switchMap { value ->
        _loading.value = true
        liveData {
            // Comparing with true treats both false and null as not ready, so a null answer yields
            // NotAvailable and no checkout attempt.
            if (googleCheckout.isReadyToCheckout() != true) {
                emit(Result.Error(NotAvailable))
            } else {
                emit(googleCheckout.checkout(value))
            }
        }
    }

    val loading: LiveData<Boolean>
        get() = _loading

    /**
     * Only successes pass here, and loading is left true until onCheckoutFinished or
     * onCheckoutFailed clears it.
     */
    val checkoutEvent: LiveData<Event<Any>> = MediatorLiveData<Event<Any>>().apply {
        addSource(resultCheckout) { result ->
            if (result is Result.Success) {
                value = Event(result.data)
            }
        }
    }

    /**
     * Kept mutable so onCheckoutFinished and onCheckoutFailed can also post alerts directly.
     */
    private val _alertEvent = MediatorLiveData<Event<AlertMessage>>().apply {
        addSource(resultCheckout) { result ->
            if (result is Result.Error) {
                val failure = result.failure
                _loading.value = false

                // NotAvailable gets an alert with no title, IO failures use their own conversion,
                // and any other failure falls back to the generic error.
                value = Event(
                    when (failure) {
                        is NotAvailable -> AlertMessage(
                            null,
                            ResourceString(R.string.feature_checkout_google_not_available),
                            ResourceString(ru.ralnotra.android.common.ui.R.string.common_ui_alert_action)
                        )
                        is IOFailure -> failure.toAlertMessage()
                        else -> createAlertMessage()
                    }
                )
            }
        }
    }

    val alertEvent: LiveData<Event<AlertMessage>>
        get() = _alertEvent

    /**
     * Read each time an alert is built, so a title set by start applies to later alerts.
     */
    private var errorTitleResId: Int = R.string.feature_checkout_error_title

    fun start(
        amount: Double,
        gateway: IGoogleCheckout.Gateway?,
        errorTitleResId: Int
    ) {
        // Zero means no custom title, so the current one is kept.
        if (errorTitleResId != 0) {
            this.errorTitleResId = errorTitleResId
        }
        googleCheckout.setCustomGateway(gateway)

        // Equal amounts are skipped: calling start(10.0, ...) again while 10.0 is set does not
        // rerun the checkout, but 12.5 would.
        if (this.amount.value != amount) {
            this.amount.value = amount
        }
    }

    fun onCheckoutFinished(
        intent: Intent?,
        backNavCallback: () -> Unit,
        succeedCallback: (CheckoutData) -> Unit
    ) {
        _loading.value = false

        // A null intent only calls backNavCallback with no alert. Otherwise failures become
        // alerts, and NotAvailable is not singled out here.
        if (intent != null) {
            when (val result = googleCheckout.handleCheckoutData(intent)) {
                is Result.Success -> succeedCallback(result.data)
                is Result.Error -> with(result.failure) {
                    _alertEvent.value = when (this) {
                        is IOFailure -> Event(toAlertMessage())
                        else -> Event(createAlertMessage())
                    }
                }
            }
        } else {
            backNavCallback()
        }
    }

    /**
     * Clears loading and shows the generic error with the current title.
     */
    fun onCheckoutFailed() {
        _loading.value = false
        _alertEvent.value = Event(createAlertMessage())
    }

    private fun createAlertMessage(): AlertMessage {
        return AlertMessage(
            ResourceString(errorTitleResId),
            ResourceString(R.string.feature_checkout_error_description),
            ResourceString(ru.ralnotra.android.common.ui.R.string.common_ui_alert_action)
        )
    }
}
