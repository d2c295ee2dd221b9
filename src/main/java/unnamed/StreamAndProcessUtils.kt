/*
 * Extension helpers that list processes sharing the app's UID and read streams fully. readAllBytes
 * sizes a ByteArrayOutputStream and fills it through the local copyTo, which repeats read and
 * write until the end of the stream.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import kotlin.math.max

object StreamAndProcessUtils {

    /**
     * Returns [ProcessDetails] of all running processes with same UID as the caller.
     */
    @JvmStatic
    fun Context.getSameUidProcesses(): ArrayList<ProcessDetails> {

        val myUid = applicationInfo.uid
        val myProcessName = applicationInfo.processName

        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        // A missing ActivityManager or a null process list gives an empty list rather than an
        // error.
        val processList = activityManager?.runningAppProcesses.orEmpty()

        return processList.filter { it.uid == myUid }
            .mapTo(ArrayList()) {
                ProcessDetails(
                    processName = it.processName,
                    pid = it.pid,
                    importance = it.importance,
                    isCurrentProcess = it.processName == myProcessName
                )
            }
    }

    // Reads the whole stream into a byte array
    @JvmStatic
    fun InputStream.readAllBytes(): ByteArray {
        // The starting capacity is at least DEFAULT_BUFFER_SIZE. available() is only a size hint,
        // and the output buffer grows past it when needed.
        return ByteArrayOutputStream(max(DEFAULT_BUFFER_SIZE, available()))
            .apply { copyTo(out = this, bufferSize = DEFAULT_BUFFER_SIZE) }.toByteArray()
    }

    // Copies the stream to [out] and returns the number of bytes copied
    @JvmStatic
    @Throws(IOException::class)
    fun InputStream.copyTo(out: OutputStream, bufferSize: Int): Long {
        var bytesCopied: Long = 0
        val buffer = ByteArray(bufferSize)
        var bytes = read(buffer)
        // read returns -1 at end of stream. A zero-byte read writes nothing and the loop goes on.
        while (bytes >= 0) {
            out.write(buffer, 0, bytes)
            bytesCopied += bytes
            bytes = read(buffer)
        }
        return bytesCopied
    }
}
