/*
 * Shows the order history as Compose content and turns the view model's events into navigation,
 * dialogs and toasts. The navigator and view model getters each look up their object on first use
 * and cache it in an injector. The navigator comes from a NavigatorProvider on the parent fragment
 * or the activity, and the view model comes from a factory chosen by the owner's type. onCreate
 * reads the arguments and may post an order id to the view model. onCreateView passes those
 * argument values to the Compose tree, and onViewCreated starts two collectors tied to the view
 * lifecycle.
 */
package unnamed
import ru.ralnotra.android.feature.ordering.orders.history.OrdersHistoryViewModel
import ru.ralnotra.android.feature.ordering.orders.history.OrdersHistoryNavigator

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.apegroup.mcdonaldsrussia.R
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.fragments.NotificationParam

class OrdersHistoryFragment : Fragment() {
    /**
     * Read from the arguments in onCreate and passed to the Compose content.
     */
    var onlineOrderId: String? = null
    var openOfflineTab: Boolean = false
    /**
     * Keeps the view model once it is acquired, together with the owner it is requested from.
     */
    val viewModelInjector = ViewModelInjector()
    /**
     * Holds the navigator found by the getter; while it yields null, the provider lookup below
     * runs again.
     */
    val navigatorInjector = NavigatorInjector()

    val navigator: OrdersHistoryNavigator?
        get() {
            val injectedNavigator = navigatorInjector.getNavigator()

            if (injectedNavigator != null) {
                return injectedNavigator
            }

            // The parent fragment is checked before the activity, so a navigator supplied by an
            // enclosing fragment wins.
            val provider = (parentFragment as? NavigatorProvider) ?: (activity as? NavigatorProvider)

            if (provider == null) {
                OwnerErrorReporter.report(this, "Could not find NavigatorProvider for ")
                return null
            }

            val aquiredNavigator = provider.getNavigator(OrdersHistoryNavigator::class.java)

            // A provider that returns an object of another type is reported and yields null; a
            // null result passes this check and is stored and returned.
            if (aquiredNavigator !is OrdersHistoryNavigator && aquiredNavigator != null) {
                TypeErrorReporter.report("${aquiredNavigator.javaClass.canonicalName} does not implement ${OrdersHistoryNavigator::class.java.canonicalName}")
                return null
            }

            navigatorInjector.setNavigator(aquiredNavigator as OrdersHistoryNavigator?)

            return aquiredNavigator
        }

