/*
 * Declares the callbacks a checkout screen offers: setting the item count, showing item rows,
 * toggling a payment method, opening links, hiding loading and observing checkout data.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.subscription.CheckoutParams

interface CheckoutView {

    fun setItemCount(count: Int)
    fun showItems(itemUi: List<CheckoutItemUi>)

    fun setPaymentEnabled(methodId: String, isSelected: Boolean)

    fun openLink(link: Link)

    fun observeCheckout(
        checkout: CheckoutParams?,
        ruid: String
    ): MutableLiveData<out CheckoutFragmentUi?>?

    fun hideLoading()

}
