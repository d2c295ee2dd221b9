/*
 * Inflates the info-link item binding for a given parent, packaged as a function object usable as
 * a (LayoutInflater, ViewGroup) factory.
 */
package ru.ralnotra.android.feature.ordering.product

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductItemInfoLinkBinding

private object InfoLinkBindingFactory :
    (LayoutInflater, ViewGroup) -> FeatureOrderingProductItemInfoLinkBinding {

    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): FeatureOrderingProductItemInfoLinkBinding {
        // With false, the parent only supplies layout params; the view is not added to it here.
        return FeatureOrderingProductItemInfoLinkBinding.inflate(layoutInflater, parent, false)
    }
}
