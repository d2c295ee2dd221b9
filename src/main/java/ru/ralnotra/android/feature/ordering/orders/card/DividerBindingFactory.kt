/*
 * Inflates the divider row's view binding from a given inflater and parent. Passing false for
 * attachment lets the RecyclerView add the view itself, while the parent still supplies layout
 * params.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingOrderItemDividerBinding

internal object DividerBindingFactory :
    (LayoutInflater, ViewGroup) -> (FeatureOrderingOrderItemDividerBinding) {

    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup
    ): FeatureOrderingOrderItemDividerBinding {
        return FeatureOrderingOrderItemDividerBinding
            .inflate(layoutInflater, viewGroup, false)
    }

}
