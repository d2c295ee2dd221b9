/*
 * Filters incoming notifications into a LiveData, keeping only those with no uuid or with a uuid
 * equal to filterSource's current value, copied into a new ArrayList.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import java.util.ArrayList
import ru.ralnotra.android.common.model.InAppNotification
import ru.ralnotra.android.common.model.InAppNotifications

class NotificationFilter(
    private val requestCounter: IntHolder,
    private val latestRequest: IntHolder,
    private val filteredNotifications: MediatorLiveData<List<InAppNotification>>,
    private val filterSource: LiveData<String?>
) : (InAppNotifications?) -> Unit {
    override fun invoke(notifications: InAppNotifications?) {
        // The counter rises on every call, even when a negative latestRequest skips filtering.
        requestCounter.value++
        if (latestRequest.value < 0) return

        val notificationId = filterSource.value
        filteredNotifications.value = notifications?.filter { notification ->
            notification.uuid == null || notification.uuid == notificationId
        }?.let(::ArrayList)
    }
}
