/*
 * Reports whether the app may show notifications and sets the launcher badge count, all through
 * the injected Application. areNotificationsEnabled combines the app-wide switch from
 * NotificationManagerCompat with, on Android 8 and up, the importance of the one channel named in
 * resources. The permission members can be used only on Android 13 and up.
 */
package ru.ralnotra.android.services

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import javax.inject.Inject
import me.leolin.shortcutbadger.ShortcutBadger
import ru.ralnotra.android.services.api.R

class AndroidNotificationService @Inject constructor(
    private val context: Application
) : NotificationService {

    override val notificationPermission: String
        /**
         * POST_NOTIFICATIONS exists only from Android 13, so callers must check the SDK level
         * before reading this or hasNotificationPermission.
         */
        @RequiresApi(Build.VERSION_CODES.TIRAMISU)
        get() = Manifest.permission.POST_NOTIFICATIONS

    override val hasNotificationPermission: Boolean
        @RequiresApi(Build.VERSION_CODES.TIRAMISU)
        get() = ContextCompat.checkSelfPermission(context, notificationPermission) == PERMISSION_GRANTED

    override fun areNotificationsEnabled(): Boolean {

        val systemEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        var channelEnabled = true

        // Below Android 8 there are no channels, so channelEnabled stays true and the system
        // switch alone decides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id comes from resources and must match the channel the app creates;
            // getNotificationChannel returns null for an unknown id, which is treated as not muted.
            val channelId = context.getString(R.string.default_notification_channel_id)
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // The channel is only queried when notifications are enabled system-wide
            channelEnabled = systemEnabled &&
                notificationManager.getNotificationChannel(channelId)?.importance != NotificationManager.IMPORTANCE_NONE
        }
        return systemEnabled && channelEnabled

    }

    /**
     * The count is handed to ShortcutBadger unchanged.
     */
    override fun setAppIconBadge(count: Int) {
        ShortcutBadger.applyCount(context, count)
    }

}
