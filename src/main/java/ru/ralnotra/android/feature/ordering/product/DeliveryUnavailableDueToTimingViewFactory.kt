/*
 * Inflates the unavailable-delivery row layout into its view binding. Passing false leaves the
 * view unattached, because the RecyclerView attaches it, while the parent still supplies the
 * layout params.
 */
package ru.ralnotra.android.feature.ordering.product

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductItemUnavailableBinding

internal object DeliveryUnavailableDueToTimingViewFactory :
    (LayoutInflater, ViewGroup) -> FeatureOrderingProductItemUnavailableBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): FeatureOrderingProductItemUnavailableBinding =
        FeatureOrderingProductItemUnavailableBinding.inflate(layoutInflater, parent, false)
}
