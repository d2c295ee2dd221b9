/*
 * Registers InfoItemBind as a holder's bind callback. The delegate runs this once per created
 * holder, and the registered callback then runs on every bind of that holder.
 */
package ru.ralnotra.android.feature.subscription.checkout

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionPaymentItemInfoBinding

private object InfoItemBinder :
    (AdapterDelegateViewBindingViewHolder<CheckoutItemInfo, FeatureSubscriptionPaymentItemInfoBinding>) -> Unit {

    override fun invoke(
        adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<CheckoutItemInfo, FeatureSubscriptionPaymentItemInfoBinding>
    ) {
        adapterDelegateViewBinding.bind(InfoItemBind(adapterDelegateViewBinding))
    }
}
