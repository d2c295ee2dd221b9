/*
 * Fills a city footer row on each bind: it sets a fixed label, shows the bound city's name and
 * hides the distance field.
 */
package ru.ralnotra.android.feature.catalog.product

import androidx.core.view.isVisible

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import ru.ralnotra.android.feature.catalog.R
import ru.ralnotra.android.feature.catalog.databinding.FeatureCatalogItemProductFooterBinding

internal object CityFooterAdapterDelegateBinder :
    (AdapterDelegateViewBindingViewHolder<ProductFooterCityVO, FeatureCatalogItemProductFooterBinding>) -> Unit {

    override fun invoke(
        holder: AdapterDelegateViewBindingViewHolder<ProductFooterCityVO, FeatureCatalogItemProductFooterBinding>
    ) {
        with(holder) { bind {
            // The label comes from a string resource and is the same for every item.
            binding.tvLocationLabel.setText(R.string.feature_catalog_price_city)
            // Hidden on every bind, so this footer never shows a distance, even when its view is
            // recycled.
            binding.tvDistance.isVisible = false
            binding.tvLocation.setText(item.city.name)
        } }
    }
}
