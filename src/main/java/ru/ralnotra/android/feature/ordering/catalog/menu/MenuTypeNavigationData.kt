/*
 * Bundles a restaurant id, a chosen menu type, a distribution channel and a nullable delivery
 * partner code into one value.
 */
package ru.ralnotra.android.feature.ordering.catalog.menu

import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

data class MenuTypeNavigationData(
    val restaurantId: String,
    val selectedMenuType: MenuType,
    val distributionChannel: DistributionChannel,
    val deliveryPartnerCode: Int?
)
