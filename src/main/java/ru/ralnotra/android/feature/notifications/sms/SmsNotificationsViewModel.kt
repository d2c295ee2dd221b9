/*
 * Turns the settings stream into an on/off flag for the SMS screen and sends enable or disable
 * requests. The clicks do not set the flag directly; it changes only when the settings stream
 * emits again.
 */
package ru.ralnotra.android.feature.notifications.sms

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.profile.Settings
import ru.ralnotra.android.common.util.LifecycleViewModel
import ru.ralnotra.android.domain.profile.GetSettingsUseCase
import ru.ralnotra.android.domain.profile.UpdateSmsSettingsUseCase

class SmsNotificationsViewModel @Inject constructor(
    getSettingsUseCase: GetSettingsUseCase,
    private val updateSmsSettingsUseCase: UpdateSmsSettingsUseCase
) : LifecycleViewModel() {

    /**
     * An error result becomes null, so the flag below is null too.
     */
    private val liveSettings: LiveData<Settings?> = getSettingsUseCase(false).map { result ->
        when (result) {
            is Result.Success -> result.data
            is Result.Error -> null
        }
    }

    internal val liveSmsNotifications: LiveData<Boolean?> = liveSettings.map { it?.smsNotifications }

    internal fun onEnableClick() {
        // NonCancellable keeps the update running even if viewModelScope is cancelled when the
        // view model is cleared.
        viewModelScope.launch(NonCancellable) { updateSmsSettingsUseCase(true) }
    }

    internal fun onDisableClick() {
        viewModelScope.launch(NonCancellable) { updateSmsSettingsUseCase(false) }
    }

}
