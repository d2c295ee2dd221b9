/*
 * Inflates the header row's binding from a given inflater and parent. Passing false for attachment
 * lets the RecyclerView attach the view, while the parent still supplies the layout params.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingOrderItemHeaderBinding

internal object HeaderBindingFactory : (LayoutInflater, ViewGroup) -> (FeatureOrderingOrderItemHeaderBinding) {

    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup
    ): FeatureOrderingOrderItemHeaderBinding {
        return FeatureOrderingOrderItemHeaderBinding
            .inflate(layoutInflater, viewGroup, false)
    }

}
