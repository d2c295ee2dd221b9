/*
 * Hands adapter code a function that inflates the product header item layout against the given
 * parent, leaving attachment to the caller.
 */
package ru.ralnotra.android.feature.catalog.product

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.ralnotra.android.feature.catalog.databinding.FeatureCatalogItemProductHeaderBinding

internal object ProductHeaderBindingFactory :
    (LayoutInflater, ViewGroup) -> FeatureCatalogItemProductHeaderBinding {

    /**
     * Passing false keeps the parent only for layout params.
     */
    override fun invoke(
        layoutInflater: LayoutInflater,
        group: ViewGroup
    ) = FeatureCatalogItemProductHeaderBinding.inflate(layoutInflater, group, false)
}
