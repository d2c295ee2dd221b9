/*
 * Tracks whether the READ_PHONE_STATE permission is granted and keeps a call-state listener
 * registered while it is. start adds three handlers to the app config: one registers the listener
 * under the mutex when the permission is held, one rechecks the permission and records the result,
 * and one unregisters the listener. A registered listener stores its unregister function in
 * callback and sets listening, and clearCallback runs that function once and resets the flag.
 * Every call-state event counts as proof that the permission is granted, and each change in the
 * recorded state is logged and passed to viewModel.onPermissionStateChanged in a coroutine.
 */
package ru.fp.sdk.corext

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.PhoneStateListener
import android.telephony.TelephonyCallback
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal class PhoneStateMonitor(
    private val scope: AppConfig,
    private val config: SettingsSource,
    private val repository: EventSink,
    private val contextHolder: Router,
    private val viewModel: Logger5,
    retrier: DeviceInfo,
) : ConnectivityWatcher {

    /**
     * Becomes true only after a listener registers without error, and returns to false when
     * clearCallback removes it. registerCallback returns at once while it is true, so repeated
     * calls never add a second listener.
     */
    private val listening = MutableStateFlow(false)
    /**
     * Holds the last permission result passed on. It is null until the first update, so the first
     * value, true or false, always differs and is forwarded.
     */
    private val permissionState = MutableStateFlow<Boolean?>(null)
    /**
     * Holds the unregister function of the current listener, or null when none is registered.
     */
    private val callback = MutableStateFlow<(() -> Unit)?>(null)
    /**
     * Serializes ensureListening and updatePermissionState. The mutex is not reentrant, so neither
     * locked method may call the other directly while holding it.
     */
    private val mutex = Mutex()
    private val deferredJob = lazy { RetryPolicy(this, retrier) }

    override fun start() {
        // Handlers can only be added through DefaultAppConfig, so any other AppConfig
        // implementation makes this cast throw ClassCastException.
        val handlers = scope as DefaultAppConfig
        handlers.addHandler { ensureListening() }
        handlers.addHandler {
            // Reads the permission afresh each time the handler runs. A revoked permission can
            // only be recorded as false here, because the call-state path always reports true.
            updatePermissionState(
                ContextCompat.checkSelfPermission(contextHolder.context, "android.permission.READ_PHONE_STATE") ==
                    PackageManager.PERMISSION_GRANTED
            )
        }
        handlers.addHandler { clearCallback() }
    }

    /**
     * Registers a telephony listener once; the function that unregisters it is kept in [callback].
     */
    suspend fun registerCallback(context: Context) {
        // This check is not locked. ensureListening holds the mutex around its call, which keeps
        // two of its calls from both passing this check.
        if (listening.value) {
            return
        }
        // Any exception from getting the service or registering, such as a SecurityException, is
        // caught here. In that case neither callback nor listening changes, and the error is
        // logged below.
        val result = runCatching {
            val telephonyManager = context.getSystemService("phone") as TelephonyManager
            // API 31 and later use TelephonyCallback, with events delivered on the Default
            // dispatcher's executor. Older releases fall back to PhoneStateListener.
            val stop: () -> Unit = if (Build.VERSION.SDK_INT >= 31) {
                val telephonyCallback = object : TelephonyCallback(), TelephonyCallback.CallStateListener {
                    override fun onCallStateChanged(state: Int) {
                        this@PhoneStateMonitor.onPhoneStateCallback()
                    }
                }
                telephonyManager.registerTelephonyCallback(Dispatchers.Default.asExecutor(), telephonyCallback)
                // The closure keeps the same callback instance, so unregistering removes exactly
                // the object registered above.
                val unregister: () -> Unit = { telephonyManager.unregisterTelephonyCallback(telephonyCallback) }
                unregister
            } else {
                // PhoneStateListener needs a Looper, so it is created on the main thread
                withContext(Dispatchers.Main.immediate) {
                    @Suppress("DEPRECATION")
                    val listener = object : PhoneStateListener() {
                        @Deprecated("Deprecated in Java")
                        override fun onCallStateChanged(state: Int, phoneNumber: String?) {
                            this@PhoneStateMonitor.onPhoneStateCallback()
                        }
                    }
                    @Suppress("DEPRECATION")
                    telephonyManager.listen(listener, PhoneStateListener.LISTEN_CALL_STATE)
                    // Listening again with the same listener and LISTEN_NONE stops its events.
                    val unregister: () -> Unit = {
                        @Suppress("DEPRECATION")
                        telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE)
                    }
                    unregister
                }
            }
            // The unregister function is stored before listening turns true, so once the flag is
            // set, clearCallback has something to run.
            callback.value = stop
            listening.value = true
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            Analytics2.logError(
                decodeString(
                    byteArrayOf(67, -32, 50, 97, -112, -20, 108, 82, -23, 108, -122, 126, 10, 76, 39, -43, 105, -106, 55, -32, 115, -109, -100, 7, 116, -124, -68, 101, 6, -110, 110, -55, -67, 51, 101, 91, 22, -14, 71, 114, 57, -23, -1, 67, -56, 49, -45, 41, 111, -92, -1, 110, -73, 68, 71, 116, 119, -45, 111, 114, 32, -89, -101, 97, -101, 53, 99, 81, 7, -5, 116, 8, -60, 104),
                    intArrayOf(2, 2, 2, 3, 2, 3, 3, 2, 2, 3, 4, 3, 4, 2, 3, 3, 3, 2, 3, 3)
                ),
                decodeString(
                    byteArrayOf(102, 42, 110, 100, 97, 46, -87, 56, 105, 3, 120, -53, -8, 108, -107, 29, 101, 72, -64, -11, -16, 100, 67, -77, 117, 32, -17, 34, 7, 116, -82, 70, -114, -35, 111, -79, -114, -119, -48, 32, -13, 127, -25, 115, -9, -124, 37, 101, 126, -109, -82, -89, 110, 125, 86, 100, -39, 9, -78, 32, 87, 6, 117, -45, 44, 115, 34, 78, -31, 65, 115, 27, -10, 14, -84, 100, -7, -106, 32, -122, -29, -81, 99, -45, -36, -97, 7, 111, 104, 117, -78, -127, 109, 58, -49, 80, 51, 109, 28, -109, 51, 97, -5, -14, 46, 110, 61, -19, 100, 62, 68),
                    intArrayOf(3, 3, 4, 2, 4, 3, 3, 4, 4, 3, 3, 4, 2, 3, 2, 2, 4, 4, 2, 3, 4, 4, 4, 3, 3, 2, 2)
                ),
                error,
                false
            )
        }
    }

    override suspend fun clearCallback() {
        // getAndUpdate swaps in null atomically. With two concurrent calls, only one receives the
        // function and unregisters; the other gets null and does nothing.
        val current = callback.getAndUpdate { null }
        current?.invoke()
        // listening is reset only when a listener was actually removed.
        if (current != null) listening.value = false
    }

    private fun onPhoneStateCallback() {
        // Listener callbacks are not suspending, so the locked update runs in a coroutine on
        // viewModel's scope.
        viewModel.coroutineScope.launch { updatePermissionState(true) }
    }

    private suspend fun ensureListening() {
        mutex.withLock {
            val context = contextHolder.context
            // Without the permission, nothing is registered and a message is logged instead. With
            // it, registerCallback still returns early if a listener already exists.
            if (ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {
                registerCallback(context)
            } else {
                Analytics2.log(
                    decodeString(
                        byteArrayOf(67, -47, 37, 97, -51, -67, 108, 73, -66, 108, 35, 108, -101, -63, -27, 76, 23, 56, 105, -84, 125, -102, 115, -2, -27, -24, 107, 116, 69, -79, -108, -120, 101, -32, 46, 110, -51, -23, -69, 101, -31, -89, 114, 105, -91, 8, 30, 67, 85, -126, 111, -29, -69, 119, -88, 110, -92, 98, -6, -119, 116, -88, -100, 114, 9, -75, -73, 117, 97, 2, -21, 113, 99, 118, -119, 106, 116, -103, 43),
                        intArrayOf(2, 2, 4, 3, 2, 3, 4, 4, 2, 3, 2, 4, 2, 4, 4, 2, 4, 3, 3, 2)
                    ),
                    decodeString(
                        byteArrayOf(82, 16, -14, 127, 84, 69, -69, 95, -39, 39, 65, -16, 88, 74, 91, 68, -87, 61, 95, 118, -123, 80, 76, 124, -18, -66, 72, 69, 114, -111, 119, 79, 60, -96, 78, 86, 121, -63, 69, 19, -126, 43, 95, -119, 127, 37, -102, 83, 50, 91, -33, 84, 124, 122, 65, 85, 19, -80, 84, 65, -106, 69, 66, -81, 50, 103, 32, 74, 110, -57, 112, 20, -88, -52, 101, 34, 24, 115, 114, -52, -55, 109, 23, 31, 92, -36, 105, -109, 108, -109, 115, -73, 110, 115, -14, -6, -70, -30, 105, -30, -29, 111, -46, 71, 72, 110, -12, -85, -11, -2, 32, 22, -65, 7, 70, 78, 105, 107, 123, 79, -102, 80, -81, -96, 84, -41, 26, 26, 32, -32, -116, -98, 103, 23, 7, 114, -96, -93, -16, 50, 97, 127, 125, -14, 84, 110, -83, 14, 116, -72, -9, 101, 58, -118, -15, 70, 100, 125, -86, 15),
                        intArrayOf(4, 4, 4, 2, 2, 4, 4, 2, 3, 3, 4, 3, 2, 3, 2, 4, 3, 3, 3, 2, 4, 3, 2, 4, 2, 3, 4, 4, 3, 4, 3, 3, 2, 4, 4, 2, 2, 4, 3)
                    ),
                    true
                )
            }
        }
    }

    /**
     * Stores the new state, logs it and forwards it to [viewModel] when it differs from the stored one.
     */
    private suspend fun updatePermissionState(granted: Boolean) {
        mutex.withLock {
            // Example: with null stored, a call with false stores, logs and forwards false. A
            // second call with false returns here without logging.
            if (permissionState.value == granted) {
                return
            }
            permissionState.value = granted
            Analytics2.log(
                decodeString(
                    byteArrayOf(67, -123, 60, 97, -16, 1, 108, -72, -122, 69, 108, 109, -7, 65, -90, 76, -110, -54, -83, 105, 13, -19, 115, 95, -48, 68, 93, 116, 30, -53, 101, 41, -15, -49, -117, 110, -81, 6, 101, -109, -68, -104, -55, 114, 14, -119, -60, 90, 67, -78, -109, 28, 111, 37, -29, 110, -2, -36, 116, -104, -47, 63, -8, 114, -12, 42, 90, 97, -36, -49, 99, 51, -28, 116, -52, -104, 16),
                    intArrayOf(2, 2, 3, 4, 3, 2, 4, 2, 4, 2, 4, 4, 3, 2, 2, 4, 3, 2, 2, 3)
                ),
                StringBuilder().append(
                    decodeString(
                        byteArrayOf(111, -14, 70, 47, 110, -15, -127, -116, 67, -108, -64, -6, 31, 97, 86, -75, 108, -5, 126, 108, 91, -111, 70, 113, -29, 98, 111, -57, 62, -76, 35, 114, 0, -37, -79, -29, 119, -121, -94, 19, 122, 97, 81, -115, 5, -98, 114, 83, -4, 102, 100, -5, 116, 74, 105, -64, -59, 110, -11, 77, -14, -47, 103, -115, 78, -89, 118, 73, 30, 94, 110, -9, 90, -119, 100, -34, -127, 105, -47, -59, 99, -49, 63, 0, 97, -39, 58, -117, 116, 123, -84, 87, 54, 111, -2, 88, 114, -20, -46, 51, 67, 31, -100, 104, 16, 25, -83, 83, 97, -102, -119, -33, 110, -42, -2, 78, 103, -126, -4, 101, 20, -83, 34, 100, 28, -124, 81, 37, 32, 78, 23, 67, -49, 41, -39, -30, 70, 112, 101, 80, 73, 65, 65, 59, 61, 15, 31, -92),
                        intArrayOf(3, 3, 4, 2, 2, 2, 3, 4, 4, 4, 4, 3, 3, 2, 4, 4, 2, 3, 2, 2, 3, 3, 4, 2, 3, 2, 4, 3, 3, 2, 3, 4, 2, 4, 3, 3, 3)
                    )
                ).append(granted).toString(),
                false
            )
            val target = viewModel
            // launch returns immediately, so the mutex is released without waiting for
            // onPermissionStateChanged to run.
            target.coroutineScope.launch { target.onPermissionStateChanged(granted) }
        }
    }
}

/**
 * Takes every byte of [data] that follows the n-th pick after skipping gaps[n] bytes,
 * and reads the picked bytes as UTF-8.
 */
private fun decodeString(data: ByteArray, gaps: IntArray): String {
    val picked = ArrayList<Byte>()
    var index = 0
    var gapIndex = 0
    // Example: six bytes with gaps [1, 2] pick indices 0, 2 and 5. Once the gaps run out, every
    // remaining byte is picked, so an empty gaps array returns all of data.
    while (index < data.size) {
        picked.add(data[index])
        index++
        if (gapIndex < gaps.size) {
            index += gaps[gapIndex]
            gapIndex++
        }
    }
    // String(bytes, charset) replaces malformed UTF-8 sequences instead of throwing.
    return String(picked.toByteArray(), Charsets.UTF_8)
}
