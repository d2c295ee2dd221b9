/*
 * Inflates the description row layout into its view binding. It passes false for attachToParent,
 * because the RecyclerView attaches the view itself; the parent only supplies layout params.
 */
package ru.ralnotra.android.feature.ordering.product

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductItemDescriptionBinding

internal object DescriptionViewFactory :
    (LayoutInflater, ViewGroup) -> FeatureOrderingProductItemDescriptionBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): FeatureOrderingProductItemDescriptionBinding =
        FeatureOrderingProductItemDescriptionBinding.inflate(layoutInflater, parent, false)
}
