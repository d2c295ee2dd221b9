/*
 * Sets up a description-row holder by registering DescriptionBindAction as its bind callback. The
 * action keeps the holder and reads its current item on every bind, so one setup serves every item
 * later shown there.
 */
package ru.ralnotra.android.feature.subscription.active

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionItemDescriptionBinding

internal object DescriptionDelegateSetup :
    (AdapterDelegateViewBindingViewHolder<DescriptionItem, FeatureSubscriptionItemDescriptionBinding>) -> Unit {

    override fun invoke(
        holder: AdapterDelegateViewBindingViewHolder<DescriptionItem, FeatureSubscriptionItemDescriptionBinding>
    ) {
        holder.bind(DescriptionBindAction(holder))
    }
}
