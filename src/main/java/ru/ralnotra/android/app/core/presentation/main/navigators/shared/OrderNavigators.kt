/*
 * Decides whether a new sheet screen is pushed on the stack: true unless the product card is on
 * top, directly in the overlay container or as a bottom sheet's current content; an empty
 * container gives true.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators.shared

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import ru.ralnotra.android.app.core.presentation.main.navigators.NavigationDelegate
import ru.ralnotra.android.common.ui.fragments.BottomSlideFragment
import ru.ralnotra.android.feature.ordering.product.OrderingProductCardFragment

internal fun isAddToStack(fragmentManager: FragmentManager, navDelegate: NavigationDelegate): Boolean {
    val visibleMainOverlay: Fragment? = fragmentManager.findFragmentById(
        navDelegate.overlayContainerId
    )
    return if (visibleMainOverlay is BottomSlideFragment) {
        visibleMainOverlay.current !is OrderingProductCardFragment
    } else {
        visibleMainOverlay !is OrderingProductCardFragment
    }
}
