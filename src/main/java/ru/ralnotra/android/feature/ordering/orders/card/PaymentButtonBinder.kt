/*
 * Inflates the binding for the order row that holds the payment button.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingOrderItemPaymentButtonBinding

private object PaymentButtonBinder :

    Function2<LayoutInflater, ViewGroup, FeatureOrderingOrderItemPaymentButtonBinding> {

    /**
     * Passing false keeps the view detached, so the adapter controls when it joins the parent.
     */
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): FeatureOrderingOrderItemPaymentButtonBinding = FeatureOrderingOrderItemPaymentButtonBinding.inflate(
        layoutInflater,
        parent,
        false
    )
}
