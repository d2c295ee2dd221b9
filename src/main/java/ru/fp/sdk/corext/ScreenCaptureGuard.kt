/*
 * Tracks whether the screen is being recorded and forwards each change to the host.
 * enableProtection registers a WindowManager screen-recording callback, stores it, and feeds the
 * initial state to applyRecordingState. disableProtection unregisters the stored callback. Both
 * run under one Mutex and do nothing below API 35. applyRecordingState drops repeats, so the host
 * only receives changes.
 */
package ru.fp.sdk.corext

import android.content.Context
import android.os.Build
import android.view.WindowManager
import java.util.concurrent.CancellationException
import java.util.function.Consumer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class ScreenCaptureGuard(
    private val provider: CoreProvider,
    private val host: KeyRefresher,
) {
    /**
     * Starts as null, so the first reported state always differs from it and always produces an
     * update.
     */
    private val blockedState = MutableStateFlow<Boolean?>(null)
    /**
     * Holds the registered consumer. Non-null means registration succeeded, which blocks a second
     * registration and gives disableProtection what to remove.
     */
    private val callbackState = MutableStateFlow<Consumer<Int>?>(null)
    /**
     * Serializes enable and disable so the check-then-register and read-then-remove sequences
     * cannot interleave.
     */
    private val dispatcher = Mutex()

    fun applyRecordingState(state: Int, enabled: Boolean) {
        // 1 matches WindowManager.SCREEN_RECORDING_STATE_VISIBLE; any other value counts as not
        // blocked.
        val blocked = state == 1
        // The swap and the read are one atomic step, so two callers with the same value cannot
        // both pass the check. Example: null to false sends an update, and a second false returns
        // here.
        val old = blockedState.getAndUpdate { blocked }
        if (old == blocked) return

        // The enabled flag chooses the update type; enableProtection always passes true.
        val update = if (enabled) {
            TimestampedFlag(blocked)
        } else {
            FlagRecord(blocked)
        }

        // The update is handed to host.worker, which runs submitUpdate with it.
        host.worker.launchTask(true) {
            host.submitUpdate(update)
        }
    }

    suspend fun enableProtection(activity: Context) {
        dispatcher.withLock {
            // addScreenRecordingCallback exists only from API 35, so older devices skip
            // registration entirely.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                return@withLock
            }

            // A callback is already registered, so registering another would produce duplicate
            // reports.
            if (callbackState.value != null) return@withLock

            val wm = activity.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
                ?: return@withLock

            val consumer = IntegerConsumer(this)
            val result = try {
                // Callbacks arrive on the activity's main executor, and the returned value is the
                // recording state at registration time.
                val state = wm.addScreenRecordingCallback(activity.mainExecutor, consumer)
                // The consumer is stored only after registration succeeds, so a failed attempt
                // leaves the state empty and can be retried.
                callbackState.value = consumer
                applyRecordingState(state, enabled = true)
                Result.success(Unit)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }

            // Scrambled string: each kept byte is followed by the listed number of filler bytes.
            val tagBytes = byteArrayOf(
                78, 51, 120, 115, 56, 101, -55, -111, 119, -44, -52, -46, -33, 65, -29, -18, -74, -81, 112,
                -40, 65, 105, 84, 109, 68, -109, -124, -126, -27, 105, -74, -121, -72, 115, 6, -6, 37, 112, -82,
                56, 108, 0, 0, 97, 7, 115, 121, 85, 19, 87, -45, 69, -102, 111, -94, 85, 114, 6, -91, 45, 63,
                107, -10, -54, 101, 69, 5, -27, 55, 114, -124, 123, -112, -100,
            )
            val tagSkips = listOf(4, 2, 4, 4, 2, 2, 4, 3, 3, 2, 2, 2, 2, 3, 2, 4, 2, 4, 4)
            val tagChars = ArrayList<Byte>()
            var tagIndex = 0
            var tagSkip = 0
            // Keeps one byte, then jumps ahead by the next skip count. Example: index 0 is kept,
            // then 4 are skipped, so the next kept index is 5. After the skip list runs out, every
            // byte below 74 is kept.
            while (tagIndex < 74) {
                tagChars.add(tagBytes[tagIndex])
                tagIndex++
                if (tagSkip < tagSkips.size) {
                    tagIndex += tagSkips[tagSkip]
                    tagSkip++
                }
            }
            val logTag = String(tagChars.toByteArray(), Charsets.UTF_8)

            val messageBytes = byteArrayOf(
                70, 119, -58, 97, 16, -121, -12, -84, 105, 0, 63, 123, 27, 108, -91, -41, 101, -58, 101,
                -108, 100, -8, -70, -16, 32, 0, -33, 10, 116, 117, 46, -122, 60, 111, 22, -5, 46, 32, -4, -70,
                -16, -64, 114, -62, -21, 116, 57, 101, 90, 126, 111, 29, 103, 46, -28, 3, 105, 80, 43, -112, 35,
                115, -121, -34, 6, 116, -91, -97, 73, 101, 27, -115, 114, 52, 48, 74, 96, 32, -89, -90, 115, 74,
                -50, 118, 99, -14, -111, 114, -27, -71, 66, 101, 93, 42, 44, 101, -29, -8, -77, 110, 22, 88, 32,
                -66, -56, 114, -127, -102, 46, -96, 101, -51, 15, 99, 38, 122, -126, 111, 102, -36, 114, -62,
                58, -57, -62, 100, -87, -32, 123, -72, 105, 6, -102, 14, 110, 11, 119, -3, 121, 103, -123, -35,
                -80, 125, 32, 26, -103, 99, -2, -83, -52, 97, 89, -120, 108, 89, 59, 10, 108, -42, -84, -113,
                98, -13, -75, -78, -74, 97, 61, 91, -88, 99, 10, 9, -6, -71, 107, -9, -61, 87, -35,
            )
            val messageSkips = listOf(
                2, 4, 4, 2, 3, 3, 3, 4, 3, 4, 4, 4, 3, 4, 3, 3, 2, 4, 2, 3, 2, 3,
                3, 3, 2, 2, 4, 2, 3, 2, 4, 4, 3, 4, 4, 2, 3, 2, 3, 3, 4, 3, 4, 4,
            )
            val messageChars = ArrayList<Byte>()
            var messageIndex = 0
            var messageSkip = 0
            // Uses the same keep-then-skip walk as the tag, bounded at index 181.
            while (messageIndex < 181) {
                messageChars.add(messageBytes[messageIndex])
                messageIndex++
                if (messageSkip < messageSkips.size) {
                    messageIndex += messageSkips[messageSkip]
                    messageSkip++
                }
            }
            val logMessage = String(messageChars.toByteArray(), Charsets.UTF_8)

            // Logs only when registration threw; a successful registration writes nothing.
            result.exceptionOrNull()?.let { cause ->
                SdkLogWriter.logException(
                    logTag,
                    logMessage,
                    cause,
                    false,
                )
            }

            return@withLock
        }
    }

    suspend fun disableProtection(activity: Context) {
        dispatcher.withLock {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                return@withLock
            }

            // Nothing is registered, so there is nothing to remove.
            val callback = callbackState.value ?: return@withLock
            val wm = activity.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
                ?: return@withLock

            wm.removeScreenRecordingCallback(callback)
            // Cleared after removal so a later enableProtection can register again.
            callbackState.value = null

            return@withLock
        }
    }
}
