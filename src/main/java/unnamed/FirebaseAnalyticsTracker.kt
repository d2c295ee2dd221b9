/*
 * Sends analytics to Firebase Analytics. Construction tags the user with the device's ANDROID_ID
 * as the "deviceId" property. Events are logged only while the inherited enabled flag is set, and
 * onEnabled and onDisabled add no behaviour.
 */
package unnamed

import android.app.Application
import android.os.Bundle
import android.provider.Settings

import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsTracker(application: Application) : AppsFlyerEventTracker() {

    @JvmField
    val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(application)

    init {
        analytics.setUserProperty(
            "deviceId",
            Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)
        )
    }

    override fun onEnabled() {
    }

    override fun onDisabled() {
    }

    override fun setUserId(id: String) {
        // An empty id is passed as null, which clears the user id.
        analytics.setUserId(id.takeIf { it.isNotEmpty() })
    }

    override fun trackEvent(event: String, params: Map<String, Any>?) {
        if (enabled) {
            // Each parameter value is stored as its toString text; null params give an empty
            // bundle.
            val bundle = Bundle().apply { params?.forEach { putString(it.key, it.value.toString()) } }
            analytics.logEvent(event, bundle)
        }
    }
}
