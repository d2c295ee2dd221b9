/*
 * Adapts a two-argument click listener to a single ProductCountVO callback by adding the
 * recommendation type of the holder's item.
 */
package ru.ralnotra.android.feature.ordering.product

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.feature.catalog.shared.ProductCountVO
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductItemMcCombosBinding

internal class ProductCountClickHandler(
    private val onClickListener: (ProductCountVO, RecommendationType) -> Unit,
    private val holder: AdapterDelegateViewBindingViewHolder<RecommendationsList, FeatureOrderingProductItemMcCombosBinding>
) : (ProductCountVO) -> Unit {

    override fun invoke(it: ProductCountVO) {
        // holder.item is read at click time, so the type comes from the item bound now, not from
        // when the handler was built.
        onClickListener(it, holder.item.type)
    }
}
