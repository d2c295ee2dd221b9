/*
 * Keeps a setup key, a registered broadcast receiver and a lock for one registrar.
 * registerReceiver registers a ModelMessageAction built around this instance through
 * ReceiverRegistry and stores the result in receiverState. runSetup takes the lock and waits on
 * the dispatcher. It then waits for setupState to be null, rebuilds a tag and a message from byte
 * tables, logs them with the key appended, and stores the key as a UniqueKey.
 */
package ru.fp.sdk.corext

import android.content.BroadcastReceiver
import unnamed.Charsets
import unnamed.CollectionUtils2
import unnamed.FlowCollectUtils
import unnamed.Logger4
import unnamed.MutexFactory
import unnamed.ResultStates

class ReceiverRegistrar3(val host: TaskQueue,
                                 val settings: AppProcessInspector,
                                 val dispatcher: Logger4
                                 ) {
    /**
     * Starts null; runSetup waits for it to be null before it writes a new UniqueKey here.
     */
    val setupState = ResultStates.wrapNullable<UniqueKey?>(null)
    val receiverState = ResultStates.wrapNullable<BroadcastReceiver?>(null)
    /**
     * Serves as the lock around runSetup, so setup for one registrar runs one call at a time.
     */
    val job = MutexFactory.createFlag()


    suspend fun registerReceiver() {
        val context = settings.appContext

        // Регистрируем приёмник и сохраняем его в receiverState.
        val receiver = ReceiverRegistry.register(
            context,
            ModelMessageAction(this)
        )
        // Keeps the registered receiver so later code can reach it through receiverState.
        receiverState.value = receiver
    }

    companion object {

        suspend fun runSetup(registrar: ReceiverRegistrar3, key: String) {
            // The lock is taken before the try block, and the finally block releases it, so a
            // failure while waiting or logging never leaves it held.
            registrar.job.lock()
            try {
                registrar.dispatcher.awaitCondition()

                FlowCollectUtils.awaitFirst(registrar.setupState) { it == null }

                // Собираем строку из байтов, пропуская после каждого байта заданное число позиций.
                val tagBytes = byteArrayOf(80, -103, 123, 87, -100, 97, -42, 46, 99, -120, 63, 77, 107, 18, -120, 97,
                    -32, -10, -83, 89, 103, -114, -18, -6, 101, -10, 23, -26, 115, 115, -29, 43, 67, -30, -118, 35,
                    111, 87, -47, 41, -116, 110, -81, 3, -53, 116, 3, 23, 114, -59, 19, -54, -113, 97, -11, 112, -8,
                    -97, 99, -119, 120, 116, -78, 67)
                // Each skip is added after the index has already moved one step. Example: take
                // position 0, then 1+4=5, then 6+2=8, then 9+3=12. Once the 16 skips are used up,
                // every following position below 64 is taken.
                val tagSkips = listOf(4, 2, 3, 2, 4, 3, 4, 2, 3, 4, 3, 2, 4, 4, 2, 2)
                val tagChars = ArrayList<Byte>()
                var tagIndex = 0
                var tagSkipIndex = 0
                while (tagIndex < 64) {
                    tagChars.add(tagBytes[tagIndex])
                    tagIndex++
                    if (tagSkipIndex < tagSkips.size) {
                        tagIndex += tagSkips[tagSkipIndex]
                        tagSkipIndex++
                    }
                }
                val tag = String(CollectionUtils2.toByteArray(tagChars), Charsets.b)

                val messageBytes = byteArrayOf(80, 109, -33, 97, -97, 59, 119, -25, 99, 23, -111, 123, -40, 107,
                    -126, 96, 110, -12, 97, -109, 42, 103, 61, -111, 101, -71, -39, 32, -93, -105, 117, -18, 81, 110,
                    94, 119, 122, 113, 105, 33, 99, 121, 110, 115, -63, 115, -3, 120, 116, -5, -10, 47, -45, 97, -62,
                    -34, 103, -123, 108, -63, -54, -115, -76, 108, -35, 50, 4, 101, 75, -74, -82, 121, 100, -89, -96,
                    -92, 58, 4, -10, 32, -79, 124, -21)
                // Decoded the same way as the tag. After the 21 skips run out, each remaining
                // position below 83 is read in order.
                val messageSkips = listOf(2, 4, 4, 4, 2, 2, 2, 2, 2, 4, 3, 2, 2, 4, 4, 4, 3, 4, 3, 2, 3)
                val messageChars = ArrayList<Byte>()
                var messageIndex = 0
                var messageSkipIndex = 0
                while (messageIndex < 83) {
                    messageChars.add(messageBytes[messageIndex])
                    messageIndex++
                    if (messageSkipIndex < messageSkips.size) {
                        messageIndex += messageSkips[messageSkipIndex]
                        messageSkipIndex++
                    }
                }
                val message = String(CollectionUtils2.toByteArray(messageChars), Charsets.b)

                // The caller's key goes at the end of the logged message. The last argument is
                // null.
                SdkLogWriter.logWithOptions(tag, 12, message + key, null)

                // Фиксируем старт выполнения
                registrar.setupState.value = UniqueKey(key)
            } finally {
                // Runs on success and on failure, so a waiting runSetup call is not blocked
                // forever.
                registrar.job.unlock(null)
            }
        }

    }



}