    val viewModel: OrdersHistoryViewModel?
        get() {
            // The fragment itself is recorded as the owner on every access, before the cache is
            // checked.
            viewModelInjector.setDelegatedFrom(this)
            val injectedViewMode = viewModelInjector.getViewModel()

            if (injectedViewMode != null) {
                return injectedViewMode
            }

            // The owner's type selects the factory source. A fragment uses the provider found by
            // FactoryProviderLookup, while an activity uses its Application, and the cast throws
            // if that does not implement ViewModelFactoryProvider.
            val aquiredViewModel: OrdersHistoryViewModel? =
                when (val delegatedFrom = viewModelInjector.getDelegatedFrom()) {
                    is Fragment -> {
                        // The factory class is itself a function that returns a
                        // ViewModelProvider.Factory, so lazy runs it only when the factory is
                        // first read. ViewModelProvider returns the instance already kept for this
                        // owner if there is one.
                        val factory by lazy(
                            OrdersHistoryViewModelFactory(
                                FactoryProviderLookup.find(delegatedFrom) as ViewModelFactoryProvider,
                            ),
                        )

                        ViewModelProvider(delegatedFrom, factory)
                            .get(OrdersHistoryViewModel::class.java)
                    }

                    is FragmentActivity -> {
                        val factory by lazy(
                            OrdersHistoryApplicationViewModelFactory(
                                delegatedFrom.application as ViewModelFactoryProvider,
                            ),
                        )

                        ViewModelProvider(delegatedFrom, factory)
                            .get(OrdersHistoryViewModel::class.java)
                    }

                    else -> {
                        UsageErrorReporter.report("ViewModel can be obtained either from Fragment or FragmentActivity.")
                        return null
                    }
                }

            viewModelInjector.setViewModel(aquiredViewModel)

            return aquiredViewModel
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the defaults stay false and null.
        arguments?.run {
            openOfflineTab = getBoolean(
                "arg_open_offline_tab",
                false,
            )

            onlineOrderId = getString(
                "arg_online_order_id",
                null,
            ).apply {
                // apply keeps the string as the assigned value, and only a non-blank id is posted
                // to the view model's messages; the !! throws if no view model can be obtained.
                if (!isNullOrBlank()) {
                    viewModel!!.messages.postValue(this)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(CompositionStrategy.Default)

            setContent {
                // The Compose tree gets the values read in onCreate, and the view model must be
                // non-null here.
                OrdersFragmentView(
                    viewModel = viewModel!!,
                    openOfflineTab = openOfflineTab,
                    onlineOrderId = onlineOrderId,
                )
            }
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        with(viewLifecycleOwner) {
            // Each collector runs only while the view is at least STARTED. repeatOnLifecycle
            // cancels it when the view drops below STARTED and starts a fresh collection on the
            // next start.
            lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel!!.events.collect { value ->
                        when (value) {
                            is OrdersHistoryEvent.OpenOrderDetails -> {
                                // Navigation events need a navigator; if the getter yields null,
                                // the !! throws.
                                navigator!!.openOrderDetails(value.order, value.options)
                            }

                            is OrdersHistoryEvent.OpenOrder -> {
                                navigator!!.openOrder(value.order)
                            }

                            OrdersHistoryEvent.OpenMenu -> {
                                navigator!!.openMenu()
                            }

                            is OrdersHistoryEvent.OpenLink -> {
                                navigator!!.openLink(value.target)
                            }

                            is OrdersHistoryEvent.ReorderError -> {
                                // An explicit message on the event takes precedence; otherwise the
                                // reason picks one of two fixed texts.
                                val resourceString =
                                    value.message ?: when (value.reason) {
                                        OrdersHistoryEvent.ReorderError.Reason.AMOUNT_ERROR ->
                                            ResourceString(
                                                R.string.feature_ordering_reorder_order_amount_error_text,
                                                null,
                                            )

                                        OrdersHistoryEvent.ReorderError.Reason.UNAVAILABLE_ERROR ->
                                            ResourceString(
                                                R.string.feature_ordering_reorder_unavailable_error_text,
                                                null,
                                            )
                                    }

                                // The same tag names the dialog parameters and the transaction,
                                // and the dialog is hosted by the child fragment manager.
                                NotificationDialog.newInstance(
                                    NotificationParam(
                                        tag = "historyReorderErrorDialog",
                                        text = resourceString,
                                        buttonText = ResourceString(R.string.common_ui_close, null),
                                    ),
                                ).show(
                                    childFragmentManager,
                                    "historyReorderErrorDialog",
                                )
                            }

                            is OrdersHistoryEvent.OrderNotFound -> {
                                Toast.makeText(
                                    requireContext(),
                                    R.string.feature_ordering_history_order_id_does_not_exist,
                                    Toast.LENGTH_SHORT,
                                ).show()
                            }
                        }
                    }
                }
            }

            lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Handles confirmed reorder requests; a null value means no request is pending
                    // and is ignored.
                    viewModel!!.reorderRequests.collect { value ->
                        when (value) {
                            is ReorderRequest.Confirmed -> {
                                navigator!!.openReorder(value.order)
                                // After the reorder screen is opened, the pending request is reset
                                // to null.
                                viewModel!!.pendingReorderRequest.value = null
                            }

                            null -> {}
                        }
                    }
                }
            }
        }
    }
}
