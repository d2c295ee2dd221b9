/*
 * Shows a DescriptionItem's text in the description row, whose root view is itself the text view;
 * the payload list is ignored, so each call is a full rebind.
 */
package ru.ralnotra.android.feature.subscription.active

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionItemDescriptionBinding

internal class DescriptionBindAction(
    private val holder: AdapterDelegateViewBindingViewHolder<DescriptionItem,
            FeatureSubscriptionItemDescriptionBinding>
) : (List<Any>) -> Unit {

    override fun invoke(it: List<Any>) {
        holder.binding.root.text = holder.item.text
    }
}
