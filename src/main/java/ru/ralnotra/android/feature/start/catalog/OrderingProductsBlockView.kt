package ru.ralnotra.android.feature.start.catalog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.apegroup.mcdonaldsrussia.R

import unnamed.BlockBinding
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import unnamed.FilterItem
import unnamed.ItemListAdapter
import unnamed.StartDataItem

internal class OrderingProductsBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    val binding: BlockBinding

    lateinit var productsAdapter: ItemListAdapter

    lateinit var filtersAdapter: AsyncListDifferDelegationAdapter<FilterItem>

    init {
        // Inflate into this view first; bind looks up the inflated children.
        LayoutInflater.from(context).inflate(R.layout.feature_start_view_ordering_products, this)
        binding = BlockBinding.bind(this)
    }

    var data: StartDataItem.OrderingProductsStart? = null
        set(value) {
            field = value
            // Both adapters are lateinit, so assigning data before they are set throws. Every
            // assignment, including null, clears the lists and texts.
            filtersAdapter.setItems(null)
            productsAdapter.setItems(null)
            binding.tvTitleOrdering.text = null
            binding.tvSubtitleProducts.text = null
            binding.tvActionProducts.text = null
        }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
