/*
 * Displays the view model's paged subscription history in a RecyclerView, with swipe-to-refresh,
 * an empty placeholder and a full-screen error view. The observers set up in onViewStateRestored
 * send list updates to the adapter. They send loading states either to the error container, when
 * nothing is loaded yet, or to the adapter. Item clicks and retries go back to the view model,
 * which emits navigation events that the navigator handles.
 */
package ru.ralnotra.android.feature.subscription.history

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import ru.ralnotra.android.analytics.coupling.ScreenFragment
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.PagedListLoadingState
import ru.ralnotra.android.common.ui.toErrorMessage
import ru.ralnotra.android.feature.subscription.R
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionFragmentHistoryBinding

class SubscriptionsHistoryFragment : ScreenFragment(R.layout.feature_subscription_fragment_history) {

    private val viewModel: SubscriptionsHistoryViewModel by ViewModelInjector()
    override val screenModel by lazy { viewModel }
    private val binding by fragmentViewBinding { FeatureSubscriptionFragmentHistoryBinding.bind(it.requireView()) }

    private val navigator: SubscriptionsHistoryNavigator by NavigatorInjector()

    /**
     * Created once per fragment instance, so the same adapter is reused if the view is recreated.
     * The first callback retries loading and the second forwards the clicked item.
     */
    private val adapter by lazy {
        SubscriptionsHistoryAdapter(
            {
                viewModel.retry()
            },
            {
                viewModel.onSubscriptionClicked(it)
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the host activity is not an AppCompatActivity.
        val activity = activity as AppCompatActivity
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        // The full-screen error view gets no retry handler.
        binding.errorView.onRetryClickListener = null
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        // The empty placeholder is only updated outside the error state, so an empty list after a
        // failure does not show it over the error.
        viewModel.list.observe(viewLifecycleOwner, Observer { items ->
            if (viewModel.loadingState.value !is PagedListLoadingState.ERROR) {
                binding.emptyView.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
            }
            adapter.submitList(items)
        })
        viewModel.loadingState.observe(viewLifecycleOwner, Observer { state ->
            if (state is PagedListLoadingState.ERROR) {
                // If the first page fails with nothing loaded, the error container is shown. If a
                // later load fails after items exist, the list stays and the adapter gets the
                // ERROR state.
                if (viewModel.list.value.isNullOrEmpty()) {
                    binding.errorContainer.visibility = View.VISIBLE
                    val throwable = state.failure
                    val message = throwable.toErrorMessage()
                    // Keeps the title and message and sets the third field to null.
                    binding.errorView.errorMessage = message.copy(message.title, message.message, null)
                } else {
                    binding.errorContainer.visibility = View.GONE
                    adapter.setLoadState(state)
                }
            } else {
                binding.errorContainer.visibility = View.GONE
                binding.swipeRefreshLayout.visibility = View.VISIBLE
                adapter.setLoadState(state)
            }
            // The refresh spinner shows only for LOADING_ALL, not for other loading states.
            binding.swipeRefreshLayout.isRefreshing = state is PagedListLoadingState.LOADING_ALL
        })
        viewModel.transactionNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToFinishedSubscription(it)
        })
    }
}
