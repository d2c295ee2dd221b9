/*
 * Describes what the app needs from a device platform: its name and store, service checks, crash
 * logging, a push token given through a callback, and store links for a PlatformApp.
 */
package ru.ralnotra.android.common.platform

import android.app.Activity
import android.content.Context

interface Platform {

    enum class PlatformName {
        GOOGLE,
        HUAWEI
    }

    fun init(context: Context)

    fun getPlatformName(): PlatformName

    fun getMarketName(): String

    fun checkServices(activity: Activity)

    fun logException(e: Throwable)

    fun getPushToken(onToken: (String?) -> Unit)

    fun getMarketAppLink(app: PlatformApp): String

    fun getMarketWebLink(app: PlatformApp): String

    /**
     * Empty, so that extension functions such as getInstance can be declared on
     * Platform.Companion.
     */
    companion object
}
