/*
 * Creates the product row view binding from an inflater and a parent view group.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import android.view.LayoutInflater
import android.view.ViewGroup

import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingOrderItemProductBinding

internal object ServiceProductBindingFactory :
    (LayoutInflater, ViewGroup) -> FeatureOrderingOrderItemProductBinding {

    /**
     * Passing false leaves attaching the view to the caller; the parent only supplies layout
     * params for the root view.
     */
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): FeatureOrderingOrderItemProductBinding =
        FeatureOrderingOrderItemProductBinding.inflate(layoutInflater, parent, false)
}
