/*
 * Builds the pickup variant of the catalog informer for a restaurant. The description joins
 * opening-time text with distance, and the notice text is resolved through the view model. This
 * variant leaves the title empty and marks the channel as RESTAURANT.
 */
package ru.ralnotra.android.feature.ordering.catalog

import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.R
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.toDistanceResourceString
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.domain.ordering.CatalogStateContainer
import ru.ralnotra.android.domain.ordering.RestaurantNotice
import ru.ralnotra.android.feature.restaurants.map.shared.data.openedOrClosedTill

private class CreateInformerRestaurantHandler(
    private val restaurant: RestaurantExt,
    private val model: OrderingCatalogViewModel,
    private val rootState: CatalogStateContainer
) : (RestaurantNotice?) -> InformerVO {

    override fun invoke(status: RestaurantNotice?): InformerVO {
        val time = restaurant.openedOrClosedTill
        val distance = restaurant.distance?.toDistanceResourceString()
        // With both parts present, they are joined by the common_ui_x_dot_y template. With only
        // one present, that part alone is used, and with neither, the description is null.
        val description: IResourceString? =
            if (time != null && distance != null) {
                ResourceString(R.string.common_ui_x_dot_y, time, distance)
            } else {
                time ?: distance
            }
        // The view model turns the possibly null notice into a lazy string getter, which is stored
        // as is.
        val noticeGetter = model.toStringGetter(status)

        return InformerVO(
            title = null,
            description = description,
            address = restaurant.fullAddress,
            notice = noticeGetter,
            needSwitchMethod = model.needsSwitch(rootState.availability),
            distributionChannel = DistributionChannel.RESTAURANT
        )
    }

}
