// Stand-in for the VK SDK's entry point (com.vk.api.sdk.VK), which the registries here do not
// serve. A login asks the VK app for a token, as the SDK does; on a device without that app no
// login starts.
package com.vk.api.sdk

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent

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
}
