/*
 * Logs a fully visible product element, picking the event name by the current distribution
 * channel.
 */
package ru.ralnotra.android.feature.ordering.catalog.menu

import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

internal suspend fun OrderingMenuViewModel.logCompletelyVisibleElementEvent(params: Map<String, Any>) {
    val data = rootData.value
    val state = data?.state
    // Only DELIVERY uses the dff_ event; null data or state falls through to mop_.
    if (state?.distributionChannel == DistributionChannel.DELIVERY) {
        analytics.logEvent("dff_product_see_element", params)
    } else {
        analytics.logEvent("mop_product_see_element", params)
    }
}
