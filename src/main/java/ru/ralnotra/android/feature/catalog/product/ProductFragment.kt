/*
 * Shows a product's contents as a scrolling list in a bottom-slide container, with loading, error
 * and empty states. The catalog id and optional size come in as fragment arguments and are passed
 * to the view model once, in onCreate. The view model's item list, loading flag and error message
 * then drive the adapter and which views are shown. Every observer ends in one visibility routine
 * that reads all three current values, so the screen stays consistent whichever value changed
 * last. Row clicks go either to the view model or to the navigator.
 */
package ru.ralnotra.android.feature.catalog.product

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenFragment
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback
import ru.ralnotra.android.common.ui.fragments.BottomSlideContent
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.nullableString
import ru.ralnotra.android.common.ui.fragments.arguments.stringBoundData
import ru.ralnotra.android.feature.catalog.R
import ru.ralnotra.android.feature.catalog.databinding.FeatureCatalogFragmentProductBinding

class ProductFragment : AnalyticsScreenFragment(R.layout.feature_catalog_fragment_product), BottomSlideContent {

    companion object {
        /**
         * Stores both values through the argument-backed properties below; size defaults to null.
         */
        fun create(boundCatalogId: BoundData<String>, size: String? = null): ProductFragment {
            return ProductFragment().apply {
                this.boundCatalogId = boundCatalogId
                this.size = size
            }
        }
    }

    private val viewModelInjector = ViewModelInjector()
    private val navigatorInjector = NavigatorInjector()
    private val binding by fragmentViewBinding { fragment ->
        FeatureCatalogFragmentProductBinding.bind(fragment.requireView())
    }

    private var boundCatalogId by args.stringBoundData()
    private var size by args.nullableString()

    /**
     * The adapter is built with the fragment, before any view exists, so its lambdas read binding,
     * viewModel and navigator only when a row triggers them.
     */
    private val adapter = AsyncListDifferDelegationAdapter(
        ListItemDiffUtilCallback<IProductItem>(),
        productHeaderAdapterDelegate { model ->
            viewModel.onProductClick(model)
        },
        productInfoAdapterDelegate(
            onProductInfoClick = {
                navigator.showProductInfoDescription()
            },
            onProductInfoVisible = { model ->
                // Smoothly scroll so the info item snaps to the top of the list
                val linearLayoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager
                linearLayoutManager?.startSmoothScroll(object : LinearSmoothScroller(requireContext()) {
                    // SNAP_TO_START aligns the target's top with the list's top, rather than
                    // scrolling only as far as needed to bring it into view.
                    override fun getVerticalSnapPreference(): Int {
                        return SNAP_TO_START
                    }
                }.apply {
                    // Always targets adapter position 1, the second row, whatever position the
                    // visible info item actually has.
                    targetPosition = 1
                })
                viewModel.onProductInfoVisible(model)
            },
            onProductDetailsClick = {
                navigator.showProductInfoDescription()
            }

        ),

        cityFooterAdapterDelegate(),
        restaurantFooterAdapterDelegate(),
        categoryAdapterDelegate(),
        categoryExpandAdapterDelegate { category ->
            viewModel.onCategoryExpandClick(category)
        },
        compoundProductItemAdapterDelegate()
    )

    override val viewModel: ProductViewModel by viewModelInjector

    private val navigator: ProductNavigator by navigatorInjector


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, not once per view, so recreating the view does not
        // start the view model again.
        viewModel.start(boundCatalogId, size)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = adapter
        binding.layoutEmpty.tvEmptyTitle.text =
            getString(ru.ralnotra.android.feature.catalog.shared.R.string.feature_catalog_unavailable_title_product)
        // The empty layout's select button is hidden on this screen, so only the title text is
        // shown.
        binding.layoutEmpty.btSelect.visibility = View.GONE
        binding.errorView.onRetryClickListener = View.OnClickListener {
            viewModel.onRetryClick()
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed; LiveData sends each current value again when a new view attaches.
        viewModel.liveProductItems.observe(viewLifecycleOwner) { items ->
            adapter.items = items
            updateViewsVisibility()
        }
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
            updateViewsVisibility()
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { errorMessage ->
            binding.errorView.errorMessage = errorMessage
            updateViewsVisibility()
        }
    }

    override fun onDestroyView() {
        // Clears the RecyclerView's adapter before the view goes away, binding fresh from
        // requireView instead of using the delegated binding.
        FeatureCatalogFragmentProductBinding.bind(requireView()).recyclerView.adapter = null
        super.onDestroyView()
    }

    private fun updateViewsVisibility() {
        if (!isAdded) return
        val error =
            viewModel.errorMessage.value != null
        val hasItems = !(viewModel.liveProductItems.value.isNullOrEmpty())
        val loading = viewModel.loading.value == true

        // Loading wins over error, and error wins over the list and the empty state. For example,
        // loading false, no error and an empty list leaves only the empty layout visible, while
        // loading true shows only the progress bar.
        with(binding) {
            progressBar.isVisible = loading
            errorView.isVisible = !loading && error
            recyclerView.isVisible = !loading && !error && hasItems
            layoutEmpty.layoutEmpty.isVisible = !hasItems && !loading && !error
        }
    }
}
