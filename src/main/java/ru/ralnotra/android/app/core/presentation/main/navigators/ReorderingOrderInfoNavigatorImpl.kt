/*
 * Delegates up-navigation to the shared NavigationDelegate and opens the geo request screen as a
 * bottom slide overlay, the same way the order-history navigator reaches it.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.feature.ordering.catalog.geo.GeoRequestFragment
import ru.ralnotra.android.feature.ordering.reorder.orders.info.ReorderingOrderInfoNavigator

class ReorderingOrderInfoNavigatorImpl(
    private val navDelegate: NavigationDelegate
) : ReorderingOrderInfoNavigator, UpNavigator by navDelegate {

    override fun goToOrderingGeoRequest() {
        navDelegate.replaceBottomSlideOverlay(fragment = GeoRequestFragment.create())
    }
}
