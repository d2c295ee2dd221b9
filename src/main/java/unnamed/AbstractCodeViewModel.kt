/*
 * Shows a time-limited code as a QR matrix and reloads it as it nears or reaches expiry. The
 * subclass supplies the code source, and codeResult re-creates that source each time animationMode
 * is assigned. timedCode unwraps successful results, and qrBitmap encodes the code off the main
 * thread. For each code, encodedCode runs two timers: an early one sets WITH_ANIMATIONS and an
 * expiry one sets WITHOUT_ANIMATIONS, and either assignment reloads the code. isRefreshing goes
 * true on the WITHOUT_ANIMATIONS reload and false when a new matrix arrives; observing it keeps
 * the timers running.
 */
package unnamed

import ru.ralnotra.android.common.util.LifecycleAndroidViewModel
import ru.ralnotra.android.common.ui.AlertMessage

import kotlinx.coroutines.Dispatchers

import android.app.Application
import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.apegroup.mcdonaldsrussia.R
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.Code
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.TimeBasedData

abstract class AbstractCodeViewModel<T : Code>(app: Application) : LifecycleAndroidViewModel(app) {

    /**
     * Schedules a refresh one minute before expiry when more than a minute is left, so 300000 ms
     * left gives a 240000 ms delay, while 30000 ms left gives 5000 ms.
     */
    protected open fun computeRefreshDelay(timeMillis: Long): Long = if (timeMillis > TimeUnit.MINUTES.toMillis(1)) {
        timeMillis - TimeUnit.MINUTES.toMillis(1)
    } else {
        TimeUnit.SECONDS.toMillis(5)
    }

    /**
     * Called again on every animationMode assignment, so each call should start a fresh load.
     */
    protected abstract fun createCodeSource(): LiveData<Result<T>>

    /**
     * A code that fails this check is encoded as an empty string instead of its value.
     */
    protected open fun isValid(code: T): Boolean = true

    /**
     * The square matrix side is 67% of the shorter screen edge, so 1080 by 2340 pixels gives 723.
     */
    private val bitMatrixSize = app.resources.displayMetrics.let { (minOf(it.widthPixels, it.heightPixels) * 0.67f).toInt() }

    /**
     * Stores animation mode.
     */
    protected val animationMode = MutableLiveData(AnimationMode.WITH_ANIMATIONS)

    /**
     * Assigning animationMode, even to its current value, discards the previous source and calls
     * createCodeSource again; both timers reload the code this way.
     */
    val codeResult: LiveData<Result<T>> = animationMode.switchMap { createCodeSource() }

    /**
     * Any non-success result maps to null, which cancels pending timers and clears the matrix.
     */
    private val timedCode: LiveData<TimeBasedData<T>?> = codeResult.map { result ->
        when (result) {
            is Result.Success -> result.data.timeBasedData()
            else -> null
        }
    }

    private val encodedCode = MediatorLiveData<Any>().apply {
        // Only distinct codes pass, and a null code becomes an empty string.
        addSource(timedCode.map { it?.data?.code }.distinctUntilChanged().map { it.orEmpty() }) { value = it }

        // switchMap cancels the previous timer when a new timedCode arrives, so each code has one
        // pending early refresh.
        addSource(timedCode.switchMap { timedCode ->
            liveData<Unit> {
                timedCode?.let { refreshSourceFlow(it) }
            }
        }) { animationMode.value = AnimationMode.WITH_ANIMATIONS }

        addSource(timedCode.switchMap { timedCode ->
            liveData<Unit> {
                timedCode?.let { refreshWithAnimationFlow(it) }
            }
        }) { animationMode.value = AnimationMode.WITHOUT_ANIMATIONS }
    }

