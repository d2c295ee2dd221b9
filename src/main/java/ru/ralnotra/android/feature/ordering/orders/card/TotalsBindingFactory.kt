/*
 * Inflates the totals block view binding without attaching it; the parent only supplies layout
 * params for the root, and attaching is left to the caller.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import android.view.LayoutInflater
import android.view.ViewGroup

import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingOrderItemTotalsBinding

internal object TotalsBindingFactory :
    (LayoutInflater, ViewGroup) -> FeatureOrderingOrderItemTotalsBinding {

    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): FeatureOrderingOrderItemTotalsBinding =
        FeatureOrderingOrderItemTotalsBinding.inflate(layoutInflater, parent, false)
}
