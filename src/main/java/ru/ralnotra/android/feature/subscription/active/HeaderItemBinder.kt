/*
 * Binds a detail section header by resolving the item's string resource through the holder.
 */
package ru.ralnotra.android.feature.subscription.active

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionItemDetailHeaderBinding

internal class HeaderItemBinder(
    private val viewHolder: AdapterDelegateViewBindingViewHolder<ActiveSubscriptionItemHeader, FeatureSubscriptionItemDetailHeaderBinding>
) : (List<Any>) -> Unit {

    /**
     * Payloads are ignored, so every bind rewrites the text in full from textRes.
     */
    override fun invoke(payloads: List<Any>) {
        viewHolder.binding.tvHeader.text = viewHolder.getString(viewHolder.item.textRes)
    }
}
