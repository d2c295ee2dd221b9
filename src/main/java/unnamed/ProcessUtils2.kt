/*
 * Static helpers that list this app's running processes and turn strings into bytes and back in a
 * named charset.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import java.io.UnsupportedEncodingException

object ProcessUtils2 {

    @JvmStatic
    fun getProcessInfos(context: Context): ArrayList<ProcessDetails>? {
        val applicationInfo: ApplicationInfo = context.applicationInfo
        val uid: Int = applicationInfo.uid
        val processName: String? = applicationInfo.processName
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val runningAppProcesses = manager?.runningAppProcesses ?: listOf<ActivityManager.RunningAppProcessInfo>()
        val runningAppList = CollectionUtils
            .toArrayList(runningAppProcesses)
            .filter { it.uid == uid }

        return runningAppList.map {
            ProcessDetails(
                it.processName ?: throw NullPointerException("Null processName"),
                it.pid,
                it.importance,
                it.processName == processName
            )
        }.toCollection(ArrayList())
    }

    @JvmStatic
    fun toBytes(value: String?, charsetName: String?): ByteArray? {
        if (value == null) {
            return null
        }
        try {
            return (value as java.lang.String).getBytes(charsetName)
        } catch (e: UnsupportedEncodingException) {
            throw IllegalStateException("Unknown or unsupported character set name: $charsetName")
        }
    }

    @JvmStatic
    fun fromBytes(charsetName: String?, bytes: ByteArray?): String? {
        if (bytes == null) {
            return null
        }
        try {
            return java.lang.String(bytes, charsetName).toString()
        } catch (e: UnsupportedEncodingException) {
            throw IllegalStateException("Unknown or unsupported character set name: $charsetName")
        }
    }

}
