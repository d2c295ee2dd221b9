// Stand-in for the VK SDK's entry point (com.vk.api.sdk.VK), which the registries here do not
// serve. A login asks the VK app for a token, as the SDK does; on a device without that app no
// login starts. The VK app's answer comes back to the activity, which hands it to onActivityResult:
// RESULT_OK with the "access_token" and "user_id" extras is a login, anything else a failure.
package com.vk.api.sdk

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import com.vk.api.sdk.auth.VKAccessToken
import com.vk.api.sdk.auth.VKAuthCallback

object VK {

    private const val VK_APP_PACKAGE = "com.vkontakte.android"
    private const val VK_APP_AUTH_ACTION = "com.vkontakte.android.action.SDK_AUTH"

    /** Request code of the login result, as the activity receives it. */
    const val VK_AUTH_REQUEST_CODE = 282

    fun login(activity: Activity) {
        val intent = Intent(VK_APP_AUTH_ACTION).setPackage(VK_APP_PACKAGE)
        try {
            activity.startActivityForResult(intent, VK_AUTH_REQUEST_CODE)
        } catch (ignore: ActivityNotFoundException) {
        }
    }

    /** False for another request's result; else the callback hears the login or its failure. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, callback: VKAuthCallback): Boolean {
        if (requestCode != VK_AUTH_REQUEST_CODE) return false
        val token = data?.getStringExtra("access_token")
        val userId = data?.getStringExtra("user_id")
        when {
            data == null || resultCode != Activity.RESULT_OK -> callback.onLoginFailed(VKAuthCallback.AUTH_CANCELED)
            token.isNullOrEmpty() || userId.isNullOrEmpty() -> callback.onLoginFailed(VKAuthCallback.UNKNOWN_ERROR)
            else -> callback.onLogin(VKAccessToken(userId, token))
        }
        return true
    }
}
