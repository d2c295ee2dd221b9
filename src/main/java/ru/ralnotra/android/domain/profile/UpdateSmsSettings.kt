/*
 * Toggles SMS notifications for an authorized user. It reads the current settings, replaces only
 * the SMS flag through withSmsNotifications, and writes the whole settings object back.
 */
package ru.ralnotra.android.domain.profile

import androidx.lifecycle.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.profile.Settings.Companion.withSmsNotifications
import ru.ralnotra.android.domain.user.IsUserAuthorized

class UpdateSmsSettings @Inject constructor(
    private val isUserAuthorized: IsUserAuthorized,
    private val profileRepository: ProfileRepository
) {
    /**
     * Изменение настроек по sms-оповещениям.
     * @param value выбранное значение.
     */
    suspend operator fun invoke(value: Boolean): Result<Unit> {
        val isAuthorized = isUserAuthorized().asFlow().first()
        if (!isAuthorized) {
            return Result.Error(IOFailure.AuthError)
        }

        // Settings are read first so the write keeps every other field. If the read fails, that
        // error becomes the result and nothing is written.
        val result = profileRepository.getSettings(false).asFlow().first()
        return when (result) {
            is Result.Success -> {
                profileRepository.updateSettings(
                    result.data.withSmsNotifications(value)
                )
            }
            is Result.Error -> result
        }
    }
}
