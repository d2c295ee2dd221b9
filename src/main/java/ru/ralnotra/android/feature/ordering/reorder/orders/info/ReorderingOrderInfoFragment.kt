/*
 * Shows the products of one past order and lets the user add the whole order to the cart again.
 * The order comes in as a parcelable argument set by create, and onCreate hands it to the view
 * model. onViewCreated sets up the product list, the error view and the add button, then observes
 * the view model's LiveData. Item lists fill the adapter, and an error swaps the content for the
 * error view. Add-to-cart and restaurant-setup events, or a false order presence, are turned into
 * navigator calls.
 */
package ru.ralnotra.android.feature.ordering.reorder.orders.info

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.DividedItemDecoration
import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback
import ru.ralnotra.android.common.ui.toErrorMessage
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingReorderOrderInfoBinding
import ru.ralnotra.android.feature.ordering.reorder.lists.reorderHistoryOrderInfoProductsAdapterDelegate

/**
 * create and onCreate must use the same key for the order to reach the view model.
 */
private const val ARG_ORDER = "order"

class ReorderingOrderInfoFragment : Fragment(R.layout.feature_ordering_reorder_order_info) {

    private val viewModel: ReorderingOrderInfoViewModel by ViewModelInjector()
    private val navigator: ReorderingOrderInfoNavigator by NavigatorInjector()
    private val binding: FeatureOrderingReorderOrderInfoBinding by fragmentViewBinding {
        FeatureOrderingReorderOrderInfoBinding.bind(it.requireView())
    }

    companion object {
        /**
         * Because the order goes into the arguments, the framework can rebuild the fragment with
         * the same order after recreation.
         */
        fun create(order: OrderDto): ReorderingOrderInfoFragment {
            return ReorderingOrderInfoFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_ORDER, order)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts the view model on first creation or when it is new (after process death); after
        // recreation the retained view model keeps its state and is not restarted.
        if (savedInstanceState == null || viewModel.adapterItems.value == null) {
            // The !! throws if the fragment was built without create, because the argument is then
            // missing.
            viewModel.start(requireArguments().getParcelable<OrderDto>(ARG_ORDER)!!)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // AsyncListDifferDelegationAdapter runs setItems through a DiffUtil callback, so only
        // changed rows are rebound.
        val adapter = AsyncListDifferDelegationAdapter(ListItemDiffUtilCallback(), reorderHistoryOrderInfoProductsAdapterDelegate())
        binding.rvOrderItems.apply {
            setAdapter(adapter)
            itemAnimator = null
            addItemDecoration(DividedItemDecoration(view.context))
        }
        // Retry undoes what the error observer did before reloading; a new failure hides the
        // content again.
        binding.errorView.onRetryClickListener = View.OnClickListener {
            binding.errorView.isVisible = false
            binding.content.isVisible = true
            viewModel.reloadOrder()
        }
        binding.btnAdd.setOnClickListener { viewModel.addOrderToCart() }

        with(viewModel) {
            // Observing with viewLifecycleOwner detaches these observers when the view is
            // destroyed, so a recreated view does not receive duplicate callbacks.
            adapterItems.observe(viewLifecycleOwner, Observer(adapter::setItems))
            error.observe(viewLifecycleOwner) {
                binding.errorView.errorMessage =
                    it.failure.toErrorMessage()
                binding.errorView.isVisible = true
                binding.content.isVisible = false
            }
            onAddToCartEvent.observe(viewLifecycleOwner, EventObserver { navigator.goUp() })
            restaurantSetupEvent.observe(viewLifecycleOwner, EventObserver { navigator.goToOrderingGeoRequest() })
            // Only a false value closes the screen; true is ignored.
            orderPresence.observe(viewLifecycleOwner) { if (!it) navigator.goBack() }
        }
    }
}
