/*
 * Screen that shows a paged list of loyalty transactions with pull-to-refresh, paging on scroll
 * and an error view. The adapter is built in onCreate and the views are wired in onViewCreated.
 * View-model LiveData is observed in onViewStateRestored against the view lifecycle, so each
 * observer is dropped when the view is destroyed. Back, retry, refresh, scroll and order clicks
 * are all forwarded to the view model, which is resolved once and then cached.
 */
package unnamed
import ru.ralnotra.android.feature.loyalty.transaction.LoyaltyTransactionsViewModel

import ru.ralnotra.android.analytics.coupling.ScreenFragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider
import ru.ralnotra.android.common.coupling.viewBinding

internal class LoyaltyTransactionsFragment : ScreenFragment(R.layout.feature_loyalty_fragment_transactions) {

    /**
     * Nullable binding created by TransactionsBindingFactory; it is checked before use and read
     * with safe calls in onDestroyView.
     */
    private val binding by viewBinding(TransactionsBindingFactory)

    private val viewModelInjector = ViewModelInjector()
    private val navigatorInjector = NavigatorInjector()

    override val viewModel: BaseViewModel get() = transactionsViewModel

    /**
     * Resolves the view model on first access and caches it in the injector, so later reads return
     * the same instance. Because delegatedFrom is set to this fragment on every read, the Fragment
     * branch applies and the model is scoped to this fragment's ViewModelStore.
     */
    val transactionsViewModel: LoyaltyTransactionsViewModel
        get() {
            val injector = viewModelInjector
            injector.delegatedFrom = this
            var viewModel = injector.viewModel
            if (viewModel == null) {
                val delegatedFrom = injector.delegatedFrom
                if (delegatedFrom is Fragment) {
                    val provider = FactoryProviderLookup.find(delegatedFrom) as ViewModelFactoryProvider
                    // The lazy wrapper is read at once through value, so the factory is fetched a
                    // single time per resolution.
                    val factory = lazy(ViewModelFactoryFragmentProvider(provider))
                    viewModel = ViewModelProvider(delegatedFrom as ViewModelStoreOwner, factory.value)
                        .get(LoyaltyTransactionsViewModel::class.java)
                } else {
                    if (delegatedFrom !is FragmentActivity) {
                        throw IllegalStateException("ViewModel can be obtained either from Fragment or FragmentActivity.")
                    }
                    val provider = delegatedFrom.application as ViewModelFactoryProvider
                    val factory = lazy(ViewModelFactoryActivityProvider(provider))
                    viewModel = ViewModelProvider(delegatedFrom as ViewModelStoreOwner, factory.value)
                        .get(LoyaltyTransactionsViewModel::class.java)
                }
                injector.viewModel = viewModel
            }
            if (viewModel == null) {
                throw NullPointerException("null cannot be cast to non-null type ru.ralnotra.android.feature.loyalty.transaction.LoyaltyTransactionsViewModel")
            }
            return viewModel as LoyaltyTransactionsViewModel
        }

    /**
     * Created in onCreate, which runs before onViewCreated attaches it; reading it any earlier
     * throws.
     */
    private lateinit var pagedAdapter: PagedAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pagedAdapter = PagedAdapter(
            onRetryClicked = { transactionsViewModel.onLoadNextPage() },
            onOpenCancelOrderClicked = { orderUuid, orderState -> transactionsViewModel.onOpenCancelOrderClicked(orderUuid, orderState) },
            onOrderingResultClicked = { order, orderState ->
                when (orderState) {
                    OrderState.REJECTED,
                    OrderState.CHANGED,
                    OrderState.CANCELLED -> {
                        transactionsViewModel.onPrimaryActionClicked(
                            order.availableActions,
                            order.uuid
                        )
                    }
                    else -> { transactionsViewModel.onPrimaryActionClicked(order.availableActions) }
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fails with IllegalStateException if no binding exists for this view.
        val binding = checkNotNull(this.binding)
        with(binding) {
            // The refresh colours and refresh listener apply to the swipe layout, while btnBack
            // and recyclerView come from the binding scope.
            swipeRefreshLayout.apply {
                btnBack.setOnClickListener {
                    navigatorInjector.navigator()?.goBack()
                }
                recyclerView.adapter = pagedAdapter
                // Adds the divider only when none exists, so a repeated call on the same
                // RecyclerView does not stack spacing.
                if (recyclerView.itemDecorationCount == 0) {
                    recyclerView.addItemDecoration(RecyclerViewCollectionItemDecoration(requireContext(), R.dimen.divider_8))
                }
                recyclerView.addOnScrollListener(
                    object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            // Skips paging when the layout manager is missing or is not linear.
                            val layoutManager = recyclerView.layoutManager?.let {
                                it as? LinearLayoutManager
                            } ?: return

                            val totalItemCount = layoutManager.itemCount
                            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

                            // Asks for the next page once the last visible row is among the final
                            // two. For example, with 20 items, row 18 or 19 triggers it. The check
                            // runs on every scroll event, so the view model can receive repeated
                            // calls.
                            if (lastVisibleItem >= totalItemCount - 2) {
                                transactionsViewModel.onNextPageVisited()
                            }
                        }
                    }
                )
                setColorSchemeColors(requireContext().getThemeColor(R.attr.colorAccent))
                setOnRefreshListener {
                    transactionsViewModel.onPullToRefreshAction()
                }
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val binding = checkNotNull(this.binding)
        with(transactionsViewModel) {
            viewItems.observe(viewLifecycleOwner) { items ->
                if (items.isNullOrEmpty()) {
                    binding.errorView.isVisible = true
                    binding.swipeRefreshLayout.isRefreshing = false
                } else {
                    binding.errorView.isVisible = false
                }
                pagedAdapter.submitList(items)
            }

            loadingState.observe(viewLifecycleOwner) { state ->
                if (viewItems.value?.isNotEmpty() == true) {

                    when (state) {
                        LoadingState.PagingFirst -> {
                            binding.swipeRefreshLayout.isRefreshing = true
                        }
                        LoadingState.PagingNexted -> {
                            binding.swipeRefreshLayout.isRefreshing = true
                        }
                        else -> {
                            binding.swipeRefreshLayout.isRefreshing = false
                        }
                    }
                }
            }

            levelLabel.observe(viewLifecycleOwner) {
                if (it.isNullOrEmpty()) {
                    binding.tvLevelLabel.isVisible = false
                } else {
                    binding.tvLevelLabel.text = it
                    binding.tvLevelLabel.isVisible = true
                }
            }

            // Both errorState and viewItems set the errorView visibility, so whichever emits last
            // decides it.
            errorState.observe(viewLifecycleOwner) { state ->
                binding.errorView.isVisible = state != null
            }

            binding.errorView.setOnRetryClickListener {
                transactionsViewModel.onPullToRefreshAction()
            }
        }
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached here to keep the destroyed RecyclerView
        // from staying referenced.
        binding?.recyclerView?.adapter = null
        super.onDestroyView()
    }

    companion object
}
