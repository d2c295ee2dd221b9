/*
 * Converts a Result of social-network flags into a Result holding the set of bound networks, and
 * passes errors through untouched.
 */
package ru.ralnotra.android.repository.profile.impl

import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.profile.SocialNetwork
import ru.ralnotra.android.common.model.profile.SocialNetworks

class SocialNetworksResultMapper :
    (Result<SocialNetworks>) -> Result<Set<SocialNetwork>> {

    override fun invoke(input: Result<SocialNetworks>): Result<Set<SocialNetwork>> {
        return when (input) {
            is Result.Success -> with(input.data) {
                val networksSet = mutableSetOf<SocialNetwork>()

                // Only an explicit true counts. A false or null flag leaves VKONTAKTE out, so the
                // set comes back empty.
                if (vkontakte == true) {
                    networksSet.add(SocialNetwork.VKONTAKTE)
                }

                Result.Success(networksSet)
            }
            is Result.Error -> input
        }
    }
}
