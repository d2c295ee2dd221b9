/*
 * Binds a recommendations list item: it resolves the title text with the holder's resources and
 * hands the item's products to the nested CategoriesAdapter. Payloads are ignored.
 */
package ru.ralnotra.android.feature.ordering.product

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.feature.catalog.shared.CategoriesAdapter
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductItemMcCombosBinding

internal class RecommendationsListBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<RecommendationsList, FeatureOrderingProductItemMcCombosBinding>,
    private val adapter: CategoriesAdapter
) : (List<Any?>) -> Unit {

    override fun invoke(it: List<Any?>) = with(holder.binding) {
        tvMcCombosTitle.text = holder.item.title.getString(holder.context.resources)
        // Replaces the adapter's items with this item's products on every bind.
        adapter.setItems(holder.item.products)
    }
}
