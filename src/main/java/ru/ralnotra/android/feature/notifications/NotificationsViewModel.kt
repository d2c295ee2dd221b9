/*
 * Supplies notification state to the fragment and reports screen analytics. Settings are requested
 * once through getSettingsUseCase(false) and mapped to nullable per-channel values. Push
 * enablement is read from NotificationService only when onResume is called. The screen-model
 * members delegate to an AnalyticsScreenModel registered under "MoreNotifications".
 */
package ru.ralnotra.android.feature.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenModel
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.profile.Settings
import ru.ralnotra.android.common.util.LifecycleViewModel
import ru.ralnotra.android.domain.profile.GetSettingsUseCase
import ru.ralnotra.android.services.NotificationService

class NotificationsViewModel @Inject internal constructor(
    analytics: Analytics,
    getSettingsUseCase: GetSettingsUseCase,
    private val notificationService: NotificationService
) : LifecycleViewModel(), ScreenModel {

    private val analyticsScreenModel = AnalyticsScreenModel(analytics, "MoreNotifications")

    /**
     * Error results collapse to null, and the maps below pass that null on, which the fragment
     * treats as "settings unavailable".
     */
    private val liveSettings: LiveData<Settings?> = getSettingsUseCase(false).map {
        when(it) {
            is Result.Success -> it.data
            is Result.Error -> null
        }
    }

    val liveEmailNotifications: LiveData<Boolean?> = liveSettings.map { null }
    val liveSmsNotifications: LiveData<Boolean?> = liveSettings.map { it?.smsNotifications }

    /**
     * This holds no value until onResume first runs, so observers receive nothing before then.
     */
    private val _livePushEnabled = MutableLiveData<Boolean>()
    internal val livePushEnabled: LiveData<Boolean> = _livePushEnabled

    override val screenName get() = analyticsScreenModel.screenName

    override val screenAnalyticsArguments get() = analyticsScreenModel.screenAnalyticsArguments

    override fun onScreenResumed() = analyticsScreenModel.onScreenResumed()

    internal fun onResume() {
        // The value is written on every resume, even when it is unchanged, and active observers
        // are notified again each time.
        _livePushEnabled.value = notificationService.areNotificationsEnabled()
    }

}
