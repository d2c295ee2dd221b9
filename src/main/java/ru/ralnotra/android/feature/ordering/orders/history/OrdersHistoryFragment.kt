/*
 * Hosts the order history screen as a two-page ViewPager2, with online orders at position 0 and
 * offline orders at position 1, switched by swiping or by two selector frames. The arguments set
 * in create supply the online order id for the online page and the starting page. A page-change
 * callback keeps the selector frames in step with the visible page. On the online page it also
 * asks the view model to collapse any expanded offline order.
 */
package ru.ralnotra.android.feature.ordering.orders.history

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.nullableInt
import ru.ralnotra.android.common.ui.fragments.arguments.nullableString
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingHistoryListFragmentBinding

class OrdersHistoryFragment : Fragment(R.layout.feature_ordering_history_list_fragment) {

    internal val viewModel: OrdersHistoryViewModel by ViewModelInjector()
    private val navigator: OrdersHistoryNavigator by NavigatorInjector()
    private val binding by fragmentViewBinding { FeatureOrderingHistoryListFragmentBinding.bind(requireView()) }
    private lateinit var viewPager: ViewPager2
    private var onlineOrderId by args.nullableString()
    /**
     * Holds a page index despite its name: null or ONLINE_ORDERS_FRAGMENT means the online page,
     * and any other value means the offline page.
     */
    private var isOfflineHistoryFragment by args.nullableInt()

    companion object {
        fun create(onlineOrderId: String? = null, isOfflineHistoryFragment: Int? = null): OrdersHistoryFragment =
            OrdersHistoryFragment().apply {
                this.onlineOrderId = onlineOrderId
                this.isOfflineHistoryFragment = isOfflineHistoryFragment
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewPager = binding.viewPager

        binding.toolbar.setNavigationOnClickListener {
            navigator.goBack()
        }

        viewPager.adapter = object : FragmentStateAdapter(this) {
            // Positions must match the ONLINE/OFFLINE constants; any other index throws, which
            // getItemCount of 2 rules out.
            override fun createFragment(position: Int): Fragment = when (position) {
                ONLINE_ORDERS_FRAGMENT -> OnlineOrdersFragment.create(onlineOrderId)
                OFFLINE_ORDERS_FRAGMENT -> OfflineOrdersFragment()
                else -> throw IndexOutOfBoundsException("Unexpected position $position")
            }

            override fun getItemCount(): Int = 2
        }

        binding.viewSelection.frameSelectorOnline.setOnClickListener {
            setViewPagerPosition(ONLINE_ORDERS_FRAGMENT)
        }

        binding.viewSelection.frameSelectorOffline.setOnClickListener {
            setViewPagerPosition(OFFLINE_ORDERS_FRAGMENT)
        }

        // Posted so the jump happens after the pager has its adapter; isAdded skips it if the
        // fragment left its activity before the runnable ran.
        binding.viewPager.post {
            if (isAdded) {
                setViewPagerPosition(isOfflineHistoryFragment ?: ONLINE_ORDERS_FRAGMENT)
            }
        }

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Fires for swipes as well as selector clicks, so the selector state and the
                // collapse are handled here and not in the click listeners.
                when (position) {
                    ONLINE_ORDERS_FRAGMENT -> {
                        setSelector(ONLINE_HISTORY)
                        viewModel.collapseExpandedOfflineOrder()
                    }

                    OFFLINE_ORDERS_FRAGMENT -> {
                        setSelector(OFFLINE_HISTORY)
                    }
                }
            }
        })
    }

    /**
     * true activates the offline frame and deactivates the online one; false does the reverse.
     */
    private fun setSelector(offlineHistory: Boolean) {
        binding.viewSelection.frameSelectorOnline.isActivated = !offlineHistory
        binding.viewSelection.frameSelectorOffline.isActivated = offlineHistory
    }

    private fun setViewPagerPosition(fragmentNumber: Int) {
        // Any value other than ONLINE_ORDERS_FRAGMENT lands on the offline page, and the choice is
        // written back to the argument so the posted restore in onViewCreated picks the same page.
        if (fragmentNumber == ONLINE_ORDERS_FRAGMENT) {
            viewPager.setCurrentItem(ONLINE_ORDERS_FRAGMENT, true)
            isOfflineHistoryFragment = null
        } else {
            viewPager.setCurrentItem(OFFLINE_ORDERS_FRAGMENT, true)
            isOfflineHistoryFragment = OFFLINE_ORDERS_FRAGMENT
        }
    }

}
