/*
 * Forwards analytics events and the user id to MyTracker. Start and stop do nothing. Events are
 * sent only while enabled.
 */
package unnamed

import com.my.tracker.MyTracker

class IdentityTracker : AnalyticsTracker() {
    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun trackEvent(event: String, props: Map<String, Any>?) {
        if (enabled) {
            // Each property value is turned into a string with toString; null props stay null.
            val stringMap = props?.entries?.associate { (t, value) ->
                t to value.toString()
            }

            MyTracker.trackEvent(event, stringMap)
        }
    }

    override fun setUserId(identifier: String?) {
        MyTracker.getTrackerParams().setCustomUserId(identifier)
    }

    override fun flush() {
        try {
            // Any error from flushing is swallowed, so callers never see a failure here.
            MyTracker.flush()
        } catch (e: Throwable) {
        }
    }

}
