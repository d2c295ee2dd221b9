/*
 * Shows an order card in a bottom sheet overlay; with toCart set and a main container other than
 * the ordering catalog, it first returns to root, switches to the catalog, then shows the card.
 * Both overloads follow this path and differ only in how the card is built.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators.shared

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import ru.ralnotra.android.app.core.presentation.main.navigators.NavigationDelegate
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto
import ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogFragment
import ru.ralnotra.android.feature.ordering.orders.card.OrderFragment

internal class OrderInNavigatorImpl(
    private val fragmentManager: FragmentManager,
    private val navDelegate: NavigationDelegate,
    private val rootNavigator: RootNavigator
) : OrderInNavigator {

    override fun goToOrder(orderId: String, toCart: Boolean, fromCart: Boolean) {
        with(fragmentManager) {
            val visibleMainContainer: Fragment? = findFragmentById(navDelegate.mainContainerId)
            val orderFragment = OrderFragment.create(orderId, fromCart = fromCart)
            // Example: toCart true with the catalog visible, or toCart false on any screen, shows
            // the card directly.
            if (toCart && visibleMainContainer !is OrderingCatalogFragment) {
                // The catalog switch and the sheet run in the goToRoot callback, so the card lands
                // over the catalog.
                rootNavigator.goToRoot {
                    rootNavigator.goToRootOrderingCatalog()
                    navDelegate.replaceBottomSlideOverlay(orderFragment)
                }
            } else {
                navDelegate.replaceBottomSlideOverlay(orderFragment)
            }
        }
    }

    override fun goToOrder(orderDto: OrderDto, toCart: Boolean, fromCart: Boolean) {
        with(fragmentManager) {
            val visibleMainContainer: Fragment? = findFragmentById(navDelegate.mainContainerId)
            // A null id becomes an empty string; the DTO itself is also passed to the card.
            val orderFragment = OrderFragment.create(orderDto.id.orEmpty(), orderDto, fromCart)
            if (toCart && visibleMainContainer !is OrderingCatalogFragment) {
                rootNavigator.goToRoot {
                    rootNavigator.goToRootOrderingCatalog()
                    navDelegate.replaceBottomSlideOverlay(orderFragment)
                }
            } else {
                navDelegate.replaceBottomSlideOverlay(orderFragment)
            }
        }
    }
}
