/*
 * Forwards the chosen userpic background color to the repository, with no authorization check and
 * no returned result.
 */
package ru.ralnotra.android.domain.profile

import javax.inject.Inject
import ru.ralnotra.android.common.model.profile.userpic.UserColor

class UpdateUserColor @Inject constructor(private val profileRepository: ProfileRepository) {
    /**
     * Изменение цвета фона дота userpic.
     */
    suspend operator fun invoke(color: UserColor) {
        profileRepository.updateUserColor(color)
    }
}
