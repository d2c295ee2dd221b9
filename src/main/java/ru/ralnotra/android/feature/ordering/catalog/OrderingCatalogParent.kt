/*
 * Container-level operations: scrolling to top, toggling the refreshing state and setting a
 * nullable selected menu type.
 */
package ru.ralnotra.android.feature.ordering.catalog

import ru.ralnotra.android.common.model.restaurants.MenuType

interface OrderingCatalogParent {

    fun scrollToTop()

    fun setRefreshing(isRefreshing: Boolean)

    fun setSelectedMenuType(type: MenuType?)
}
