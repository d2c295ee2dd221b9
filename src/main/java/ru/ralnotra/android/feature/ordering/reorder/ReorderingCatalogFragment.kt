/*
 * Hosts a two-tab reorder catalog: a tab switch chooses between a previous-orders and a
 * previous-products child fragment, and switchToTab swaps the chosen one into a container through
 * the child fragment manager. The tab id constants tie the switch's tabs to the cases in
 * switchToTab. Each tab switch, and the screen's destruction, is reported through the view model's
 * logEvent.
 */
package ru.ralnotra.android.feature.ordering.reorder

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.widget.TabSwitch
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingReorderCatalogFragmentBinding
import ru.ralnotra.android.feature.ordering.reorder.orders.ReorderingOrderHistoryFragment
import ru.ralnotra.android.feature.ordering.reorder.products.ReorderingProductHistoryFragment

/**
 * These ids serve as both the TabSwitch tab ids and the switchToTab cases, so a tab whose id
 * matches no case does nothing when clicked.
 */
private const val TAB_ID_PREVIOUS_ORDERS = "previousOrders"
private const val TAB_ID_PREVIOUS_PRODUCTS = "previousProducts"

internal class ReorderingCatalogFragment :
    Fragment(R.layout.feature_ordering_reorder_catalog_fragment) {

    private val viewModel: ReorderingCatalogViewModel by ViewModelInjector()
    private val binding by fragmentViewBinding { fragment: Fragment ->
        FeatureOrderingReorderCatalogFragmentBinding.bind(fragment.requireView())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs only on first creation, because after recreation the child fragment manager
        // restores the child that was shown, and replacing it here would reset the chosen tab to
        // orders.
        if (savedInstanceState == null) {
            switchToTab(TAB_ID_PREVIOUS_ORDERS)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.reorderCatalogTypeSwitch.setTabs(
            listOf(
                TabSwitch.Tab(TAB_ID_PREVIOUS_ORDERS, getString(R.string.feature_ordering_reorder_previous_orders)),
                TabSwitch.Tab(TAB_ID_PREVIOUS_PRODUCTS, getString(R.string.feature_ordering_reorder_previous_products))
            )
        )

        // The listener receives the clicked tab's id, so every id passed to setTabs above needs a
        // matching case in switchToTab.
        binding.reorderCatalogTypeSwitch.onTabClickListener = {
            switchToTab(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.logEvent("close_button")
    }

    private fun switchToTab(tabId: String) {
        val fragmentToSwitch = when (tabId) {
            TAB_ID_PREVIOUS_ORDERS -> {
                viewModel.logEvent("tap_last_order_ordering_catalog")
                ReorderingOrderHistoryFragment()
            }
            TAB_ID_PREVIOUS_PRODUCTS -> {
                viewModel.logEvent("tap_previously_products_ordering_catalog")
                ReorderingProductHistoryFragment()
            }
            else -> null
        }
        // An unknown id gives null and leaves the container unchanged; otherwise replace removes
        // whatever child is in the container before adding the new one.
        if (fragmentToSwitch != null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.reorderCatalogContainer, fragmentToSwitch)
                .commit()
        }
    }
}
