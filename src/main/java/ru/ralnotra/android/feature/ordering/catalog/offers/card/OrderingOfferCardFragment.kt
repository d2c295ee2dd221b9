/*
 * Shows an offer card for ordering. onCreate starts the view model with the fragment arguments and
 * builds the detail adapter once. onViewCreated binds the views and observes the view model's item
 * list, loading flags, action bar data and navigation events. For the pick-product and
 * restaurant-select screens, the LiveData that the navigator returns is handed back to the view
 * model, which then observes the result. Dialog button clicks are passed on to the view model
 * together with the dialog tag.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers.card

import android.graphics.RectF
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.ralnotra.android.analytics.coupling.ScreenFragment
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.offers.OfferSelectionIds
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.common.ui.DividedItemDecoration
import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback
import ru.ralnotra.android.common.ui.fragments.BottomSlideContent
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragment
import ru.ralnotra.android.common.ui.fragments.NotificationDialogListener
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.nullableParcelable
import ru.ralnotra.android.common.ui.fragments.arguments.nullableSerializable
import ru.ralnotra.android.common.ui.fragments.arguments.nullableString
import ru.ralnotra.android.common.ui.fragments.arguments.string
import ru.ralnotra.android.feature.offers.shared.offer.alertAdapterDelegate
import ru.ralnotra.android.feature.offers.shared.offer.clickableDetailAdapterDelegate
import ru.ralnotra.android.feature.offers.shared.offer.compositeDetailAdapterDelegate
import ru.ralnotra.android.feature.offers.shared.offer.dividerAdapterDelegate
import ru.ralnotra.android.feature.offers.shared.offer.expireTimeAdapterDelegate
import ru.ralnotra.android.feature.offers.shared.offer.headerAdapterDelegate
import ru.ralnotra.android.feature.offers.shared.offer.noteAdapterDelegate
import ru.ralnotra.android.feature.offers.shared.offer.simpleDetailAdapterDelegate
import ru.ralnotra.android.feature.offers.shared.offer.titleAdapterDelegate
import ru.ralnotra.android.feature.offers.shared.sections.offerAdapterDelegate
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingCatalogOfferCardBinding
import ru.ralnotra.android.feature.ordering.product.getAdditionItemDelegate
import ru.ralnotra.android.feature.ordering.product.getCanAddsHeaderDelegate
import ru.ralnotra.android.feature.ordering.product.getChoiceItemDelegate
import ru.ralnotra.android.feature.ordering.product.getChoicesHeaderDelegate
import ru.ralnotra.android.feature.ordering.product.getCompositionExpandButtonItemDelegate
import ru.ralnotra.android.feature.ordering.product.getCompositionHeaderDelegate
import ru.ralnotra.android.feature.ordering.product.getCompositionItemDelegate
import ru.ralnotra.android.feature.ordering.product.getSpaceDelegate
import ru.ralnotra.android.feature.pick.product.PickProductResult

/**
 * Экран оффера для заказа: продукты и наборы оффера, их выбор и добавление оффера в корзину.
 */
