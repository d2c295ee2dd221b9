package ru.ralnotra.android.feature.auth.social.data

import ru.ralnotra.android.common.model.profile.SocialNetwork

/**
 * Receives the access token a social sign-in hands back, with the network it came from.
 */
fun interface SocialManager {

    fun onTokenReceived(socialNetwork: SocialNetwork, accessToken: String)
}
