/*
 * Passes the chosen user picture straight to the profile repository; being suspend, it must be
 * called from a coroutine.
 */
package ru.ralnotra.android.domain.profile

import javax.inject.Inject
import ru.ralnotra.android.common.model.profile.userpic.UserPic

class UpdateUserPicUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
) {
    suspend operator fun invoke(
        pic: UserPic,
    ) {
        profileRepository.updateUserPic(pic)
    }
}
