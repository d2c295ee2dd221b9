/*
 * Drives the QR scanner screen. Camera permission results, scanned codes and alert clicks arrive
 * as method calls, and the view model answers with one-shot Event values on LiveData streams for
 * the camera, alerts and survey navigation, plus a loading flag. A scan stores the raw code, logs
 * analytics and runs the survey use case through a liveData builder attached as a temporary source
 * of the navigation mediator. Success emits the returned survey id for navigation, and failure
 * raises an alert. The stored code is kept after any failure except an invalid code, so a retry
 * click on a no-connection alert can send it again.
 */
package ru.ralnotra.android.feature.scanner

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
import ru.ralnotra.android.common.model.Failure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.ui.AlertMessage
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.toAlertMessage
import ru.ralnotra.android.common.util.LifecycleViewModel
import ru.ralnotra.android.domain.survey.QRSurveyUseCase

class ScannerViewModel @Inject constructor(
    private val qrSurveyUseCase: QRSurveyUseCase,
    private val analytics: Analytics
) : LifecycleViewModel(), ScreenModel by AnalyticsScreenModel(analytics, "SayScan") {

    /**
     * Last code sent to the use case. It is kept after a failed request for the retry path in
     * onAlertPositiveClick, and cleared on success or when the code is reported invalid.
     */
    private var scannedQRData: String? = null

    /**
     * Mediator so that each scan's use-case LiveData can be attached as a source; the exposed
     * stream is derived from it through throttleNavigationEvent.
     */
    private val _surveyNavigationEvent = MediatorLiveData<Event<String>>()
    internal val surveyNavigationEvent = _surveyNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _cameraDeniedEvent = MutableLiveData<Event<Unit>>()
    internal val cameraDeniedEvent: LiveData<Event<Unit>>
        get() = _cameraDeniedEvent

    private val _cameraStartEvent = MutableLiveData<Event<Unit>>()
    internal val cameraStartEvent: LiveData<Event<Unit>>
        get() = _cameraStartEvent

    private val _cameraResumeEvent = MutableLiveData<Event<Unit>>()
    internal val cameraResumeEvent: LiveData<Event<Unit>>
        get() = _cameraResumeEvent

    private val _alertEvent = MutableLiveData<Event<AlertMessage>>()
    internal val alertEvent: LiveData<Event<AlertMessage>>
        get() = _alertEvent

    private val _loading = MutableLiveData(false)
    internal val loading: LiveData<Boolean>
        get() = _loading

    fun onCameraPermissionDenied() {
        _cameraDeniedEvent.value = Event(Unit)
    }

    fun onCameraPermissionGranted() {
        _cameraStartEvent.value = Event(Unit)
    }

    fun onAlertPositiveClick(alertMessage: AlertMessage) {
        // Only the no-connection retry button resends the code; any other positive button just
        // resumes the camera.
        if (alertMessage.positiveAction.resId == ru.ralnotra.android.common.ui.R.string.common_ui_no_connection_retry) {
            // Retry the last scanned code, if there is one
            scannedQRData?.let(this::onScanResult) ?: run {
                // Reached when no code is stored, for example after a success or an invalid-code
                // result cleared it, so an Empty conflict alert is shown instead of a request.
                _alertEvent.postValue(Event(ConflictFailure.Empty.toAlertMessage()))
            }
        } else {
            _cameraResumeEvent.value = Event(Unit)
        }
    }

    /**
     * Dismissing an alert in any way other than retry hands control back to the camera.
     */
    fun onAlertNegativeClick(alertMessage: AlertMessage) {
        _cameraResumeEvent.value = Event(Unit)
    }

    fun onAlertCanceled(alertMessage: AlertMessage) {
        _cameraResumeEvent.value = Event(Unit)
    }

    fun onScanResult(qrData: String) {
        scannedQRData = qrData

        logBillSent()

        _loading.value = true
        // The builder block runs only once the source is observed, which happens while the
        // mediator has an active observer, so the use case is called then and not at this line.
        liveData { emit(qrSurveyUseCase(qrData)) }.also { source ->
            _surveyNavigationEvent.addSource(source) { result ->
                _surveyNavigationEvent.removeSource(source)
                _loading.value = false

                when (result) {
                    is Result.Success -> {
                        logBillAccepted()
                        scannedQRData = null
                        _surveyNavigationEvent.value = Event(result.data)
                    }
                    is Result.Error -> {
                        _alertEvent.value = result.failure.toAlertEvent().also {
                            // Invalid codes are dropped so a later retry cannot resend them;
                            // network and other failures keep the code for retry.
                            if (result.failure is ConflictFailure.Invalid) scannedQRData = null
                        }
                    }
                }
            }
        }
    }

    /**
     * Tagged with the screen name supplied by the delegated AnalyticsScreenModel, like the other
     * log events here.
     */
    fun logNavigateToScannerManual() =
        analytics.logEvent(
            "say_goto_manuallyenter",
            mutableMapOf(
                "screen_name" to screenName
            )
        )

    private fun logBillSent() =
        analytics.logEvent(
            "say_bill_sended",
            mutableMapOf(
                "screen_name" to screenName,
                "bill_input_type" to "scan_qr"
            )
        )

    private fun logBillAccepted() =
        analytics.logEvent(
            "say_bill_accept",
            mutableMapOf(
                "screen_name" to screenName,
                "bill_input_type" to "scan_qr"
            )
        )

    /**
     * Invalid codes get the scanner's own error, invalid and OK strings; every other failure uses
     * the shared toAlertMessage mapping.
     */
    private fun Failure.toAlertEvent(): Event<AlertMessage> =
        if (this is ConflictFailure.Invalid) {
            Event(
                AlertMessage(
                    ResourceString(R.string.feature_scanner_error),
                    ResourceString(R.string.feature_scanner_invalid),
                    ResourceString(R.string.feature_scanner_ok)
                )
            )
        } else {
            Event(this.toAlertMessage())
        }
}
