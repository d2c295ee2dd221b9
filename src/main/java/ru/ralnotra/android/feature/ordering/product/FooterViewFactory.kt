/*
 * Inflates the footer row layout into its view binding. It passes false for attachToParent,
 * because the RecyclerView attaches the view; the parent only supplies layout params.
 */
package ru.ralnotra.android.feature.ordering.product

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductItemFooterBinding

internal object FooterViewFactory :
    (LayoutInflater, ViewGroup) -> FeatureOrderingProductItemFooterBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): FeatureOrderingProductItemFooterBinding =
        FeatureOrderingProductItemFooterBinding.inflate(layoutInflater, parent, false)
}
