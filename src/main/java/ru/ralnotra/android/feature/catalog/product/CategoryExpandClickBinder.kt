/*
 * Wires the expand control of a category-expand row: each call sets a click listener that passes
 * the bound item's category to the supplied callback.
 */
package ru.ralnotra.android.feature.catalog.product

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

import ru.ralnotra.android.feature.catalog.databinding.FeatureCatalogItemProductCategoryExpandBinding

internal class CategoryExpandClickBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<CompoundProductCategoryExpandVO, FeatureCatalogItemProductCategoryExpandBinding>,
    private val onExpandClick: (CompoundProductCategory) -> Unit
) : (List<Any>) -> Unit {

    /**
     * The payload list is ignored, and each call replaces the previous listener.
     */
    override fun invoke(it: List<Any>) {
        holder.binding.tvCategoryExpand.setOnClickListener {
            // holder.item is read when the click happens, so after recycling the callback gets the
            // row's current category.
            onExpandClick.invoke(holder.item.category)
        }
    }
}
