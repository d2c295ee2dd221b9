/*
 * Inflates the place item layout into its view binding, as a (LayoutInflater, ViewGroup) function
 * for an adapter delegate.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingOrderItemPlaceBinding

internal object PlaceDelegateBinding :
    (LayoutInflater, ViewGroup) -> FeatureOrderingOrderItemPlaceBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): FeatureOrderingOrderItemPlaceBinding {
        // The false flag keeps the inflated view unattached, and the parent only provides layout
        // params.
        return FeatureOrderingOrderItemPlaceBinding.inflate(layoutInflater, parent, false)
    }
}
