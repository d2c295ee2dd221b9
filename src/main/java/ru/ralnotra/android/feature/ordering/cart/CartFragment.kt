/*
 * Shows the cart list, totals and proceed button, and turns view-model output into view updates
 * and navigation. onCreate builds one list adapter whose row callbacks call into CartViewModel,
 * some of them also opening screens through CartNavigator, then reads the arguments written by
 * create and starts the view model. onViewCreated wires clicks on the current view, and
 * onViewStateRestored subscribes to the view model's LiveData for that view's lifetime, routing
 * one-shot events to snackbars, a notification dialog or navigator calls. onDestroyView detaches
 * the adapter, which outlives each view.
 */
package ru.ralnotra.android.feature.ordering.cart

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragment
import ru.ralnotra.android.common.ui.fragments.NotificationDialogListener
import ru.ralnotra.android.common.ui.widget.SwipeGroup
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.cart.item.IItem
import ru.ralnotra.android.feature.ordering.cart.item.bannerItemAdapterDelegate
import ru.ralnotra.android.feature.ordering.cart.item.deliveryPriceAdapterDelegate
import ru.ralnotra.android.feature.ordering.cart.item.dividerAdapterDelegate
import ru.ralnotra.android.feature.ordering.cart.item.extendedProductAdapterDelegate
import ru.ralnotra.android.feature.ordering.cart.item.monopolyAdapterDelegate
import ru.ralnotra.android.feature.ordering.cart.item.notificationAdapterDelegate
import ru.ralnotra.android.feature.ordering.cart.item.offersThresholdsProgressItemDelegate
import ru.ralnotra.android.feature.ordering.cart.item.placeItemAdapterDelegate
import ru.ralnotra.android.feature.ordering.cart.item.suggestionsAdapterDelegate
import ru.ralnotra.android.feature.ordering.cart.item.totalsAdapterDelegate
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingCartFragmentBinding

/**
 * The cart screen: the list CartViewModel builds, the total and the proceed button; every route out
 * goes through CartNavigator.
 */
class CartFragment : Fragment(R.layout.feature_ordering_cart_fragment), NotificationDialogListener {

    /**
     * The keys are shared by create, which writes the arguments, and onCreate, which reads them
     * back.
     */
    companion object {
        private const val KEY_DISTRIBUTION_CHANNEL = "distributionChannel"
        private const val KEY_MENU_TYPE = "menuType"

        /**
         * menu forces the menu type products open with; null leaves it to the restaurant's active
         * menu.
         */
        fun create(distributionChannel: DistributionChannel, menu: MenuType?): CartFragment =
            CartFragment().apply {
                // Both values are read back with getSerializable, so the stored objects must
                // survive Bundle serialization; a null menu is stored as null.
                arguments = bundleOf(
                    KEY_DISTRIBUTION_CHANNEL to distributionChannel,
                    KEY_MENU_TYPE to menu
                )
            }
    }

    private val viewModel: CartViewModel by ViewModelInjector()

    private val navigator: CartNavigator by NavigatorInjector()

    /**
     * Every use of binding below falls between onViewCreated and the start of onDestroyView, while
     * a view exists for requireView to return.
     */
    private val binding by fragmentViewBinding { FeatureOrderingCartFragmentBinding.bind(it.requireView()) }