    // Emits once the code is close to expiring, unless less than 10 seconds of validity are left.
    private suspend fun LiveDataScope<Unit>.refreshSourceFlow(timeBasedData: TimeBasedData<out Code>) {
        // Remaining validity in milliseconds is the code lifetime in seconds minus the time since
        // it was received, so 120 s received 30 s ago leaves 90000 ms.
        val timeDelta = TimeUnit.SECONDS.toMillis(timeBasedData.data.time) - (SystemClock.elapsedRealtime() - timeBasedData.elapsedRealtime)
        val threshold = TimeUnit.SECONDS.toMillis(10)
        // With 10 seconds or less left, only the expiry timer reloads the code.
        if (timeDelta <= threshold) {
            return
        }
        val delayTime = computeRefreshDelay(timeDelta)
        delay(delayTime)
        emit(Unit)
    }

    // Emits when the code has expired.
    private suspend fun LiveDataScope<Unit>.refreshWithAnimationFlow(timeBasedData: TimeBasedData<out Code>) {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val timeDelta = TimeUnit.SECONDS.toMillis(timeBasedData.data.time) - (elapsedRealtime - timeBasedData.elapsedRealtime)
        // A non-positive delay returns at once, so an already expired code reloads immediately.
        delay(timeDelta)
        emit(Unit)
    }

    val codeValue = timedCode.map { it?.data?.code }.distinctUntilChanged()

    /**
     * Runs for every timedCode emission, including null, which encodes an empty string.
     */
    val qrBitmap: LiveData<BitMatrix?> = timedCode.switchMap { timedCode ->
        val code = timedCode?.data?.takeIf { isValid(it) }?.code.orEmpty()
        liveData<BitMatrix?> {
            encodedCodeFlow(code)
        }
    }

    private suspend fun LiveDataScope<BitMatrix?>.encodedCodeFlow(code: String) {
        val bitMatrix = withContext(Dispatchers.IO) {
            // Any encoding exception yields a null matrix instead of propagating.
            try {
                QRCodeWriter().encode(
                    code,
                    BarcodeFormat.QR_CODE,
                    bitMatrixSize,
                    bitMatrixSize,
                    mapOf(
                        EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H,
                        EncodeHintType.MARGIN to 0
                    )
                )
            } catch (e: Exception) {
                null
            }
        }

        // onCodeChanged runs only for successfully encoded codes, and it runs before the matrix is
        // emitted.
        if (bitMatrix != null) {
            onCodeChanged()
        }
        emit(bitMatrix)
    }

    /**
     * Starts false, becomes true on WITHOUT_ANIMATIONS, and returns to false on any qrBitmap
     * emission, including null.
     */
    val isRefreshing = MediatorLiveData<Boolean>().apply {
        value = false
        val resetTransform = {
            postValue(false)
        }
        addSource(qrBitmap) { resetTransform() }
        // Keeps the code refresh timers active while the refresh state is observed.
        addSource(encodedCode) { }
        addSource(animationMode) { mode ->
            if (mode == AnimationMode.WITHOUT_ANIMATIONS) {
                postValue(true)
            }
        }
    }

    private val codeState = MediatorLiveData<Any?>().apply {
        addSource(codeResult) { value = it }
        addSource(animationMode) { value = it }
    }

    protected open fun onCodeChanged() {}

    /**
     * A failure with no error, or whose error gives no message, emits nothing.
     */
    val errors = MediatorLiveData<Event<AlertMessage>>().apply {
        addSource(codeResult) {
            if (it is Result.Failure) {
                it.error?.toAlertMessage()?.let {
                    value = Event(it)
                }
            }
        }
    }

    private val closeTrigger = MutableLiveData<Event<Unit>>()
    val closeEvent: LiveData<Event<Unit>> = closeTrigger.throttleNavigationEvent(viewModelScope)
    private val backTrigger = MutableLiveData<Event<Unit>>()
    val backEvent: LiveData<Event<Unit>> = backTrigger.throttleNavigationEvent(viewModelScope)

    fun handleError(alertMessage: AlertMessage) {
        // Only the retry action of the no-connection alert reloads the code; any other alert
        // navigates back.
        if (alertMessage.positiveAction.titleRes == R.string.common_ui_no_connection_retry) {
            animationMode.value = AnimationMode.WITH_ANIMATIONS
        } else {
            backTrigger()
        }
    }

    open fun onClose() {
        closeTrigger.value = Event(Unit)
    }
}
