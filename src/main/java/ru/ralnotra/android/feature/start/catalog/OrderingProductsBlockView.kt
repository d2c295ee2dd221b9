/*
 * Shows an ordering block with a horizontal row of filter chips and a horizontal row of product
 * cards, both fed from StartData.OrderingProductsStartData. The caller must call start first,
 * which builds both adapters and wires every callback, and only then assign data. Each data
 * assignment replaces the lists and texts. Every callback is tagged with
 * StartViewModel.Block.ORDERING, so the caller can tell this block apart from the other
 * start-screen blocks.
 */
package ru.ralnotra.android.feature.start.catalog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.apegroup.mcdonaldsrussia.R
import com.bumptech.glide.RequestManager

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

import kotlinx.coroutines.CoroutineScope

import ru.ralnotra.android.analytics.coupling.trackItemVisibility
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.map
import ru.ralnotra.android.common.ui.Filter
import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback
import ru.ralnotra.android.common.ui.adapter.filterAdapterDelegate
import ru.ralnotra.android.feature.catalog.shared.CategoriesAdapter
import ru.ralnotra.android.feature.catalog.shared.ProductCountVO
import ru.ralnotra.android.feature.ordering.catalog.menu.productAdapterDelegate
import ru.ralnotra.android.feature.start.StartData
import ru.ralnotra.android.feature.start.StartViewModel
import ru.ralnotra.android.feature.start.databinding.FeatureStartViewOrderingProductsBinding

internal class OrderingProductsBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    val binding: FeatureStartViewOrderingProductsBinding

    lateinit var productsAdapter: CategoriesAdapter

    lateinit var filtersAdapter: AsyncListDifferDelegationAdapter<Filter>

    init {
        LayoutInflater.from(context).inflate(R.layout.feature_start_view_ordering_products, this)
        // Binding to this works because inflate attached the layout's children to this view as
        // their root.
        binding = FeatureStartViewOrderingProductsBinding.bind(this)
    }

    var data: StartData.OrderingProductsStartData? = null
        set(value) {
            field = value
            // Both adapters are lateinit, so assigning data before start throws. A null value
            // clears the lists and texts.
            filtersAdapter.setItems(value?.filters)
            // Catalog entries that are not ProductCountVO are dropped, so the strip holds only
            // products.
            productsAdapter.setItems(value?.boundCatalog?.data?.filterIsInstance<ProductCountVO>())
            binding.tvTitleOrdering.text = value?.title?.resolve(resources)
            binding.tvSubtitleProducts.text = value?.subtitle?.resolve(resources)
            binding.tvActionProducts.text = value?.selectionSubtitle?.resolve(resources)
        }

    /**
     * Call this once, before data is set, because the data setter uses both adapters.
     */
    fun start(
        coroutineScope: CoroutineScope,
        requestManager: RequestManager,
        onProductClick: (StartViewModel.Block, BoundData<String>, ProductCountVO) -> Unit,
        onAddClick: (ProductCountVO) -> Unit,
        onRemoveClick: (ProductCountVO) -> Unit,
        onFilterSelect: (StartViewModel.Block, Filter, Boolean) -> Unit,
        onMoreClick: (StartViewModel.Block) -> Unit,
        onOtherClick: (StartViewModel.Block) -> Unit,
        onProductVisible: (StartViewModel.Block, String) -> Unit
    ) {
        productsAdapter = CategoriesAdapter(
            productAdapterDelegate(
                requestManager,
                { product ->
                    data?.let { onProductClick(StartViewModel.Block.ORDERING, it.boundCatalog.map { product.id }, product) }
                },
                onAddClick,
                onRemoveClick
            )
        )
        filtersAdapter = AsyncListDifferDelegationAdapter(
            ListItemDiffUtilCallback(),
            filterAdapterDelegate({ filter -> onFilterSelect(StartViewModel.Block.ORDERING, filter, !filter.isActive) })
        )
        // Both lists scroll horizontally and are not reversed.
        binding.rvCatalog.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvCatalog.adapter = productsAdapter
        binding.rvCategories.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvCategories.adapter = filtersAdapter
        // Visibility reports from the catalog list are tagged with the ORDERING block, and their
        // ids are passed on unchanged.
        binding.rvCatalog.trackItemVisibility(coroutineScope, { onProductVisible(StartViewModel.Block.ORDERING, it) })
        binding.tvOrderingViewAll.setOnClickListener { onMoreClick(StartViewModel.Block.ORDERING) }
        binding.tvActionProducts.setOnClickListener { onOtherClick(StartViewModel.Block.ORDERING) }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
