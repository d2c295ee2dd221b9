package ru.ralnotra.android.services

import android.os.Build
import androidx.annotation.RequiresApi

interface NotificationService {

    /**
     * Callers must guard reads with an SDK check for Tiramisu.
     */
    @get:RequiresApi(Build.VERSION_CODES.TIRAMISU)
    val notificationPermission: String

    @get:RequiresApi(Build.VERSION_CODES.TIRAMISU)
    val hasNotificationPermission: Boolean

    /**
     * Whether notifications are enabled for the app.
     */
    fun areNotificationsEnabled(): Boolean

    /**
     * Set the icon badge for the app icon.
     */
    fun setAppIconBadge(count: Int)

}
