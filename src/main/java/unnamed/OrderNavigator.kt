/*
 * Carries out order actions by building fragments and handing them to the router, while back-press
 * handling and back navigation are delegated entirely to the injected handler and router. Order
 * details and alerts push new screens, close opens a fresh root screen, a chosen distribution
 * channel opens the cart, and an order is shown through the order sheet launcher.
 */
package unnamed
import ru.ralnotra.android.feature.ordering.cart.CartFragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.common.coupling.BackPressHandlerImpl
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto

class OrderNavigator(
  private val router: FragmentNavigatorProxy,
  private val backPressDelegate: BackPressHandlerImpl,
  private val orderDelegate: OrderSheetLauncher
) : OrderActions,
  BackPressHandler by backPressDelegate,
  BackNavigator by router {


  override fun showMessage(id: String) {
    val fragment: Fragment = HistoryCardFragment()
    // Passes the id under the "order_id" argument key.
    fragment.arguments = Bundle().apply { putString("order_id", id) }
    router.navigateTo(fragment)
  }

  override fun close() {
    router.openScreen(RootFragment.newInstance())
  }

  override fun setDistributionChannel(channel: DistributionChannel) {
    router.navigateTo(CartFragment.newInstance(null, channel))
  }


  override fun showOrder(order: OrderDto) {
    orderDelegate.openOrderSheet(order, false, false)
  }

  override fun showAlert(title: String, text: String) {
    router.navigateTo(LostCardFragment.newInstance(title, text, LostCardSource.HISTORY))
  }
}
