/*
 * Groups a bound catalog id, an optional cart id and menu type, and a screen name into one value.
 */
package ru.ralnotra.android.feature.ordering.cart

import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.restaurants.MenuType

data class ProductNavigationData(
    val boundCatalogId: BoundData<String>,
    val cartId: String?,
    val menuType: MenuType?,
    val screenName: String
)
