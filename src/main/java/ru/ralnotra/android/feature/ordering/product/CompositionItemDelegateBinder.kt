/*
 * Binds one composition row of a product: it tags the root view with a CompositionKey built from
 * the item's node path and set id, loads the product image through Glide with a placeholder, then
 * fills the title and the checkbox. Payloads are ignored, so every bind redraws the whole row.
 */
package ru.ralnotra.android.feature.ordering.product

import androidx.core.view.isVisible
import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductItemCompositionBinding
import ru.ralnotra.android.common.ui.R as CommonUiR

internal class CompositionItemDelegateBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<CompositionItem, FeatureOrderingProductItemCompositionBinding>,
    private val manager: RequestManager,
    private val onClick: (CompositionItem) -> Unit
) : (List<Any>) -> Unit {
    override fun invoke(payloads: List<Any>) {
        // The tag is rewritten on every bind, so a recycled view never keeps the key of the item
        // it showed before.
        holder.binding.root.setTag(
            R.id.tag_ordering_product_composition_key,
            CompositionKey(
                holder.item.compositionItemNodePath.getFirstProductId(),
                holder.item.compositionItemNodePath.getLastProductId(),
                holder.item.setId,
                true
            )
        )

        val url = holder.item.compositionItem.product.product.image?.selectUrl(holder.context.resources.displayMetrics)

        manager.load(url)
            .placeholder(CommonUiR.drawable.common_product_placeholder_with_offset)
            .into(holder.binding.ivProduct)

        with(holder.binding) {
            val isChecked = holder.item.isChecked()

            tvTitle.text = holder.item.compositionItem.product.product.title
            cbComposition.isChecked = isChecked
            // A null minQuantity counts as 0, so the box shows; a minQuantity of 1 hides it.
            cbComposition.isVisible = (holder.item.compositionItem.compositionData.minQuantity ?: 0) == 0
            // The listener reads holder.item when clicked, so the callback gets the item bound at
            // that moment.
            cbComposition.setOnClickListener { onClick(holder.item) }
        }
    }
}