class OrderingOfferCardFragment : ScreenFragment(R.layout.feature_ordering_catalog_offer_card),
    BottomSlideContent,
    NotificationDialogListener {

    /**
     * screenModel below returns this same view model, so screen analytics and screen logic share
     * one object.
     */
    internal val viewModel: OrderingOfferCardViewModel by ViewModelInjector()
    override val screenModel: ScreenModel
        get() = viewModel
    private val navigator: OrderingOfferCardNavigator by NavigatorInjector()

    private lateinit var detailsAdapter: AsyncListDifferDelegationAdapter<IDetail>

    /**
     * Binds to the current view, so it can only be used between onViewCreated and onDestroyView.
     */
    private val binding by fragmentViewBinding { fragment: Fragment ->
        FeatureOrderingCatalogOfferCardBinding.bind(fragment.requireView())
    }

    /**
     * These delegates read and write the fragment arguments, so the values outlast a recreation;
     * create fills them in. offerId is not nullable, so create must always set it.
     */
    private var offerId: String by args.string()
    private var cartId: String? by args.nullableString()
    private var title: String? by args.nullableString()
    private var titlePosition: RectF? by args.nullableParcelable()
    private var from: OrderingOfferCardFromType? by args.nullableSerializable()
    private var offerSelectionIds: OfferSelectionIds? by args.nullableParcelable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, including after a recreation, with the same arguments each time.
        viewModel.start(offerId, cartId, from, offerSelectionIds)

        val imageLoader = Glide.with(this)
        // Each delegate renders one kind of IDetail item. The click lambdas send products,
        // choices, additions and composition items to the view model or the navigator.
        val delegates = listOf(
            headerAdapterDelegate(),
            titleAdapterDelegate(),
            noteAdapterDelegate(),
            dividerAdapterDelegate(),
            simpleDetailAdapterDelegate(),
            expireTimeAdapterDelegate(),
            subtitleAdapterDelegate(),
            footerAdapterDelegate(),
            alertAdapterDelegate { navigator.goToOrderingGeoRequest(false) },
            clickableDetailAdapterDelegate { id -> onDetailClick(id) },
            compositeDetailAdapterDelegate(imageLoader) { link -> navigator.goToLink(Link(link, false)) },
            @Suppress("UNCHECKED_CAST")
            (offerAdapterDelegate(imageLoader, null) as AdapterDelegate<List<IDetail>>),
            orderingProductAdapterDelegate(
                imageLoader,
                onProductClick = { item ->
                    viewModel.onProductClick(item) { productId -> navigator.goToShortProduct(productId) }
                },
                onInfoClick = { item -> navigator.goToShortProduct(item.productId) }
            ),
            errorAdapterDelegate { viewModel.onRetryClick() },
            getChoicesHeaderDelegate(),
            getChoiceItemDelegate(imageLoader, viewModel::onChoiceClick) { productId ->
                navigator.goToShortProduct(productId)
            },
            getCanAddsHeaderDelegate(),
            getAdditionItemDelegate(imageLoader, viewModel::onAdditionItemClick),
            getCompositionHeaderDelegate(),
            getCompositionItemDelegate(imageLoader, viewModel::onCompositionItemClick),
            getCompositionExpandButtonItemDelegate(viewModel::onCompositionExpanderClick),
            getSpaceDelegate()
        )
        // Created in onCreate rather than onViewCreated, so the adapter and its items outlive a
        // view recreation. AsyncListDiffer computes the differences off the main thread.
        detailsAdapter = AsyncListDifferDelegationAdapter(
            ListItemDiffUtilCallback<IDetail>(),
            *delegates.toTypedArray()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A pull-to-refresh runs the same retry as the error item in the list.
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.onRetryClick() }
        with(binding.recyclerView) {
            addItemDecoration(DividedItemDecoration(requireContext()))
            adapter = detailsAdapter
        }
        binding.btAdd.setOnClickListener { viewModel.onAddClick() }

        // loading drives the refresh spinner, and a new offerItems value also stops it.
        viewModel.loading.observe(viewLifecycleOwner) { binding.swipeRefreshLayout.isRefreshing = it }
        // loadingActual only shows progress on the add button. It does not touch the list spinner.
        viewModel.loadingActual.observe(viewLifecycleOwner) { binding.btAdd.loading = it }
        viewModel.offerItems.observe(viewLifecycleOwner) { items ->
            // The list has arrived, so the pull-to-refresh spinner stops.
            binding.swipeRefreshLayout.isRefreshing = false
            detailsAdapter.items = items
        }
        viewModel.action.observe(viewLifecycleOwner) { action -> showAction(action) }

        viewModel.authNavigationEvent.observe(viewLifecycleOwner, EventObserver { navigator.goToAuth() })
        // Opens the restaurant-select screen and passes the navigator's result LiveData to the
        // view model. The cast is unchecked, so the result must really be an Event of
        // RestaurantShort.
        viewModel.geoNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            @Suppress("UNCHECKED_CAST")
            viewModel.observeRestaurantSource(
                navigator.goToOrderingRestaurantSelect() as LiveData<Event<RestaurantShort>>
            )
        })
        viewModel.addressSettingsNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToAddressSettings()
        })
        viewModel.closeNavigationEvent.observe(viewLifecycleOwner, EventObserver { navigator.goUp() })
        // Closing and hiding after adding to the cart both use goUp, while backNavigationEvent
        // uses goBack.
        viewModel.hideOnAddToCartEvent.observe(viewLifecycleOwner, EventObserver { navigator.goUp() })
        viewModel.backNavigationEvent.observe(viewLifecycleOwner, EventObserver { navigator.goBack() })
        viewModel.orderingOffersNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToRootOrderingOffers()
        })
        viewModel.notificationEvent.observe(viewLifecycleOwner, EventObserver {
            // The notification's tag is used as the dialog tag. The same tag comes back through
            // onPositiveClick or onNegativeClick, which lets the view model tell dialogs apart.
            NotificationDialogFragment.create(it).show(childFragmentManager, it.tag)
        })
        viewModel.pickProductNavigationEvent.observe(viewLifecycleOwner, EventObserver { data ->
            @Suppress("UNCHECKED_CAST")
            viewModel.observePickProductResult(
                navigator.goToPickProduct(data) as LiveData<Event<PickProductResult>>
            )
        })
        // Product picks and choice picks open the same pick-product screen. Only the view model
        // method that receives the result differs.
        viewModel.pickChoiceNavigationEvent.observe(viewLifecycleOwner, EventObserver { data ->
            @Suppress("UNCHECKED_CAST")
            viewModel.observePickChoiceResult(
                navigator.goToPickProduct(data) as LiveData<Event<PickProductResult>>
            )
        })
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached here to stop the RecyclerView from
        // staying reachable after its view is destroyed.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    /**
     * The tag is passed on unchanged; the view model decides what each dialog's button means.
     */
    override fun onPositiveClick(dialogTag: String?) {
        viewModel.onNotificationPositiveClick(dialogTag)
    }

    override fun onNegativeClick(dialogTag: String?) {
        viewModel.onNotificationNegativeClick(dialogTag)
    }

    private fun onDetailClick(id: String) {
        // Does nothing until the offer data result has loaded successfully.
        val offerData = viewModel.orderingOfferDataResult.value?.getOrNull()?.data ?: return
        // Only two ids react. "condition" opens the rules link when there is one, and
        // "footer_restaurants" opens the list of the offer's restaurant ids. Any other id is
        // ignored.
        when (id) {
            "condition" -> offerData.offer.rulesLink?.let { navigator.goToLink(it) }
            "footer_restaurants" -> navigator.goToRestaurants(
                ru.ralnotra.android.feature.offers.shared.R.string.feature_offers_restaurants_title,
                offerData.restaurants.map { it.id }
            )
        }
    }

    /**
     * The action bar shows the add button with its price text; a crossed-out profit is shown
     * beside it. No action data hides the bar.
     */
    private fun showAction(action: ActionData?) {
        // The bar is hidden when the action is null, and the return below then leaves the button
        // and profit views as they were.
        binding.clAction.isVisible = action != null
        action ?: return
        binding.btAdd.text = action.price?.getString(resources)
        binding.btAdd.isEnabled = action.isAvailable
        // The crossed-out profit shows only for CROSSED_PRICE with a non-null profit. For example,
        // CROSSED_PRICE with a null profit hides both the text and the strikeout.
        val crossed = action.profitDisplayType == Offer.ProfitDisplayType.CROSSED_PRICE && action.profit != null
        binding.tvProfit.isVisible = crossed
        binding.viewStrikeout.isVisible = crossed
        if (crossed) {
            // The profit is shown with its toString form.
            binding.tvProfit.text = action.profit.toString()
        }
    }

    companion object {
        /**
         * title and titlePosition are the offer's title and where it stood on the screen that
         * opened the card; from says which list opened it (null for any other screen).
         */
        fun create(
            offerId: String,
            title: String? = null,
            titlePosition: RectF? = null,
            from: OrderingOfferCardFromType? = null,
            offerSelectionIds: OfferSelectionIds? = null,
            cartId: String? = null
        ): OrderingOfferCardFragment = OrderingOfferCardFragment().apply {
            // The arguments are written onto the new instance before it is attached, so onCreate
            // can read them through the args delegates.
            this.offerId = offerId
            this.title = title
            this.titlePosition = titlePosition
            this.from = from
            this.offerSelectionIds = offerSelectionIds
            this.cartId = cartId
        }
    }
}
