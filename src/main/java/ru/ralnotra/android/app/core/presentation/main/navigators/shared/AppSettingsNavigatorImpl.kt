/*
 * Opens Android system settings screens from the given activity: location source settings, this
 * app's details page, and this app's notification settings. Each method builds an Intent and
 * starts it from the activity, catching ActivityNotFoundException so the call returns quietly when
 * no screen handles the Intent. The notification method tries the app details screen next before
 * giving up.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators.shared

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity

internal class AppSettingsNavigatorImpl(
    val activity: AppCompatActivity
) : AppSettingsNavigator {

    override fun goToLocationSystemSettings() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    override fun goToAppSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The package scheme URI built from the activity's own package name points the details
        // screen at this app.
        intent.data = Uri.fromParts("package", activity.packageName, null)
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    override fun goToPushSettings() {
        val appPackage = activity.packageName
        val applicationInfo = activity.applicationInfo
        val uid = applicationInfo.uid

        val intent = Intent()
        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        // The package name and uid go in under plain string keys, and the package name also goes
        // in under Settings.EXTRA_APP_PACKAGE.
        intent.putExtra("app_package", appPackage)
        intent.putExtra("app_uid", uid)
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, appPackage)

        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Fall back to the app details screen
            val fallbackIntent = Intent()
            fallbackIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            fallbackIntent.data = Uri.fromParts("package", appPackage, null)
            try {
                activity.startActivity(fallbackIntent)
            } catch (e: ActivityNotFoundException) {
                // Do nothing
            }
        }
    }
}
