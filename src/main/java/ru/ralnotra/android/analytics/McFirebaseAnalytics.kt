/*
 * Sends analytics events and the user id to Firebase Analytics, and on construction tags the
 * instance with the device's ANDROID_ID as the "deviceId" user property; events are logged only
 * while the inherited isEnabled flag is set.
 */
package ru.ralnotra.android.analytics

import android.content.Context
import android.os.Bundle
import android.provider.Settings

import com.google.firebase.analytics.FirebaseAnalytics

internal class McFirebaseAnalytics(context: Context) : ContentBaseAnalytics() {
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context).also {
        val deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        it.setUserProperty("deviceId", deviceId)
    }

    override fun onEnabled() {
    }

    override fun onDisabled() {
    }

    override fun setUserId(id: String) {
        // An empty id clears the Firebase user id by passing null.
        firebaseAnalytics.setUserId(if(id.isEmpty()) null else id)
    }

    override fun logEvent(name: String, extras: Map<String, Any?>?) {
        if (isEnabled) {
            firebaseAnalytics.logEvent(name, Bundle().apply {
                // Each extra is stored as a string, so a null value is sent as the text "null".
                extras?.forEach { (key, value) ->
                    putString(key, value.toString())
                }
            })
        }
    }
}