    /**
     * Created in onCreate and kept for the fragment's whole life across view re-creations; each
     * new RecyclerView gets this same instance with its current items.
     */
    private lateinit var itemsAdapter: AsyncListDifferDelegationAdapter<IItem>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Glide.with(this) ties image requests in product and suggestion rows to this fragment's
        // lifecycle; the row lambdas call the view model, and only the totals and delivery-price
        // callbacks also reach navigator.
        itemsAdapter = AsyncListDifferDelegationAdapter(
            ListItemDiffUtilCallback(),
            placeItemAdapterDelegate { viewModel.onPlaceSelectClicked() },
            extendedProductAdapterDelegate(Glide.with(this), SwipeGroup(), viewModel),
            totalsAdapterDelegate(
                {
                    // The analytics event is sent before leaving the screen; the bonus text comes
                    // from resources here, not from the view model.
                    viewModel.sendBonusWarningAnalyticEvent()
                    navigator.goToBonusInfoFragment(getString(R.string.feature_ordering_bonus_warning))
                },
                { serviceFee ->
                    viewModel.onServiceFeeClicked(resources, true, serviceFee) { navigator.goToServiceFeeDetail(it) }
                }
            ),
            notificationAdapterDelegate(
                { viewModel.onNotificationCloseClick(it) },
                { viewModel.onNotificationActionClick(it) }
            ),
            suggestionsAdapterDelegate(
                Glide.with(this),
                { viewModel.onSuggestionClick(it) },
                { viewModel.onSuggestionAddClick(it) }
            ),
            deliveryPriceAdapterDelegate {
                // The view model builds the details from resources and passes them to the
                // callback, which opens them; the service-fee row above follows the same pattern.
                viewModel.onDeliveryPriceInfoClick(resources) { navigator.goToDeliveryDetails(it) }
            },
            offersThresholdsProgressItemDelegate { viewModel.onOffersThresholdsClicked() },
            bannerItemAdapterDelegate(),
            monopolyAdapterDelegate(),
            dividerAdapterDelegate()
        )
        // A missing or mistyped channel falls back to RESTAURANT, and requireArguments throws if
        // the fragment has no arguments, which create always sets. E.g. create(DELIVERY, null)
        // gives channel DELIVERY and a null menu type.
        val channel = requireArguments().getSerializable(KEY_DISTRIBUTION_CHANNEL) as? DistributionChannel
            ?: DistributionChannel.RESTAURANT
        // Runs on every onCreate, including when the system re-creates the fragment; as? yields
        // null for a missing menu type, matching create's null.
        viewModel.start(channel, requireArguments().getSerializable(KEY_MENU_TYPE) as? MenuType)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            toolbar.setNavigationOnClickListener { viewModel.onBackClick() }
            // The adapter is attached again for each new view, since onDestroyView cleared it from
            // the old one.
            recyclerView.adapter = itemsAdapter
            swipeRefreshLayout.setOnRefreshListener { viewModel.onRefresh() }
            progressButtonProceed.setOnClickListener { viewModel.onProceedClick() }
        }
    }

    /**
     * Observers use viewLifecycleOwner, so they end with each view and are registered again for
     * the next; LiveData then delivers current values such as items and totals to the new view.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        viewModel.items.observe(viewLifecycleOwner) { itemsAdapter.items = it }
        viewModel.loading.observe(viewLifecycleOwner) { binding.swipeRefreshLayout.isRefreshing = it }
        viewModel.blockingLoading.observe(viewLifecycleOwner) { binding.layoutProgress.isVisible = it }
        viewModel.totalAmountResource.observe(viewLifecycleOwner) {
            binding.tvTotal.text = it?.getString(resources)
        }
        viewModel.totalAmountLimitResString.observe(viewLifecycleOwner) {
            binding.tvTotalLimit.isVisible = it != null
            binding.tvTotalLimit.text = it?.getString(resources)
        }
        // The timing line is only ever made visible here, and only when consume() returns a
        // message.
        viewModel.scheduleMessageEvent.observe(viewLifecycleOwner) { event ->
            event.consume()?.let {
                binding.tvTimingMessage.isVisible = true
                binding.tvTimingMessage.text = it.getString(resources)
            }
        }
        // Loading and Enabled are separate states: the button spins only in Loading and accepts
        // clicks only in Enabled, so any other state leaves it idle and disabled.
        viewModel.buttonProceedStateSource.observe(viewLifecycleOwner) { state ->
            binding.progressButtonProceed.loading = state == ButtonProceedState.Loading
            binding.progressButtonProceed.isEnabled = state == ButtonProceedState.Enabled
        }
        viewModel.snackbarMessageEvent.observe(viewLifecycleOwner, EventObserver {
            Snackbar.make(requireView(), it.message.getString(resources), Snackbar.LENGTH_LONG).show()
        })
        // Only the second component of the event's content, the message text, is shown.
        viewModel.showPriceDeliveryUpdate.observe(viewLifecycleOwner, EventObserver { (_, message) ->
            Snackbar.make(requireView(), message, Snackbar.LENGTH_LONG).show()
        })
        viewModel.notificationEvent.observe(viewLifecycleOwner, EventObserver {
            // Shown in childFragmentManager under the event's tag; the listener methods below pass
            // a tag back to the view model unchanged.
            NotificationDialogFragment.create(it).show(childFragmentManager, it.tag)
        })
        viewModel.backNavigationEvent.observe(viewLifecycleOwner, EventObserver { navigator.goBack() })
        viewModel.geoNavigationEvent.observe(viewLifecycleOwner, EventObserver { navigator.goToOrderingGeoRequest() })
        viewModel.authNavigationEvent.observe(viewLifecycleOwner, EventObserver { navigator.goToAuth(false) })
        viewModel.restaurantSelectionNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            // Whatever goToCartRestaurantSelect returns goes straight to observeRestaurantChange,
            // so the view model, not this fragment, handles the selection result.
            viewModel.observeRestaurantChange(navigator.goToCartRestaurantSelect())
        })
        viewModel.unavailableNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToCartUnavailables(it.restaurantId, it.distributionChannel, it.unavailables)
        })
        viewModel.productNavigationEvent.observe(viewLifecycleOwner, EventObserver { data ->
            val channel = viewModel.distributionChannel.value ?: return@EventObserver
            navigator.goToOrderingProduct(
                data.boundCatalogId,
                channel,
                data.cartId,
                data.menuType,
                data.screenName
            )
        })
        viewModel.offerNavigationEvent.observe(viewLifecycleOwner, EventObserver { (offerId, cartId) ->
            navigator.goToOrderingOffer(offerId, cartId)
        })
        viewModel.checkoutNavigationEvent.observe(viewLifecycleOwner, EventObserver { (amount, channel) ->
            navigator.goToOrderingCheckout(amount, channel)
        })
        viewModel.thresholdOffersNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToInCartThresholdOffers(it)
        })
    }

    override fun onPositiveClick(tag: String?) {
        viewModel.onNotificationPositiveClick(tag)
    }

    override fun onNegativeClick(tag: String?) {
        viewModel.onNotificationNegativeClick(tag)
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView so binding still reaches the old view; clearing the
        // adapter detaches the old RecyclerView from the adapter this fragment keeps.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * Checks the cart again, as when the screen comes back on top after checkout.
     */
    fun verify() {
        viewModel.onVerify()
    }
}
