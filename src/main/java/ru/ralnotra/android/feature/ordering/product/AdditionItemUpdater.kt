/*
 * Binds an addition row's view holder to its CanAddItem and is called with the adapter's payload
 * list. Enabled state, alpha and checkbox are set on every call. When the payloads contain the
 * state-changed string, the call stops there. Otherwise it also tags the root with a composition
 * key, loads the product image through Glide and fills in the title and price. This lets checkbox
 * or enabled toggles skip the image load.
 */
package ru.ralnotra.android.feature.ordering.product

import android.view.View

import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import ru.ralnotra.android.common.ui.getWithoutTrailingZeros
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductItemAdditionBinding

internal class AdditionItemUpdater(
    private val viewHolder: AdapterDelegateViewBindingViewHolder<CanAddItem, FeatureOrderingProductItemAdditionBinding>,
    private val requestManager: RequestManager
) : (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) = with(viewHolder) {
        binding.root.isEnabled = item.isEnabled
        // Disabled rows stay visible but are drawn at 0.3 opacity instead of 1.0.
        binding.root.alpha = if (item.isEnabled) ENABLED_ALPHA else DISABLED_ALPHA

        binding.cbComposition.isChecked = item.isChecked

        // A pure state change needs no full rebind
        if (payloads.contains("CanAddItem.PAYLOAD_STATE_CHANGED")) return@with

        // The key is built from the node path's first and last product ids, the set id and true.
        // It is rewritten on each full bind because a reused holder would otherwise keep the
        // previous item's tag.
        binding.root.setTag(
            R.id.tag_ordering_product_addon_key,
            CompositionKey(
                item.canAddItemNodePath.getFirstProductId(),
                item.canAddItemNodePath.getLastProductId(),
                item.setId,
                true
            )
        )

        // A null image gives a null URL, so Glide shows the placeholder.
        requestManager
            .load(item.additionItem.product.product.image?.selectUrl(context.resources.displayMetrics))
            .placeholder(ru.ralnotra.android.common.ui.R.drawable.common_product_placeholder_with_offset)
            .into(binding.ivProduct)

        binding.tvTitle.text = item.additionItem.product.product.title

        // A null price for the item's distribution channel hides the label with GONE. A non-null
        // price is converted to Double, stripped of trailing zeros and inserted into the price
        // string resource.
        item.additionItem.product.productDto.getPrice(item.distributionChannel)
            ?.let { itemPrice ->
                binding.tvAdditionalPrice.visibility = View.VISIBLE
                binding.tvAdditionalPrice.text =
                    context.getString(
                        R.string.feature_ordering_product_additional_price,
                        itemPrice.toDouble().getWithoutTrailingZeros()
                    )
            } ?: run { binding.tvAdditionalPrice.visibility = View.GONE }
    }

    companion object {
        private const val ENABLED_ALPHA = 1.0F
        private const val DISABLED_ALPHA = 0.3F
    }
}
