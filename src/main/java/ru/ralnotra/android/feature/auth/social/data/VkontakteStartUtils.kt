package ru.ralnotra.android.feature.auth.social.data

import android.content.Intent
import androidx.fragment.app.Fragment
import com.vk.api.sdk.VK
import com.vk.api.sdk.auth.VKAccessToken
import com.vk.api.sdk.auth.VKAuthCallback
import ru.ralnotra.android.common.model.profile.SocialNetwork

/**
 * Starts the VK sign-in from this fragment's activity.
 */
fun Fragment.startVkontakteLogin() {
    VK.login(requireActivity())
}

/**
 * The activity's result of the VK sign-in: its token goes to the current [SocialManager]; a failed
 * or cancelled sign-in ends silently. False for another request's result.
 */
fun onVkontakteActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean =
    VK.onActivityResult(requestCode, resultCode, data, object : VKAuthCallback {
        override fun onLogin(token: VKAccessToken) {
            SocialManager.current?.onTokenReceived(SocialNetwork.VKONTAKTE, token.accessToken)
        }

        override fun onLoginFailed(errorCode: Int) {}
    })
