/*
 * Takes the nullable profile out of a profile response, so a response without a profile maps to
 * null.
 */
package ru.ralnotra.android.repository.profile.impl

import ru.ralnotra.android.common.model.profile.Profile
import ru.ralnotra.android.common.model.profile.ProfileResponse

object ProfileMapper : (ProfileResponse) -> Profile? {
    override fun invoke(input: ProfileResponse) =
        input.profile
}
