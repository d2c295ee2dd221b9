/*
 * Exposes the user's linked social networks as LiveData that follows the authorization state. Each
 * true emission switches to the repository's stream, and each false emission switches to a
 * LiveData holding a single AuthError result.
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
import ru.ralnotra.android.common.model.profile.SocialNetwork
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase

class GetSocialNetworksUseCase @Inject constructor(
    private val isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
    private val profileRepo: ProfileRepository
) {

    operator fun invoke(invalidate: Boolean): LiveData<Result<Set<SocialNetwork>>> {
        // One Event is made per invoke call and read by every later authorized emission. When
        // consume() yields null, the repository is asked without invalidation.
        val invalidateEvent = Event(invalidate)
        return isUserAuthorizedUseCase().switchMap {
            if (it) {
                liveData { emitSource(profileRepo.getSocialNetworks(invalidateEvent.consume() ?: false)) }
            } else {
                MutableLiveData(Result.Error(IOFailure.AuthError))
            }
        }
    }
}
