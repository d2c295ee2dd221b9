/*
 * Shows the paged online orders from the parent fragment's view model and starts that model's
 * loading on first creation, passing the optional order id given to create(). The adapter receives
 * each page with its time base, and a refresh state drives the spinner and error view. An empty
 * event shows the empty view, and click callbacks and navigation events lead to the navigator.
 */
package ru.ralnotra.android.feature.ordering.orders.history

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.LoadState
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.nullableString
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingHistoryOnlineListFragmentBinding

/**
 * Written from its caller (OrdersHistoryFragment's page 0) and the members of
 * OrdersHistoryViewModel it reads: the paged list of online orders, shared with the hosting
 * OrdersHistoryFragment's view model. An order id passed to create() is opened once the list is in.
 */
class OnlineOrdersFragment : Fragment(R.layout.feature_ordering_history_online_list_fragment) {

    /**
     * Same parent rule as the offline list: the parent must be an OrdersHistoryFragment, or this
     * access throws.
     */
    private val viewModel: OrdersHistoryViewModel
        get() = (requireParentFragment() as OrdersHistoryFragment).viewModel
    private val navigator: OrdersHistoryNavigator by NavigatorInjector()
    /**
     * Binds from requireView, so it can only be used between onViewCreated and onDestroyView.
     */
    private val binding by fragmentViewBinding { FeatureOrderingHistoryOnlineListFragmentBinding.bind(requireView()) }
    private var onlineOrderId by args.nullableString()

    companion object {
        fun create(onlineOrderId: String?): OnlineOrdersFragment =
            OnlineOrdersFragment().apply { this.onlineOrderId = onlineOrderId }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped when state is being restored, so recreating the fragment does not call start
        // again.
        if (savedInstanceState == null) viewModel.start(onlineOrderId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = OnlineOrdersHistoryAdapter(
            onHistoryItemClick = {
                viewModel.sendEvent()
                navigator.goToHistoryOrder(it.orderId, it.orderNumber)
            },
            onActiveOrderClick = { navigator.goToOrder(it) },
            onSupportClick = { navigator.goToFaq() },
            onRetryClick = { viewModel.onRetryClickOnline() }
        )
        binding.rvOnline.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.onRefreshOnline() }
        // Unlike the adapter's retry row, the error view's retry runs a full refresh.
        binding.errorView.onRetryClickListener = View.OnClickListener { viewModel.onRefreshOnline() }

        // The time base is set before submitList so rows bound from the new list use it. Any
        // delivered list hides the empty view, which only the empty event shows again.
        viewModel.pagedOrdersData.observe(viewLifecycleOwner) { (orders, time) ->
            adapter.timeBasedUtcCalendar = time
            adapter.submitList(orders)
            binding.emptyView.root.isVisible = false
        }
        viewModel.loadStateOnlineOrders.observe(viewLifecycleOwner) { adapter.loadState = it }
        viewModel.refreshOnlineOrdersState.observe(viewLifecycleOwner) { state ->
            binding.swipeRefreshLayout.isRefreshing = state == LoadState.Running
            binding.errorView.isVisible = state is LoadState.Failed
            binding.errorView.failure = (state as? LoadState.Failed)?.failure
        }
        // The event can be null on the view model; then nothing is observed and the empty view is
        // never shown.
        viewModel.emptyEventOnlineOrders?.observe(viewLifecycleOwner, EventObserver {
            binding.emptyView.root.isVisible = true
        })
        viewModel.historyOrderNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToHistoryOrder(it.id, it.orderNumber)
        })
        viewModel.activeOnlineOrderNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToOrder(it)
        })
    }

    override fun onDestroyView() {
        binding.rvOnline.adapter = null
        super.onDestroyView()
    }
}
