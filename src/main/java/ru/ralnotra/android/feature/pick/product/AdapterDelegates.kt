/*
 * Builds the adapter delegates that render header, sub-header and product rows in a list of
 * ListItem, each inflating its own view binding. The header and sub-header delegates only inflate
 * their layouts and bind no data. The product delegate attaches one click listener per view
 * holder. On each bind it either refreshes just the checkbox for a "check_changed" payload or
 * redraws the whole row.
 */
package ru.ralnotra.android.feature.pick.product

import android.view.View
import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.common.ui.getWithoutTrailingZeros
import ru.ralnotra.android.feature.pick.product.databinding.FeaturePickProductItemHeaderBinding
import ru.ralnotra.android.feature.pick.product.databinding.FeaturePickProductItemProductBinding
import ru.ralnotra.android.feature.pick.product.databinding.FeaturePickProductItemSubHeaderBinding
import ru.ralnotra.android.common.ui.R as CommonR

fun getHeaderItemDelegate() : AdapterDelegate<List<ListItem>> {
    return adapterDelegateViewBinding<HeaderItem, ListItem, FeaturePickProductItemHeaderBinding>(
        { layoutInflater, root -> FeaturePickProductItemHeaderBinding.inflate(layoutInflater, root, false) }
    ) {}
}

fun getSubHeaderItemDelegate() : AdapterDelegate<List<ListItem>> {
    return adapterDelegateViewBinding<SubHeaderItem, ListItem, FeaturePickProductItemSubHeaderBinding>(
        { layoutInflater, root -> FeaturePickProductItemSubHeaderBinding.inflate(layoutInflater, root, false) }
    ) {}
}

fun getProductItemDelegate(
    requestManager: RequestManager,
    onItemClick: (ProductItem) -> Unit
) : AdapterDelegate<List<ListItem>> {
    return adapterDelegateViewBinding<ProductItem, ListItem, FeaturePickProductItemProductBinding>(
        { layoutInflater, root -> FeaturePickProductItemProductBinding.inflate(layoutInflater, root, false) }
    ) {
        // Set once when the holder is created, but reads item at click time, so it reports
        // whichever product is currently bound to this recycled view.
        binding.root.setOnClickListener { onItemClick(item) }

        bind {
            // Done before the payload check so both partial and full binds keep the tag current.
            binding.root.setTag(R.id.tag_pick_product_id, item.productIds.id)

            // A check-state payload only refreshes the checkbox
            if (it.contains("check_changed")) {
                binding.checkbox.isChecked = item.isChecked
                // Returning here leaves the title, image, enabled state and price as the last full
                // bind drew them.
                return@bind
            }

            binding.checkbox.isChecked = item.isChecked
            binding.tvTitle.text = item.title

            // Null when the item has no image, which falls through to the placeholder branch
            // below.
            val imageUrl = item.image?.selectUrl(context.resources.displayMetrics)
            if (!imageUrl.isNullOrBlank()) requestManager
                .load(imageUrl)
                .placeholder(CommonR.drawable.common_product_placeholder_with_offset)
                .into(binding.ivProduct)
            else {
                // Clearing cancels any pending load on this recycled view, so an earlier row's
                // image cannot arrive after the placeholder is set.
                requestManager.clear(binding.ivProduct)
                binding.ivProduct.setImageResource(CommonR.drawable.common_product_placeholder_with_offset)
            }

            binding.root.isEnabled = item.isEnabled
            // Disabled rows fade to 30% opacity, and a disabled root does not fire the click
            // listener.
            binding.root.alpha = if (item.isEnabled) 1f else 0.3f

            // Zero or negative prices hide the label entirely instead of showing an empty extra
            // charge.
            if (item.additionalPrice > 0.0) {
                binding.tvAdditionalPrice.visibility = View.VISIBLE
                binding.tvAdditionalPrice.text = context.getString(
                    R.string.feature_pick_product_additional_price,
                    item.additionalPrice.getWithoutTrailingZeros()
                )
            } else binding.tvAdditionalPrice.visibility = View.GONE
        }
    }
}
