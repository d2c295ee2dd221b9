/*
 * Reads the app's version name and build number from the package manager once, when the view model
 * is created, and reports analytics as screen "AppAbout".
 */
package ru.ralnotra.android.feature.aboutapp

import android.app.Application
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenModel
import ru.ralnotra.android.analytics.coupling.ScreenModel

class AboutAppViewModel @Inject constructor(
    app: Application,
    analytics: Analytics
) : AndroidViewModel(app), ScreenModel by AnalyticsScreenModel(analytics, "AppAbout") {

    val appVersion: String
    val appBuildNumber: Long

    init {
        val appPackageInfo = app.packageManager.getPackageInfo(app.packageName, 0)

        // A null version name becomes an empty string.
        appVersion = appPackageInfo.versionName ?: ""
        // From API 28 onward the long version code is read, while older releases only offer the
        // int versionCode, which is widened to Long.
        appBuildNumber = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            appPackageInfo.longVersionCode
        } else {
            @Suppress("DEPRECATION")
            appPackageInfo.versionCode.toLong()
        }
    }
}
