/*
 * Inflates the payment-button item layout into its generated view binding, as a function with the
 * (LayoutInflater, ViewGroup) shape that an adapter delegate uses to create row views.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingOrderItemPaymentButton2Binding

internal object PaymentButtonDelegate2Binding :
    (LayoutInflater, ViewGroup) -> FeatureOrderingOrderItemPaymentButton2Binding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): FeatureOrderingOrderItemPaymentButton2Binding {
        // Passing false leaves the new view unattached, so the parent only supplies layout params.
        return FeatureOrderingOrderItemPaymentButton2Binding.inflate(layoutInflater, parent, false)
    }
}
