/*
 * Holds the push-enabled flag. The flag has no value until onResume reads it from
 * NotificationService, and each later onResume replaces it with a new reading for observers.
 */
package ru.ralnotra.android.feature.notifications.push

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ru.ralnotra.android.common.util.LifecycleViewModel
import ru.ralnotra.android.services.NotificationService

internal class PushNotificationsViewModel @Inject constructor(
    private val notificationService: NotificationService
) : LifecycleViewModel() {

    private val _livePushEnabled = MutableLiveData<Boolean>()
    internal val livePushEnabled: MutableLiveData<Boolean> = _livePushEnabled

    internal fun onResume() {
        _livePushEnabled.value = notificationService.areNotificationsEnabled()
    }
}
