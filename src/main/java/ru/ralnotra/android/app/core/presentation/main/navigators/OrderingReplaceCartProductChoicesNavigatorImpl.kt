/*
 * Shows the product picker and the short product card as bottom slide overlays through
 * navDelegate, and takes back navigation from navDelegate by interface delegation.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.feature.ordering.cart.unavailable.replace.ReplaceCartProductChoicesNavigator
import ru.ralnotra.android.feature.ordering.product.simple.ProductShortCardFragment
import ru.ralnotra.android.feature.pick.product.PickProductData
import ru.ralnotra.android.feature.pick.product.PickProductFragment
import ru.ralnotra.android.feature.pick.product.PickProductResult
import ru.ralnotra.android.feature.pick.product.pickProductResultEvent

/**
 * Implementação do [ReplaceCartProductChoicesNavigator].
 */
internal class OrderingReplaceCartProductChoicesNavigatorImpl(
    private val navDelegate: NavigationDelegate
) : ReplaceCartProductChoicesNavigator,
    BackNavigator by navDelegate {

  /**
   * The returned LiveData is the shared pickProductResultEvent rather than one created for this
   * call, so observers may see results from any picker that publishes there.
   */
  override fun goToPickProduct(pickProductData: PickProductData): LiveData<Event<PickProductResult>> {
    val fragment = PickProductFragment.create(pickProductData)
    navDelegate.replaceBottomSlideOverlay(fragment = fragment)
    return pickProductResultEvent
  }

  override fun goToShortProduct(productId: Long) {
    val fragment = ProductShortCardFragment.create(productId)
    navDelegate.replaceBottomSlideOverlay(fragment = fragment)
  }
}
