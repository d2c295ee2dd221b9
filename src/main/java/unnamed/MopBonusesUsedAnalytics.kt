/*
 * Sends a fixed mop_bonuses_used_success tracker event. It also reports click events with the
 * screen name and award id as parameters.
 */
package unnamed

class MopBonusesUsedAnalytics(
    val analytics: AnalyticsTracker,
    val resources: ResourceProvider,
    val navigator: Navigator
): AnalyticsBase(), AnalyticsEvent2 {

    val analyticsEvent: TrackerEvent = TrackerEvent(analytics, "mop_bonuses_used_success")

    override val parameters: Map<String, Any>?
        get() = null

    override val name: String
        get() = analyticsEvent.screenName

    lateinit var awardId: String

    override fun send() {
        analyticsEvent.send()
    }

    /**
     * awardId must be set before this call, or reading the lateinit property throws.
     */
    fun trackClick(event: String) {
        val params = linkedMapOf(
            "screen_name" to analyticsEvent.screenName,
            "element_id" to awardId
        )
        analytics.trackEvent(event, params)
    }

}
