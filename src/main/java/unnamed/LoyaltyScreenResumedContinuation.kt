/*
 * On resume, waits up to 1.5 seconds for the first bonus value and logs a screen view; a timeout
 * or null counts as no bonus products.
 */
package unnamed

import kotlinx.coroutines.withTimeoutOrNull

suspend fun LoyaltyViewModel.onScreenResumed() {
    val hasBonusProducts = withTimeoutOrNull(1500L) { bonusLiveData.awaitFirstValue() } ?: false
    analytics.trackEvent(
        "view_screen",
        mapOf(
            "screen_name" to "mop_bonuses_page",
            "bonus_products_available" to hasBonusProducts
        )
    )
}
