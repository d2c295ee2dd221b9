// Stand-in for the VK SDK's login callback (com.vk.api.sdk.auth.VKAuthCallback), not served here.
package com.vk.api.sdk.auth

interface VKAuthCallback {

    fun onLogin(token: VKAccessToken)

    fun onLoginFailed(errorCode: Int)

    companion object {
        const val AUTH_CANCELED = 1
        const val UNKNOWN_ERROR = 0
    }
}
