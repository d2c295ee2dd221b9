/*
 * Lets web content log analytics events by passing an event name and a string holding a JSON
 * object of parameters.
 */
package ru.ralnotra.android.analytics.coupling

import org.json.JSONException
import org.json.JSONObject

import ru.ralnotra.android.analytics.Analytics

class AnalyticsJsInterface(private val analytics: Analytics) {

    fun recordEvent(eventName: String?, extras: String?) {
        // A null event name logs nothing.
        eventName ?: return
        val params = mutableMapOf<String, Any>()
        // If extras is not valid JSON, the event is still logged, with no parameters.
        try {
            extras?.let {
                val json = JSONObject(it)
                val keys = json.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    val value = json.opt(key) ?: continue
                    params[key] = value
                }
            }
        } catch (ignored: JSONException) {
        }
        analytics.logEvent(eventName, params)
    }
}
