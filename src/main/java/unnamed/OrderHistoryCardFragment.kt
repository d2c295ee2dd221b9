/*
 * Screen showing one order's history card. newInstance packs the order id, optional order number
 * and card source into arguments. onCreate builds the list adapter and passes the source and order
 * id to the view model. onViewCreated wires the toolbar, refresh and list, and onViewStateRestored
 * subscribes to the view model's state and one-shot events, turning them into dialogs or navigator
 * calls. The repeat overlay's visibility is recomputed from two view model values whenever either
 * changes.
 */
package unnamed

import ru.evtatia.sdk.guiCompose.theme.ThemeColors

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.apegroup.mcdonaldsrussia.R
import com.bumptech.glide.Glide
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.model.OrderFeedbackDomain
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import java.util.Objects

internal class OrderHistoryCardFragment : Fragment(R.layout.feature_ordering_history_card_fragment),
    TextEventListener {

    private val viewModel: OrdersHistoryCardViewModel by ViewModelInjector()
    private val navigatorInjector = NavigatorInjector()

    private val binding by viewBinding(ViewBinderFunction)
    /**
     * Shared between the timer delegate and the view lifecycle it is registered on in
     * onViewCreated.
     */
    private val lifecycleObserver = ResumeOnStartObserver()

    /**
     * Set once in onCreate and kept across view recreation, which is why onDestroyView detaches it
     * from the RecyclerView.
     */
    private lateinit var adapter: AsyncListDifferDelegationAdapter<ListItemWithId<out Any>>

    /**
     * Returns the cached navigator if there is one. Otherwise it asks the parent fragment, then
     * the activity, for a NavigatorProvider, fails if neither provides one, and caches the result.
     */
    private val navigator: NavigatorCallbacks
        get() {
            navigatorInjector.navigator
                ?.let {
                    return it as NavigatorCallbacks
                }

            val navigatorProvider = parentFragment as? NavigatorProvider
                ?: activity as? NavigatorProvider
                ?: error("Could not find NavigatorProvider for $this")

            val navigatorCallbacks =
                navigatorProvider.getNavigator(NavigatorCallbacks::class.java)

            // Fails with the class names when the provider returns an object of the wrong type.
            if (navigatorCallbacks !is NavigatorCallbacks && navigatorCallbacks != null) {
                error("${navigatorCallbacks::class.java.canonicalName} does not implement ${NavigatorCallbacks::class.java.canonicalName}")
            }

            navigatorInjector.navigator = navigatorCallbacks
            return navigatorCallbacks as NavigatorCallbacks
        }

    /**
     * Falls back to HISTORY when the argument is missing or is not a valid constant name: for
     * "FOO", valueOf throws, runCatching yields null, and the default applies.
     */
    private val source: HistoryCardSource
        get() = requireArguments().getString(ARG_SOURCE)
            ?.let { runCatching { HistoryCardSource.valueOf(it) }.getOrNull() }
            ?: HistoryCardSource.HISTORY

    /**
     * Returns silently when there is no view. Otherwise the overlay shows if either condition
     * holds: a null cart state with repeat enabled false hides it, and a non-null state with
     * enabled false shows it.
     */
    private fun updateLoadingState() {
        val binding = binding ?: return
        binding.repeatOverlay.isVisible = with(viewModel) {
            repeatCartStateView.value != null || repeatEnabledView.value == true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built once per fragment instance, with each delegate rendering its own item type. Glide
        // is bound to this fragment's lifecycle.
        adapter = AsyncListDifferDelegationAdapter(
            ListItemDiffUtilCallback(),
            orderHeaderAdapterDelegate(),
            orderStatusAdapterDelegate({ }, { }),
            orderDividerAdapterDelegate(),
            orderProductAdapterDelegate(Glide.with(this)),
            orderPriceAdapterDelegate(),
            orderTimerAdapterDelegate(lifecycleObserver),
            orderFeedbackAdapterDelegate({ }),
            orderAddressAdapterDelegate(),
            orderPaymentAdapterDelegate({ }),
            orderTotalAdapterDelegate(),
            orderCommentAdapterDelegate(),
            orderRestaurantAdapterDelegate(),
            orderSpaceAdapterDelegate(),
            orderRepeatAdapterDelegate({ })
        )

        val viewModel = viewModel
        val orderId = requireArguments().getString(ARG_ORDER_ID_EXTRA)
        viewModel.cardType = source

        // Without an order id, no load is requested from here.
        if (orderId != null) {
            viewModel.refreshTrigger.value = orderId
        }

    }

    override fun onDestroyView() {
        // Detaching lets the destroyed view hierarchy be released while the fragment-scoped
        // adapter lives on.
        binding?.recyclerView?.let {
            it.adapter = null
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Throws IllegalStateException if the binding delegate has no view.
        val binding = checkNotNull(binding)

        val refreshLayout = binding.swipeRefreshLayout
        val recyclerView = binding.recyclerView
        val toolbar = binding.toolbar

        // Tied to the view lifecycle, so the timer delegate follows the visible view rather than
        // the fragment.
        viewLifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        toolbar.setNavigationOnClickListener { navigator.back() }

        // The receipt button only re-evaluates the overlay visibility.
        binding.receiptButton.setOnClickListener {
            updateLoadingState()
        }

        val orderNumber = requireArguments().getString(ARG_ORDER_NUM_EXTRA)
        // The title changes only when an order number was passed in newInstance.
        orderNumber?.let {
            binding.toolbarTitle.text = getString(R.string.feature_ordering_history_card_title_order, it)
        }

        // The overlay starts hidden, and updateLoadingState decides its visibility afterwards. Its
        // composition is disposed when the view tree's lifecycle is destroyed.
        binding.repeatOverlay.apply {
            isVisible = false
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {

            }
        }


        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(ListDividerItemDecoration(Objects.requireNonNull(requireContext())))

        refreshLayout.setColorSchemeColors(
            ThemeColors.getThemeColor(
                requireContext(),
                R.attr.colorAccent
            )
        )
        // Pull-to-refresh writes null to refreshTrigger, while onCreate writes the order id.
        refreshLayout.setOnRefreshListener {
            viewModel.refreshTrigger.value = null
        }
        // Every emission is handed to the adapter, which diffs it against the current list.
        viewModel.items
            .observe(viewLifecycleOwner, {
                adapter.items = it
            })

        toolbar.navigationIcon?.setTint(requireContext().getColor(R.color.text_primary))
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // All observers below use viewLifecycleOwner, so they are dropped with the view and
        // registered afresh on recreation without duplicates.
        checkNotNull(binding)

        viewModel.isLoading.observe(viewLifecycleOwner) {

        }

        viewModel.orderState.observe(viewLifecycleOwner) {

        }

        viewModel.title.observe(viewLifecycleOwner) {

        }

        viewModel.notificationEvents
            .observe(viewLifecycleOwner, EventObserver<NotificationParam> {
                // The notification param's own tag doubles as the fragment tag.
                NotificationDialogs.create(it).show(childFragmentManager, it.tag)
            })

        viewModel.feedbackEvents
            .observe(viewLifecycleOwner, EventObserver<Pair<OrderFeedbackDomain, String>> {
                navigator.sendFeedback(it.first, it.second)
            })

        viewModel.errorEvents
            .observe(viewLifecycleOwner, EventObserver<Failures> {
                // Back returns, Open shows the receipt URL, OpenCart opens the given cart, and
                // ReorderError shows a closable dialog.
                when (it) {
                    Failures.Back -> navigator.back()
                    is Failures.Open -> navigator.openReceipt(it.url)
                    is Failures.OpenCart -> navigator.openCart(it.cart)
                    is Failures.ReorderError -> {
                        // Without a message from the server the text depends on the error reason
                        val message: IResourceString = it.message ?: ResourceString(
                            when (it.reason.ordinal) {
                                // Ordinal 0 selects the order-amount text and 1 the unavailable
                                // text. Any other ordinal throws NoWhenBranchMatchedException.
                                0 -> R.string.feature_ordering_reorder_order_amount_error_text
                                1 -> R.string.feature_ordering_reorder_unavailable_error_text
                                else -> throw NoWhenBranchMatchedException()
                            },
                            null
                        )
                        // The same literal serves as the dialog id and the fragment manager tag.
                        NotificationDialogs.create(
                            NotificationParam(
                                "ordersHistoryCardReorderErrorDialog",
                                message,
                                null,
                                ResourceString(R.string.common_ui_close, null)
                            )
                        ).show(childFragmentManager, "ordersHistoryCardReorderErrorDialog")
                    }
                }
            })

        // updateLoadingState reads both values, so a change in either one recomputes the overlay
        // from the current pair.
        viewModel.repeatCartStateView.observe(viewLifecycleOwner) {
            updateLoadingState()
        }
        viewModel.repeatEnabledView.observe(viewLifecycleOwner) {
            updateLoadingState()
        }
    }

    override fun onTextCommitted(eventValue: String) {}

    override fun onTextCleared(eventValue: String) {}

    override fun onTextChanged(eventValue: String) {
    }

    companion object {
        /**
         * Only the order id key is public. The other keys are read solely inside this class.
         */
        const val ARG_ORDER_ID_EXTRA = "orderId"
        private const val ARG_ORDER_NUM_EXTRA = "orderNumber"
        private const val ARG_SOURCE = "source"

        /**
         * The source is stored by enum name and read back through valueOf in the source getter. A
         * null orderNumber leaves the toolbar title unchanged.
         */
        fun newInstance(
            orderId: String,
            orderNumber: String?,
            source: HistoryCardSource
        ): OrderHistoryCardFragment {
            return OrderHistoryCardFragment().apply {
                arguments = Bundle()
                    .apply {
                        putString(ARG_ORDER_ID_EXTRA, orderId)
                        putString(ARG_ORDER_NUM_EXTRA, orderNumber)
                        putString(ARG_SOURCE, source.name)
                    }
            }
        }
    }

    /**
     * Binds the fragment's root view. The viewBinding delegate above exposes the result as
     * nullable, hence the null checks throughout.
     */
    private object ViewBinderFunction : (View) -> MainScreenBinding {
        override fun invoke(view: View): MainScreenBinding =
            MainScreenBinding.bind(view)
    }
}
