/*
 * Forwards events and the custom user id to the MyTracker SDK, which init configures and starts
 * with an SDK key read from string resources. When attribution returns a deeplink, the app's
 * launch activity is started with that deeplink as its data URI. Events are sent only while the
 * inherited isEnabled flag is set.
 */
package ru.ralnotra.android.analytics

import android.app.Application
import android.content.Intent
import android.net.Uri

import com.my.tracker.MyTracker

import ru.ralnotra.android.analytics.impl.R

internal class MyTrackerAnalytics(app: Application) : ContentBaseAnalytics() {

    override fun onEnabled() {
    }

    override fun onDisabled() {
    }

    init {
        MyTracker.getTrackerConfig().setBufferingPeriod(30)
        MyTracker.setAttributionListener {
            it.deeplink?.let {
                val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
                // If the package has no launch intent, the deeplink is dropped.
                if (intent != null) {
                    intent.data = Uri.parse(it)
                    app.startActivity(intent)
                }
            }
        }
        MyTracker.initTracker(app.getString(R.string.analytics_impl_mytracker_sdk_key), app)
    }

    override fun logEvent(name: String, extras: Map<String, Any?>?) {
        if (isEnabled) {
            val params = extras?.let {
                // Values are turned into strings, so null becomes "null"; a null extras map passes
                // null params to trackEvent.
                it.mapValues { (_, value) -> value.toString() }
                        as MutableMap<String, String>
            }
            MyTracker.trackEvent(name, params)
        }
    }

    override fun setUserId(id: String) {
        MyTracker.getTrackerParams().setCustomUserId(id)
    }

    override fun flush() {
        try {
            MyTracker.flush()
        } catch (ignored: Throwable) {
        }
    }

    companion object {
        private const val TAG = "MyTrackerAnalytics"
    }
}
