/*
 * Shows one order in a bottom slide. onCreate builds a delegating list adapter whose item clicks
 * go either to OrderViewModel or to OrderNavigator, and starts the view model only on a creation
 * without saved state. onViewCreated wires the binding's buttons, pull-to-refresh and retry.
 * onViewStateRestored observes progress, the screen state and one-shot events with the view's
 * lifecycle. The state decides which of four layouts is visible and what they show. onDestroyView
 * detaches the adapter, which outlives each view.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback
import ru.ralnotra.android.common.ui.fragments.BottomSlideContent
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragment
import ru.ralnotra.android.common.ui.fragments.NotificationDialogListener
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingOrderFragmentBinding

/**
 * The order card: the screen state OrderViewModel builds for one order, shown in a bottom slide.
 */
class OrderFragment : Fragment(R.layout.feature_ordering_order_fragment),
    BottomSlideContent,
    NotificationDialogListener {

    /**
     * These keys are shared by create and the readers in onCreate and onPositiveClick; renaming
     * one side makes the other read null or false.
     */
    companion object {
        private const val KEY_ORDER_ID = "orderId"
        private const val KEY_ORDER = "order"
        private const val KEY_FROM_CART = "fromCart"

        /**
         * order, when given, is shown at once before the first load; fromCart marks an order just
         * placed from the cart.
         */
        fun create(orderId: String, order: OrderDto? = null, fromCart: Boolean = false): OrderFragment =
            OrderFragment().apply {
                // The order is read back with getParcelable, so it travels in the bundle as a
                // Parcelable; a null order is stored as null.
                arguments = bundleOf(
                    KEY_ORDER_ID to orderId,
                    KEY_ORDER to order,
                    KEY_FROM_CART to fromCart
                )
            }
    }

    private val viewModel: OrderViewModel by ViewModelInjector()

    private val navigator: OrderNavigator by NavigatorInjector()

    /**
     * Binds the view the Fragment constructor already inflated from its layout id, so nothing is
     * inflated here.
     */
    private val binding by fragmentViewBinding { FeatureOrderingOrderFragmentBinding.bind(it.requireView()) }

    /**
     * Set once in onCreate and kept for the fragment's life across view recreation, which is why
     * onDestroyView detaches it instead of recreating it.
     */
    private lateinit var adapter: AsyncListDifferDelegationAdapter<OrderCardItem>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One Glide request manager, tied to this fragment, is shared by the banner, monopoly
        // banner and detail delegates.
        val requestManager = Glide.with(this)
        // AsyncListDifferDelegationAdapter diffs each new list with ListItemDiffUtilCallback, and
        // each delegate renders its own kinds of OrderCardItem.
        adapter = AsyncListDifferDelegationAdapter(
            ListItemDiffUtilCallback(),
            headerDelegate(),
            placeDelegate { location ->
                viewModel.onLocationClicked(location) { navigator.goToNavigationApp(it) }
            },
            serviceProductDelegate(),
            productDelegate(),
            offerDelegate(),
            blockAdapterDelegate(),
            dividerAdapterDelegate(),
            markOrderCompleteDelegate { viewModel.requestOrderComplete() },
            courierHelpItemDelegate(
                { viewModel.onCallCourierClicked { navigator.goToPhone(it) } },
                { navigator.goToFaq() }
            ),
            helpItemDelegateActive { navigator.goToFaq() },
            helpItemDelegateInactive { navigator.goToFaq() },
            bannerItemDelegate(requestManager) { navigator.goToLink(it) },
            monopolyBannerAdapterDelegate(requestManager) {
                // The click is logged before navigation, so it is recorded even if navigation
                // leaves the screen.
                viewModel.logMonopolyBannerClicked()
                navigator.goToMonopolyProducts()
            },
            paymentButtonDelegate(),
            paymentButtonDelegate2 { viewModel.logPaymentClicked() },
            paymentFailedDelegate(),
            failedOrderDelegate(),
            totalsAdapterDelegate { viewModel.onBonusInfoClicked() },
            detailAdapterDelegate(requestManager)
        )
        // start is skipped when the fragment is recreated with saved state, so loading is not
        // started again after a restore.
        if (savedInstanceState == null) {
            val arguments = requireArguments()
            // A missing id yields null from getString; the order is null when create got none, and
            // fromCart defaults to false.
            viewModel.start(
                arguments.getString(KEY_ORDER_ID),
                arguments.getParcelable(KEY_ORDER),
                arguments.getBoolean(KEY_FROM_CART)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // The same adapter is attached to each new RecyclerView, so the items it already holds
            // reappear without a reload.
            recyclerView.adapter = adapter
            // Pull-to-refresh and the error view's retry both call the same refresh.
            srlProgress.setOnRefreshListener { viewModel.refresh() }
            btClose.setOnClickListener {
                // Both buttons go through onContentActionClicked with a different action and the
                // same FAQ callback; the view model decides whether that callback runs.
                viewModel.onContentActionClicked(OrderViewModel.ContextAction.CLOSE) { navigator.goToFaq() }
            }
            btHelp.setOnClickListener {
                viewModel.onContentActionClicked(OrderViewModel.ContextAction.HELP) { navigator.goToFaq() }
            }
            btErrorHelp.setOnClickListener { navigator.goToFaq() }
            errorView.onRetryClickListener = View.OnClickListener { viewModel.refresh() }
        }
    }

    /**
     * Observers use viewLifecycleOwner, so they are dropped with each view and registered once for
     * each new one.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // progress drives only the swipe spinner; the full-screen progress layout follows state
        // instead.
        viewModel.progress.observe(viewLifecycleOwner) { binding.srlProgress.isRefreshing = it }
        viewModel.state.observe(viewLifecycleOwner) { state ->
            with(binding) {
                // For each of the five state types exactly one of the four layouts is visible;
                // contentActions is shown in addition only for DisplayOrderHelp.
                layoutInProgress.isVisible = state is OrderCardState.Progress
                layoutContent.isVisible =
                    state is OrderCardState.DisplayOrder || state is OrderCardState.DisplayOrderHelp
                contentActions.isVisible = state is OrderCardState.DisplayOrderHelp
                layoutError.isVisible = state is OrderCardState.GeneralError
                layoutStatusError.isVisible = state is OrderCardState.OrderError
                when (state) {
                    is OrderCardState.Progress -> {
                        tvProgressTitle.text = state.title.getString(resources)
                        // The message is optional; a null message clears the text view.
                        tvProgressMessage.text = state.message?.getString(resources)
                    }
                    is OrderCardState.DisplayOrder -> adapter.items = state.listItems
                    is OrderCardState.DisplayOrderHelp -> adapter.items = state.listItems
                    is OrderCardState.GeneralError -> errorView.errorMessage = state.errorMessage
                    is OrderCardState.OrderError -> {
                        tvErrorTitle.text = state.title.getString(resources)
                        tvErrorMessage.text = state.message.getString(resources)
                    }
                }
            }
        }
        // The dialog is shown in childFragmentManager under the notification's own tag.
        viewModel.notificationEvent.observe(viewLifecycleOwner, EventObserver {
            NotificationDialogFragment.create(it).show(childFragmentManager, it.tag)
        })
        viewModel.closeNavigationEvent.observe(viewLifecycleOwner, EventObserver { navigator.goUp() })
        viewModel.cartNavigationEvent.observe(viewLifecycleOwner, EventObserver { navigator.goToCart(it) })
        viewModel.paymentNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            // goToPayment's return value is handed to the view model, so it can observe the
            // purchase that this navigation starts.
            viewModel.observePurchaseInfoSource(navigator.goToPayment(it))
        })
        viewModel.sberPayConfirmNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToSberPayCheckout(requireContext(), it)
        })
    }

    /**
     * The confirmation of a received order; the store id comes with the order the card was opened
     * with.
     */
    override fun onPositiveClick(tag: String?) {
        // Only the dialog tagged order_complete acts on a positive click; every other tag is
        // ignored.
        if (tag == "order_complete") {
            // The store id comes from the order passed to create and is null when the card was
            // opened without one.
            viewModel.markOrderComplete(requireArguments().getParcelable<OrderDto>(KEY_ORDER)?.storeId)
        }
    }

    /**
     * Negative clicks do nothing, whatever the tag.
     */
    override fun onNegativeClick(tag: String?) {
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached before the view goes, letting the old
        // RecyclerView be released.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }
}
