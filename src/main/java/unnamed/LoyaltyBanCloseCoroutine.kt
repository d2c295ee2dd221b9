package unnamed

import kotlin.Pair

class LoyaltyBanCloseCoroutine(
    val viewModel: LoyaltyOrderingCardViewModel
) : suspend (CoroutineScope2) -> Unit {
    /**
     * Only sends the ban-screen close event with a fixed screen name; no state changes.
     */
    override suspend fun invoke(scope: CoroutineScope2) {
        viewModel.analytics.trackEvent(
            eventName = "ban_screen_close",
            params = mapOf(
                Pair("screen_name", "mop_bonuses_product_page")
            )
        )
    }
}
