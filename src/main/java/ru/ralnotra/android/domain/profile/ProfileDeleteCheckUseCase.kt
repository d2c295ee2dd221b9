/*
 * Fetches the data shown before a profile is deleted, but only once the user is confirmed
 * authorized. An unauthorized user gets AuthError, and the repository is not called.
 */
package ru.ralnotra.android.domain.profile

import androidx.lifecycle.asFlow

import javax.inject.Inject

import kotlinx.coroutines.flow.first

import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase

class ProfileDeleteCheckUseCase @Inject constructor(
    private val isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
    private val profileRepo: ProfileRepository
) {

    data class Data(
        val bonuses: Int,
        val awards: Int,
        val phone: String,
        val ticket: String
    )

    suspend operator fun invoke(): Result<Data> {
        val authFlow = isUserAuthorizedUseCase().asFlow()
        /**
         * Only the first value of the authorization LiveData is read, and this suspends until one
         * is emitted.
         */
        if (!authFlow.first()) {
            return Result.Error(IOFailure.AuthError)
        }
        return profileRepo.getProfileDeleteCheckData()
    }
}
