/*
 * Implements Platform on Google services. init starts Firebase and tags crash reports with the
 * device's Android ID. logException and getPushToken then go through Crashlytics and Firebase
 * Messaging, and checkServices asks the user to fix Play services when they are not usable. The
 * link methods put the app's package name into Play Store URLs. getPushToken always answers
 * through its callback, passing null whenever the token cannot be had, so callers never wait on an
 * exception.
 */
package ru.ralnotra.android.common.platform

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.provider.Settings

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging

class PlatformImpl : Platform {

    override fun getPlatformName() = Platform.PlatformName.GOOGLE

    override fun getMarketName(): String = "Google Play"

    /**
     * Silences the lint warning about reading the hardware-linked ANDROID_ID below.
     */
    @SuppressLint("HardwareIds")
    override fun init(context: Context) {
        val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

        FirebaseApp.initializeApp(context)
        // Runs after initializeApp so Crashlytics has a Firebase app to attach to; every later
        // crash report carries this deviceId key.
        FirebaseCrashlytics.getInstance().setCustomKey(KEY_DEVICE_ID, deviceId)
    }

    override fun checkServices(activity: Activity) {
        // Anything other than SUCCESS, such as services missing, disabled or outdated, hands off
        // to the system flow that lets the user resolve it. The Task that flow returns is not
        // awaited.
        if (GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(activity) != ConnectionResult.SUCCESS
        ) {
            GoogleApiAvailability.getInstance().makeGooglePlayServicesAvailable(activity)
        }
    }

    override fun logException(e: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    override fun getPushToken(onToken: (String?) -> Unit) {
        // The listener runs once the task finishes, whether it succeeded or failed. Reading result
        // on a failed task throws, and a null token is thrown on purpose, so both cases reach the
        // catch, get logged and yield onToken(null).
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            try {
                (it.result ?: throw RuntimeException("Got null token")).let {
                    onToken(it)
                }
            } catch (ex: Throwable) {
                logException(ex)
                onToken(null)
            }
        }
    }

    override fun getMarketAppLink(app: PlatformApp): String {
        return String.format("market://details?id=%s", app.getPackageName())
    }

    override fun getMarketWebLink(app: PlatformApp): String {
        // The same target as an https page, for use when no market app handles the market scheme.
        return String.format("https://play.google.com/store/apps/details?id=%s", app.getPackageName())
    }

    companion object {
        private const val KEY_DEVICE_ID = "deviceId"
    }
}
