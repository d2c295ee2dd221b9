package ru.ralnotra.android.feature.auth.social.data

import java.lang.ref.WeakReference
import ru.ralnotra.android.common.model.profile.SocialNetwork

/**
 * Receives the access token a social sign-in hands back, with the network it came from. The
 * sign-in's answer reaches the activity, not the screen that started it: the manager built last
 * (by the open screen's view model) is the one it goes to, while that view model lives.
 */
class SocialManager(private val onToken: (SocialNetwork, String) -> Unit) {

    init {
        last = WeakReference(this)
    }

    fun onTokenReceived(socialNetwork: SocialNetwork, accessToken: String) = onToken(socialNetwork, accessToken)

    companion object {
        private var last: WeakReference<SocialManager>? = null

        val current: SocialManager? get() = last?.get()
    }
}
