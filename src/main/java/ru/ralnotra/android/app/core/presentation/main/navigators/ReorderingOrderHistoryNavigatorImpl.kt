/*
 * Implements navigation for the order-history screen. Up-navigation is delegated to the shared
 * NavigationDelegate. The order-info sheet and the geo request screen both open through
 * replaceBottomSlideOverlay on that delegate.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto
import ru.ralnotra.android.feature.ordering.catalog.geo.GeoRequestFragment
import ru.ralnotra.android.feature.ordering.reorder.orders.ReorderingOrderHistoryNavigator
import ru.ralnotra.android.feature.ordering.reorder.orders.info.ReorderingOrderInfoFragment

class ReorderingOrderHistoryNavigatorImpl(
    private val navDelegate: NavigationDelegate
) : ReorderingOrderHistoryNavigator,
    UpNavigator by navDelegate {

    /**
     * The order goes to the fragment's factory unchanged, and ReorderingOrderInfoFragment builds
     * its screen from it.
     */
    override fun goToReorderingOrderInfo(order: OrderDto) {
        navDelegate.replaceBottomSlideOverlay(
            fragment = ReorderingOrderInfoFragment.create(order)
        )
    }

    override fun goToOrderingGeoRequest() {
        navDelegate.replaceBottomSlideOverlay(fragment = GeoRequestFragment.create())
    }
}
