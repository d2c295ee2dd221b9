/*
 * Builds the choice-card view binding from the given inflater and parent. Passing false means the
 * parent is used only for layout parameters and the caller attaches the view.
 */
package ru.ralnotra.android.feature.ordering.product

import android.view.LayoutInflater
import android.view.ViewGroup

import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductItemChoiceCardBinding

internal object ChoiceItemBindingFactory :
    (LayoutInflater, ViewGroup) -> FeatureOrderingProductItemChoiceCardBinding {

    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): FeatureOrderingProductItemChoiceCardBinding =
        FeatureOrderingProductItemChoiceCardBinding.inflate(layoutInflater, parent, false)
}
