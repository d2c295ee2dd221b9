/*
 * Shows a subscription's transaction list with a refresh indicator, an error view and back/close
 * navigation. onCreate reads serialId and subscriptionType from the bundle and hands them to the
 * view model. onViewCreated wires the list, colors and click handlers. onViewStateRestored then
 * observes transactions and loadingState against the view lifecycle, so the binding must exist by
 * then. onDestroyView detaches the adapter, which belongs to the fragment rather than to each
 * view.
 */
package unnamed
import ru.ralnotra.android.feature.subscription.transaction.SubscriptionTransactionsAdapter
import ru.ralnotra.android.feature.subscription.transaction.SubscriptionTransactionsViewModel

import ru.ralnotra.android.analytics.coupling.ScreenFragment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding

internal class SubscriptionTransactionsFragment :
    ScreenFragment(R.layout.feature_subscription_fragment_transactions) {

    companion object

    private val serialId: String by flagFromBundle()

    private val subscriptionType: String by flagFromBundle()

    override val viewModel: SubscriptionTransactionsViewModel by ViewModelInjector()

    private val binding by viewBinding(SubscriptionTransactionsBinding::bind)

    private val navigator: SubscriptionTransactionsNavigator? by NavigatorInjector()

    /**
     * Created once per fragment instance, so the same adapter is reattached whenever the view is
     * recreated. RetryHandler receives the fragment itself.
     */
    private val adapter = SubscriptionTransactionsAdapter(RetryHandler(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(viewModel) {
            // The this@ qualifier reads the fragment's own properties inside the with(viewModel)
            // scope.
            val serialId = this@SubscriptionTransactionsFragment.serialId
            subscriptionType = this@SubscriptionTransactionsFragment.subscriptionType
            // Only push the serial id when it differs, to avoid a redundant reload
            if (serialIdLiveData.value != serialId) {
                serialIdLiveData.value = serialId
            }
        }
    }

    override fun onDestroyView() {
        // Because the adapter outlives the view, it is detached here so it stops referencing the
        // destroyed RecyclerView.
        binding?.recyclerView?.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // checkNotNull fails fast if no binding exists when the view has just been created.
        checkNotNull(binding).apply {
            val context = requireContext()
            with(recyclerView) {
                setHasFixedSize(true)
                addItemDecoration(ListDividerDecoration(context))
                adapter = this@SubscriptionTransactionsFragment.adapter
            }
            swipeRefreshLayout.setColorSchemeColors(context.getThemeColor(R.attr.colorAccent))
            // When navigator is null, these taps do nothing.
            ivBack.setOnClickListener { navigator?.backToMeFlow() }
            ivClose.setOnClickListener { navigator?.closeSubscriptionTransactionsFlow() }
            errorView.setOnRetryClickListener { viewModel.reload() }
        }
    }

    /**
     * Observers use viewLifecycleOwner, so they stop when the view is destroyed and are registered
     * anew for each new view.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        checkNotNull(binding).apply {
            with(viewModel) {
                transactions.observe(
                    viewLifecycleOwner,
                    Observer {
                        adapter.submitList(it)
                    }
                )
                loadingState.observe(
                    viewLifecycleOwner,
                    Observer {
                        // A paging failure with rows already shown keeps the list, stops the
                        // spinner, hides the error view and only shows a toast. For example, a
                        // failure on page 2 with 20 rows shown gives a toast, not the full error
                        // view.
                        if (it == LoadingState.PAGINATING_ERROR && adapter.itemCount > 0) {
                            swipeRefreshLayout.isRefreshing = false
                            errorView.fadeOut()
                            val context = requireContext()
                            Toast.makeText(
                                context,
                                context.getString(R.string.common_paginating_error),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            // In every other case, including a paging error on an empty list, the
                            // spinner follows LOADING and the error view shows only for
                            // INITIAL_ERROR.
                            swipeRefreshLayout.isRefreshing = it == LoadingState.LOADING
                            errorView.isVisible = it == LoadingState.INITIAL_ERROR
                        }
                        // Paging stops after the last page or an initial error. Any other state,
                        // including a paginating error, leaves further pages allowed.
                        viewModel.hasMoreTransactions =
                            it != LoadingState.LAST_PAGE && it != LoadingState.INITIAL_ERROR
                    }
                )
            }
        }
    }
}
