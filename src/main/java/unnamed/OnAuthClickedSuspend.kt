/*
 * Sends the sign-in click analytics event with the screen, the city, the order type and a click
 * flag, suspending until awaitCity returns. Restaurant orders also send a second, screen-only
 * event.
 */
package unnamed

import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.toAnalyticsParam

suspend fun OrderingLoyaltyViewModel.onAuthClicked() {
    analytics.trackEvent(
        "bonuses_open_signin_click",
        mapOf(
            Pair("screen_name", "OrderingLoyalty"),
            Pair("city", awaitCity()),
            Pair("order_type", distributionChannel.toAnalyticsParam()),
            Pair("view_clicked", true),
        ),
    )

    if (distributionChannel == DistributionChannel.RESTAURANT) {
        analytics.trackEvent(
            "mop_bonuses_open_signin",
            mapOf(
                Pair("screen_name", "mop_bonuses_page")
            )
        )
    }
}
