/*
 * Shows one offline order's history card as a list built from many item delegates and fed by
 * OfflineOrdersHistoryCardViewModel. onCreate builds the adapter and passes the "order_id"
 * argument to the view model. onViewCreated sets up the toolbar, the list and pull-to-refresh, and
 * onViewStateRestored subscribes to the view model's order data and navigation events for the
 * current view's lifetime. A rating result comes back under the fragment result key
 * "offline_order_rating_result", and feedback screens open through the injected navigator.
 */
package unnamed

import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingHistoryCardFragmentBinding
import ru.ralnotra.android.feature.subscription.checkout.ActionItemBinder
import ru.ralnotra.android.feature.subscription.checkout.InfoItemBinder

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import com.apegroup.mcdonaldsrussia.R
import com.bumptech.glide.Glide
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.model.OrderFeedbackDomain

/**
 * Экран "История заказов в оффлайн-режиме".
 */
class OrderHistoryCardFragment : Fragment(R.layout.feature_ordering_history_card_fragment) {

    companion object

    private val viewModel: OfflineOrdersHistoryCardViewModel by ViewModelInjector()

    private val navigator: OrderHistoryNavigator by NavigatorInjector()

    private val binding: FeatureOrderingHistoryCardFragmentBinding? by viewBinding(FeatureOrderingHistoryCardFragmentBinding::bind)

    /**
     * Created once in onCreate and reused by every view the fragment builds, so list contents
     * survive when the view is recreated.
     */
    private lateinit var adapter: AsyncListDifferDelegationAdapter<ListItemWithId>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment instance. The key must match the one the rating screen sets
        // its result under.
        setFragmentResultListener("offline_order_rating_result", OfflineOrderRatingListener(this))
        // Each item is offered to the delegates in the order listed, and the first one that
        // accepts it is used, so a broader delegate placed earlier would take items meant for a
        // later one.
        adapter = AsyncListDifferDelegationAdapter(
            ListItemDiffUtilCallback(),
            headerDelegate(),
            DelegateAdapter(
                ActionBindingFactory(0),
                ActionItemPredicate(3),
                ActionItemBinder(ActionClickHandler(this, 0), 0),
                ActionLayoutInflater
            ),
            statusDelegate(),
            productsDelegate(Glide.with(this)),
            DelegateAdapter(
                InfoBindingFactory(),
                InfoItemPredicate(3),
                InfoItemBinder(0),
                InfoLayoutInflater
            ),
            linkDelegate(LinkClickHandler()),
            totalDelegate(),
            paymentDelegate(),
            restaurantDelegate(),
            dividerDelegate(),
            DelegateAdapter(
                FooterBindingFactory(),
                FooterItemPredicate(3),
                FooterItemBinder(FooterClickHandler(this, 0), 0),
                FooterLayoutInflater
            )
        )

        val viewModel = viewModel
        // Without an "order_id" argument nothing is requested, so the view model gets no order to
        // load.
        val orderId = requireArguments().getString("order_id")
        if (orderId != null) {
            viewModel.orderIdRequests.value = orderId
        }
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached here to let the destroyed views be
        // released.
        binding?.let { it.recyclerView.adapter = null }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws IllegalStateException if the binding is not available.
        with(checkNotNull(binding)) {
            toolbar.setNavigationOnClickListener(BackClickListener(this@OrderHistoryCardFragment, 0))
            toolbarTitle.text = getString(R.string.feature_ordering_history_card_title)
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(DividerItemDecoration(requireContext()))
            swipeRefreshLayout.setColorSchemeColors(requireContext().getThemeColor(R.attr.colorAccent))
            swipeRefreshLayout.setOnRefreshListener(RefreshListener(this@OrderHistoryCardFragment, 1))
            toolbar.navigationIcon?.setTint(ContextCompat.getColor(requireContext(), R.color.text_primary))
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        with(checkNotNull(binding)) {
            // Observing with viewLifecycleOwner removes these observers when the view is
            // destroyed. This method runs again for each new view, so no observer is registered
            // twice.
            viewModel.ordersChangedFlag.observe(viewLifecycleOwner, Observer(OrdersChangedHandler(this, 0)))
            viewModel.offlineOrders.observe(
                viewLifecycleOwner,
                Observer(OfflineOrdersHandler(this@OrderHistoryCardFragment, 2))
            )
            // Each event's pair supplies the two arguments to openFeedback.
            viewModel.throttledNavigationEvents.observe(
                viewLifecycleOwner,
                EventObserver<Pair<OrderFeedbackDomain, String>> { rating ->
                    navigator.openFeedback(rating.first, rating.second)
                }
            )
        }
    }
}
