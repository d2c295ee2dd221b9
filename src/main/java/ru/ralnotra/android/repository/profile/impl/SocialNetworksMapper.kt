/*
 * Returns the response's social-network bindings unchanged, or null when the response carries
 * none.
 */
package ru.ralnotra.android.repository.profile.impl

import ru.ralnotra.android.common.model.profile.ProfileResponse
import ru.ralnotra.android.common.model.profile.SocialNetworks

object SocialNetworksMapper : (ProfileResponse) -> SocialNetworks? {
    override fun invoke(input: ProfileResponse) =
        input.socialNetworks
}
