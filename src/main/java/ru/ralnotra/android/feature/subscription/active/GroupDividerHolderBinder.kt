/*
 * Bind step for the group divider item that writes nothing into the view. Every divider row
 * therefore shows exactly what its inflated layout defines, whatever the
 * ActiveSubscriptionGroupDivider item holds.
 */
package ru.ralnotra.android.feature.subscription.active

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionActiveItemGroupDividerBinding

internal object GroupDividerHolderBinder : (AdapterDelegateViewBindingViewHolder<ActiveSubscriptionGroupDivider, FeatureSubscriptionActiveItemGroupDividerBinding>) -> Unit {

    override fun invoke(holder: AdapterDelegateViewBindingViewHolder<ActiveSubscriptionGroupDivider, FeatureSubscriptionActiveItemGroupDividerBinding>) {
        // Do nothing
    }
}
