/*
 * Writes each event name and its parameter map through autotestLog while enabled, and logs enable,
 * disable and user-id changes under one tag. Commerce and personalization events arrive here
 * already built by ContentBaseAnalytics.
 */
package ru.ralnotra.android.analytics

import ru.ralnotra.android.common.util.autotestLog
import ru.ralnotra.android.common.util.log

class LogcatAnalytics : ContentBaseAnalytics() {

    override fun logEvent(name: String, params: Map<String, Any?>?) {
        if (isEnabled) {
            autotestLog("__$name: $params")
        }
    }

    override fun onEnabled() {
        this.log(TAG, "onEnabled")
    }

    override fun onDisabled() {
        this.log(TAG, "onDisabled")
    }

    override fun setUserId(id: String) {
        this.log(TAG, "setUserId: id - $id")
    }

    companion object {
        private const val TAG = "LogAnalytics"
    }
}
