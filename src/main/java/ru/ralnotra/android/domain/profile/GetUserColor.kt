/*
 * Exposes the stored user color as LiveData, replacing a null value from the repository with
 * ORANGE so that observers always get a non-null color.
 */
package ru.ralnotra.android.domain.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import javax.inject.Inject
import ru.ralnotra.android.common.model.profile.userpic.UserColor

class GetUserColor @Inject constructor(
    private val profileRepo: ProfileRepository
) {

    operator fun invoke(): LiveData<UserColor> {
        return profileRepo.getUserColor()
            .map { it ?: UserColor.ORANGE }
    }
}
