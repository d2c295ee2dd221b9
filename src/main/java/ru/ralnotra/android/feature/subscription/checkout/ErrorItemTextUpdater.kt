/*
 * Writes the bound error item's text into the row's tvError view, resolving the text against the
 * holder context's resources.
 */
package ru.ralnotra.android.feature.subscription.checkout

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionPaymentItemInputErrorBinding

internal class ErrorItemTextUpdater(
    private val viewHolder: AdapterDelegateViewBindingViewHolder<ErrorCheckoutItem, FeatureSubscriptionPaymentItemInputErrorBinding>
) : (List<Any>) -> Unit {

    /**
     * The payload list is ignored, so partial and full rebinds both replace the whole text.
     */
    override fun invoke(items: List<Any>) {
        viewHolder.binding.tvError.text = viewHolder.item.text.getString(viewHolder.context.resources)
    }
}
