/*
 * Switches SMS notifications for an authorized user. It reads the current settings, changes only
 * the SMS flag, and saves the whole settings object back, so the other fields keep their fetched
 * values.
 */
package ru.ralnotra.android.domain.profile

import androidx.lifecycle.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.profile.Settings.Companion.withSmsNotifications
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase

class UpdateSmsSettingsUseCase @Inject constructor(
    private val isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
    private val profileRepository: ProfileRepository
) {

    suspend operator fun invoke(smsEnabled: Boolean): Result<Unit> {
        val isAuthorized = isUserAuthorizedUseCase().asFlow().first()
        return if (isAuthorized) {
            // Only the first emitted settings result is used. If that fetch fails, its error is
            // returned and no update is sent.
            val result = profileRepository.getSettings(false).asFlow().first()
            when (result) {
                is Result.Success -> profileRepository.updateSettings(
                    result.data.withSmsNotifications(smsEnabled)
                )
                is Result.Error -> result
            }
        } else {
            Result.Error(IOFailure.AuthError)
        }
    }

}
