/*
 * A bound Android service whose onBind hands out a ServiceBinder built with the service itself. On
 * destruction it rebuilds a tag and a message from byte tables by taking bytes at positions spaced
 * out by skip lists, then logs them through SdkLogWriter.logFlagged. onStartCommand returns
 * START_NOT_STICKY, so after the process is killed the system does not recreate the service unless
 * a new start request arrives.
 */
package ru.fp.sdk.corext.manifest

import android.app.Service
import android.content.Intent
import android.os.IBinder
import ru.fp.sdk.corext.SdkLogWriter
import ru.fp.sdk.corext.ServiceBinder
import kotlin.text.Charsets

class MobileSdkService() : Service() {
    /**
     * Created once per service instance; every onBind call returns this same binder.
     */
    val binder: ServiceBinder = ServiceBinder(this)

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    override fun onDestroy() {
        // The framework teardown runs before the log is built and written.
        super.onDestroy()

        // Собираем строку из байтов, пропуская после каждого байта заданное число позиций.
        val tagBytes = byteArrayOf(77, -13, -111, 109, 65, 111, 45, 85, -38, -36, 98, 39, -111, 105, 122, -103, -23,
            77, 108, 107, 39, -69, -128, 101, 95, -46, 83, -5, -40, 109, 14, 100, 107, -55, -53, 94, 107, 25, 88, 16,
            83, 99, -116, -30, 101, -39, 70, 82, 114, -102, 26, 118, 109, -33, 105, -82, 124, -115, 99, -124, -121,
            101, -42, -92)
        // After each byte is read the index moves one step, then by the next skip. Example: 0,
        // then 1+4=5, then 6+4=10, then 11+2=13. Once the 16 skips run out, consecutive positions
        // below 64 are read.
        val tagSkips = listOf(4, 4, 2, 4, 4, 2, 4, 4, 3, 3, 3, 2, 2, 3, 2, 2)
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
        val tag = String(tagChars.toByteArray(), Charsets.UTF_8)

        val messageBytes = byteArrayOf(111, 36, 120, 103, 62, 110, 116, 18, 52, 68, 112, -84, -5, -78, 101, 97, 75, 3,
            41, 115, -122, 55, 24, 116, -118, -51, -12, 31, 114, 37, 88, -19, -120, 111, -35, 55, 41, 121, 21, -100,
            119, 85)
        // Only 9 skips here. Past them, the loop takes every remaining position below 42.
        val messageSkips = listOf(4, 3, 4, 4, 3, 4, 4, 3, 4)
        val messageChars = ArrayList<Byte>()
        var messageIndex = 0
        var messageSkipIndex = 0
        while (messageIndex < 42) {
            messageChars.add(messageBytes[messageIndex])
            messageIndex++
            if (messageSkipIndex < messageSkips.size) {
                messageIndex += messageSkips[messageSkipIndex]
                messageSkipIndex++
            }
        }
        val message = String(messageChars.toByteArray(), Charsets.UTF_8)

        SdkLogWriter.logFlagged(
            tag,
            message,
            false)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)

        // Any start request is handled only by the base class. The return value only controls
        // restart after the process is killed.
        return START_NOT_STICKY
    }
}
