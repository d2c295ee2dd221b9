/*
 * Draws a product header item from holder.item into its view binding: title, optional description
 * and price, image, and a row of nested-product entries. The payload list is ignored, so every
 * call redraws the whole item from the item's data. Each nested entry is inflated from a shared
 * filter layout. Clicking an entry reports its position through onNestedProductClick. Only the
 * entry at selectedProductIndex is marked activated.
 */
package ru.ralnotra.android.feature.catalog.product

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.common.ui.R
import ru.ralnotra.android.feature.catalog.databinding.FeatureCatalogItemProductHeaderBinding

internal class ProductHeaderNestedProductsBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<ProductHeaderVO, FeatureCatalogItemProductHeaderBinding>,
    private val inflater: LayoutInflater,
    private val onNestedProductClick: (Int) -> Unit
) : (List<Any>) -> Unit {

    override fun invoke(payload: List<Any>) {
        holder.binding.tvTitle.text = holder.item.title
        holder.binding.tvDescription.text = holder.item.description
        holder.binding.tvDescription.visibility =
            if (holder.item.description.isNullOrBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        // A null price hides the view and sets its text to null.
        holder.binding.tvPrice.visibility = if (holder.item.price == null) {
            View.GONE
        } else {
            View.VISIBLE
        }
        holder.binding.tvPrice.text = holder.item.price?.getString(holder.context.resources)
        holder.binding.productImage.image = holder.item.image
        holder.binding.productImage.imageTag = holder.item.imageTag
        // Hidden first, so an item without nested products shows no row left from an earlier bind.
        holder.binding.llProducts.visibility = View.GONE
        holder.item.nestedProducts
            .takeIf { it.isNotEmpty() }
            ?.let {
                // Clears the entries of a previous bind; without it, each bind would append
                // another full set.
                holder.binding.llProducts.removeAllViews()
                holder.binding.llProducts.visibility = View.VISIBLE
                for ((index, nestedProduct) in it.withIndex()) {
                    with(
                        inflater.inflate(
                            R.layout.common_view_filter,
                            holder.binding.llProducts,
                            false
                        ) as TextView
                    ) {
                        text = nestedProduct
                        gravity = Gravity.CENTER
                        (layoutParams as LinearLayout.LayoutParams).apply {
                            weight = 1f
                            // The margin goes only before the second and later entries, so none
                            // sits at the row's start.
                            if (index > 0) {
                                marginStart = holder.context.resources
                                    .getDimensionPixelSize(R.dimen.offset_8)
                            }
                        }
                        // The captured index, not the text, identifies the product to the
                        // callback.
                        setOnClickListener {
                            onNestedProductClick(index)
                        }
                        holder.binding.llProducts.addView(this)
                        // Entries are freshly inflated, so only the match needs setting; an index
                        // matching no entry leaves none activated.
                        if (index == holder.item.selectedProductIndex) {
                            isActivated = true
                        }
                    }
                }
            }
    }
}
