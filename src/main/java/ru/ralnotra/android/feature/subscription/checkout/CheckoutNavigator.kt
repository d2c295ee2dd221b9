/*
 * Navigation contract the checkout screen uses to open payment, complete a purchase, show the
 * changed-email step and open links, on top of FixedHeightOverlayNavigator.
 */
package ru.ralnotra.android.feature.subscription.checkout

import androidx.lifecycle.LiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.checkout.PaymentInfo
import ru.ralnotra.android.common.model.checkout.PurchaseInfo
import ru.ralnotra.android.common.ui.fragments.FixedHeightOverlayNavigator
import ru.ralnotra.android.domain.checkout.ChangedEmail

interface CheckoutNavigator : FixedHeightOverlayNavigator {

    /**
     * @return liveData about successful or not payment completion
     */
    fun goToPayment(paymentInfo: PaymentInfo): LiveData<Event<PurchaseInfo>>

    /**
     * Complete the purchase
     */
    fun completePurchase(purchaseId: String)

    /**
     * The email argument is nullable.
     */
    fun goToChangedEmail(email: ChangedEmail?)

    fun openLink(link: Link)
}
