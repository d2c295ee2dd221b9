/*
 * Handles events from push messages. A saved in-app notification is passed straight to a use case,
 * and a sticker count is shown on the app icon badge. An authorized user sees the count. Anyone
 * else gets 0. A sticker refresh is also launched, but only while the whole process is in the
 * foreground.
 */
package ru.ralnotra.android.app.core.service.push

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.coroutineScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.coupling.DataHolder
import ru.ralnotra.android.common.model.InAppNotification
import ru.ralnotra.android.domain.misc.SaveInAppNotification
import ru.ralnotra.android.domain.monopoly.UpdateStickersUseCase
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase
import ru.ralnotra.android.services.NotificationService

class PushServiceDataHolder @Inject constructor(
    private val saveInAppNotification: SaveInAppNotification,
    private val updateStickersUseCase: UpdateStickersUseCase,
    private val isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
    private val notificationService: NotificationService
) : DataHolder {
    fun onInAppNotification(inAppNotification: InAppNotification) {
        saveInAppNotification(inAppNotification)
    }

    fun onMonopolyStickersCount(count: Int) {
        // A null authorization value counts as not authorized. In that case the badge is set to 0
        // whatever count arrives.
        val authorized = isUserAuthorizedUseCase().value ?: false
        val displayBadgeCount = if (authorized) {
            // With the process in the background, a count of 5 still sets the badge to 5, but no
            // refresh is launched. The refresh runs without blocking the badge update.
            if (ProcessLifecycleOwner.get().lifecycle.currentState == Lifecycle.State.RESUMED) {
                ProcessLifecycleOwner.get().lifecycle.coroutineScope.launch {
                    updateStickersUseCase()
                }
            }
            count
        } else {
            0
        }
        notificationService.setAppIconBadge(displayBadgeCount)
    }
}
