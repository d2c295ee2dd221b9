/*
 * Acts as a LiveData builder block that fetches the profile on the IO context. On success it posts
 * each part of the profile to its user-preference store. It then emits the result, whether success
 * or not, and clears the repository's pendingFetch.
 */
package unnamed

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.withContext
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.profile.ProfileResponse
import ru.ralnotra.android.common.model.profile.ProfileSegments
import ru.ralnotra.android.common.model.profile.Settings

class ProfileResponseSourceFlow(
    private val repository: JsonStore
) : suspend (LiveDataScope<Result<ProfileResponse>>) -> Unit {

    override suspend fun invoke(liveDataScope: LiveDataScope<Result<ProfileResponse>>) {
        val ioContext = CoroutineContexts.ioContext
        val res = withContext(ioContext) {
            repository.api.service().fetchProfile()
        }

        if (res is Result.Success<*>) {
            val profile = res.data as ProfileResponse
            val userPreferences = repository.userPreferences

            profile.profile?.let {
                userPreferences.profileStore.postValue(it)
            }
            profile.socialNetworks?.let {
                userPreferences.socialNetworksStore.postValue(it)
            }
            profile.settings?.let {
                // Only the email and SMS notification flags are copied into Settings.
                val settings = Settings(it.isEmailNotifications, it.isSmsNotifications)
                userPreferences.settingsStore.postValue(settings)
            }

            val segmentsStore = userPreferences.segmentsStore
            // The second let is not null-safe, so when segments is null, null is posted and clears
            // the store, unlike the fields above, which are skipped.
            profile.segments?.let {
                ProfileSegments(it)
            }.let {
                segmentsStore.postValue(it)
            }
        }

        liveDataScope.emit(res)
        // Cleared only after the emit, on both success and failure.
        repository.pendingFetch = null
    }
}
