/*
 * Inflates the divider row's view binding from the given inflater and the parent list.
 */
package ru.ralnotra.android.feature.subscription.checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionPaymentItemDividerBinding

internal object DividerBindingFactory :
    (LayoutInflater, ViewGroup) -> FeatureSubscriptionPaymentItemDividerBinding {

    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): FeatureSubscriptionPaymentItemDividerBinding =
        FeatureSubscriptionPaymentItemDividerBinding.inflate(layoutInflater, parent, false)
}
