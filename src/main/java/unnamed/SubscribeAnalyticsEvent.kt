/*
 * Sends a named subscribe event with the screen name and category, and adds view_clicked only when
 * it is true.
 */
package unnamed

class SubscribeAnalyticsEvent(
    analytics: AnalyticsTracker,
    screenName: String
) : ScreenTrackingViewModel(analytics, screenName) {

    fun sendSubscribeEvent(eventName: String, category: String, viewClicked: Boolean) {
        val map = mutableMapOf<String, Any>(Pair("screen_name", screenName))
        map["subscribe_category"] = category
        if (viewClicked) {
            map["view_clicked"] = true
        }
        analytics.trackEvent(eventName, map)
    }
}
