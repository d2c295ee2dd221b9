/*
 * Runs single-shot barcode decoding on a DecoratedBarcodeView tied to a lifecycle owner, which it
 * registers with on construction. Resume starts the camera when CAMERA permission is granted,
 * pause stops it and clears keep-screen-on, and destroy stops it, drops pending results and
 * unregisters. Each decode pauses the view, vibrates and posts the text to BarcodeInterface on the
 * main thread, and camera errors go to the same interface. The client must call resume after a
 * result to scan again, because each decode request covers one barcode.
 */
package ru.ralnotra.android.feature.scanner

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CameraPreview
import com.journeyapps.barcodescanner.DecoratedBarcodeView

/**
 * Сканер штрих-кодов, работающий в рамках жизненного цикла [LifecycleOwner].
 */
class BarcodeScanner(
    private val lifecycleOwner: LifecycleOwner,
    private val activity: Activity,
    private val barcodeView: DecoratedBarcodeView,
    private val callback: BarcodeInterface
) : DefaultLifecycleObserver {

    /**
     * Main-looper handler, so onBarcodeResult runs on the main thread; onDestroy clears its queue.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Колбэк результата сканирования.
     */
    private val barcodeCallback: BarcodeCallback = object : BarcodeCallback {

        override fun barcodeResult(result: BarcodeResult?) {
            // Stops the camera first; decoding stays off until resume or start requests another
            // single decode.
            barcodeView.pauseAndWait()
            // The vibrator is looked up on every result, through VibratorManager on API 31 and up
            // and directly on older versions; a null service skips vibration.
            val vibrator = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                    ContextCompat.getSystemService(
                        activity,
                        VibratorManager::class.java
                    )?.defaultVibrator
                }
                else -> {
                    @Suppress("DEPRECATION")
                    ContextCompat.getSystemService(activity, Vibrator::class.java)
                }
            }
            vibrator?.let {
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                        // One 200 ms pulse; -1 is the platform's default amplitude.
                        vibrator.vibrate(VibrationEffect.createOneShot(VIBRATE_DURATION, -1))
                    }
                    else -> {
                        @Suppress("DEPRECATION")
                        vibrator.vibrate(VIBRATE_DURATION)
                    }
                }
            }
            // A result with null text still vibrates but reaches no callback, leaving the scanner
            // paused.
            result?.text?.let { rawResult ->
                handler.post {
                    callback.onBarcodeResult(rawResult)
                }
            }
        }

        override fun possibleResultPoints(resultPoints: List<ResultPoint>) {
            // Not implemented.
        }
    }

    /**
     * Подписка на жизненный цикл и передача ошибок камеры в [callback].
     */
    init {
        // Registering can replay lifecycle events at once, so if the owner is already resumed,
        // onResume and start run here; barcodeCallback and handler are declared above this block
        // and are already set.
        lifecycleOwner.lifecycle.addObserver(this)
        val stateListener: CameraPreview.StateListener = object : CameraPreview.StateListener {

            override fun previewSized() {
                // Do nothing.
            }

            override fun previewStarted() {
                // Do nothing.
            }

            override fun previewStopped() {
                // Do nothing.
            }

            override fun cameraError(error: Exception?) {
                // The interface takes a non-null error, so a missing one is replaced by a bare
                // RuntimeException.
                callback.onCameraError(error ?: RuntimeException())
            }

            override fun cameraClosed() {
                // Do nothing.
            }
        }
        barcodeView.barcodeView.addStateListener(stateListener)
    }

    /**
     * Запуск камеры при возобновлении [lifecycleOwner].
     */
    override fun onResume(owner: LifecycleOwner) {
        start()
    }

    /**
     * Остановка работы камеры при паузе [lifecycleOwner].
     */
    override fun onPause(owner: LifecycleOwner) {
        // Undoes the flag set in start so the screen may turn off while the scanner is paused.
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        barcodeView.pauseAndWait()
    }

    /**
     * Отписка от жизненного цикла компонента [lifecycleOwner].
     */
    override fun onDestroy(owner: LifecycleOwner) {
        barcodeView.pause()
        // Drops results that were posted but not yet delivered, so the client gets no callback
        // after destroy.
        handler.removeCallbacksAndMessages(null)
        lifecycleOwner.lifecycle.removeObserver(this)
    }

    /**
     * Запуск сканера, при наличии разрешений.
     */
    fun start() {
        // Without the permission nothing happens; the client has to call start again once it is
        // granted.
        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            // Scan settings are reread from the activity intent on every start, and start runs on
            // each resume.
            barcodeView.initializeFromIntent(activity.intent)
            barcodeView.decodeSingle(barcodeCallback)
            barcodeView.resume()
        }
    }

    /**
     * Возобновление работы сканера.
     */
    fun resume() {
        // Rearms one decode after a result; unlike start, it checks no permission and sets no
        // screen flag.
        barcodeView.decodeSingle(barcodeCallback)
        barcodeView.resume()
    }

    /**
     * Интерфейс коммуникации клиентского класса с [BarcodeScanner].
     */
    interface BarcodeInterface {

        fun onBarcodeResult(barcode: String)

        fun onCameraError(error: Exception)
    }

    companion object {
        /**
         * Vibration length in milliseconds, used on both API paths.
         */
        private const val VIBRATE_DURATION = 200L
    }
}
