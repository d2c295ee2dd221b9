/*
 * Exposes the stored user picture as LiveData, substituting PIC_1 whenever the repository emits
 * null, so observers never receive a null picture.
 */
package ru.ralnotra.android.domain.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import javax.inject.Inject
import ru.ralnotra.android.common.model.profile.userpic.UserPic

class GetUserPicUseCase @Inject constructor(
    private val profileRepo: ProfileRepository
) {
    operator fun invoke(): LiveData<UserPic> {
        return profileRepo.getUserPic().map { it ?: UserPic.PIC_1 }
    }
}
