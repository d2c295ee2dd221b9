/*
 * Shows the loyalty catalog as a two-column grid where award cards sit side by side and the
 * bonus-count, error and unauthorized rows span the full width. onViewCreated builds the delegate
 * adapter, span lookup, spacing decoration and sign-in button, and onViewStateRestored then
 * subscribes to the view model's list, loading and authorization LiveData for the current view
 * lifecycle. Row clicks first report to the view model and then move on through the navigator. The
 * parent catalog screen drives refresh and scroll-to-top through the OrderingCatalogChild methods,
 * and it receives the loading state back through setRefreshing.
 */
package ru.ralnotra.android.feature.ordering.catalog.loyalty

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.common.ui.setSafeOnClickListener
import ru.ralnotra.android.domain.loyalty.LoyaltyAward
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogChild
import ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogParent
import ru.ralnotra.android.feature.ordering.catalog.tryExtractCartIconRectF
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingCatalogMenuFragmentBinding

class OrderingLoyaltyFragment : Fragment(R.layout.feature_ordering_catalog_menu_fragment), OrderingCatalogChild {

    /*******************************************************************************************************************
    *                                                  PRIVATE FIELDS                                                  *
    *******************************************************************************************************************/

    private var adapter: AsyncListDifferDelegationAdapter<Any>? = null

    /**
     * Bound from requireView, so it may only be read between onViewCreated and the view's
     * destruction.
     */
    private val binding: FeatureOrderingCatalogMenuFragmentBinding by fragmentViewBinding { fragment: Fragment ->
        FeatureOrderingCatalogMenuFragmentBinding.bind(fragment.requireView())
    }

    private val viewModel: OrderingLoyaltyViewModel by ViewModelInjector()

    private val navigator: OrderingLoyaltyNavigator by NavigatorInjector()

    /*******************************************************************************************************************
    *                                                    LIFECYCLE                                                     *
    *******************************************************************************************************************/

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val glide = Glide.with(this)

        // Awards take a single column, every other item spans the full row
        val layoutManagerLookup = object : GridLayoutManager.SpanSizeLookup() {

            init {
                // The spacing decoration calls getSpanIndex for every child, and caching lets
                // those calls reuse earlier results instead of re-walking all earlier positions
                // each time.
                isSpanIndexCacheEnabled = true
            }

            // If adapter is null the let receives null and the row gets 2 spans. For items [bonus
            // count, award, award, award] the spans are 2, 1, 1, 1, which puts the awards at span
            // indexes 0, 1 and 0.
            override fun getSpanSize(position: Int): Int =
                    adapter?.items?.get(position).let {
                        if (it is LoyaltyAward) 1 else 2
                    }
        }

        val diffCallback = object : DiffUtil.ItemCallback<Any>() {
            // List rows match by id and awards by productId, while a pair of different kinds never
            // matches, so a position that changes kind is diffed as a removal plus an insertion.
            override fun areItemsTheSame(
                oldItem: Any,
                newItem: Any
            ): Boolean =
                if (oldItem is ListItem && newItem is ListItem)
                    oldItem.id == newItem.id
                else if (oldItem is LoyaltyAward && newItem is LoyaltyAward)
                    oldItem.product.productId == newItem.product.productId
                else false

            override fun areContentsTheSame(
                oldItem: Any,
                newItem: Any
            ): Boolean =
                if (oldItem is ListItem && newItem is ListItem)
                    oldItem.contentHash == newItem.contentHash
                else if (oldItem is LoyaltyAward && newItem is LoyaltyAward)
                    // Awards count as unchanged whenever their hash codes are equal, so any field
                    // left out of hashCode will not trigger a rebind.
                    oldItem.hashCode() == newItem.hashCode()
                else false
        }

        // Each delegate draws one kind of row and carries that row's click handler; the adapter
        // picks the delegate per item.
        adapter = AsyncListDifferDelegationAdapter(
            diffCallback,
            loyaltyOrderingProductDelegate(glide) {
                // The click is logged with the award's catalogId before navigating, and the cart
                // icon rect is passed along with the award id.
                viewModel.sendItemClickedEvent(it.product.catalogId)

                navigator.goToOrderingLoyaltyAward(it.product.catalogId, tryExtractCartIconRectF())
            },
            loyaltyOrderingBonusCountDelegate {
                viewModel.logBonusesClicked()
                navigator.goToLoyaltyTransactionsCard()
            },
            loyaltyOrderingErrorDelegate(),
            loyaltyOrderingUnauthorizedDelegate {
                // Here navigation runs before the view model is told, which is the reverse of the
                // sign-in button order below.
                navigator.goToAuth()
                viewModel.goToAuth()
            }
        )

