/*
 * Sends the advent_see_banner analytics event, tagged with screen_name Offers, each time it is
 * invoked.
 */
package unnamed

class AdventBannerLogger(private val receiver: OffersSectionsViewModel) : () -> Unit {

    override fun invoke() {
        receiver.analytics.trackEvent("advent_see_banner",
            buildMap<String, Any> {
                put("screen_name", "Offers")
            }
        )
    }
}
