/*
 * Immutable holder of a bound string id, a distribution channel, an optional menu type, a screen
 * name and an optional category id; equality compares all five.
 */
package ru.ralnotra.android.feature.start

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

data class OrderingProductNavigationData(
    val id: BoundData<String>,
    val distributionChannel: DistributionChannel,
    val menuType: MenuType?,
    val screenName: String,
    val categoryId: String?
)
