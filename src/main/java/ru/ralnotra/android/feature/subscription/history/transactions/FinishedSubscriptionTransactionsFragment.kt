/*
 * Shows the transaction history of one finished subscription as a paged list with pull-to-refresh
 * and error display. The subscription arrives as a fragment argument set by create, and is passed
 * both to the view model in onCreate and to the adapter. The adapter's retry callback and the
 * swipe-to-refresh gesture both call back into the view model. Once the view state is restored,
 * the fragment observes the view model's paged list and loading state, and the loading state
 * decides whether an error is shown inline or over the whole screen.
 */
package ru.ralnotra.android.feature.subscription.history.transactions

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import ru.ralnotra.android.analytics.coupling.ScreenFragment
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.PagedListLoadingState
import ru.ralnotra.android.common.model.subscription.FinishedSubscriptionShort
import ru.ralnotra.android.common.ui.DividedItemDecoration
import ru.ralnotra.android.common.ui.toErrorMessage
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.serializable
import ru.ralnotra.android.feature.subscription.R
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionHistoryTransactionsFragmentBinding
import ru.ralnotra.android.feature.subscription.history.transactions.adapter.FinishedSubscriptionTransactionsAdapter

internal class FinishedSubscriptionTransactionsFragment :
    ScreenFragment(R.layout.feature_subscription_history_transactions_fragment) {

    /**
     * Kept in the fragment arguments, so it is available again after the fragment is recreated; it
     * must be set through create before onCreate reads it.
     */
    private var subscriptionShort: FinishedSubscriptionShort by args.serializable()

    /**
     * Built lazily on first use in onViewStateRestored, so a single adapter is reused for each new
     * view of this fragment.
     */
    private val adapter by lazy {
        FinishedSubscriptionTransactionsAdapter(subscriptionShort) { viewModel.retry() }
    }
    private val viewModel: FinishedSubscriptionTransactionsViewModel by ViewModelInjector()

    private val binding: FeatureSubscriptionHistoryTransactionsFragmentBinding by fragmentViewBinding { fragment: Fragment ->
        FeatureSubscriptionHistoryTransactionsFragmentBinding.bind(fragment.requireView())
    }

    override val screenModel: ScreenModel get() {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance rather than per view, so recreating only the view does
        // not restart loading.
        viewModel.start(subscriptionShort)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            recyclerView.setHasFixedSize(true)
            recyclerView.addItemDecoration(DividedItemDecoration(requireContext()))
            swipeRefreshLayout.setOnRefreshListener { viewModel.refresh() }
            // The cast throws a ClassCastException if the hosting activity is not an
            // AppCompatActivity.
            val activity = activity as AppCompatActivity
            activity.setSupportActionBar(toolbar)
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            activity.supportActionBar?.setDisplayShowTitleEnabled(false)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        binding.recyclerView.adapter = adapter
        // Observing with viewLifecycleOwner removes the observers when the view is destroyed, so
        // each new view registers its own observers without duplicates.
        viewModel.list.observe(viewLifecycleOwner, { pagedList -> adapter.submitList(pagedList) })

        viewModel.loadingState.observe(
            viewLifecycleOwner,
            { state: PagedListLoadingState ->
                when (state) {
                    is PagedListLoadingState.ERROR -> {
                        // A missing list counts as empty. For example, an error after 20 loaded
                        // items goes to the adapter as an inline state, while an error with 0
                        // items hides the list and shows the full-screen error.
                        val listSize = viewModel.list.value?.size ?: 0
                        if (listSize > 0) {
                            binding.swipeRefreshLayout.visibility =
                                View.VISIBLE
                            binding.errorContainer.visibility = View.GONE
                            adapter.setLoadState(state)
                        } else {
                            // Error when whole list is not loaded should be displayed as error
                            // view over whole screen.
                            binding.swipeRefreshLayout.visibility =
                                View.GONE
                            binding.errorContainer.visibility =
                                View.VISIBLE
                            binding.errorView.errorMessage = state.failure.toErrorMessage()
                        }
                    }
                    else -> {
                        binding.errorContainer.visibility = View.GONE
                        binding.swipeRefreshLayout.visibility = View.VISIBLE
                        adapter.setLoadState(state)
                    }
                }
                // The refresh spinner is shown only for LOADING_ALL; every other state, including
                // errors, clears it.
                binding.swipeRefreshLayout.isRefreshing =
                    state is PagedListLoadingState.LOADING_ALL
            }
        )
    }

    companion object {
        fun create(subscriptionShort: FinishedSubscriptionShort): FinishedSubscriptionTransactionsFragment {
            return FinishedSubscriptionTransactionsFragment().apply {
                // Assigning through the delegate stores the value in the arguments bundle before
                // the fragment is attached.
                this.subscriptionShort = subscriptionShort
            }
        }
    }
}
