/*
 * Shows one past order as a list of card rows. The rows come from a view model keyed by the order
 * id stored in the fragment arguments. onCreate builds the adapter and starts loading.
 * onViewCreated attaches that adapter and wires the toolbar and pull-to-refresh.
 * onViewStateRestored observes loading state, rows, title and notifications, and pushes them into
 * the view. Row clicks go to the navigator for the FAQ, or to the view model for bonus info and
 * retry.
 */
package ru.ralnotra.android.feature.ordering.orders.history.card

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.DividedItemDecoration
import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback
import ru.ralnotra.android.common.ui.fetchColorAttribute
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragment
import ru.ralnotra.android.common.ui.fragments.NotificationDialogListener
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingHistoryCardFragmentBinding
import ru.ralnotra.android.feature.ordering.orders.card.OrderCardItem
import ru.ralnotra.android.feature.ordering.orders.card.blockAdapterDelegate
import ru.ralnotra.android.feature.ordering.orders.card.detailAdapterDelegate
import ru.ralnotra.android.feature.ordering.orders.card.headerDelegate
import ru.ralnotra.android.feature.ordering.orders.card.helpItemDelegateActive
import ru.ralnotra.android.feature.ordering.orders.card.offerDelegate
import ru.ralnotra.android.feature.ordering.orders.card.productDelegate
import ru.ralnotra.android.feature.ordering.orders.card.serviceProductDelegate
import ru.ralnotra.android.feature.ordering.orders.card.totalsAdapterDelegate

internal class OrdersHistoryCardFragment :
    Fragment(R.layout.feature_ordering_history_card_fragment),
    NotificationDialogListener {

    private val viewModel: OrdersHistoryCardViewModel by ViewModelInjector()

    private val navigator: OrdersHistoryCardNavigator by NavigatorInjector()

    private val binding by fragmentViewBinding { FeatureOrderingHistoryCardFragmentBinding.bind(it.requireView()) }

    /**
     * Read from the arguments on every access. requireArguments throws if no bundle was set, and
     * create always sets one.
     */
    private val orderId get() = requireArguments().getString(KEY_ORDER_ID)

    /**
     * May be null, because create accepts a null order number.
     */
    private val orderNumber get() = requireArguments().getString(KEY_ORDER_NUMBER)

    /**
     * Lives at fragment scope, so it outlasts each view. It must be assigned in onCreate before
     * onViewCreated attaches it.
     */
    private lateinit var adapter: AsyncListDifferDelegationAdapter<OrderCardItem>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each delegate draws one kind of OrderCardItem, and ListItemDiffUtilCallback drives the
        // background diff when items change. Glide.with(this) ties image loads to this fragment's
        // lifecycle.
        adapter = AsyncListDifferDelegationAdapter(
            ListItemDiffUtilCallback(),
            blockAdapterDelegate(),
            detailAdapterDelegate(Glide.with(this)),
            expandableDetailAdapterDelegate(),
            helpItemDelegateActive { navigator.goToFaq() },
            dividerAdapterDelegate(),
            totalsAdapterDelegate { viewModel.onBonusInfoClicked() },
            productDelegate(),
            offerDelegate(),
            serviceProductDelegate(),
            headerDelegate(),
            errorAdapterDelegate { viewModel.onRetryClick() }
        )
        // Runs with whatever id the arguments hold, which may be null if the key is absent.
        viewModel.start(orderId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            toolbar.setNavigationOnClickListener { navigator.goBack() }
            // Shows the argument's number right away. The view model's orderNumber observer may
            // replace it later.
            orderNumber?.let { toolbarTitle.text = getString(R.string.feature_ordering_history_card_title_order, it) }
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(DividedItemDecoration(requireContext()))
            // Tints the refresh spinner with the theme's accent colour.
            swipeRefreshLayout.setColorSchemeColors(requireContext().fetchColorAttribute(androidx.appcompat.R.attr.colorAccent))
            swipeRefreshLayout.setOnRefreshListener { viewModel.onRefresh() }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Observers use viewLifecycleOwner, so they are dropped when the view is destroyed and
        // registered again for the next view. LiveData then delivers the latest value.
        viewModel.loading.observe(viewLifecycleOwner) {
            binding.swipeRefreshLayout.isRefreshing = it
        }
        viewModel.items.observe(viewLifecycleOwner) {
            adapter.setItems(it)
        }
        // A null number leaves the current title in place rather than clearing it.
        viewModel.orderNumber.observe(viewLifecycleOwner) { orderNumber ->
            orderNumber?.let { binding.toolbarTitle.text = getString(R.string.feature_ordering_history_card_title_order, it) }
        }
        // Each notification opens a dialog in the child fragment manager, using the notification's
        // tag as the fragment tag.
        viewModel.notificationEvent.observe(viewLifecycleOwner, EventObserver {
            NotificationDialogFragment
                .create(it)
                .show(childFragmentManager, it.tag)
        })
    }

    /**
     * Only forwards to the default; the positive and negative clicks below do nothing.
     */
    override fun onDisplayed(dialogTag: String?) {
        super.onDisplayed(dialogTag)
    }

    override fun onPositiveClick(dialogTag: String?) {
    }

    override fun onNegativeClick(dialogTag: String?) {
    }

    override fun onDestroyView() {
        // Detaches the fragment-scoped adapter before the view goes, so the old RecyclerView no
        // longer references it.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    companion object {

        private const val KEY_ORDER_ID = "orderId"

        private const val KEY_ORDER_NUMBER = "orderNumber"

        /**
         * Puts the id and the optional number into arguments, so both survive fragment recreation.
         */
        fun create(orderId: String, orderNumber: String?): OrdersHistoryCardFragment =
            OrdersHistoryCardFragment().apply {
                arguments = bundleOf(
                    KEY_ORDER_ID to orderId,
                    KEY_ORDER_NUMBER to orderNumber
                )
            }
    }

}
