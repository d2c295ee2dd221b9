/*
 * Shows the user's past orders in a RecyclerView and turns each view-model event into a dialog or
 * a navigator call. onViewCreated builds the adapter and wires the retry button. It then
 * subscribes to the view model's LiveData with the view lifecycle, so list contents, loading state
 * and events all flow from the view model into the views. Dialogs report their buttons back
 * through NotificationDialogListener, where the tag given in NotificationParam decides whether
 * closing leaves the screen.
 */
package ru.ralnotra.android.feature.ordering.reorder.orders

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.SimpleLoadState
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragment
import ru.ralnotra.android.common.ui.fragments.NotificationDialogListener
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingReorderOrdersCatalogBinding
import ru.ralnotra.android.feature.ordering.reorder.lists.ReorderHistoryAdapterItem
import ru.ralnotra.android.feature.ordering.reorder.lists.reorderHistoryOrderBlockDelegate
import ru.ralnotra.android.feature.ordering.reorder.lists.reorderHistoryOrdersFooterAdapterDelegate

/**
 * Loads and displays user's previous orders.
 */
internal class ReorderingOrderHistoryFragment :
    Fragment(R.layout.feature_ordering_reorder_orders_catalog),
    NotificationDialogListener {

    private val viewModel: ReorderingOrderHistoryViewModel by ViewModelInjector()
    private val navigator: ReorderingOrderHistoryNavigator by NavigatorInjector()
    /**
     * The binding is built from requireView(), so it can only be read once the view exists, that
     * is from onViewCreated onward.
     */
    private val binding by fragmentViewBinding { fragment: Fragment ->
        FeatureOrderingReorderOrdersCatalogBinding.bind(fragment.requireView())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The Glide request manager is tied to this fragment's lifecycle and passed to the order
        // delegate for image loading in order rows.
        val glide = Glide.with(this)
        // Order rows receive the navigator's goToReorderingOrderInfo and the view model's
        // addOrderToCart as callbacks, and the async differ computes list diffs off the main
        // thread.
        val ordersAdapter = AsyncListDifferDelegationAdapter(
            ListItemDiffUtilCallback<ReorderHistoryAdapterItem>(),
            reorderHistoryOrderBlockDelegate(
                glide,
                navigator::goToReorderingOrderInfo,
                viewModel::addOrderToCart
            ),
            reorderHistoryOrdersFooterAdapterDelegate()
        )
        binding.run {
            rvOrders.run {
                adapter = ordersAdapter
                // With no item animator, items swapped in by the differ appear without the default
                // change and move animations.
                itemAnimator = null
            }

            // Retry makes the content container visible again before asking the view model to
            // reload.
            errorView.onRetryClickListener = View.OnClickListener {
                content.isVisible = true
                viewModel.reloadOrders()
            }
        }

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so no
        // update reaches a stale binding or adapter.
        viewModel.historyItems.observe(viewLifecycleOwner, Observer { list ->
            ordersAdapter.setItems(list)
        })
        // Only the Running state shows the spinner and hides the list; every other state shows the
        // list, so a finished load with no orders still shows an empty list.
        viewModel.ordersLoadingState.observe(viewLifecycleOwner, Observer { loadState ->
            val isInProgress = loadState is SimpleLoadState.Running
            binding.progressCircular.isVisible = isInProgress
            binding.rvOrders.isVisible = !isInProgress
        })
        // Errors appear in a dialog tagged "errorDialog", and onNegativeClick ignores that tag, so
        // closing it keeps the user on this screen where retry is available.
        viewModel.error.observe(
            viewLifecycleOwner,
            EventObserver { errorMessage: IResourceString ->
                binding.run {
                    NotificationDialogFragment.create(
                        NotificationParam(
                            "errorDialog",
                            message = errorMessage,
                            negativeBtn = ResourceString(ru.ralnotra.android.common.ui.R.string.common_ui_close)
                        )
                    ).show(childFragmentManager, null)
                }
            }
        )
        // Once the view model reports an order added to the cart, the screen closes.
        viewModel.onAddToCartEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                navigator.goUp()
            }
        )

        // This event hands off to the ordering geo request screen through the navigator.
        viewModel.restaurantSetupEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                navigator.goToOrderingGeoRequest()
            }
        )

        // noMopDetectedEvent and ordersEmptyEvent share the reorder-unavailable tag, whose close
        // button also leaves the screen through onNegativeClick.
        viewModel.noMopDetectedEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                showReorderUnavailableWarning(TAG_REORDER_UNAVAILABLE_DIALOG)
            }
        )
        viewModel.ordersEmptyEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                showReorderUnavailableWarning(TAG_REORDER_UNAVAILABLE_DIALOG)
            }
        )
        // A missing order of interest uses its own tag, so closing this dialog keeps the history
        // open even though the message text is the same.
        viewModel.orderOfInterestMissingEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                showReorderUnavailableWarning(TAG_ORDER_UNAVAILABLE_DIALOG)
            }
        )
    }

    /**
     * Both unavailable dialogs share the same message and close button, and the tag is the only
     * thing that tells them apart in onNegativeClick.
     */
    private fun showReorderUnavailableWarning(tag: String) {
        NotificationDialogFragment.create(
            NotificationParam(
                tag,
                message = ResourceString(R.string.feature_ordering_reorder_unavailable_error_text),
                negativeBtn = ResourceString(ru.ralnotra.android.common.ui.R.string.common_ui_close)
            )
        ).show(childFragmentManager, null)
    }

    override fun onNegativeClick(tag: String?) {
        // Only the reorder-unavailable dialog leaves the screen on close.
        if (TAG_REORDER_UNAVAILABLE_DIALOG == tag) {
            navigator.goUp()
        }
    }

    override fun onPositiveClick(tag: String?) {
        // Not handled.
    }

    /**
     * These tags link a dialog to its button callback, so each one must match the value that
     * onNegativeClick compares.
     */
    private companion object {
        private const val TAG_ORDER_UNAVAILABLE_DIALOG = "orderUnavailableDialog"
        private const val TAG_REORDER_UNAVAILABLE_DIALOG = "reorderUnavailableDialog"
        private const val TAG_ERROR_DIALOG = "errorDialog"
    }
}
