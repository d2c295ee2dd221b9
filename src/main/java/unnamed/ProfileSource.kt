/*
 * Exposes the profile as LiveData that follows authorization: each authorized-state change
 * switches to the repository's profile or a fixed AuthError result.
 */
package unnamed

import ru.ralnotra.android.domain.profile.ProfileRepository

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.profile.Profile

class ProfileSource constructor(
        val session: OrderingSourceHolder,
        val profileRepository: ProfileRepository
) {

    fun loadProfile(forceReload: Boolean): LiveData<Result<Profile>> {
        // The mapper reads this flag through consume(), falling back to false when it yields null.
        val event = Event(forceReload)
        val tokenSuccess = session.source.observeAuthorized()
        val e = Result.Error(IOFailure.AuthError)
        return tokenSuccess.switchMap(ProfileSwitchMapper(e, this, event))
    }
}
