/*
 * Inflates the action row's view binding from the given inflater and the parent list.
 */
package ru.ralnotra.android.feature.subscription.checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionPaymentItemActionBinding

internal object ActionItemBindingFactory :
    (LayoutInflater, ViewGroup) -> FeatureSubscriptionPaymentItemActionBinding {

    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): FeatureSubscriptionPaymentItemActionBinding =
        FeatureSubscriptionPaymentItemActionBinding.inflate(layoutInflater, parent, false)
}
