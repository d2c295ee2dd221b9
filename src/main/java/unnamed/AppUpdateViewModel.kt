/*
 * Logs analytics for the AppUpdate screen. Construction sends one alert event with the screen
 * name, version name and version code, and each resume records a screen view through
 * ScreenAnalyticsDelegate. The screen name comes from that delegate, and no extra screen arguments
 * are supplied.
 */
package unnamed
import ru.ralnotra.android.analytics.Analytics

import ru.ralnotra.android.analytics.coupling.ScreenModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class AppUpdateViewModel(
    application: Application,
    private val analytics: Analytics
) : AndroidViewModel(application), ScreenModel {
    private val lifecycleAnalyticsDelegate = ScreenAnalyticsDelegate(analytics, "AppUpdate")

    override val screenAnalyticsArguments: Map<String, Any>? get() {
        return null
    }

    override fun onScreenResumed() {
        lifecycleAnalyticsDelegate.trackScreenView()
    }

    override val screenName: String get() {
        return lifecycleAnalyticsDelegate.screenName
    }

    /**
     * This block runs after lifecycleAnalyticsDelegate is initialized because that property is
     * declared above it. Moving the block higher would let trackAlert read the delegate before it
     * is set.
     */
    init {
        trackAlert("alerts_oldapp_error")
    }

    fun trackAlert(alertName: String) {
        val context = getApplication<Application>()
        with(context) {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            val versionCode = packageInfo.longVersionCode

            val params = mutableMapOf(
                "screen_name" to lifecycleAnalyticsDelegate.screenName,
                "app_version" to (packageInfo.versionName ?: ""),
                "build_number" to versionCode
            )

            analytics.logEvent(alertName, params)
        }
    }
}
