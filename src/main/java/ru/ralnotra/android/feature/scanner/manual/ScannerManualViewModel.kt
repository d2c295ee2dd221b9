/*
 * Collects three manually typed receipt fields, keeps a send-enabled flag in step with them, and
 * on send runs the receipt survey use case once. Its result becomes either a navigation event
 * carrying the returned string or an alert. Field setters recompute allChecked and push it to
 * sendAvailable. onSendClick raises loading, bridges the suspend call through a one-shot liveData
 * source, and clears loading when the result arrives. A retry alert's positive button re-enters
 * onSendClick.
 */
package ru.ralnotra.android.feature.scanner.manual

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenModel
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Receipt
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.ui.AlertMessage
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.toAlertMessage
import ru.ralnotra.android.common.util.LifecycleViewModel
import ru.ralnotra.android.domain.survey.ReceiptSurveyUseCase

class ScannerManualViewModel @Inject constructor(
    private val receiptSurveyUseCase: ReceiptSurveyUseCase,
    private val analytics: Analytics
) : LifecycleViewModel(), ScreenModel by AnalyticsScreenModel(analytics, "SayManual") {

    /**
     * True only when all three fields are non-blank, so whitespace-only input such as " " counts
     * as missing.
     */
    private val allChecked: Boolean get() = !fn.isNullOrBlank() && !fd.isNullOrBlank() && !fp.isNullOrBlank()

    private val _alertEvent = MutableLiveData<Event<AlertMessage>>()
    private val _loading = MutableLiveData(false)
    /**
     * Runs before fn, fd and fp are initialised, so they are still null here; isNullOrBlank treats
     * null as blank and the start value is false.
     */
    private val _sendAvailable = MutableLiveData(allChecked)
    private val _surveyNavigationEvent = MediatorLiveData<Event<String>>()

    /**
     * Observers take navigation from this wrapped stream; the mediator itself is only fed from
     * onSendClick.
     */
    internal val surveyNavigationEvent = _surveyNavigationEvent.throttleNavigationEvent(viewModelScope)

    internal val alertEvent: LiveData<Event<AlertMessage>> get() = _alertEvent

    internal val loading: LiveData<Boolean> get() = _loading

    internal val sendAvailable: LiveData<Boolean> = _sendAvailable

    var fn: String = ""
        set(value) {
            field = value
            // Each edit re-evaluates all three fields, so clearing fd back to "" disables sending
            // again.
            _sendAvailable.value = allChecked
        }

    var fd: String = ""
        set(value) {
            field = value
            _sendAvailable.value = allChecked
        }

    var fp: String = ""
        set(value) {
            field = value
            _sendAvailable.value = allChecked
        }

    fun onSendClick() {
        // Logged before the check, so a tap with incomplete fields still records a send event.
        logBillSent()
        if (allChecked) {
            _loading.value = true
            // The block calls the suspend use case once, when this source becomes active under the
            // mediator.
            val data = liveData {
                emit(receiptSurveyUseCase(Receipt(fn, fd, fp)))
            }
            _surveyNavigationEvent.addSource(data) {
                // Removing the source on its first value makes each send deliver one result;
                // repeated taps add separate sources, each answered once.
                _surveyNavigationEvent.removeSource(data)
                _loading.value = false
                when (it) {
                    is Result.Success -> {
                        logBillAccepted()
                        _surveyNavigationEvent.value = Event(it.data)
                    }
                    is Result.Error -> {
                        // Invalid conflicts get a fixed screen-specific message; every other
                        // failure uses its generic alert conversion.
                        when (it.failure) {
                            is ConflictFailure.Invalid -> {
                                _alertEvent.value =
                                    Event(
                                        AlertMessage(
                                            ResourceString(R.string.feature_scanner_manual_error),
                                            ResourceString(R.string.feature_scanner_manual_invalid),
                                            ResourceString(R.string.feature_scanner_manual_ok)
                                        )
                                    )
                            }
                            else -> _alertEvent.value = Event(it.failure.toAlertMessage())
                        }
                    }
                }
            }
        }
    }

    fun onAlertPositiveClick(alertMessage: AlertMessage) {
        // Only the no-connection retry button resends, which rechecks the fields and logs a send
        // event again.
        if (alertMessage.positiveAction.resId == ru.ralnotra.android.common.ui.R.string.common_ui_no_connection_retry) onSendClick()
    }

    private fun logBillSent() {
        analytics.logEvent(
            "say_bill_sended",
            mutableMapOf(
                "screen_name" to screenName,
                "bill_input_type" to "manually_enter"
            )
        )
    }

    private fun logBillAccepted() {
        analytics.logEvent(
            "say_bill_accept",
            mutableMapOf(
                "screen_name" to screenName,
                "bill_input_type" to "manually_enter"
            )
        )
    }

    /**
     * Negative and cancel actions need no handling on this screen.
     */
    fun onAlertNegativeClick(alertMessage: AlertMessage) {
    }

    fun onAlertCanceled(alertMessage: AlertMessage) {
    }
}
