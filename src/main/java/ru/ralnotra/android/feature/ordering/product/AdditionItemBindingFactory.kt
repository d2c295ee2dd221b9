/*
 * Builds the addition-row view binding from the given inflater and parent. Passing false means the
 * parent is used only for layout parameters and the caller attaches the view.
 */
package ru.ralnotra.android.feature.ordering.product

import android.view.LayoutInflater
import android.view.ViewGroup

import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductItemAdditionBinding

internal object AdditionItemBindingFactory :
    (LayoutInflater, ViewGroup) -> FeatureOrderingProductItemAdditionBinding {

    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): FeatureOrderingProductItemAdditionBinding =
        FeatureOrderingProductItemAdditionBinding.inflate(layoutInflater, parent, false)
}
