/*
 * Exposes the profile as LiveData that follows the authorization flag, switching to the
 * repository's profile source while authorized and to an AuthError otherwise.
 */
package ru.ralnotra.android.domain.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.profile.Profile
import ru.ralnotra.android.domain.user.IsUserAuthorized

class GetProfile @Inject constructor(
    private val isUserAuthorized: IsUserAuthorized,
    private val profileRepo: ProfileRepository
) {

    operator fun invoke(invalidate: Boolean): LiveData<Result<Profile>> {
        // The invalidate flag is applied only to the first load
        val invalidateEvent = Event(invalidate)
        return isUserAuthorized().switchMap { isUserAuthorized ->
            if (isUserAuthorized) {
                // The event is shared by every switch within one invoke call; a null from
                // consume() falls back to false.
                profileRepo.getProfile(invalidateEvent.consume() ?: false)
            } else {
                // Signing out yields a fresh AuthError source.
                MutableLiveData<Result<Profile>>(Result.Error(IOFailure.AuthError))
            }
        }
    }

}
