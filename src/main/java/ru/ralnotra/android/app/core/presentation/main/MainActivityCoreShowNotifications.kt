/*
 * Shows each in-app notification as its own fragment on the core's fragment manager, in list order
 * and without a tag; an empty list shows nothing.
 */
package ru.ralnotra.android.app.core.presentation.main

import ru.ralnotra.android.app.core.presentation.inappnotification.InAppNotificationFragment
import ru.ralnotra.android.common.model.InAppNotification

internal class MainActivityCoreShowNotifications(
    private val notifications: List<InAppNotification>,
    private val core: MainActivityCore
) : () -> Unit {

    override fun invoke() {
        notifications.forEach { notification ->
            InAppNotificationFragment.create(notification).show(core.supportFragmentManager, null)
        }
    }

}
