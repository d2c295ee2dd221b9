/*
 * Fills a product category row: each time the adapter binds the holder, the block passed to bind
 * copies the bound item's name into the category text view.
 */
package ru.ralnotra.android.feature.catalog.product

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import ru.ralnotra.android.feature.catalog.databinding.FeatureCatalogItemProductCategoryBinding

internal object CategoryAdapterDelegateBinder :
    (AdapterDelegateViewBindingViewHolder<CompoundProductCategoryVO, FeatureCatalogItemProductCategoryBinding>) -> Unit {

    override fun invoke(
        holder: AdapterDelegateViewBindingViewHolder<CompoundProductCategoryVO, FeatureCatalogItemProductCategoryBinding>
    ) {
        // The block runs on every bind, so a recycled row shows the name of the item it now holds.
        with(holder) { bind {
            binding.tvCategory.setText(item.name)
        } }
    }
}
