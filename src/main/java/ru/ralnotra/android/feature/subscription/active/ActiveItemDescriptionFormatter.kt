/*
 * Resolves each ResourceString from an item's text list into displayed text, using the resources
 * of the holder's current context. ActiveItemBindAction uses it as the transform when it joins
 * that list into one description line.
 */
package ru.ralnotra.android.feature.subscription.active

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionItemDetailBinding

/**
 * Formats description items from [ActiveSubscriptionItem.textList]
 */
internal class ActiveItemDescriptionFormatter(
    private val holder: AdapterDelegateViewBindingViewHolder<ActiveSubscriptionItem,
            FeatureSubscriptionItemDetailBinding>
) : (ResourceString) -> CharSequence {

    override fun invoke(it: ResourceString): CharSequence {
        val resources = holder.context.resources
        return it.getString(resources)
    }
}
