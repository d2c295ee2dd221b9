package ru.ralnotra.android.domain.auth

import javax.inject.Inject

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.auth.SocialTicket
import ru.ralnotra.android.common.model.profile.SocialNetwork
import ru.ralnotra.android.domain.profile.ProfileRepository

/**
 * сценарий аторизации через соцсети
 */
class SocialAuthUseCase @Inject constructor(
    private val authRepo: AuthRepository,
    private val profileRepo: ProfileRepository
) {

    /**
     * аторизация через соцсети
     *
     * @param params параметры аторизации
     * @return результат авторизации, [SocialTicket] - билет
     */
    suspend operator fun invoke(params: Params): Result<SocialTicket> =
        profileRepo.clearProfileData().let {
            // Profile data is cleared before the social login call, so a failed login still leaves
            // the profile empty. The call's own result is discarded; only the login result is
            // returned.
            authRepo.socialLogin(params.socialNetwork, params.socialToken)
        }

    /**
     * параметры аторизации
     *
     * @property socialNetwork соцсеть
     * @property socialToken социальный токен
     */
    data class Params(
        val socialNetwork: SocialNetwork,
        val socialToken: String
    )
}
