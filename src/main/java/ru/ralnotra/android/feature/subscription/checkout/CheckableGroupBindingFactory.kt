/*
 * Inflates the radio-button group row's view binding from the given inflater and the parent list.
 */
package ru.ralnotra.android.feature.subscription.checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionPaymentItemCheckableGroupBinding

internal object CheckableGroupBindingFactory :
    (LayoutInflater, ViewGroup) -> FeatureSubscriptionPaymentItemCheckableGroupBinding {

    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): FeatureSubscriptionPaymentItemCheckableGroupBinding =
        FeatureSubscriptionPaymentItemCheckableGroupBinding.inflate(layoutInflater, parent, false)
}
