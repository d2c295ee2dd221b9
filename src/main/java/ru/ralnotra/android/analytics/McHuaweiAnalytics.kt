/*
 * Forwards analytics calls to a HiAnalytics instance taken once from the context; enable and
 * disable switch its collection flag, and events are sent only while the inherited isEnabled is
 * true.
 */
package ru.ralnotra.android.analytics

import android.content.Context
import android.os.Bundle

import com.huawei.hms.analytics.HiAnalytics
import com.huawei.hms.analytics.HiAnalyticsInstance

class McHuaweiAnalytics(context: Context) : ContentBaseAnalytics() {
    private val analytics: HiAnalyticsInstance = HiAnalytics.getInstance(context)

    override fun onEnabled() {
        analytics.setAnalyticsEnabled(true)
    }

    override fun onDisabled() {
        analytics.setAnalyticsEnabled(false)
    }

    /**
     * An empty ID is passed to the SDK as null.
     */
    override fun setUserId(id: String) =
            analytics.setUserId(if (id.isNotEmpty()) id else null)


    override fun logEvent(name: String, params: Map<String, Any?>?) {
        if (!isEnabled) return
        val bundle = Bundle()
        if (null != params) {
            for ((key, value) in params) {
                // Every value is stored as a string: 3 becomes "3", and a null value becomes the
                // text "null".
                bundle.putString(key, value.toString())
            }
        }
        analytics.onEvent(name, bundle)
    }
}
