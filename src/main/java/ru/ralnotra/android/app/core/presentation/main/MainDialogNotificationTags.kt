/*
 * Constant identifier strings for main dialog notifications, one per case.
 */
package ru.ralnotra.android.app.core.presentation.main

object MainDialogNotificationTags {
    const val AUTH_REQUIRED = "6076ebf9-f6dd-4940-a450-fa393891e56c"
    const val BONUS_LOSS_WARNING = "eb5a8771-6736-4ab9-b07b-592c9316b457"
}
