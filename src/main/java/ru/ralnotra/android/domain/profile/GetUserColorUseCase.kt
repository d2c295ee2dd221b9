/*
 * Exposes the stored user colour as LiveData, substituting ORANGE whenever the repository emits
 * null, so observers never receive a null colour.
 */
package ru.ralnotra.android.domain.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import javax.inject.Inject
import ru.ralnotra.android.common.model.profile.userpic.UserColor

class GetUserColorUseCase @Inject constructor(
    private val profileRepo: ProfileRepository
) {
    operator fun invoke(): LiveData<UserColor> {
        return profileRepo.getUserColor().map { it ?: UserColor.ORANGE }
    }
}
