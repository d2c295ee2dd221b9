/*
 * Builds the delegate that renders ProductDetail rows, sending row clicks to a callback and
 * loading the image and title on each bind.
 */
package ru.ralnotra.android.feature.offers.shared.offer

import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.feature.offers.shared.databinding.FeatureOffersItemDetailProductBinding

fun productAdapterDelegate(
    requestManager: RequestManager,
    onProductClick: (item: ProductDetail) -> Unit
): AdapterDelegate<List<IDetail>> = adapterDelegateViewBinding<ProductDetail, IDetail, FeatureOffersItemDetailProductBinding>(
    { layoutInflater, parent -> FeatureOffersItemDetailProductBinding.inflate(layoutInflater, parent, false) }
) {
    binding.root.setOnClickListener {
        // The item is read when the click happens, so the callback gets whichever item is bound at
        // that moment.
        onProductClick(item)
    }

    bind {
        // Clearing first stops a recycled row from showing the previous item's image while the new
        // one loads.
        binding.ivProductImage.setImageDrawable(null)

        requestManager
            .load(item.image?.selectUrl(context.resources.displayMetrics))
            .into(binding.ivProductImage)

        binding.tvProductTitle.text = item.title
    }
}
