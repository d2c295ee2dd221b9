/*
 * Exposes user settings as LiveData that tracks authorization: the repository's settings source
 * while authorized, an AuthError otherwise.
 */
package ru.ralnotra.android.domain.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.profile.Settings
import ru.ralnotra.android.domain.user.IsUserAuthorized

class GetSettings @Inject constructor(
    private val isUserAuthorized: IsUserAuthorized,
    private val profileRepo: ProfileRepository
) {

    operator fun invoke(invalidate: Boolean): LiveData<Result<Settings>> {
        // Created once per invoke call and captured by the switchMap lambda, so every
        // authorization change reads the same event; a null consume() result means loading with
        // invalidate false.
        val invalidateEvent = Event(invalidate)
        return isUserAuthorized().switchMap { isUserAuthorized ->
            if (isUserAuthorized) {
                profileRepo.getSettings(invalidateEvent.consume() ?: false)
            } else {
                MutableLiveData<Result<Settings>>(Result.Error(IOFailure.AuthError))
            }
        }
    }

}
