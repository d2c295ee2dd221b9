/*
 * Inflates the view binding of the product footer row that serves as the city footer.
 */
package ru.ralnotra.android.feature.catalog.product

import android.view.LayoutInflater
import android.view.ViewGroup

import ru.ralnotra.android.feature.catalog.databinding.FeatureCatalogItemProductFooterBinding

internal object CityFooterBindingInflater : (
    LayoutInflater,
    ViewGroup,
) -> FeatureCatalogItemProductFooterBinding {

    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): FeatureCatalogItemProductFooterBinding =
        FeatureCatalogItemProductFooterBinding.inflate(layoutInflater, parent, false)
}
