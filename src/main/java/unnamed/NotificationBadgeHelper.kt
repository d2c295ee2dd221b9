/*
 * Backs a Toggle2 with the platform notification settings. isEnabled checks the POST_NOTIFICATIONS
 * runtime permission, isChannelEnabled requires both the app-wide notification switch and the
 * default channel to be on, and setLevel puts the count on the launcher icon badge through
 * ShortcutBadgerHelper.
 */
package unnamed

import androidx.core.content.ContextCompat

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import com.apegroup.mcdonaldsrussia.R

class NotificationBadgeHelper(val application: Application) : Toggle2 {

    override val isEnabled: Boolean
        get() = ContextCompat.checkSelfPermission(
            application,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED

    override fun setLevel(value: Int) {
        try {
            ShortcutBadgerHelper.applyCount(application, value)
        } catch (ex: DecodingException) {
            // A failed badge update is swallowed; it is logged only when debug logging is on for
            // the ShortcutBadger tag.
            if (Log.isLoggable("ShortcutBadger", Log.DEBUG)) {
                Log.d("ShortcutBadger", "Unable to execute badge", ex)
            }
        }
    }

    override val isChannelEnabled: Boolean
        get() {
            val notificationsEnabled = NotificationsCompat(application).manager.areNotificationsEnabled()
            val channelId: String = application.getString(R.string.default_notification_channel_id)
            val notificationManager = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channel = notificationManager.getNotificationChannel(channelId)
            // IMPORTANCE_NONE means the user has switched this channel off, so it counts as
            // disabled even when app notifications are on.
            return notificationsEnabled && channel.importance != NotificationManager.IMPORTANCE_NONE
        }
}
