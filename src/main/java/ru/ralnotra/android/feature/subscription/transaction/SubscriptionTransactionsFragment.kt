/*
 * Shows a paged list of transactions for one subscription, chosen by a serial id and a type passed
 * in through create. The view model is started once in onCreate with those two values, and its
 * history list and loading state are observed on the view lifecycle, so each new view gets fresh
 * observers. Pull-to-refresh and the error view's retry both call refresh, while the adapter's
 * footer retry calls retry. Back only navigates back, and close sends an event before going up.
 */
package ru.ralnotra.android.feature.subscription.transaction

import android.os.Bundle
import android.view.View
import ru.ralnotra.android.analytics.coupling.ScreenFragment
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.PagedListLoadingState
import ru.ralnotra.android.common.ui.DividedItemDecoration
import ru.ralnotra.android.common.ui.fetchColorAttribute
import ru.ralnotra.android.common.ui.toErrorMessage
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.string
import ru.ralnotra.android.feature.subscription.R
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionFragmentTransactionsBinding

class SubscriptionTransactionsFragment : ScreenFragment(R.layout.feature_subscription_fragment_transactions) {

    /**
     * Both values are set only by create and are read in onCreate to start the view model.
     */
    private var serialId: String by args.string()
    private var subscriptionType: String by args.string()

    companion object {
        fun create(
            serialId: String,
            subscriptionType: String
        ): SubscriptionTransactionsFragment {
            return SubscriptionTransactionsFragment().apply {
                this.serialId = serialId
                this.subscriptionType = subscriptionType
            }
        }
    }

    private val binding: FeatureSubscriptionFragmentTransactionsBinding by fragmentViewBinding { fragment ->
        FeatureSubscriptionFragmentTransactionsBinding.bind(fragment.requireView())
    }
    private val viewModel: SubscriptionTransactionsViewModel by ViewModelInjector()
    val navigator: SubscriptionTransactionNavigator by NavigatorInjector()
    /**
     * The adapter's retry action calls retry, unlike pull-to-refresh and the error view, which
     * call refresh.
     */
    private val adapter = SubscriptionTransactionsAdapter { viewModel.retry() }

    override val screenModel: ScreenModel
        get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Running this in onCreate rather than onViewCreated means it happens once per fragment
        // instance, not again each time the view is rebuilt.
        viewModel.start(serialId, subscriptionType)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.addItemDecoration(DividedItemDecoration(context))
        binding.recyclerView.adapter = adapter
        // Tints the refresh spinner with the theme's accent color.
        binding.swipeRefreshLayout.setColorSchemeColors(context.fetchColorAttribute(androidx.appcompat.R.attr.colorAccent))
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }

        binding.ivBack.setOnClickListener {
            navigator.goBack()
        }
        // Only close sends the event; back navigates without it.
        binding.ivClose.setOnClickListener {
            viewModel.sendEvent()
            navigator.goUp()
        }
        binding.errorView.onRetryClickListener = View.OnClickListener {
            viewModel.refresh()
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so
        // registering them again for each new view does not stack duplicates.
        viewModel.historyLiveData.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        viewModel.historyLoadingState.observe(viewLifecycleOwner) { pagedListLoadingState ->
            if (pagedListLoadingState is PagedListLoadingState.ERROR) {
                // With items already shown the error goes into the list footer, otherwise the full-screen error view is used
                val currentListSize = viewModel.historyLiveData.value?.size ?: 0
                // A null list counts as zero, so an error before any page arrives gets the
                // full-screen error view, while an error with 20 items loaded keeps the list and
                // shows it in the footer.
                if (currentListSize > 0) {
                    binding.swipeRefreshLayout.visibility = View.VISIBLE
                    binding.errorView.visibility = View.GONE
                    adapter.setLoadState(pagedListLoadingState)
                } else {
                    binding.swipeRefreshLayout.visibility = View.GONE
                    binding.errorView.visibility = View.VISIBLE
                    binding.errorView.errorMessage = pagedListLoadingState.failure.toErrorMessage()
                }
            } else {
                // Any non-error state brings the list back and passes the state on to the adapter.
                binding.errorView.visibility = View.GONE
                binding.swipeRefreshLayout.visibility = View.VISIBLE
                adapter.setLoadState(pagedListLoadingState)
            }

            // The spinner shows only for LOADING_ALL and is cleared for every other state.
            binding.swipeRefreshLayout.isRefreshing =
                pagedListLoadingState is PagedListLoadingState.LOADING_ALL
        }
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that lives longer than the view, so clearing it lets the
        // old RecyclerView be released.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

}
