/*
 * Inflates the checkbox row's view binding from the given inflater and the parent list.
 */
package ru.ralnotra.android.feature.subscription.checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionPaymentItemCheckableBinding

internal object CheckableBindingFactory :
    (LayoutInflater, ViewGroup) -> FeatureSubscriptionPaymentItemCheckableBinding {

    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): FeatureSubscriptionPaymentItemCheckableBinding =
        FeatureSubscriptionPaymentItemCheckableBinding.inflate(layoutInflater, parent, false)
}
