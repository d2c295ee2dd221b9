/*
 * Sends a bonuses_product_click analytics event for a product on the OrderingLoyalty screen,
 * tagged with the view model's distribution channel, city and the product id.
 */
package unnamed

import ru.ralnotra.android.datasource.api.model.ordering.toAnalyticsParam

internal suspend fun LogItemClickedSuspend(viewModel: OrderingLoyaltyViewModel, productId: String)
{
    val distributionChannel = viewModel.getDistributionChannel()

    viewModel.analytics.trackEvent(
        "bonuses_product_click",
        MapUtils.mapOf(
            Pair("screen_name", "OrderingLoyalty"),
            Pair("order_type", distributionChannel.toAnalyticsParam()), Pair("city", viewModel.getCity()),
            Pair("element_id", productId),
            Pair("view_clicked", true)
        )
    )
}
