/*
 * Builds a fixed map of request headers once, at construction: device ID, device model, platform
 * name, SDK level and app version name. A missing device ID or app version becomes an empty
 * string.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings

/**
 * Device and app information headers.
 */
class DeviceInfoHeaders(
    context: Context
) {
    /**
     * Device identifier from [Settings.Secure.ANDROID_ID], empty when unavailable.
     */
    @SuppressLint("HardwareIds")
    val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    /**
     * Assigned only in init. The init block can use deviceId because that property is declared
     * above it, so its initializer runs first.
     */
    val headers: Map<String, String>

    init {
        // A missing package and a null versionName both give an empty version string.
        val appVersion =
            try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
            } catch (e: PackageManager.NameNotFoundException) {
                ""
            }
        val deviceModel = Build.MODEL
        val platform = "Android"
        // The numeric API level as text; for example, 34 becomes "34".
        val os = Build.VERSION.SDK_INT.toString()

        headers =
            mapOf(
                "X-Device-ID" to deviceId,
                "X-Device-Model" to deviceModel,
                "X-Platform" to platform,
                "X-OS-Version" to os,
                "X-App-Version" to appVersion
            )
    }
}
