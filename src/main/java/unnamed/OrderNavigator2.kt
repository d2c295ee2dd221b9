/*
 * Declares navigation and display callbacks on top of BackNavigator, covering menus, URLs,
 * dialogs, consents, the last order address, the distribution channel, an order id and feedback.
 * The interface holds no state and requires no call order, so each implementer decides what every
 * call shows or does.
 */
package unnamed

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.common.model.LastOrderAddressDto
import ru.ralnotra.android.common.model.OrderFeedbackDomain
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.consents.ConsentsDataUI

public interface OrderNavigator : BackNavigator {

    public fun navigateToMenu()

    public fun openUrl(url: String)

    public fun showContent()

    public fun navigateUp()

    /**
     * A null message is accepted, and the implementer chooses what to show for it.
     */
    public fun showErrorMessage(message: String?)

    public fun showPromo()

    public fun showLastOrderAddress(lastOrderAddress: LastOrderAddressDto?)

    public fun showRestaurants()

    public fun showConsents(consent: ConsentsDataUI)

    /**
     * The title may be null, but the message may not.
     */
    public fun showDialog(title: String?, message: String)

    public fun showError()

    public fun showOrderHistory()

    public fun showMenu()

    public fun showToast(toast: String?)

    public fun showEmptyCart()

    public fun openFeedback()

    public fun closeScreen()

    public fun showSuccess()

    public fun showOldPrepay(info: OldPrepayInfo)

    public fun showProgress()

    public fun openOrder(orderId: Long)

    public fun showCartContent()

    public fun showRetry()

    public fun setChannel(channel: DistributionChannel)

    public fun showSplash()

    public fun showMap()

    public fun openContent(content: String)

    /**
     * The comment is optional, while the feedback value is required.
     */
    public fun submitFeedback(feedback: OrderFeedbackDomain, comment: String?)

    public fun refreshData()

    public fun showLogin()

    public fun hideKeyboard()

    public fun hideLoading()
}
