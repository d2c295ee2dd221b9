/*
 * Stores the given settings as the current value of the profile store's settings state.
 */
package unnamed

import ru.ralnotra.android.common.model.profile.Settings

class UpdateSettingsContinuation(private val repository : JsonStore, private val settings: Settings) {
    suspend operator fun invoke() {
        repository.profileStore.settingsState.value = settings
    }
}
