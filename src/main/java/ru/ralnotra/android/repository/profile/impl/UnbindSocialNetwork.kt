/*
 * Marks a social network as unbound in the stored profile preferences, after waiting for the
 * current stored bindings.
 */
package ru.ralnotra.android.repository.profile.impl

import kotlin.coroutines.suspendCoroutine
import ru.ralnotra.android.common.model.profile.SocialNetwork
import ru.ralnotra.android.common.model.profile.SocialNetworks

internal suspend fun ProfileRepositoryImpl.unbindSocialNetwork(network: SocialNetwork) {
    // Suspends until the preference LiveData delivers a value, which SocialNetworksObserver passes
    // back after removing itself.
    val socialNetworks = suspendCoroutine<SocialNetworks?> {
        with(preferences.profileSocialNetworks) {
            observeForever(SocialNetworksObserver(this, it))
        }
    }
    if (socialNetworks != null) {
        when (network) {
            SocialNetwork.VKONTAKTE ->
                preferences.profileSocialNetworks.value =
                    socialNetworks.copy(vkontakte = false)
        }
    } else {
        // With no stored bindings there is nothing to edit, so the profile data is invalidated
        // instead.
        invalidateProfileData()
    }
}
