package ru.ralnotra.android.feature.auth.social.data

import androidx.fragment.app.Fragment
import com.vk.api.sdk.VK

/**
 * Starts the VK sign-in from this fragment's activity.
 */
fun Fragment.startVkontakteLogin() {
    VK.login(requireActivity())
}
