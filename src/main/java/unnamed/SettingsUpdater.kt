/*
 * Sets the SMS-notification flag in profile settings. It first checks the first authorized state,
 * then reads the first settings result. It copies the settings with the new flag, saves them and
 * returns the save result, or otherwise an error.
 */
package unnamed

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.profile.Settings

class SettingsUpdater(
    private val authRepository: OrderingSourceHolder,
    private val settingsStore: SettingsRepository
) {

    suspend fun updateSettings(enabled: Boolean): Result<*>? {
        val running = authRepository.source.authorizedState()
            .asFlow()
            .first()

        // When not authorized, it returns AuthError before any settings are read.
        if (!running) {
            return Result.Error(IOFailure.AuthError)
        }

        val result = settingsStore.observeSettings(false)
            .asFlow()
            .first()

        // An Error result is returned as is. Any other result is reported and yields null.
        return if (result is Result.Success<*>) {
            val newSettings = (result.data as Settings).withSmsNotifications(enabled)

            settingsStore.saveSettings(newSettings)
        } else if (result is Result.Error) {
            result
        } else {
            NoWhenBranchFailures.reportUnexpected()
            null
        }
    }
}
