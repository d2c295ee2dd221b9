/*
 * Runs for the footer view holder and registers `RestaurantFooterBind` as its bind callback. The
 * adapter-delegates library then calls that callback with the payloads each time the holder is
 * bound.
 */
package ru.ralnotra.android.feature.catalog.product

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import ru.ralnotra.android.feature.catalog.databinding.FeatureCatalogItemProductFooterBinding

internal object RestaurantFooterSetup : (AdapterDelegateViewBindingViewHolder<ProductFooterRestaurantVO, FeatureCatalogItemProductFooterBinding>) -> Unit {
    override fun invoke(
        holder: AdapterDelegateViewBindingViewHolder<ProductFooterRestaurantVO, FeatureCatalogItemProductFooterBinding>
    ) {
        // The binder captures this holder and reads `holder.item` at call time, so each bind shows
        // the current item.
        holder.bind(RestaurantFooterBind(holder))
    }
}
