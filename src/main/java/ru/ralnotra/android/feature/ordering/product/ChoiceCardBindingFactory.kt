/*
 * Inflates the choice-card item binding for a given parent, packaged as a function object so it
 * can be passed as a (LayoutInflater, ViewGroup) factory.
 */
package ru.ralnotra.android.feature.ordering.product

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductItemChoiceCardBinding

private object ChoiceCardBindingFactory :
    (LayoutInflater, ViewGroup) -> FeatureOrderingProductItemChoiceCardBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): FeatureOrderingProductItemChoiceCardBinding {
        // With false, the parent only supplies layout params; the view is not added to it here.
        return FeatureOrderingProductItemChoiceCardBinding.inflate(layoutInflater, parent, false)
    }
}
