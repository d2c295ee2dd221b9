/*
 * Shows the offline orders held by the parent fragment's view model and sends user actions back to
 * it. Row actions, pull-to-refresh, retry and reaching the last row call view model methods. A
 * coroutine tied to the view lifecycle maps the paged state onto the spinner, error view, empty
 * view and adapter.
 */
package ru.ralnotra.android.feature.ordering.orders.history

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.domain.PaginatedUiState
import ru.ralnotra.android.common.model.LoadState
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingHistoryOfflineListFragmentBinding

/**
 * Written from its caller (OrdersHistoryFragment's page 1) and the members of
 * OrdersHistoryViewModel it reads: the offline orders, loaded a page at a time by the hosting
 * OrdersHistoryFragment's view model; the next page is asked for when the last row comes into view.
 */
class OfflineOrdersFragment : Fragment(R.layout.feature_ordering_history_offline_list_fragment) {

    /**
     * Read anew on every access: requireParentFragment throws without a parent, and a parent other
     * than OrdersHistoryFragment fails the cast.
     */
    private val viewModel: OrdersHistoryViewModel
        get() = (requireParentFragment() as OrdersHistoryFragment).viewModel
    private val navigator: OrdersHistoryNavigator by NavigatorInjector()
    private val binding by fragmentViewBinding(OfflineOrdersBindingInflater())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Cast to this layout's binding to reach its views; any other type throws
        // ClassCastException.
        val binding = binding as FeatureOrderingHistoryOfflineListFragmentBinding
        val adapter = OfflineOrdersAdapter(
            rateOfflineOrderListener = { viewModel.onRateOfflineOrderClick(it) },
            onRetryClick = { viewModel.onRetryClickOffline() }
        )
        binding.rvOffline.adapter = adapter
        binding.rvOffline.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                // True while the last row shows: with 20 rows and position 19 visible, 19 >= 19
                // requests the next page. Every scroll callback at the end requests it again. An
                // empty list gives NO_POSITION (-1) >= -1, which also requests.
                if (layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - 1) {
                    viewModel.loadNextOfflineOrdersPage()
                }
            }
        })
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.onRefreshOffline() }
        binding.errorView.onRetryClickListener = View.OnClickListener { viewModel.onRetryClickOffline() }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while STARTED and restarts when the view returns to it, so a stopped
            // view is never updated.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.offlineState.collect { state ->
                    binding.swipeRefreshLayout.isRefreshing = state is PaginatedUiState.Loading
                    binding.errorView.isVisible = state is PaginatedUiState.Error
                    binding.errorView.failure = (state as? PaginatedUiState.Error)?.failure
                    // Shown only for a successful empty result; Loading and LoadingMore keep it
                    // hidden.
                    binding.emptyView.root.isVisible =
                        state is PaginatedUiState.Success && state.items.isEmpty()
                    // Success and LoadingMore replace the rows; other states keep the rows already
                    // shown and clear the adapter's load state.
                    when (state) {
                        is PaginatedUiState.Success -> {
                            adapter.loadState = LoadState.Succeed
                            adapter.items = state.items
                        }
                        is PaginatedUiState.LoadingMore -> {
                            adapter.items = state.currentItems
                            adapter.loadState = LoadState.Running
                        }
                        else -> adapter.loadState = null
                    }
                }
            }
        }
        viewModel.surveyNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToSurveyVerification(it)
        })
        viewModel.collapseExpandedOfflineOrderEvent.observe(viewLifecycleOwner, OfflineOrdersObserver {
            adapter.minimizeExpandedItem()
        })
    }

    override fun onDestroyView() {
        (binding as FeatureOrderingHistoryOfflineListFragmentBinding).rvOffline.adapter = null
        super.onDestroyView()
    }
}
