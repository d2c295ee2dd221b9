/*
 * Passes the notification's data to calendarAction.delayUntilTime and suspends on it.
 */
package unnamed

class MainViewModelNotificationCoroutine(
    private val viewModel: HostViewModel,
    private val notification: NotificationAction.Displayed.Entry
) {
    suspend fun invoke() {
        viewModel.calendarAction.delayUntilTime(notification.data)
    }
}
