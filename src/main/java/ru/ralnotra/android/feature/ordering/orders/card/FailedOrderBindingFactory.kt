/*
 * Inflates the binding for a failed order row from a given inflater and parent. Passing false for
 * attachment lets the RecyclerView attach the view, while the parent still supplies the layout
 * params.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingOrderItemRecoverBinding

internal object FailedOrderBindingFactory :
    (LayoutInflater, ViewGroup) -> (FeatureOrderingOrderItemRecoverBinding) {

    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup
    ): FeatureOrderingOrderItemRecoverBinding {
        return FeatureOrderingOrderItemRecoverBinding
            .inflate(layoutInflater, viewGroup, false)
    }

}
