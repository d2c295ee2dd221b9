/*
 * Sends an analytics event for a catalog click, tagged with the screen name, city, order type and
 * a view_clicked flag fixed to true.
 */
package unnamed

import ru.ralnotra.android.datasource.api.model.ordering.toAnalyticsParam

public suspend fun OrderingCatalogViewModel.logClick(eventName: String) {
    analytics.trackEvent(
        eventName, mapOf(
            Pair("screen_name", screenInfo.screenName),
            Pair("city", fetchCityName()),
            Pair("order_type", distributionChannel.toAnalyticsParam()),
            Pair("view_clicked", true),
        )
    )
}
