/*
 * Exposes the stored user picture as LiveData, mapping a null value from the repository to PIC_1
 * so that observers get a non-null value.
 */
package ru.ralnotra.android.domain.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import javax.inject.Inject
import ru.ralnotra.android.common.model.profile.userpic.UserPic

class GetUserPic @Inject constructor(
    private val profileRepo: ProfileRepository
) {

    operator fun invoke(): LiveData<UserPic> {
        return profileRepo.getUserPic()
            .map { it ?: UserPic.PIC_1 }
    }
}
