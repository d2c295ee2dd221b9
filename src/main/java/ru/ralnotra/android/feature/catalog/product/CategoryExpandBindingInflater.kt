/*
 * Inflates the view binding for the expandable category row from the given inflater and parent.
 */
package ru.ralnotra.android.feature.catalog.product

import android.view.LayoutInflater
import android.view.ViewGroup

import ru.ralnotra.android.feature.catalog.databinding.FeatureCatalogItemProductCategoryExpandBinding

internal object CategoryExpandBindingInflater : (
    LayoutInflater,
    ViewGroup,
) -> FeatureCatalogItemProductCategoryExpandBinding {

    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): FeatureCatalogItemProductCategoryExpandBinding =
        FeatureCatalogItemProductCategoryExpandBinding.inflate(layoutInflater, parent, false)
}
