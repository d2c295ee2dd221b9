/*
 * Exposes the repository's social network set as LiveData tied to authorization, with an AuthError
 * while the user is signed out.
 */
package ru.ralnotra.android.domain.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import javax.inject.Inject
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.profile.SocialNetwork
import ru.ralnotra.android.domain.user.IsUserAuthorized

class GetSocialNetworks @Inject constructor(
    private val isUserAuthorized: IsUserAuthorized,
    private val profileRepo: ProfileRepository
) {

    operator fun invoke(invalidate: Boolean): LiveData<Result<Set<SocialNetwork>>> {
        // One event per invoke call, shared by every authorization switch; whatever consume()
        // returns decides invalidation, with null treated as false.
        val invalidateEvent = Event(invalidate)
        return isUserAuthorized().switchMap { isUserAuthorized ->
            if (isUserAuthorized) {
                profileRepo.getSocialNetworks(invalidateEvent.consume() ?: false)
            } else {
                // Signed-out state is reported as an error, not an empty set.
                MutableLiveData<Result<Set<SocialNetwork>>>(Result.Error(IOFailure.AuthError))
            }
        }
    }

}
