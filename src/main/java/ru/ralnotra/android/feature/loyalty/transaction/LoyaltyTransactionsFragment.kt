/*
 * Shows the loyalty bonus balance, a paged list of bonus transactions and a pull-to-refresh
 * control, all driven by LiveData from LoyaltyTransactionsViewModel. The adapter is built once in
 * onCreate. Views are wired in onViewCreated, and observers are registered in onViewStateRestored
 * against the view lifecycle, so each new view gets its own set. Several observers write to the
 * same views: the errorMessage and statusLoading observers each read the other's current value, so
 * their visibility rules agree whichever one fires last. Two boolean arguments set through create
 * decide whether the app bar is shown and where the spend and earn actions navigate.
 */
package ru.ralnotra.android.feature.loyalty.transaction

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.ralnotra.android.analytics.coupling.ScreenFragment
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.LoadState
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.ui.DividedItemDecoration
import ru.ralnotra.android.common.ui.fetchColorAttribute
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.boolean
import ru.ralnotra.android.domain.loyalty.LoyaltyData
import ru.ralnotra.android.domain.loyalty.LoyaltyExchangeInfo
import ru.ralnotra.android.feature.loyalty.R
import ru.ralnotra.android.feature.loyalty.databinding.FeatureLoyaltyFragmentTransactionsBinding
import ru.ralnotra.android.feature.loyalty.shared.isCritical
import ru.ralnotra.android.feature.loyalty.shared.toRemainingTimeWarnString

class LoyaltyTransactionsFragment : ScreenFragment(R.layout.feature_loyalty_fragment_transactions) {

    private val viewModel: LoyaltyTransactionsViewModel by ViewModelInjector()
    private val navigator: LoyaltyTransactionsNavigator by NavigatorInjector()

    private val binding by fragmentViewBinding({ FeatureLoyaltyFragmentTransactionsBinding.bind(it.requireView()) })

    /**
     * Starts true and is cleared on the first user drag. While it is true, every new transaction
     * list scrolls the list back to the top. It becomes true again whenever an empty list arrives.
     */
    private var canScrollToTop = true

    /**
     * Assigned only through create. When false, the app bar is hidden and the content gets extra
     * top padding instead.
     */
    private var needToolbar by args.boolean()
    /**
     * When true, spending bonuses goes back instead of opening the spend screen, and the earn
     * actions go to the root ordering destinations.
     */
    private var orderingMode by args.boolean()

    private lateinit var pagedAdapter: TransactionsPagedAdapter

