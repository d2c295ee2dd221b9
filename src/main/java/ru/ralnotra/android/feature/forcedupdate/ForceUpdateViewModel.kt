/*
 * Backs the update screen's analytics. It reports the screen name AppUpdate, logs
 * alerts_oldapp_error once when each instance is created, and attaches app version data to every
 * event.
 */
package ru.ralnotra.android.feature.forcedupdate

import android.app.Application
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenModel
import ru.ralnotra.android.analytics.coupling.ScreenModel

class ForceUpdateViewModel @Inject constructor(
        app: Application,
        private val analytics: Analytics): AndroidViewModel(app), ScreenModel by AnalyticsScreenModel(analytics, "AppUpdate") {

    init {
        logForceUpdateEvent("alerts_oldapp_error")
    }

    fun logForceUpdateEvent(name: String) {
        // Reads this app's own PackageInfo on every call.
        getApplication<Application>().apply {
            packageManager.getPackageInfo(packageName, 0).apply {
                // A null versionName is sent as an empty string. build_number uses longVersionCode
                // from API 28 onward and otherwise widens the int versionCode, so 1234 becomes
                // 1234L and the value is always a Long.
                analytics.logEvent(name, mutableMapOf(
                        "screen_name" to screenName,
                        "app_version" to versionName.orEmpty(),
                        "build_number" to if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) longVersionCode else versionCode.toLong()
                ))
            }
        }
    }
}
