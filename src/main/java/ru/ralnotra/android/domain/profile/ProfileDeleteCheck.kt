/*
 * Fetches the data for a profile deletion check only when the user is authorized. It suspends
 * until the authorization LiveData emits its first value; if that value is false, it returns
 * AuthError without calling the repository, and otherwise it returns the repository's Result
 * unchanged.
 */
package ru.ralnotra.android.domain.profile

import androidx.lifecycle.asFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.domain.user.IsUserAuthorized

class ProfileDeleteCheck @Inject constructor(
    private val isUserAuthorized: IsUserAuthorized,
    private val profileRepo: ProfileRepository
) {

    data class Data(
        val bonuses: Int,
        val awards: Int,
        val phone: String,
        val ticket: String
    )

    suspend operator fun invoke(): Result<Data> {
        // check is user authorized
        if (!isUserAuthorized().asFlow().first()) {
            return Result.Error(IOFailure.AuthError)
        }

        return profileRepo.getProfileDeleteCheckData()

    }
}
