/*
 * Registers a bind callback on divider row holders that does nothing, so rebinding a divider never
 * changes its view.
 */
package ru.ralnotra.android.feature.subscription.checkout

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionPaymentItemDividerBinding

internal object DividerDelegateSetup :
    (AdapterDelegateViewBindingViewHolder<CheckoutItemDivider, FeatureSubscriptionPaymentItemDividerBinding>) -> Unit {

    override fun invoke(
        viewHolder: AdapterDelegateViewBindingViewHolder<CheckoutItemDivider, FeatureSubscriptionPaymentItemDividerBinding>
    ) {
        // One shared no-op object serves every divider holder, since it keeps no state.
        viewHolder.bind(DividerNoOpUpdater)
    }
}
