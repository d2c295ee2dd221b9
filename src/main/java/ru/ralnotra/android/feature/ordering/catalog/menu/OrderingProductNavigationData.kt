/*
 * Payload of a product navigation event: the product id wrapped with a bind type and id, the
 * distribution channel and the chosen menu type. goToProduct also fills screenName and categoryId,
 * while the banner path in the view model leaves both, and forceHideSizeOptions, at their
 * defaults.
 */
package ru.ralnotra.android.feature.ordering.catalog.menu

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

data class OrderingProductNavigationData(
        val boundId: BoundData<String>,
        val distributionChannel: DistributionChannel,
        val selectedMenuType: MenuType?,
        val forceHideSizeOptions: Boolean = false,
        val screenName: String? = null,
        val categoryId: String? = null
)
