/*
 * Turns the code result a subclass supplies into QR bits, display text, a loading flag, error and
 * alert events, and timed refresh triggers. The refresh mode LiveData drives everything: each set
 * re-reads resultCode through _resultCode, and timeBasedCode stamps each success with
 * elapsedRealtime. From that stamp two timers decide when to set refresh again, with animation at
 * expiry or silently earlier. The timers only run while leftTime is observed, because its mediator
 * is the only one that adds the two timer sources.
 */
package ru.ralnotra.android.feature.offers.shared.code

import android.app.Application
import android.os.SystemClock
import androidx.annotation.CallSuper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import java.util.concurrent.TimeUnit.SECONDS
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.Code
import ru.ralnotra.android.common.model.Failure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.TimeBasedData
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.ui.AlertMessage
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.QuantityResourceString
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.resourceString
import ru.ralnotra.android.common.ui.toAlertMessage
import ru.ralnotra.android.common.util.LifecycleAndroidViewModel
import ru.ralnotra.android.feature.offers.shared.R
import ru.ralnotra.android.feature.offers.shared.code.QrCodeLoadingMode.SILENT
import ru.ralnotra.android.feature.offers.shared.code.QrCodeLoadingMode.WITH_ANIMATIONS

abstract class CodeViewModel<T : Code>(
    app: Application
) : LifecycleAndroidViewModel(app) {

    /**
     * Two thirds of the shorter screen side, used as both width and height of the QR matrix; for
     * example, 1080x2340 gives 723 pixels.
     */
    internal val codeSize = with(app.resources.displayMetrics) {
        (min(widthPixels, heightPixels) * 0.67f).toInt()
    }

    /**
     * Starts as WITH_ANIMATIONS, so the first load also shows loading through _loading.
     */
    private val refresh = MutableLiveData(WITH_ANIMATIONS)
    /**
     * Each change of refresh, including the same mode being set again, re-reads resultCode, so
     * subclasses must return a LiveData that reloads when observed anew.
     */
    // Switched on the first observer (as lifecycle's switchMap was before 2.6), once the subclass
    // has set what its resultCode reads.
    protected val _resultCode: LiveData<Result<T>> = liveData { emitSource(refresh.switchMap { resultCode }) }

    val timeBasedCode: LiveData<TimeBasedData<T>?> = _resultCode
        // A subclass posts a null result when it has no code to ask for (a failed lookup): the
        // lambdas that read _resultCode take it as nullable, or they throw on the null.
        .map { code: Result<T>? -> code?.getOrNull()?.let { c -> TimeBasedData(c, SystemClock.elapsedRealtime()) } }

    /**
     * Emits once when the code's lifetime in seconds has passed since it arrived, and switchMap
     * drops the pending timer when a newer code comes. For example, time 120 with 3 s already gone
     * gives a delay of 117000 ms.
     */
    private val refreshWithAnimationSource: LiveData<Unit> = timeBasedCode.switchMap { codeData ->
        when (codeData != null && isAutoRefreshRequired(codeData.data)) {
            true -> liveData {
                val elapsedTime = SystemClock.elapsedRealtime() - codeData.elapsedRealtime
                val timeToRefresh = SECONDS.toMillis(codeData.data.time.toLong()) - elapsedTime
                delay(timeToRefresh)
                emit(Unit)
            }
            else -> MutableLiveData()
        }
    }

    /**
     * Triggers an earlier reload without animation. With time 300 and no time elapsed,
     * timeToRefresh is 300000 and getRefreshDelay returns 240000, so it fires one minute before
     * expiry. With 10 s or less left it emits nothing, and only the animated timer remains.
     */
    private val refreshSource: LiveData<Unit> = timeBasedCode.switchMap { codeData ->
        when (codeData != null && isAutoRefreshRequired(codeData.data)) {
            true -> liveData {
                val elapsedTime = SystemClock.elapsedRealtime() - codeData.elapsedRealtime
                val timeToRefresh = SECONDS.toMillis(codeData.data.time.toLong()) - elapsedTime

                // Не обновляем без анимации, если до обновления осталось не больше 10 секунд
                if (timeToRefresh <= 10_000L) return@liveData

                val delayToLastRefresh = getRefreshDelay(timeToRefresh)
                delay(delayToLastRefresh)
                emit(Unit)
            }
            else -> MutableLiveData()
        }
    }

    /**
     * With more than a minute left it waits until one minute remains, so 90000 gives 30000;
     * otherwise it waits 5 s, so 40000 gives 5000.
     */
    protected open fun getRefreshDelay(timeToRefresh: Long): Long {
        return when (timeToRefresh > 60_000L) {
            true -> timeToRefresh - 60_000L
            else -> 5_000L
        }
    }

    /**
     * Wall-clock moment the current code expires: now, plus its lifetime, minus the time already
     * spent since it arrived.
     */
    private val refreshTimeMillis: LiveData<Long?> = timeBasedCode
        .map { code ->
            code?.let {
                val elapsedTime = SystemClock.elapsedRealtime() - code.elapsedRealtime
                System.currentTimeMillis() + SECONDS.toMillis(code.data.time.toLong()) - elapsedTime
            }
        }
        .distinctUntilChanged()

    /**
     * The refresh hint while a code is present, null when there is none.
     */
    private val leftTimeSource: LiveData<ResourceString?> = refreshTimeMillis.map { millis ->
        when (millis != null) {
            true -> R.string.feature_offers_code_hint_refresh.resourceString
            else -> null
        }
    }

    /**
     * Observing leftTime is what keeps both timers active; their emissions set refresh rather than
     * this mediator's value.
     */
    val leftTime: LiveData<IResourceString> = MediatorLiveData<IResourceString>().apply {
        addSource(leftTimeSource) {
            // Assigns only on change, so observers do not get repeated equal hints.
            if (value != it) value = it
        }
        addSource(refreshWithAnimationSource) {
            refresh.value = WITH_ANIMATIONS
        }
        addSource(refreshSource) {
            refresh.value = SILENT
        }
    }

    val textCode: LiveData<String?> = timeBasedCode.map { it?.data?.code }.distinctUntilChanged()
    /**
     * Encodes on Dispatchers.Default with the highest error correction and no margin. A null code
     * maps to null directly, and an encoding exception also ends in null.
     */
    val encodedCode: LiveData<BitMatrix?> = timeBasedCode.switchMap { codeData ->
        when (val code = codeData?.data?.code) {
            null -> MutableLiveData(null)
            else -> liveData {
                val result = withContext(Dispatchers.Default) {
                    try {
                        val hints = mapOf(
                            EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H,
                            EncodeHintType.MARGIN to 0
                        )
                        MultiFormatWriter().encode(code, BarcodeFormat.QR_CODE, codeSize, codeSize, hints)
                    } catch (e: Exception) {
                        null
                    }
                }
                // onCodeGenerated runs only after successful encoding, before the matrix is
                // emitted.
                when (result) {
                    null -> Unit
                    else -> onCodeGenerated()
                }
                emit(result)
            }
        }
    }

    /**
     * Goes true when refresh is set to WITH_ANIMATIONS (SILENT leaves it as is) and false once
     * encodedCode emits, even a null.
     */
    protected val _loading = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(encodedCode) { if (value != false) value = false }
        addSource(refresh) { if (it == WITH_ANIMATIONS) { if (value != true) value = true } }
    }
    val loading: LiveData<Boolean> get() = _loading

    /**
     * Carries the failure of an error result, or null for success. Each refresh set emits
     * Event(null) so an old error is cleared before the reload.
     */
    val errorEvent = MediatorLiveData<Event<Failure?>>().apply {
        addSource(_resultCode) { it: Result<T>? ->
            val errorCode = it as? Result.Error
            value = Event(errorCode?.failure)
        }
        addSource(refresh) { value = Event(null) }
    }

    /**
     * Only error results raise an alert. Loading is cleared here directly so it stops even when
     * encodedCode has no observer.
     */
    open val _alertEvent = MediatorLiveData<Event<AlertMessage>>().apply {
        addSource(_resultCode) { resultCode: Result<T>? ->
            when (resultCode) {
                is Result.Error -> {
                    val failure = resultCode.failure
                    if (_loading.value != false) _loading.value = false
                    value = Event(failure.toAlertMessage())
                }
                else -> Unit
            }
        }
    }

    val alertEvent: LiveData<Event<AlertMessage>> get() = _alertEvent

    private val _helpNavigationEvent = MutableLiveData<Event<Unit>>()
    val helpNavigationEvent = _helpNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _backNavigationEvent = MutableLiveData<Event<Unit>>()
    val backNavigationEvent = _backNavigationEvent.throttleNavigationEvent(viewModelScope)

    fun reloadCode() {
        refresh.value = WITH_ANIMATIONS
    }

    /**
     * Canceling any alert leaves the screen.
     */
    fun onAlertCanceled(alertMessage: AlertMessage) {
        navigateBack()
    }

    fun onAlertPositiveClick(alertMessage: AlertMessage) {
        // Only the no-connection retry button reloads; every other positive action navigates back.
        when (alertMessage.positiveAction.resId) {
            ru.ralnotra.android.common.ui.R.string.common_ui_no_connection_retry -> reloadCode()
            else -> navigateBack()
        }
    }

    fun onAlertNegativeClick(alertMessage: AlertMessage) {
    }

    /**
     * Overrides must call super, or the help navigation event is never sent.
     */
    @CallSuper
    open fun onHelpClick() {
        _helpNavigationEvent.value = Event(Unit)
    }

    protected fun navigateBack() {
        _backNavigationEvent.invoke()
    }

    /**
     * Read again on each refresh change, so it should be a LiveData that reloads when observed
     * anew.
     */
    protected abstract val resultCode: LiveData<Result<T>>

    /**
     * Returning false for a code turns off both refresh timers for it.
     */
    protected open fun isAutoRefreshRequired(code: T): Boolean = true

    protected open fun onCodeGenerated() {}

    private var lastQuantityRS: QuantityResourceString? = null
}
