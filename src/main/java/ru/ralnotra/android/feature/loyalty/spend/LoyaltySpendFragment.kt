/*
 * Shows the loyalty spend list in a RecyclerView with swipe-to-refresh, driven by the view model's
 * LiveData. Clicks in the delegate-based adapter go to the view model for logging or retry and to
 * the navigator for moving between screens. onViewCreated sets up the toolbar, the refresh colours
 * and the list. Observers attach in onViewStateRestored, and the adapter is detached again in
 * onDestroyView.
 */
package ru.ralnotra.android.feature.loyalty.spend

import android.graphics.Canvas
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ru.ralnotra.android.analytics.coupling.OnCompletelyVisibleScrollListener
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.DividedItemDecoration
import ru.ralnotra.android.common.ui.fetchColorAttribute
import ru.ralnotra.android.domain.loyalty.LoyaltyAward
import ru.ralnotra.android.feature.loyalty.R
import ru.ralnotra.android.feature.loyalty.databinding.FeatureLoyaltyFragmentSpendBinding

class LoyaltySpendFragment : Fragment(R.layout.feature_loyalty_fragment_spend) {

    private val viewModel: LoyaltySpendViewModel by ViewModelInjector()
    private val navigator: LoyaltySpendNavigator by NavigatorInjector()

    private val binding by fragmentViewBinding { FeatureLoyaltyFragmentSpendBinding.bind(requireView()) }

    /**
     * Built once per fragment instance, so it outlives each view. The lambdas reach viewModel and
     * navigator only when a click runs, not while the adapter is being constructed.
     */
    private val adapter =
        LoyaltySpendAdapter(
            headerAdapterDelegate {
                viewModel.logNavigateToTransactions()
                navigator.goToLoyaltyTransactions()
            },
            headerLoseExplanationDelegate { mode ->
                when (mode) {
                    LoyaltyLoseExplanation.Mode.OFFERS -> navigator.goToLoyaltyGet()
                    LoyaltyLoseExplanation.Mode.ORDERS -> navigator.goToRootOrderingCatalog()
                }
            },
            headerItemsAdapterDelegate(),
            productAvailableAdapterDelegate(
                onProductClick = ::routeToLoyaltyAward,
                onSpendClick = ::routeToLoyaltyAward
            ),
            productUnavailableAdapterDelegate(
                onProductClick = ::routeToLoyaltyAward
            ),
            failureAdapterDelegate { viewModel.onRetryClick() },
            emptyAdapterDelegate()
        )

    /**
     * The host activity must be an AppCompatActivity; the cast throws otherwise.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as AppCompatActivity).apply {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }
        setupSwipeRefresh()
        setupRecyclerView()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // viewLifecycleOwner removes both observers when the view is destroyed, so a recreated
        // view does not get duplicate callbacks.
        viewModel.loyaltyAwards.observe(viewLifecycleOwner) { awards ->
            adapter.setItems(awards)
        }
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            binding.swipeRefreshLayout.isRefreshing = loading
        }
    }

    override fun onDestroyView() {
        // The adapter lives as long as the fragment, so it is detached first; otherwise it would
        // keep the destroyed RecyclerView reachable through its registered observer.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    private fun setupSwipeRefresh() = with(binding.swipeRefreshLayout) {
        setColorSchemeColors(requireContext().fetchColorAttribute(androidx.appcompat.R.attr.colorAccent))

        setOnRefreshListener { viewModel.onRefresh() }
    }

    private fun setupRecyclerView() = with(binding.recyclerView) {
        // With no animator, every setItems update appears at once with no change animations.
        itemAnimator = null
        adapter = this@LoyaltySpendFragment.adapter
        addItemDecoration(DividedItemDecoration(requireContext()))
        addItemDecoration(object : RecyclerView.ItemDecoration() {

            private val minFooterHeight =
                this@LoyaltySpendFragment.resources
                    .getDimensionPixelSize(ru.ralnotra.android.common.ui.R.dimen.offset_24)

            private val footerColor =
                requireActivity().fetchColorAttribute(android.R.attr.divider)

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val items = viewModel.loyaltyAwards.value
                // When the list starts with an error item, the last row gets no footer gap.
                if (items?.firstOrNull() is LoyaltySpendError) return
                // Only the final adapter item gets the extra bottom offset. For example, with
                // itemCount 5 the view at position 4 matches because 4 + 1 == 5.
                if (getChildAdapterPosition(view) + 1 == adapter?.itemCount) {
                    outRect.bottom = minFooterHeight
                }
            }

            // Fills the area from the last row's bottom edge to the RecyclerView's bottom with the
            // divider colour. save and restore keep the clip from affecting later drawing.
            override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                // With no attached children, the index is -1 and getChildAt returns null, so
                // nothing is drawn.
                val child = getChildAt(childCount - 1) ?: return
                if (getChildAdapterPosition(child) + 1 == adapter?.itemCount) {
                    c.save()
                    c.clipRect(0, child.bottom, width, height)
                    c.drawColor(footerColor)
                    c.restore()
                }
            }
        })
        addOnScrollListener(
            OnCompletelyVisibleScrollListener {
                viewModel.onCompletelyVisibleElement(it)
            }
        )
    }

    /**
     * Product clicks and spend clicks both come here. Each logs the same event and then opens the
     * award by its catalogId.
     */
    private fun routeToLoyaltyAward(loyaltyAward: LoyaltyAward) {
        viewModel.logProductEvent(loyaltyAward.product, "loyaltyProductList_product_open")
        navigator.goToLoyaltyAward(loyaltyAward.product.catalogId)
    }
}
