/*
 * Returns the user's settings while the user is authorized and an AuthError result while not,
 * switching each time the authorization LiveData emits. When authorized, the repository's settings
 * LiveData is forwarded through a liveData builder. The flag given to the repository is whatever
 * the shared event's consume() yields, or false when that is null.
 */
package ru.ralnotra.android.domain.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.profile.Settings
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase

class GetSettingsUseCase @Inject constructor(
    private val isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
    internal val profileRepo: ProfileRepository
) {
    operator fun invoke(invalidate: Boolean): LiveData<Result<Settings>> {
        val event = Event(invalidate)
        val authorizedLiveData = isUserAuthorizedUseCase()
        val default: Result<Settings> = Result.Error(IOFailure.AuthError)
        return authorizedLiveData.switchMap { authorized ->
            if (authorized) {
                // A new builder and a new repository source are created on each authorized
                // emission, and all of them read the same event.
                liveData { emitSource(profileRepo.getSettings(event.consume() ?: false)) }
            } else {
                MutableLiveData(default)
            }
        }
    }
}
