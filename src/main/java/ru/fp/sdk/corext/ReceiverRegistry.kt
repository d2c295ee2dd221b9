package ru.fp.sdk.corext

import android.content.BroadcastReceiver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Sends events through a single-slot eventFlow, so at most one PendingEvent waits at a time.
 */
internal class ReceiverRegistry(
    private val host: SessionHolder,
    private val context: AppProcessInspector,
    private val commandFlow: MutableStateFlow<Boolean>,
) {

    private val eventFlow = MutableStateFlow<PendingEvent?>(null)
    private val receiverState = MutableStateFlow<BroadcastReceiver?>(null)
    private val lock = Mutex()

    suspend fun sendEvent(eventName: String) {
        // Without the lock, two senders could both see an empty slot and one event would overwrite
        // the other.
        lock.withLock {
            // This waits while holding the lock, so later senders queue behind it.
            commandFlow.awaitCondition()

            Analytics2.log(
                tag,
                12,
                buildString {
                    append(
                        decodeSkipping(
                            byteArrayOf(
                                80, -56, -15, 82, -114, 97, 92, 44,
                                -120, -128, 99, 67, -82, -2, -122, 107,
                                -26, -47, 1, -126, 97, 10, 76, 103,
                                -123, -115, 14, 56, 101, 62, -117, -35,
                                -119, 32, -115, 18, 105, -124, -89, 78,
                                110, 0, -92, 76, 1, 115, 77, -106,
                                114, 116, 68, -56, 97, 120, 11, 73,
                                108, -98, 45, 108, -30, 89, 45, 101,
                                58, -75, 29, 100, -102, -119, 123, 58,
                                -104, 95, 17, 32, 65, 77, 42,
                            ),
                            listOf(
                                4, 4, 4, 4, 2, 4, 4, 2, 3, 4, 3, 2, 3, 2, 3, 3, 3, 3, 3,
                            ),
                        ),
                    )
                    // The event name follows the fixed prefix in the log text.
                    append(eventName)
                },
                null,
            )

            // Wait until the previous event has been taken.
            eventFlow.first { it == null }

            // Set while still locked. The slot stays filled until something resets it to null, and
            // the next sender waits for that.
            eventFlow.value = PendingEvent(eventName)
        }
    }

    /**
     * Not guarded by the lock. A second call replaces receiverState, and the earlier receiver is
     * no longer held here.
     */
    suspend fun registerReceiver() {
        val context = context.appContext
        val result = ReceiverRegistrar.register(
            context,
            StoreWriteAction(this),
        )
        receiverState.value = result
    }

    private companion object {

        private val tag = decodeSkipping(
            byteArrayOf(
                80, 12, -39, -86, 97, 64, 23, 93,
                99, 20, -53, 114, 101, 107, 81, 48,
                115, 116, 97, 98, -95, -87, 103, 42,
                -12, -108, -128, 101, -110, -43, -51, 115,
                -50, 55, -10, -74, 67, 28, 47, 111,
                126, -65, 16, 110, -78, 66, -110, 116,
                -107, 104, -51, -78, 114, -94, -14, -61,
                -51, 97, 19, -7, -72, 99, -75, -125,
                -99, 62, 116, 2, -69,
            ),
            listOf(3, 3, 4, 4, 3, 4, 3, 4, 2, 3, 3, 4, 4, 3, 4, 2),
        )

    }

}

// Takes one byte, then skips the next count of filler bytes, until the array ends.
private fun decodeSkipping(bytes: ByteArray, skips: List<Int>): String {
    val picked = ArrayList<Byte>()
    var index = 0
    var skipIndex = 0
    while (index < bytes.size) {
        picked.add(bytes[index])
        index++
        if (skipIndex < skips.size) {
            index += skips[skipIndex]
            skipIndex++
        }
    }
    return picked.toByteArray().decodeToString()
}
