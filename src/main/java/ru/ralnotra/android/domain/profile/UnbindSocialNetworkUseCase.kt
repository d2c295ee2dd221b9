/*
 * Unlinks one social network from the profile when the first authorization value is true.
 * Otherwise it returns AuthError without calling the repository.
 */
package ru.ralnotra.android.domain.profile

import androidx.lifecycle.asFlow

import javax.inject.Inject

import kotlinx.coroutines.flow.first

import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.profile.SocialNetwork
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase

class UnbindSocialNetworkUseCase @Inject constructor(
  private val isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
  private val profileRepository: ProfileRepository
) {

  suspend operator fun invoke(network: SocialNetwork): Result<Unit> {
    // Reads only the first value of the authorization LiveData, so later changes to it are
    // ignored.
    if (!isUserAuthorizedUseCase().asFlow().first()) {
      return Result.Error(IOFailure.AuthError)
    }
    return profileRepository.unbindSocialNetwork(network)
  }
}
