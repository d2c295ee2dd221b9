/*
 * Fixes a closed set of apps, each giving its package name and an app gallery id; the store link
 * builders read the package name to point at that app.
 */
package ru.ralnotra.android.common.platform

/**
 * Sealed, so a when over PlatformApp can list every case without an else branch.
 */
sealed class PlatformApp {

    abstract fun getPackageName(): String

    abstract fun getHuaweiAppGalleryId(): String

    object McDonalds : PlatformApp() {

        override fun getPackageName(): String = "com.apegroup.mcdonaldsrussia"

        override fun getHuaweiAppGalleryId(): String = "102465481"
    }

    object Viber : PlatformApp() {

        override fun getPackageName(): String = "com.viber.voip"

        override fun getHuaweiAppGalleryId(): String = "101130285"
    }

    object WhatsApp : PlatformApp() {

        override fun getPackageName(): String = "com.whatsapp"

        override fun getHuaweiAppGalleryId(): String = ""
    }
}
