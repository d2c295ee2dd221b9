/*
 * Inflates the header row layout into its view binding. It passes false for attachToParent,
 * because the RecyclerView attaches the view; the parent only supplies layout params.
 */
package ru.ralnotra.android.feature.ordering.product

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductItemHeaderBinding

internal object HeaderViewFactory :
    (LayoutInflater, ViewGroup) -> FeatureOrderingProductItemHeaderBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): FeatureOrderingProductItemHeaderBinding =
        FeatureOrderingProductItemHeaderBinding.inflate(layoutInflater, parent, false)
}
