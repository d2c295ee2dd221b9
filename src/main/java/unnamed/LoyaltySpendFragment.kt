/*
 * Runs the loyalty spend screen: a toolbar, a pull-to-refresh wrapper and a list rendered through
 * seven delegate adapters. onViewCreated installs the toolbar as the action bar and attaches the
 * adapter, decorations and touch listener. onViewStateRestored then binds view-model data, so the
 * list contents and whether refresh is allowed follow the awards and enabled streams. Row actions
 * are built with the fragment itself, and openProduct logs an analytics event before navigating.
 * onDestroyView detaches the adapter, which is a fragment field and outlives each view.
 */
package unnamed
import ru.ralnotra.android.feature.loyalty.spend.LoyaltySpendNavigator
import ru.ralnotra.android.feature.loyalty.spend.LoyaltySpendViewModel
import ru.ralnotra.android.feature.ordering.orders.card.HeaderBindingFactory

import androidx.appcompat.app.AppCompatActivity

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.domain.loyalty.LoyaltyAward

class LoyaltySpendFragment : Fragment(R.layout.feature_loyalty_fragment_spend) {

    private val viewModelInjector = ViewModelInjector()
    private val navigatorInjector = NavigatorInjector()
    /**
     * Null when no view exists; the callbacks below use checkNotNull, which throws
     * IllegalStateException if the binding is missing.
     */
    private val binding: FragmentSpendBinding? by viewBinding(FragmentSpendBindingFactory)

    // Each delegate: binding factory, item matcher, view initializer, layout inflater
    private val adapter = SectionedItemAdapter(
        ItemDiffCallback(),
        DelegateAdapter(
            HeaderBindingFactory(0),
            HeaderItemMatcher(3, 0),
            HeaderItemInitializer(0),
            HeaderInflaterProvider
        ),
        DelegateAdapter(
            BalanceBindingFactory(),
            BalanceItemMatcher(3, 0),
            BalanceItemInitializer(BalanceClickAction(this, 1), 3),
            BalanceInflaterProvider
        ),
        DelegateAdapter(
            CategoryBindingFactory(1),
            CategoryItemMatcher(3),
            CategoryItemInitializer(1),
            CategoryInflaterProvider
        ),
        DelegateAdapter(
            CouponBindingFactory(),
            CouponItemMatcher(3, 0),
            CouponItemInitializer(0, CouponClickAction(this, 3), CouponInfoAction(this, 3)),
            CouponInflaterProvider
        ),
        DelegateAdapter(
            BannerBindingFactory(),
            BannerItemMatcher(3, 0),
            BannerItemInitializer(BannerClickAction(this, 5), 2),
            BannerInflaterProvider
        ),
        DelegateAdapter(
            AwardBindingFactory(1),
            AwardItemMatcher(3, 0),
            AwardItemInitializer(AwardClickAction(this, 0), 3),
            AwardInflaterProvider
        ),
        DelegateAdapter(
            EmptyBindingFactory(0),
            EmptyItemMatcher(3, 0),
            EmptyItemInitializer(2),
            EmptyInflaterProvider
        )
    )

    /**
     * Reads the catalog id from the award's product, which openProduct hands to the navigator.
     */
    private val LoyaltyAward.catalogId: String
        get() = product.catalogId

    private val requireNavigator: LoyaltySpendNavigator by navigatorInjector
    private val viewModel: LoyaltySpendViewModel by viewModelInjector

    /**
     * Logs the open event with the product first, then navigates by the product's catalog id.
     */
    fun openProduct(award: LoyaltyAward) {
        viewModel.trackEvent(award.product, "loyaltyProductList_product_open")
        requireNavigator.openProduct(award.catalogId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(checkNotNull(binding)) {
            // The host activity must implement AppCompatActivity, or this cast throws. A detached
            // fragment throws NullPointerException instead.
            with(activity!! as AppCompatActivity) {
                setSupportActionBar(toolbar)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setDisplayShowTitleEnabled(false)
            }

            // The refresh spinner takes the theme's accent color, and pulling asks the view model
            // to refresh.
            swipeRefreshLayout.setColorSchemeColors(requireContext().getThemeColor(R.attr.colorAccent))
            swipeRefreshLayout.setOnRefreshListener { viewModel.refresh() }
            // With no item animator, each replacement of the items list redraws rows at once
            // instead of animating changes.
            recyclerView.itemAnimator = null
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(ListDividerDecoration(requireContext()))
            recyclerView.addItemDecoration(LastItemDividerDecoration(this@LoyaltySpendFragment, recyclerView))
            recyclerView.addOnItemTouchListener(ItemTouchListener(ListTouchAction(this@LoyaltySpendFragment, 2)))
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        with(checkNotNull(binding)) {
            // Observers tied to viewLifecycleOwner are dropped when the view is destroyed and
            // registered again for a new view. LiveData then delivers its latest value, so a
            // recreated list refills at once.
            viewModel.awardsLive.observe(viewLifecycleOwner) { adapter.items = it }
            // A false value blocks the pull gesture, so a refresh cannot start while disabled.
            viewModel.enabledLive.observe(viewLifecycleOwner) { swipeRefreshLayout.isEnabled = it }
        }
    }

    override fun onDestroyView() {
        // Clearing the adapter makes RecyclerView unregister from it, so the fragment-owned
        // adapter keeps no link to the destroyed view.
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter = null
        super.onDestroyView()
    }

    /**
     * Builds the binding by casting the root to ConstraintLayout and finding each required child
     * by id. Any missing child throws NullPointerException naming its resource. The title view is
     * checked for presence but not kept in the binding.
     */
    object FragmentSpendBindingFactory : (View) -> FragmentSpendBinding {
        override fun invoke(view: View): FragmentSpendBinding {
            val rootView = view as ConstraintLayout
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
                ?: view.missingView(R.id.recyclerView)
            val swipeRefreshLayout =
                ViewBindings.findChildViewById<SwipeRefreshLayout>(view, R.id.swipeRefreshLayout)
                    ?: view.missingView(R.id.swipeRefreshLayout)
            val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.toolbar)
                ?: view.missingView(R.id.toolbar)
            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.toolbar_title)
                ?: view.missingView(R.id.toolbar_title)
            return FragmentSpendBinding(rootView, recyclerView, swipeRefreshLayout, toolbar)
        }

        /**
         * Returns Nothing, so it can end each elvis chain and the found views stay non-null.
         */
        private fun View.missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
    }

}
