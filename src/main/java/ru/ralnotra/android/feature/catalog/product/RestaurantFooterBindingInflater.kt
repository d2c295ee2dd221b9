/*
 * Inflates the footer binding with `attachToParent` set to false, so the parent is used only for
 * layout parameters. The list adds the view itself.
 */
package ru.ralnotra.android.feature.catalog.product

import android.view.LayoutInflater
import android.view.ViewGroup

import ru.ralnotra.android.feature.catalog.databinding.FeatureCatalogItemProductFooterBinding

internal object RestaurantFooterBindingInflater : (LayoutInflater, ViewGroup) -> FeatureCatalogItemProductFooterBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): FeatureCatalogItemProductFooterBinding {
        // The third argument, false, keeps the view detached, as a list item view must be.
        val findLayout = FeatureCatalogItemProductFooterBinding.inflate(
            inflater, parent, false
        )
        return findLayout
    }
}
