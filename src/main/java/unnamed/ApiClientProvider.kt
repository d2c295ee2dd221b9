/*
 * Builds a Coil image request for a URL that carries device and app identification headers. The
 * request is remembered per context and URL, so recomposition reuses it. The Android ID and
 * version name are looked up on first need into shared object fields, and later calls reuse those
 * values.
 */
package unnamed

import android.annotation.SuppressLint
import coil.request.ImageRequest
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

object ApiClientProvider {
    @JvmField
    var androidId: String = ""
    @JvmField
    var appVersion: String = ""

    @SuppressLint("HardwareIds")
    @Composable
    @JvmStatic
    fun createApiClient(url: String): ImageRequest {
        val context = LocalContext.current
        return remember(context, url) {
            // An empty value triggers a new lookup the next time a request is built. A null
            // Settings result is stored as empty, so it is looked up again.
            if (androidId.isEmpty()) {
                androidId = Settings.Secure.getString(
                    context.contentResolver,
                    Settings.Secure.ANDROID_ID
                ) ?: ""
            }
            if (appVersion.isEmpty()) {
                appVersion = try {
                    // A missing package gives an empty version header instead of an exception.
                    context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
                } catch (e: PackageManager.NameNotFoundException) {
                    ""
                }
            }
            val builder = ImageRequest.Builder(context)
            builder.data(url)
            builder.addHeader("X-Device-ID", androidId)
            builder.addHeader("X-Device-Model", Build.MODEL)
            builder.addHeader("X-Platform", "Android")
            builder.addHeader("X-OS-Version", Build.VERSION.SDK_INT.toString())
            builder.addHeader("X-App-Version", appVersion)
            builder.build()
        }
    }
}
