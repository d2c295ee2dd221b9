/*
 * Switch-map function choosing the profile source: the repository's profile when authorized,
 * otherwise a LiveData holding the supplied error.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.profile.Profile

class ProfileSwitchMapper(private val e: Result.Error, private val source: ProfileSource, private val event: Event<Boolean>) : (Boolean) -> LiveData<Result<Profile>> {
    override fun invoke(authorized: Boolean): LiveData<Result<Profile>> {
        if (authorized) {
            // A null from consume() means no forced reload.
            return source.profileRepository.getProfile(event.consume() ?: false)
        } else {
            return MutableLiveData<Result<Profile>>(e)
        }
    }
}
