/*
 * Fills the footer's terms view on each bind. It sets the text from the item's string resources
 * and attaches the link click listener only when the item has a nonzero actionRes.
 */
package ru.ralnotra.android.feature.subscription.checkout

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionPaymentItemFooterBinding

internal class FooterItemTermsUpdater(
    private val viewHolder: AdapterDelegateViewBindingViewHolder<CheckoutItemFooter, FeatureSubscriptionPaymentItemFooterBinding>,
    private val clickListener: View.OnClickListener
) : (List<Any>) -> Unit {

    override fun invoke(items: List<Any>) {
        // An actionRes of 0 clears the listener to null, so a recycled holder does not keep the
        // listener from an item it showed before.
        viewHolder.binding.termsView.setOnLinkClickListener(
            if (viewHolder.item.actionRes != 0) {
                clickListener
            } else {
                null
            }
        )

        viewHolder.binding.termsView.updateText(
            viewHolder.getString(viewHolder.item.textRes),
            if (viewHolder.item.actionRes != 0) {
                viewHolder.getString(viewHolder.item.actionRes)
            } else {
                ""
            }
        )
    }
}
