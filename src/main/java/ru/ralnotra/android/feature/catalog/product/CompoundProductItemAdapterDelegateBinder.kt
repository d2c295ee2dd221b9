/*
 * Fills a compound product item row on each bind with the product's image and title. It also shows
 * or hides the row's divider according to the item's flag.
 */
package ru.ralnotra.android.feature.catalog.product

import androidx.core.view.isVisible

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import ru.ralnotra.android.feature.catalog.databinding.FeatureCatalogItemProductCompoundItemBinding

internal object CompoundProductItemAdapterDelegateBinder :
    (AdapterDelegateViewBindingViewHolder<CompoundProductItemVO, FeatureCatalogItemProductCompoundItemBinding>) -> Unit {

    override fun invoke(
        holder: AdapterDelegateViewBindingViewHolder<CompoundProductItemVO, FeatureCatalogItemProductCompoundItemBinding>
    ) {
        with(holder) { bind {
            binding.productImage.image = item.product.image
            binding.tvProductItem.setText(item.product.title)
            // The divider is set both ways on every bind, so a recycled row never keeps the
            // previous item's divider state.
            binding.divider.isVisible = item.showDivider
        } }
    }
}
