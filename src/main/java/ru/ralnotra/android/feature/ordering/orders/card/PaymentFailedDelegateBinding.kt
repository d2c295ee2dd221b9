/*
 * Inflates the payment-failed item layout into its view binding, with the (LayoutInflater,
 * ViewGroup) shape an adapter delegate expects.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingOrderItemPaymentFailedBinding

internal object PaymentFailedDelegateBinding :
    (LayoutInflater, ViewGroup) -> FeatureOrderingOrderItemPaymentFailedBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): FeatureOrderingOrderItemPaymentFailedBinding {
        // With attachToParent set to false, the parent gives only layout params and the view stays
        // unattached.
        return FeatureOrderingOrderItemPaymentFailedBinding.inflate(layoutInflater, parent, false)
    }
}