    override val screenModel: ScreenModel get() {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here rather than with the view, so the adapter lives as long as the fragment.
        // Its retry callback is forwarded to the view model.
        pagedAdapter = TransactionsPagedAdapter {
            viewModel.onRetryClick()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener {
            navigator.goBack()
        }

        setupSwipeRefresh()

        binding.recyclerView.addItemDecoration(
            DividedItemDecoration(
                requireContext()
            )
        )
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = pagedAdapter

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // This only ever moves the flag from true to false. The reset back to true happens
                // in the pagedTransactions observer.
                if (canScrollToTop && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    canScrollToTop = false
                }
            }
        })

        if (needToolbar) {
            binding.appbar.visibility = View.VISIBLE
        } else {
            // The padding is read from the current view and increased by offset_24. Each new view
            // starts from its layout value, so the padding does not build up across view
            // recreations.
            val defaultPadding = resources.getDimensionPixelSize(ru.ralnotra.android.common.ui.R.dimen.offset_24)
            binding.appbar.visibility = View.GONE
            binding.layoutContent.setPadding(
                binding.layoutContent.paddingLeft,
                binding.layoutContent.paddingTop + defaultPadding,
                binding.layoutContent.paddingRight,
                binding.layoutContent.paddingBottom
            )
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        viewModel.availableExchangeInfo.observe(viewLifecycleOwner) { availableInfo ->
            binding.layoutContent.visibility = if (availableInfo != null) View.VISIBLE else View.GONE
            if (availableInfo == null) {
                return@observe
            }

            // This is the cheapest award's bonus cost. It falls back to 0 when awards are not
            // loaded or the list is empty, which makes any balance count as enough. Example:
            // awards costing 5 and 12 give 5, so a balance of 3 makes isCanAward false.
            val minRequiredBonusCount = availableInfo.awardsData
                .loyaltyAwards
                .getOrNull()
                ?.minOfOrNull { it.bonusCount } ?: 0

            val loyaltyStatus = availableInfo.loyaltyStatus
            val loyaltyData = loyaltyStatus.data
            val bonusCount = loyaltyData.bonusCount

            binding.tvAmount.text = resources.getQuantityString(
                ru.ralnotra.android.feature.loyalty.shared.R.plurals.feature_loyalty_bonuses,
                bonusCount,
                bonusCount
            )

            // A zero balance switches the history title to the "can be reached" text and shows
            // tvTransactionHistoryTitleIn.
            val isBonusAvailable = loyaltyData.bonusCount != 0
            val isCanAward = loyaltyData.bonusCount >= minRequiredBonusCount

            binding.btSpendBonuses.text = resources.getString(
                if (isCanAward) {
                    ru.ralnotra.android.feature.loyalty.shared.R.string.feature_loyalty_spend_title
                } else {
                    ru.ralnotra.android.feature.loyalty.shared.R.string.feature_loyalty_spend_button
                }
            )

            binding.tvTransactionHistoryTitle.text = resources.getString(
                if (isBonusAvailable) {
                    R.string.feature_loyalty_transactions_header
                } else {
                    R.string.feature_loyalty_transactions_bonuses_can_be_reached
                }
            )

            binding.tvTransactionHistoryTitleIn.visibility = if (isBonusAvailable) {
                View.GONE
            } else {
                View.VISIBLE
            }

            // The listener is replaced on every emission, so it always uses the isCanAward and
            // balance from the latest data.
            binding.btSpendBonuses.setOnClickListener {
                if (isCanAward) {
                    viewModel.sendSpendClickAnalytic()
                    if (orderingMode) {
                        navigator.goBack()
                    } else {
                        navigator.goToLoyaltySpend()
                    }
                } else {
                    // When the balance is below the cheapest award, the button leads to the menu
                    // for the current distribution channel so the user can earn more bonuses.
                    viewModel.onAccumulateClick()
                    navigator.goToMenu(viewModel.getCurrentDistributionChannel())
                }
            }

            // Only LossIsImminent makes the explanation block eligible. The block is actually
            // shown only in the two Earn modes below.
            val explanationBlockVisible: Boolean
            val lossState = loyaltyData.lossInfo
            when (lossState) {
                is LoyaltyData.LossInfo.NothingToLose -> {
                    explanationBlockVisible = false
                    binding.tvAmountLose.visibility = View.GONE
                }
                is LoyaltyData.LossInfo.LossIsImminent -> {
                    explanationBlockVisible = true
                    binding.tvAmountLose.visibility = View.VISIBLE
                    binding.tvAmountLose.text = lossState
                        .toRemainingTimeWarnString()
                        .getString(binding.tvAmountLose.resources)

                    // A critical loss is coloured with the theme's colorError. Otherwise the
                    // default primary text colour is used.
                    val textColor = if (lossState.isCritical()) {
                        binding.tvAmountLose.context.fetchColorAttribute(androidx.appcompat.R.attr.colorError)
                    } else {
                        binding.tvAmountLose
                            .context
                            .fetchColorAttribute(ru.ralnotra.android.common.ui.R.attr.textColorPrimaryDefault)
                    }
                    binding.tvAmountLose.setTextColor(textColor)
                }
                else -> explanationBlockVisible = false
            }

            // This reads the view model's loyaltyExchangeInfo at click time, not the availableInfo
            // captured here. Any value that is not Available, and the Available mode itself, does
            // nothing. The block is hidden in Available mode anyway.
            binding.loseExplanationBlock.actionClickListener = {
                val info = viewModel.loyaltyExchangeInfo.value as? LoyaltyExchangeInfo.Available
                when (info?.exchangeMode) {
                    LoyaltyExchangeInfo.ExchangeMode.Available -> {
                    }
                    LoyaltyExchangeInfo.ExchangeMode.EarnViaOffers -> {
                        if (orderingMode) {
                            navigator.goToRootOrderingOffers()
                        } else {
                            navigator.goToLoyaltyGet()
                        }
                    }
                    LoyaltyExchangeInfo.ExchangeMode.EarnViaOrders -> {
                        if (orderingMode) {
                            navigator.goToRootOrderingCatalogMenu()
                        } else {
                            navigator.goToRootOrderingCatalog()
                        }
                    }
                    null -> {
                    }
                }
            }

            // The exchange mode decides the spend button and explanation block. EarnViaOrders is
            // the only mode that hides the spend button. The block's action label matches the
            // destinations used by the click handler above.
            when (availableInfo.exchangeMode) {
                LoyaltyExchangeInfo.ExchangeMode.Available -> {
                    binding.btSpendBonuses.visibility = View.VISIBLE
                    binding.loseExplanationBlock.visibility = View.GONE
                }
                LoyaltyExchangeInfo.ExchangeMode.EarnViaOrders -> {
                    binding.btSpendBonuses.visibility = View.GONE
                    binding.loseExplanationBlock.visibility = if (explanationBlockVisible) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    binding.loseExplanationBlock.setActionLabel(
                        getString(ru.ralnotra.android.feature.loyalty.shared.R.string.feature_loyalty_lose_explanation_block_orders_btn)
                    )
                }
                LoyaltyExchangeInfo.ExchangeMode.EarnViaOffers -> {
                    binding.btSpendBonuses.visibility = View.VISIBLE
                    binding.loseExplanationBlock.visibility = if (explanationBlockVisible) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    binding.loseExplanationBlock.setActionLabel(
                        getString(ru.ralnotra.android.feature.loyalty.shared.R.string.feature_loyalty_lose_explanation_block_offers_btn)
                    )
                }
            }
        }

        viewModel.pagedTransactions.observe(viewLifecycleOwner) {
            pagedAdapter.submitList(it)

            // An empty list swaps the RecyclerView for scrollView, which holds the empty state.
            val isEmpty = it.isEmpty()
            binding.recyclerView.visibility = if (!isEmpty) View.VISIBLE else View.GONE
            binding.scrollView.visibility = if (isEmpty) View.VISIBLE else View.GONE

            // Example: while the user has not dragged yet, each new page list smooth-scrolls to
            // position 0. After the first drag, new pages leave the position alone until an empty
            // list resets the flag.
            if (it.isEmpty()) {
                canScrollToTop = true
            } else if (canScrollToTop) {
                binding.recyclerView.smoothScrollToPosition(0)
            }
        }

        viewModel.loadState.observe(viewLifecycleOwner) { loadState ->
            val isLoadStateRunning = loadState is LoadState.Running
            // While the swipe spinner is showing, a Running state is not passed to the adapter, so
            // loading is not shown twice. Every state that is not Running is always forwarded.
            if (isLoadStateRunning) {
                if (!binding.swipeRefreshLayout.isRefreshing) {
                    pagedAdapter.setLoadState(loadState)
                }
            } else {
                pagedAdapter.setLoadState(loadState)
            }
        }

        viewModel.refreshState.observe(viewLifecycleOwner) { loadState ->
            val isLoadStateRunning = loadState is LoadState.Running
            // The spinner is only turned on when the list already has items, so a refresh of an
            // empty list shows no spinner. Turning it off is unconditional.
            if (binding.swipeRefreshLayout.isRefreshing != isLoadStateRunning) {
                if (isLoadStateRunning) {
                    if (!pagedAdapter.currentList.isNullOrEmpty()) {
                        binding.swipeRefreshLayout.isRefreshing = isLoadStateRunning
                    }
                } else {
                    binding.swipeRefreshLayout.isRefreshing = isLoadStateRunning
                }
            }
            // Once a refresh stops running, the adapter gets the current paging load state, which
            // may be null. This restores what the loadState observer skipped while the spinner was
            // up.
            if (!isLoadStateRunning) {
                pagedAdapter.setLoadState(viewModel.loadState.value)
            }
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            // The visibility rules here match the statusLoading observer. Example: with no
            // exchange info, loading true and no error, layoutEmpty is visible and layoutContent
            // is gone. Any error hides the content and shows layoutEmpty with errorView.
            val isErrorVisible = it != null
            val isContentVisible = viewModel.availableExchangeInfo.value != null
            val isProgressVisible = viewModel.statusLoading.value ?: false

            binding.layoutContent.visibility = if (isContentVisible && !isErrorVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.layoutEmpty.visibility = if ((!isContentVisible && isProgressVisible) || isErrorVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.errorView.visibility = if (isErrorVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.errorView.errorMessage = it
        }

        // This mirrors the error observer's rules using the current errorMessage value, and
        // additionally toggles progressBar.
        viewModel.statusLoading.observe(viewLifecycleOwner) {
            val isContentVisible = viewModel.availableExchangeInfo.value != null
            val isErrorVisible = viewModel.errorMessage.value != null
            binding.layoutContent.visibility = if (isContentVisible && !isErrorVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.layoutEmpty.visibility = if ((!isContentVisible && it) || isErrorVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    override fun onDestroyView() {
        // Detaching the adapter here stops the fragment-scoped adapter from staying registered
        // with the destroyed RecyclerView.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    private fun setupSwipeRefresh() {
        requireNotNull(binding).swipeRefreshLayout.run {
            setColorSchemeColors(requireContext().fetchColorAttribute(androidx.appcompat.R.attr.colorAccent))
            setOnRefreshListener { viewModel.onRefresh() }
            // SwipeRefreshLayout starts a refresh gesture only when this callback returns false,
            // meaning the visible child is already at its top.
            setOnChildScrollUpCallback { _, _ -> canContentScrollUp() }
        }
    }

    private fun canContentScrollUp(): Boolean {
        // Returns false when the fragment is not added, so binding is not touched then. When
        // neither scrolling child is visible, it also returns false.
        return if (isAdded) {
            when {
                binding.recyclerView.visibility == View.VISIBLE -> binding.recyclerView.canScrollVertically(-1)
                binding.scrollView.visibility == View.VISIBLE -> binding.scrollView.canScrollVertically(-1)
                else -> false
            }
        } else {
            false
        }
    }

    companion object {
        /**
         * With the defaults, the app bar is shown and ordering mode is off.
         */
        fun create(
            needToolbar: Boolean = true,
            orderingMode: Boolean = false
        ): LoyaltyTransactionsFragment {
            return LoyaltyTransactionsFragment().apply {
                this.needToolbar = needToolbar
                this.orderingMode = orderingMode
            }
        }
    }
}
