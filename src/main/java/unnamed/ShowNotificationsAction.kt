/*
 * Shows one InAppNotificationDialog per notification, in list order, setting each dialog's
 * notification through its delegate before showing it without a tag; an empty list shows nothing.
 */
package unnamed

import ru.ralnotra.android.app.core.presentation.main.MainActivityCore

import ru.ralnotra.android.common.model.InAppNotification

class ShowNotificationsAction(
    val notifications: List<InAppNotification>,
    val activity: MainActivityCore
) : () -> Unit {

    override fun invoke() {
        notifications.forEach { notification ->
            InAppNotificationDialog().apply {
                notificationDelegate.setValue(this, InAppNotificationDialog.notificationProperties[0], notification)
            }.show(activity.supportFragmentManager, null)
        }
    }
}
