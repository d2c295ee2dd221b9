/*
 * Forwards the new userpic to the repository, without an authorization check or a returned result.
 */
package ru.ralnotra.android.domain.profile

import javax.inject.Inject
import ru.ralnotra.android.common.model.profile.userpic.UserPic

class UpdateUserPic @Inject constructor(private val profileRepository: ProfileRepository) {
    /**
     * Изменение userpic.
     */
    suspend operator fun invoke(pic: UserPic) {
        profileRepository.updateUserPic(pic)
    }
}
