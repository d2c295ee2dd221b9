/*
 * Passes the chosen user colour straight to the profile repository; being suspend, it must be
 * called from a coroutine.
 */
package ru.ralnotra.android.domain.profile

import javax.inject.Inject
import ru.ralnotra.android.common.model.profile.userpic.UserColor

class UpdateUserColorUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) {
    suspend operator fun invoke(
        color: UserColor,
    ) {
        profileRepository.updateUserColor(color)
    }
}