        binding.run {
            recyclerView.addItemDecoration(object :
                RecyclerView.ItemDecoration() {

                // Pixel sizes are resolved once, when the decoration is created, rather than on
                // every layout pass.
                val offset4 =
                    resources.getDimensionPixelSize(
                        ru.ralnotra.android.common.ui.R.dimen.offset_4
                    )
                val offset8 =
                    resources.getDimensionPixelSize(
                        ru.ralnotra.android.common.ui.R.dimen.offset_8
                    )
                val offset16 =
                    resources.getDimensionPixelSize(
                        ru.ralnotra.android.common.ui.R.dimen.offset_16
                    )

                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // The rect is cleared first so that a detached view returning early gets no
                    // spacing at all.
                    outRect.set(0, 0, 0, 0)
                    val position = parent.getChildAdapterPosition(view)
                    // A negative position means the view has no adapter position (for example
                    // while it is being removed), so it keeps zero offsets.
                    if (position < 0) return

                    val manager = binding.recyclerView.layoutManager as? GridLayoutManager
                    // With 2 spans, full-width rows also report index 0, so they get the
                    // left-column padding of 16 on the left and 4 on the right.
                    val index = manager?.spanSizeLookup?.getSpanIndex(position, 2)

                    if (index != null) {
                        // Example: an award at index 0 gets 16 on the left and 4 on the right, and
                        // its neighbour at index 1 gets 4 and 16, so the gap between columns is 8.
                        if (index == 0) {
                            outRect.left = offset16
                            outRect.right = offset4
                        } else {
                            outRect.left = offset4
                            outRect.right = offset16
                        }
                    }

                    // Every row with a valid position, whatever its column, gets the same 8 of
                    // bottom spacing.
                    outRect.bottom = offset8
                }
            })


            // The span count of 2 must match the 2 used in getSpanSize and getSpanIndex, or the
            // column math above drifts.
            recyclerView.layoutManager =
                GridLayoutManager(view.context, 2).apply {
                    spanSizeLookup = layoutManagerLookup
                }
            recyclerView.adapter = adapter

            binding.btnSignIn.setOnClickListener {
                viewModel.onAuthClicked()
                navigator.goToAuth()
            }
        }

    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and are
     * added anew with each new view.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        viewModel.listItems.observe(viewLifecycleOwner) {
            adapter?.apply {
                // Setting items hands the list to the differ, and notifyDataSetChanged then also
                // rebinds every visible row.
                items = it
                notifyDataSetChanged()
            }
        }

        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            (parentFragment as? OrderingCatalogParent)?.setRefreshing(loading!!)
        }
        // The !! throws if the LiveData ever emits null. True shows the list and hides the sign-in
        // stub, and false does the reverse.
        viewModel.isAuthorized.observe(viewLifecycleOwner) {
            if (it!!) {
                binding.recyclerView.visibility = View.VISIBLE
                binding.signInStub.visibility = View.GONE
            } else {
                binding.recyclerView.visibility = View.GONE
                binding.signInStub.visibility = View.VISIBLE
            }
        }

        // btnUp is nullable in the binding, so when it is absent the safe call skips wiring the
        // button.
        binding.btnUp?.setSafeOnClickListener {
            (parentFragment as? OrderingCatalogParent)?.scrollToTop()
        }
    }

    /*******************************************************************************************************************
    *                                               OVERRIDE FUNCTIONS                                                 *
    *******************************************************************************************************************/

    override fun onResume() {
        super.onResume()
        // Each resume is reported to the view model, not only the first one.
        viewModel.onScreenResumed()
    }

    override fun onRefresh() {
        // Called by the parent's refresh control, and the loading observer above reports
        // completion back to the parent.
        viewModel.refresh()
    }

    /**
     * Forwarded so the view model can react when the parent changes the selected restaurant.
     */
    override fun invalidateRestaurant() {
        viewModel.invalidateRestaurant()
    }

    /*******************************************************************************************************************
    *                                             INTERACTION WITH PARENT                                              *
    *******************************************************************************************************************/

    override fun canScrollUp(): Boolean =
        isAdded && binding.recyclerView.visibility == View.VISIBLE && binding.recyclerView.canScrollVertically(-1)

    /**
     * isAdded guards against the parent calling this after the fragment has been detached.
     */
    override fun scrollToTop() {
        if (isAdded) binding.recyclerView.smoothScrollToPosition(0)
    }
}
