/*
 * Fills a choice-card view holder from its non-optional product item: it sets the info icon's
 * visibility, loads the product image through Glide and sets the title. The payload list is
 * ignored, so every bind redraws all three.
 */
package ru.ralnotra.android.feature.ordering.product

import androidx.core.view.isGone
import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductItemChoiceCardBinding

internal class NonOptionalItemBinder(
    val holder: AdapterDelegateViewBindingViewHolder<NonOptionalProductItem, FeatureOrderingProductItemChoiceCardBinding>,
    val requestManager: RequestManager
) : (List<Any?>) -> Unit {

    override fun invoke(it: List<Any?>) = with(holder.binding) {
        // Hidden when the description is null or empty; a null description gives true through the
        // elvis operator, so the icon is hidden.
        ivProductInfo.isGone = holder.item.product.catalogDescription?.isEmpty() ?: true
        requestManager.load(holder.item.product.image?.selectUrl(holder.context.resources.displayMetrics))
            .placeholder(ru.ralnotra.android.common.ui.R.drawable.common_product_placeholder_with_offset)
            .into(ivSelectedProduct)
        tvSelectedProductTitle.text = holder.item.product.title
    }
}
