package ru.ralnotra.android.domain.auth

import javax.inject.Inject
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.domain.profile.ClearProfileDataUseCase

class LogoutUseCase @Inject constructor(
    private val authRepo: AuthRepository,
    private val clearProfileDataUseCase: ClearProfileDataUseCase
) {
    suspend operator fun invoke(): Result<Unit> {
        // Local profile data is cleared before the server logout, so it is gone even if logout
        // fails.
        clearProfileDataUseCase.invoke()
        return authRepo.logout()
    }
}
