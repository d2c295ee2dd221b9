package ru.ralnotra.android.domain.auth

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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

    /**
     * Ends the session without waiting for it, for callers off a coroutine (an API-forced logout).
     */
    fun reset() {
        CoroutineScope(Dispatchers.IO).launch { invoke() }
    }
}
