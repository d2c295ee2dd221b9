/*
 * Inflates the product item layout into its view binding, as a (LayoutInflater, ViewGroup)
 * function for an adapter delegate.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingOrderItemProductBinding

internal object ProductDelegateBinding :
    (LayoutInflater, ViewGroup) -> FeatureOrderingOrderItemProductBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): FeatureOrderingOrderItemProductBinding {
        // Passing false keeps the view unattached, and the parent supplies only layout params.
        return FeatureOrderingOrderItemProductBinding.inflate(layoutInflater, parent, false)
    }
}
