/*
 * Builds one tab view per string resource id for the product info tab strip, inflated against the
 * tabs container without attaching it.
 */
package ru.ralnotra.android.feature.catalog.product

import android.view.LayoutInflater
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.feature.catalog.R
import ru.ralnotra.android.feature.catalog.databinding.FeatureCatalogItemProductInfoBinding

internal class ProductInfoTabViewFactory(
    private val layoutInflater: LayoutInflater,
    private val holder: AdapterDelegateViewBindingViewHolder<ProductInfoVO, FeatureCatalogItemProductInfoBinding>
) : (Int) -> TextView {

    override fun invoke(title: Int) = (layoutInflater.inflate(
        R.layout.feature_catalog_item_tab,
        holder.binding.tabs,
        false
    ) as TextView).apply {
        // Kept as an Int so ProductInfoTabSelectedListener can read the id back on selection.
        tag = title
        setText(title)
    }
}
