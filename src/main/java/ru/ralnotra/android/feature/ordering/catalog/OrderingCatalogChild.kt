/*
 * Operations a catalog child provides: refresh, scroll-to-top, scroll check, restaurant
 * invalidation.
 */
package ru.ralnotra.android.feature.ordering.catalog

interface OrderingCatalogChild {
    fun onRefresh()

    fun scrollToTop()

    fun canScrollUp(): Boolean

    fun invalidateRestaurant()
}
