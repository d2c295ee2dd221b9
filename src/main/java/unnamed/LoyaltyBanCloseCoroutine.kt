/*
 * Suspend block that logs a ban_screen_close analytics event, tagging screen_name with the bonuses
 * product page name.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.Pair

class LoyaltyBanCloseCoroutine(
    val viewModel: LoyaltyOrderingCardViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.analytics.trackEvent(
            eventName = "ban_screen_close",
            params = mapOf(
                Pair("screen_name", "mop_bonuses_product_page")
            )
        )
    }
}
