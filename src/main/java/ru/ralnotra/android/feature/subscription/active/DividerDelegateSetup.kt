/*
 * Sets up a divider-row holder without registering any bind callback, so the divider is shown
 * exactly as inflated and nothing in it changes with the item it represents.
 */
package ru.ralnotra.android.feature.subscription.active

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionActiveItemDividerBinding

internal object DividerDelegateSetup :
    (
        AdapterDelegateViewBindingViewHolder<ActiveSubscriptionItemDivider,
                FeatureSubscriptionActiveItemDividerBinding>,
    ) -> Unit {

    override fun invoke(
        holder: AdapterDelegateViewBindingViewHolder<ActiveSubscriptionItemDivider,
                FeatureSubscriptionActiveItemDividerBinding>,
    ) {

    }
}
