/*
 * Hosts the ordering catalog screen: a collapsing app bar with a place informer, section tabs, an
 * orders carousel, a cart view, and a child container whose section fragment is swapped by
 * OrderingNavigatorImpl. Arguments carry the restaurant, category, tab, channel and promo code;
 * the category is consumed once by removing it from the bundle. User actions go to
 * OrderingCatalogViewModel, whose LiveData and events, observed from onViewStateRestored, drive
 * the views and call either the child navigator or the screen-level navigator; each child switch
 * is followed by updatePage to restyle the section tabs. When no place is chosen, the informer can
 * put the screen into a blocking mode that tints content, disables pull-to-refresh and app bar
 * dragging, and shows a tooltip. Lifecycle flags carry state across trips to system settings, so
 * onResume can re-check permissions and providers and invalidate the restaurant.
 */
package ru.ralnotra.android.feature.ordering.catalog

import android.annotation.SuppressLint
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.ralnotra.android.analytics.coupling.ScreenFragment
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.offers.OfferSelectionIds
import ru.ralnotra.android.common.model.ordering.OrderingState
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.ui.fetchColorAttribute
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragment
import ru.ralnotra.android.common.ui.toGone
import ru.ralnotra.android.common.ui.toPxInt
import ru.ralnotra.android.common.ui.toVisible
import ru.ralnotra.android.common.ui.widget.PageIndicator
import ru.ralnotra.android.common.ui.widget.StartSnapOnScrollListener
import ru.ralnotra.android.common.util.combineWith
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.domain.ordering.order.orders
import ru.ralnotra.android.feature.catalog.shared.SlidingTabStripRedesign
import ru.ralnotra.android.feature.ordering.OnBoardingBalloonViewHelper
import ru.ralnotra.android.feature.ordering.OnBoardingData
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.TooltipDeliveryHelper
import ru.ralnotra.android.feature.ordering.TooltipMenuHelper
import ru.ralnotra.android.feature.ordering.ab.SearchIconMode
import ru.ralnotra.android.feature.ordering.catalog.awards.OrderingAwardsFragment
import ru.ralnotra.android.feature.ordering.catalog.loyalty.OrderingLoyaltyFragment
import ru.ralnotra.android.feature.ordering.catalog.menu.OrderingMenuFragment
import ru.ralnotra.android.feature.ordering.catalog.menu.OrderingMenuParent
import ru.ralnotra.android.feature.ordering.catalog.offers.OrderingOffersFragment
import ru.ralnotra.android.feature.ordering.catalog.promocode.liveInputPromoCodeApplyClickEvent
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingCatalogFragmentBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingLayoutDefaultSearchBarBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingLayoutNewSearchBarBinding
import ru.ralnotra.android.feature.ordering.delivery.DeliveryDetails
import ru.ralnotra.android.feature.ordering.hideTimingMessage
import ru.ralnotra.android.feature.ordering.orders.list.OrderSnippetDelegate
import ru.ralnotra.android.feature.ordering.orders.list.OrderSnippetTimeData
import ru.ralnotra.android.feature.ordering.shared.catalog.CartAnimationView
import ru.ralnotra.android.feature.ordering.shared.common.DELIVERY_UNAVAILABLE_NOTIFICATION_PARAM
import ru.ralnotra.android.feature.ordering.showTimingMessage
import ru.ralnotra.android.feature.promocode.livePromoCodeCitySelectNavEvent
import ru.ralnotra.android.feature.promocode.livePromoCodeRestaurantSelectNavEvent
import ru.ralnotra.android.common.ui.R as UiR

/**
 * Bundle keys shared by create, the argument getters below, update and onResume; every value is
 * stored as a String, and the enum ones are stored by name.
 */
private const val RESTAURANT_ID_ARGUMENT = "restaurantId"
private const val CATEGORY_ID_ARGUMENT = "categoryId"
private const val TAB_ARGUMENT = "tab"
private const val DISTRIBUTION_CHANNEL_ARGUMENT = "distributionChannel"
private const val WITH_PROMO_INPUT_ARGUMENT = "withPromoInput"

/**
 * Serves as OrderingCatalogParent and OrderingMenuParent for its child fragments, exposing
 * refresh, scrolling, app bar expansion and the menu-type and category views. As CartRectContainer
 * it reports the cart view's on-screen bounds.
 */
class OrderingCatalogFragment : ScreenFragment(R.layout.feature_ordering_catalog_fragment),
    OrderingCatalogParent, OrderingMenuParent, CartRectContainer {

    /**
     * Assigned in onViewCreated, which always runs before onViewStateRestored, where the orders
     * observer uses it.
     */
    private lateinit var ordersAdapter: ListDelegationAdapter<List<OrderSnippetTimeData>>
    /**
     * Last vertical offset reported by appBarOffsetListener; 0 means fully expanded, and any other
     * value blocks the pull-to-refresh gesture in the child scroll callback.
     */
    private var appBarOffset = 0

    /**
     * onStop sets isStopped and onDestroyView sets isViewDestroyed; onResume invalidates the
     * restaurant only when the fragment was stopped but kept its view, then clears both flags.
     */
    private var isStopped = false
    private var isViewDestroyed = false
    /**
     * Set just before sending the user to system settings; onResume consumes each one once to
     * re-check permission or provider state on return.
     */
    private var needCheckPermission = false
    private var needCheckProvider = false
    private var fromStartMobOrder = false
    /**
     * Becomes true once the permission dialog has been launched; after that, a permission with no
     * rationale to show sends the user to app settings instead of asking again.
     */
    private var locationPermissionRequested = false

    /**
     * Supplied by the child menu through setSelectedMenuType and passed on when navigating to the
     * cart.
     */
    private var selectedMenuType: MenuType? = null

    internal val viewModel: OrderingCatalogViewModel by ViewModelInjector()

    /**
     * The base ScreenFragment receives the same view model instance as its ScreenModel.
     */
    override val screenModel: ScreenModel get() = viewModel

    private val navigator: OrderingCatalogNavigator by NavigatorInjector()

    /**
     * Created only when blocking mode turns on; dismissed on stop, before order or place
     * navigation, and at the start of every showBlockingUi call. The reference stays after
     * dismiss, so repeated dismiss calls reach the same instance.
     */
    private var blockingTooltip: TooltipMenuHelper? = null

    /**
     * Bound from requireView, so it is usable only while a view exists; callbacks that may fire
     * without a view check isAdded first.
     */
    internal val binding by fragmentViewBinding { FeatureOrderingCatalogFragmentBinding.bind(it.requireView()) }

    /**
     * These getters read the arguments on every access, so changes made by update and the category
     * removals are seen immediately; categoryId is null once it has been consumed.
     */
    val restaurantId: String? get() = requireArguments().getString(RESTAURANT_ID_ARGUMENT)

    val categoryId: String? get() = requireArguments().getString(CATEGORY_ID_ARGUMENT)

    private val withPromoInput: String?
        get() = requireArguments().getString(WITH_PROMO_INPUT_ARGUMENT)

    /**
     * The name is parsed with valueOf, so a name that is not an OrderingTab constant makes it
     * throw; a missing argument falls back to MENU.
     */
    private val initialTab: OrderingTab
        get() = requireArguments().getString(TAB_ARGUMENT)?.let(OrderingTab::valueOf)
            ?: OrderingTab.MENU

    /**
     * Parsed the same way as initialTab; a missing argument falls back to RESTAURANT.
     */
    private val initialDistributionChannel: DistributionChannel
        get() = requireArguments().getString(DISTRIBUTION_CHANNEL_ARGUMENT)
            ?.let(DistributionChannel::valueOf) ?: DistributionChannel.RESTAURANT

    /**
     * These overrides hand the binding's views to the child menu fragment through
     * OrderingMenuParent. Because they read binding, they are valid only while the view exists.
     */
    override val tvMenuType: TextView get() {
        return binding.tvMenuType
    }

    override val tvMenuTypeContainer: FrameLayout get() {
        return binding.tvMenuTypeContainer
    }

    override val reorderButtonContainer: FrameLayout get() {
        return binding.reorderButtonContainer
    }

    override val categoriesTabs: SlidingTabStripRedesign get() {
        return binding.categories
    }

    override val categoriesTabsContainer: FrameLayout get() {
        return binding.categoriesContainer
    }

    /**
     * Maps each catalog onboarding step to the view its balloon points at. Returning null, either
     * for other steps or before the fragment is attached, leaves that step without an anchor.
     */
    private val onBoardingHelperCallbacks = object : OnBoardingBalloonViewHelper.Callbacks {
        override fun onBoardingToAnchor(onBoarding: OnBoardingData.OnBoarding): View? {
            if (!isAdded) return null
            return when (onBoarding) {
                is OnBoardingData.OnBoarding.Catalog.Delivery -> binding.viewInformer.clInformerTypes
                is OnBoardingData.OnBoarding.Catalog.Restaurant -> binding.viewInformer.root
                is OnBoardingData.OnBoarding.Catalog.Offers -> binding.viewSections.tvOffers
                else -> null
            }
        }

        // Expands the app bar and scrolls the child to top so the anchor comes into view;
        // appBarOffsetListener then reports readiness once the offset reaches 0.
        override fun onAnchorNotReady(anchor: View) {
            if (!isAdded) return
            with(binding.appbar) {
                // The expansion is animated only after the first layout; before that the bar jumps
                // open.
                setExpanded(true, isLaidOut)
            }
            scrollContentToTop()
        }

        override fun onOnBoardingFinished() {
            viewModel.onOnBoardingFinished()
        }
    }
    /**
     * Must stay below the callbacks object, because property initializers run top to bottom and
     * the helper needs the callbacks at construction.
     */
    private val onBoardingHelper = OnBoardingBalloonViewHelper(onBoardingHelperCallbacks)

    private val appBarOffsetListener = AppBarLayout.OnOffsetChangedListener { _, offset ->
        appBarOffset = offset
        // An offset of 0 means the bar is fully expanded, which completes the cycle started by
        // onAnchorNotReady.
        if (offset == 0) {
            onBoardingHelper.onAnchorReady()
        }
    }

    /**
     * Created on first use, because childFragmentManager is only available once the fragment is
     * attached. It swaps section fragments inside fragmentContainer.
     */
    internal val navigatorImpl by lazy {
        OrderingNavigatorImpl(
            childFragmentManager,
            R.id.fragmentContainer
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The category is removed from the arguments before it is activated, so a later onResume
        // or recreation does not activate it a second time.
        categoryId?.let {
            requireArguments().remove(CATEGORY_ID_ARGUMENT)
            viewModel.activateCategory(it)
        }
        val overlayLiveData = navigator.isOverlayVisible
        val notificationsLiveData = navigator.isNotificationVisible
        // Balloons may be shown only while neither an overlay nor a notification is visible
        val canShowBalloonObserver =
            overlayLiveData.combineWith(notificationsLiveData) { isOverlayVisible, isNotificationVisible ->
                isOverlayVisible != true && isNotificationVisible != true
            }
        // Hands the combined source to the view model, which uses it to gate onboarding balloons.
        viewModel.observeCanShowBalloonSource(canShowBalloonObserver)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // bwNavBar is made visible only by showBlockingUi; returning true consumes every touch on
        // it.
        binding.bwNavBar.setOnTouchListener { _, _ -> true } // Чтобы не кликались табы нав бара
        binding.swipeRefreshLayout.setColorSchemeColors(
            requireContext().fetchColorAttribute(androidx.appcompat.R.attr.colorAccent)
        )
        // Returning true tells SwipeRefreshLayout that the content can still scroll up, which
        // suppresses the refresh gesture. This happens when the child reports it can scroll, or
        // when the app bar is not fully expanded (for example, appBarOffset -120).
        binding.swipeRefreshLayout.setOnChildScrollUpCallback { _, _ ->
            val fragment = childFragmentManager.findFragmentById(binding.fragmentContainer.id)
            (fragment as? OrderingCatalogChild)?.canScrollUp() == true || appBarOffset != 0
        }

        // A refresh reloads both the screen's view model and the current child, if the child
        // implements OrderingCatalogChild.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.onRefresh()
            val fragment = childFragmentManager.findFragmentById(binding.fragmentContainer.id)
            (fragment as? OrderingCatalogChild)?.onRefresh()
        }

        // Tapping an order snippet dismisses any blocking tooltip, sends the analytics event, and
        // then opens that order.
        ordersAdapter = ListDelegationAdapter(
            OrderSnippetDelegate { snippet ->
                blockingTooltip?.dismiss()
                viewModel.sendOpenOrderEvent()
                navigator.goToOrder(snippet)
            }
        )
        // The snap listener aligns the carousel items; a second listener keeps the page indicator
        // in step with the first fully visible item.
        val snapHelper = StartSnapOnScrollListener()
        binding.rvOrders.addOnScrollListener(snapHelper)
        binding.rvOrders.adapter = ordersAdapter
        binding.rvOrders.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
                // While no item is fully visible (mid-swipe), the position is NO_POSITION and the
                // indicator keeps its current dot.
                if (firstPosition != RecyclerView.NO_POSITION) {
                    PageIndicator.selectIndex(binding.pageIndicator, firstPosition)
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Pull-to-refresh is turned off while the carousel is being dragged sideways and
                // turned back on in every other scroll state.
                binding.swipeRefreshLayout.isEnabled = newState != RecyclerView.SCROLL_STATE_DRAGGING
            }
        })

        // Информация о выборе места
        with(binding.viewInformer) {
            // The informer body and its select button share one handler; the blocking tooltip also
            // routes here by clicking the root.
            root.setOnClickListener(::onPlaceSelectClickAction)

            frameInformerInside.setOnClickListener { viewModel.onInsideClick(true) }

            frameInformerDelivery.setOnClickListener { viewModel.onDeliveryClick(true) }

            btSelectPlace.setOnClickListener(::onPlaceSelectClickAction)
        }
        with(binding.viewGeo) {
            ivClose.setOnClickListener { viewModel.onGeoCloseClick() }

            tvSettings.setOnClickListener { viewModel.onGeoSettingsClick() }
        }

        // Menu and offers go straight to the view model; loyalty, awards and promo code may first
        // show a one-time tooltip.
        with(binding.viewSections) {
            tvMenu.setOnClickListener { viewModel.onCatalogClick() }
            tvOffers.setOnClickListener { viewModel.onOffersClick() }
            tvLoyalty.setOnClickListener { onLoyaltyClicked(tvLoyalty) }
            tvAwards.setOnClickListener { onAwardsClicked(tvAwards) }
            tvPromocode.setOnClickListener { onPromocodeClicked(tvPromocode) }
        }

        binding.viewCart.setOnClickListener { onCartClick(it) }

        // Added for each new view and removed in onDestroyView, since the listener object lives as
        // long as the fragment.
        binding.appbar.addOnOffsetChangedListener(appBarOffsetListener)

        binding.viewTimingAlert.ivClose.setOnClickListener {
            viewModel.onTimingMessageCloseClick()
        }

        // Logs the repeat-order click before opening the reordering catalog.
        binding.reorderButtonClickableArea.setOnClickListener {
            viewModel.logClickRepeatOrder()
            navigator.goToReorderingCatalog()
        }

        // The initial channel, tab and promo input are applied only when restoreTab reports false
        // and the view model's last channel is RESTAURANT. After a restored tab, or with DELIVERY
        // as the last channel, the arguments are not applied again.
        if (!navigatorImpl.restoreTab() &&
            viewModel.lastDistributionChannel == DistributionChannel.RESTAURANT
        ) {
            showChannel(initialDistributionChannel)
            showTab(initialTab)
            withPromoInput?.let {
                showPromoInput(it)
            }
        }
        // Highlights the section tab that matches whichever child fragment is now in the
        // container.
        updatePage()

        // Each stub can be inflated only once, which holds here because this runs once per created
        // view.
        setupSearchIcon(binding, viewModel.getSearchIconMode())
    }

    override fun setRefreshing(isRefreshing: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = isRefreshing
    }

    override fun setSelectedMenuType(menuType: MenuType?) {
        selectedMenuType = menuType
    }

    /**
     * Fills the caller's Rect with the global bounds of the expanded cart view.
     */
    override fun getCartRect(rect: Rect) {
        binding.viewCart.getExpandedCartGlobalRect(rect)
    }

    /**
     * All observers are tied to viewLifecycleOwner, so they are dropped with the view and
     * registered again for each new one. Null informer values are ignored.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        viewModel.informer.observe(viewLifecycleOwner) { it?.let(::setInformer) }
        // A true value opens address selection; false shows the delivery-unavailable dialog in the
        // child manager under a fixed tag.
        viewModel.addressSelectNavigationEvent.observe(
            viewLifecycleOwner,
            EventObserver { showChange ->
                if (showChange) {
                    navigator.goToOrderingAddressSelect()
                } else {
                    NotificationDialogFragment.create(DELIVERY_UNAVAILABLE_NOTIFICATION_PARAM)
                        .show(childFragmentManager, "delivery_unavailable")
                }
            }
        )
        viewModel.addressSettingsNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToAddressSettings(it)
        })

        viewModel.isGeoVisible.observe(viewLifecycleOwner)
        {
            binding.viewGeo.root.isVisible = it
        }

        viewModel.isNoDeliveryVisible.observe(viewLifecycleOwner)
        {
            binding.viewNoDelivery.root.isVisible = it
        }

        // The event carries the permission names. If an earlier request was made and any
        // permission can no longer show a rationale, the handler goes to app settings, flags a
        // re-check for onResume and returns without launching the dialog.
        viewModel.locationRequestEvent.observe(viewLifecycleOwner, EventObserver {
            it.forEach {
                if (locationPermissionRequested && !shouldShowRequestPermissionRationale(it)) {
                    needCheckPermission = true
                    navigator.goToAppSettings()
                    return@EventObserver
                }
            }
            // This is reached on the first request, or when every requested permission can still
            // show a rationale.
            locationPermissionRequested = true
            // The launcher's result callback re-checks with true; the settings path re-checks from
            // onResume with false.
            requestLocationPermissionsLauncher.launch(it)
        })

        // The provider flag is set before leaving, so onResume reports the settings change once on
        // return.
        viewModel.enableProviderRequestEvent.observe(viewLifecycleOwner, EventObserver {
            needCheckProvider = true
            navigator.goToLocationSystemSettings()
        })

        viewModel.getCartItemsCountUseCase.invoke().observe(viewLifecycleOwner) { count ->
            binding.viewCart.setCartItemsCount(count)
        }

        navigator.cartItemImageAnimationEvent.observe(viewLifecycleOwner, EventObserver {
            binding.viewCart.onProductImageAnimationStarted()
        })

        // A null notification hides the alert, clears its text and passes icon resource 0.
        viewModel.timingNotificationData.observe(viewLifecycleOwner) { notification ->
            binding.viewTimingAlert.root.isVisible = notification != null
            binding.viewTimingAlert.tvInfo.text = notification?.message?.getString(resources)
            binding.viewTimingAlert.ivIcon.setImageResource(notification?.icon ?: 0)
        }

        // The list's visibility is recorded first so balloons are re-positioned only when it
        // actually changes. A null or empty list hides the list and spacer but leaves the
        // adapter's items as they were. Dots appear only for more than one snippet: 3 snippets
        // give 3 dots, and 1 hides the indicator.
        viewModel.orderSnippetData.observe(viewLifecycleOwner) {
            val visibility = binding.rvOrders.visibility
            if (!it.isNullOrEmpty()) {
                ordersAdapter.items = it
                binding.rvOrders.visibility = View.VISIBLE
                binding.spaceOrders.visibility = View.VISIBLE
                ordersAdapter.notifyDataSetChanged()
            } else {
                binding.spaceOrders.visibility = View.GONE
                binding.rvOrders.visibility = View.GONE
            }
            if (visibility != binding.rvOrders.visibility) {
                onBoardingHelper.updateBalloons()
            }
            val isNeedPages = (it?.size ?: 0) > 1
            binding.pageIndicator.isVisible = isNeedPages
            binding.spacePageIndicator.isVisible = isNeedPages

            if (isNeedPages) {
                binding.pageIndicator.setDotNumber(it?.size ?: 0)
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
            }
        }

        // A null counts value is treated as 0, which hides the badge; the text is set either way.
        viewModel.awardsCounts.observe(viewLifecycleOwner) { counts ->
            val count = counts?.channelTypeCount ?: 0
            binding.viewSections.tvAwardsCount.visibility = if (count > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.viewSections.tvAwardsCount.text = count.toString()
        }

        // Each child switch is followed by updatePage, because the tab highlight is derived from
        // the fragment in the container.
        viewModel.awardsNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigatorImpl.showAwards(it)
            updatePage()
        })

        viewModel.catalogNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigatorImpl.showCatalog(it)
            updatePage()
        })

        viewModel.offersNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            // The event is a pair whose first and second values go to showOffers in order.
            navigatorImpl.showOffers(it.first, it.second)
            updatePage()
        })

        // Null values are skipped; the product screen receives the bound catalog id, the channel
        // and the cart icon rectangle.
        viewModel.productNavigationEvent.observe(viewLifecycleOwner) {
            it?.let { productParams ->
                navigator.goToOrderingProduct(
                    productParams.boundCatalogId,
                    productParams.distributionChannel,
                    null,
                    this@OrderingCatalogFragment.tryExtractCartIconRectF()
                )
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
            }
        }

        viewModel.loyaltyNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigatorImpl.showLoyalty()
            updatePage()
        })

        // The message is shown and its hiding is posted 5000 ms later; onDestroyView removes
        // pending hides.
        viewModel.scheduleMessageEvent.observe(viewLifecycleOwner, EventObserver {
            if (it != null) {
                showTimingMessage(binding.tvTimingMessage, it)
                binding.tvTimingMessage.postDelayed(hideMessageRunnable, 5000)
            }
        })

        // When a new cart item is still animating, the place alert waits for the animation-end
        // listener. Otherwise it is shown at once.
        viewModel.placeAlertEvent.observe(viewLifecycleOwner, EventObserver { (channel, placeId) ->
            val isNewItemAnimating = binding.viewCart.pendingAnimation

            if (isNewItemAnimating) {
                binding.viewCart.onCartNewItemAnimationEndListener =
                    object : CartAnimationView.OnNewItemAnimationEndListener {
                        override fun onAnimationEnd() = navigator.showPlaceAlert(channel, placeId)
                    }
            } else {
                navigator.showPlaceAlert(channel, placeId)
            }
        })

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
            }
        }

        viewModel.redoableOrders.observe(viewLifecycleOwner) {
            // The reorder button is shown only while there is at least one redoable order.
            binding.reorderButton.isVisible = it.orders.isNotEmpty()
        }

        viewModel.navigationCorrectionEvent.observe(viewLifecycleOwner, EventObserver {
            // Falls back to the menu section unless the menu is already showing.
            adjustDeliveryNavigation()
        })

        onBoardingHelper.observeOnBoardings(
            viewLifecycleOwner,
            viewModel.onBoardingBalloonsToShow
        )

        // These promo code LiveData objects are imported file-level values; each view observes
        // them through its own lifecycle.
        livePromoCodeRestaurantSelectNavEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToOrderingRestaurantSelect()
        })

        livePromoCodeCitySelectNavEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToCitySelect()
        })

        liveInputPromoCodeApplyClickEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                viewModel.onApplyPromocodeClick(it)
            }
        )
    }

    /**
     * Settings return checks run first and clear their flags. Restaurant invalidation follows only
     * when the fragment was stopped with its view kept; it reaches the child too and re-applies
     * any category still in the arguments. Redoable orders are reloaded and search is marked seen
     * on every resume.
     */
    override fun onResume() {
        super.onResume()
        if (needCheckPermission) {
            needCheckPermission = false
            viewModel.checkLocationPermission(false)
        }
        if (needCheckProvider) {
            needCheckProvider = false
            viewModel.onProviderSettingsChanged()
        }
        if (isStopped && !isViewDestroyed) {
            viewModel.invalidateRestaurant()
            val fragment: Fragment? = childFragmentManager.findFragmentById(R.id.fragmentContainer)
            (fragment as? OrderingCatalogChild)?.invalidateRestaurant()
            categoryId?.let {
                requireArguments().remove(CATEGORY_ID_ARGUMENT)
                viewModel.activateCategory(it)
            }
        }
        isStopped = false
        isViewDestroyed = false
        viewModel.reloadRedoableOrders()
        viewModel.onSearchSeen()
    }

    /**
     * Expands the app bar with animation and scrolls the child content to top; it does nothing
     * when the fragment is not attached.
     */
    override fun scrollToTop() {
        if (isAdded) {
            binding.appbar.setExpanded(true, true)
            scrollContentToTop()
        }
    }

    /**
     * Lets children expand or collapse the app bar; it is ignored when the fragment is not
     * attached.
     */
    override fun setExpanded(expanded: Boolean, animate: Boolean) {
        if (isAdded) {
            binding.appbar.setExpanded(expanded, animate)
        }
    }

    /**
     * The destination depends on the current root state: delivery goes to address selection
     * through the view model, and restaurant (MopInfo) goes to restaurant selection. A null or
     * other state navigates nowhere, but the analytics event is still sent.
     */
    private fun onPlaceSelectClickAction(view: View) {
        blockingTooltip?.dismiss()
        with(viewModel.rootData.value) {
            when (this?.state) {
                is OrderingState.DeliveryInfo -> {
                    viewModel.goToAddresses()
                }

                is OrderingState.MopInfo -> {
                    navigator.goToOrderingRestaurantSelect()
                }

                else -> Unit
            }
        }
        viewModel.sendPlaceSelectAnalytic()
    }

    /**
     * Replaces the restaurant in the arguments and drops any stored category, then invalidates the
     * view model and child before activating the given category, which may be null.
     * childFragmentManager requires the fragment to be attached.
     */
    fun update(restaurantId: String?, categoryId: String?) {
        with(requireArguments()) {
            putString(RESTAURANT_ID_ARGUMENT, restaurantId)
            remove(CATEGORY_ID_ARGUMENT)
        }

        viewModel.invalidateRestaurant()
        val fragment: Fragment? = childFragmentManager.findFragmentById(R.id.fragmentContainer)
        (fragment as? OrderingCatalogChild)?.invalidateRestaurant()
        viewModel.activateCategory(categoryId)
    }

    fun showChannel(channel: DistributionChannel) {
        // Channels other than DELIVERY and RESTAURANT are ignored.
        when (channel) {
            DistributionChannel.DELIVERY -> viewModel.onDeliveryClick()
            DistributionChannel.RESTAURANT -> viewModel.onInsideClick()
            else -> Unit
        }
    }

    fun setStartMobOrder(fromMobOrder: Boolean) {
        fromStartMobOrder = fromMobOrder
    }

    fun showTab(tab: OrderingTab) {
        // Maps each tab to the same view model call as tapping its section; any other value does
        // nothing.
        when (tab) {
            OrderingTab.MENU -> viewModel.onCatalogClick()
            OrderingTab.OFFERS -> viewModel.onOffersClick()
            OrderingTab.LOYALTY -> viewModel.onLoyaltyClick()
            OrderingTab.AWARDS -> viewModel.onAwardsClick()
            else -> Unit
        }
    }

    /**
     * Switches to the restaurant channel before asking the view model to open loyalty; the view
     * model decides whether navigation happens.
     */
    fun showLoyalty() {
        showChannel(DistributionChannel.RESTAURANT)
        viewModel.attemptNavigateToLoyalty()
    }

    fun showMenuProduct(productId: Long) {
        viewModel.requestOpenProduct(productId)
    }

    /**
     * Switches to the restaurant channel first, as showLoyalty does.
     */
    fun showAwards() {
        showChannel(DistributionChannel.RESTAURANT)
        viewModel.showAwards()
    }

    fun showOffers(
        boundId: BoundData<String?>,
        isAward: Boolean,
        offerSelection: OfferSelectionIds?
    ) {
        viewModel.showOffers(boundId, isAward, offerSelection)
    }

    /**
     * Opens promo code input prefilled with the given code; the section button passes an empty
     * string instead.
     */
    fun showPromoInput(promoCode: String?) {
        navigator.goToInputPromoCode(promoCode)
    }

    private fun onCartClick(view: View) {
        // The view model picks one of three outcomes: the cart with the selected menu type, a geo
        // request, or a notice that ordering is unavailable.
        viewModel.onCartClick(
            {
                navigator.goToCart(it, selectedMenuType)
            },
            {
                navigator.goToOrderingGeoRequest()
            },
            {
                navigator.goToNoOrderingNotification()
            }
        )
    }

    /**
     * Rebuilds the informer from an InformerVO, and returns early without an attached fragment. No
     * address means a place must still be selected, which also feeds the blocking-mode decision in
     * updateUiInformer.
     */
    private fun setInformer(it: InformerVO) {
        if (!isAdded) return

        with(binding) {
            with(viewInformer) {
                root.isVisible = true

                val isNeedSelectPlace = it.placeAddress == null
                groupSelectPlace.isVisible = isNeedSelectPlace

                updateUiInformer(isNeedSelectPlace)

                // True only for DELIVERY; every other channel is treated as in-restaurant for the
                // texts and activated frames.
                val isDeliveryOrRestaurant = it.distributionChannel == DistributionChannel.DELIVERY
                // The texts are swapped only while the no-place label is visible.
                if (tvInformerNoPlace.isVisible) {
                    if (isDeliveryOrRestaurant) {
                        btSelectPlace.setText(R.string.feature_ordering_informer_delivery_select_button)
                        tvInformerNoPlace.setText(R.string.feature_ordering_informer_delivery_no_place)
                    } else {
                        btSelectPlace.setText(R.string.feature_ordering_informer_inside_select_button)
                        tvInformerNoPlace.setText(R.string.feature_ordering_informer_inside_no_place)
                    }
                }
                tvInformerPlace.isVisible = it.placeAddress != null
                // The title appears only when there is an address and the channel switch is
                // hidden.
                tvInformerPlaceTitle.isVisible = it.placeAddress != null && !it.showSwitch
                clInformerTypes.isVisible = it.showSwitch
                // isActivated marks the frame of the current channel.
                frameInformerInside.isActivated = !isDeliveryOrRestaurant
                frameInformerDelivery.isActivated = isDeliveryOrRestaurant

                if (it.placeAddress != null) {
                    // With placeInfo, the address and time are formatted together, and the time
                    // part gets a smaller size and grey colour. The spans run from the first
                    // occurrence of the time text to the end of the string; if the time text is
                    // not found, no spans are set. Without placeInfo, the bare address is shown.
                    binding.viewInformer.tvInformerPlace.text = it.placeInfo?.let { time ->
                        val unspecifiedTime = getString(R.string.feature_ordering_x_br_y, it.placeAddress, time.getString(resources))
                        SpannableString(unspecifiedTime).apply {
                            val indStart = unspecifiedTime.indexOf(time.getString(resources))
                            val indEnd = unspecifiedTime.length
                            if (indStart != -1) {
                                setSpan(
                                    AbsoluteSizeSpan(
                                        resources.getDimensionPixelSize(UiR.dimen.text_14),
                                        false
                                    ), indStart, indEnd,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )

                                setSpan(
                                    ForegroundColorSpan(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            UiR.color.grey_adadad
                                        )
                                    ), indStart, indEnd,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                    } ?: kotlin.run { it.placeAddress }
                }
                val hasNotice = it.notice != null
                informerDivider.isVisible = hasNotice
                tvInformerNotice.isVisible = hasNotice
                tvInformerNotice.text = it.notice?.invoke(resources)

                val icAndLeftPadding = resources.getDimension(UiR.dimen.offset_2).toInt()
                val defPadding = resources.getDimension(UiR.dimen.offset_10).toInt()
                val bigPadding = resources.getDimension(UiR.dimen.offset_14).toInt()

                // Only a delivery notice can show the icon: with increased demand, the text sits
                // next to the icon with small padding in the tertiary colour; otherwise it gets
                // big padding in the primary colour. All other cases hide the icon and reset the
                // padding and colour.
                if (hasNotice && isDeliveryOrRestaurant) {
                    val textColorRes = if (it.increasedDemand) UiR.color.text_tertiary else UiR.color.text_primary
                    viewInformer.ivTabler.toVisible(it.increasedDemand)
                    tvInformerNotice.setPadding(
                        if (it.increasedDemand) icAndLeftPadding else bigPadding,
                        defPadding, 0,
                        defPadding
                    )
                    tvInformerNotice.setTextColor(ContextCompat.getColor(requireContext(), textColorRes))
                } else {
                    tvInformerNotice.setPadding(bigPadding, defPadding, 0, defPadding)
                    viewInformer.ivTabler.toGone()
                    tvInformerNotice.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            UiR.color.text_primary
                        )
                    )
                }
                // Both branches set the arrow and listener explicitly, so a later update never
                // keeps a previous clickable state.
                if (it.noticeClickable) {
                    tvInformerNotice.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, UiR.drawable.common_ic_arrow_right_16, 0
                    )
                    tvInformerNotice.setOnClickListener(noticeClickListener)
                } else {
                    tvInformerNotice.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    tvInformerNotice.setOnClickListener(null)
                }
            }
        }
    }

    /**
     * Removing this owner's observers first leaves exactly one observer, which holds the latest
     * isNeedSelectPlace. Blocking mode is updated only while no onboarding balloon should show,
     * and a blocking update also scrolls to top.
     */
    private fun updateUiInformer(isNeedSelectPlace: Boolean) {
        viewModel.shouldShowOnBoardingBalloon.removeObservers(viewLifecycleOwner)
        viewModel.shouldShowOnBoardingBalloon.observe(viewLifecycleOwner) { shouldShowOnBoardingBalloon ->
            if (!shouldShowOnBoardingBalloon) {
                showBlockingUi(isNeedSelectPlace)
                if (isNeedSelectPlace) {
                    scrollToTop()
                }
            }
        }
    }

    /**
     * Blocking mode turns off app bar dragging and pull-to-refresh, and the bw overlays and
     * categories frame follow the flag. The content containers get a tint foreground, and a
     * tooltip is added whose action clicks the informer. Turning it off restores the background
     * and clears every foreground.
     */
    private fun showBlockingUi(blocking: Boolean) {
        setScrollableAppBar(!blocking)
        with(binding) {
            swipeRefreshLayout.isEnabled = !blocking
            bwNavBar.toVisible(blocking)
            bwCatalog.toVisible(blocking)
            bwSections.toVisible(blocking)
            bwReorderButtonContainer.toVisible(blocking)
            categoriesFrame.toVisible(blocking)

            // Any earlier tooltip is dismissed before a new one may be created, so only the latest
            // one is referenced.
            blockingTooltip?.dismiss()

            if (blocking) {
                // Геолокация поверх кнопки Место/Город в информере
                with(viewGeo.root) {
                    val params = layoutParams as FrameLayout.LayoutParams
                    params.topMargin = 66.toPxInt
                    layoutParams = params
                }

                val backgroundColor = ContextCompat.getColor(requireContext(), UiR.color.block_tint)
                flOrderingFragment.setBackgroundResource(UiR.color.block_tint)
                fragmentContainer.foreground = ColorDrawable(backgroundColor)
                viewSectionsLayout.foreground = ColorDrawable(backgroundColor)
                tvMenuTypeContainer.foreground = ColorDrawable(backgroundColor)
                reorderButtonContainer.foreground = ColorDrawable(backgroundColor)
                categoriesContainer.foreground = ColorDrawable(backgroundColor)

                blockingTooltip = TooltipMenuHelper(requireContext()) {
                    viewInformer.root.performClick()
                }
                // Anchored to the informer root so the tooltip points at the place selector.
                blockingTooltip?.showTooltip(viewInformer.root)

            } else {
                flOrderingFragment.setBackgroundResource(UiR.color.layout_background)
                fragmentContainer.foreground = null
                viewSectionsLayout.foreground = null
                tvMenuTypeContainer.foreground = null
                reorderButtonContainer.foreground = null
                categoriesContainer.foreground = null
            }
        }
    }

    // если аппбар нельзя скроллить, то нельзя его открыть
    private fun setScrollableAppBar(scrollable: Boolean) {
        // Assumes the layout gives the app bar an AppBarLayout.Behavior; any other behavior makes
        // the cast throw. The drag callback controls dragging from the bar itself.
        val params = binding.appbar.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior as AppBarLayout.Behavior
        behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean = scrollable
        })
        params.behavior = behavior
    }

    /**
     * Cleanup runs before super, while the binding is still usable; the flag is set afterwards for
     * onResume.
     */
    override fun onDestroyView() {
        with(binding) {
            appbar.removeOnOffsetChangedListener(appBarOffsetListener)
            tvTimingMessage.removeCallbacks(hideMessageRunnable)
        }
        super.onDestroyView()
        isViewDestroyed = true
    }

    /**
     * Hides the blocking tooltip when leaving, and marks the stop so onResume can refresh the
     * restaurant.
     */
    override fun onStop() {
        super.onStop()
        blockingTooltip?.dismiss()
        isStopped = true
    }

    /**
     * The selected tab is chosen by the child fragment's type; every tab is first given its
     * selected or plain style. An unknown child or an empty container leaves all four unselected.
     * The promo code section never takes part.
     */
    internal fun updatePage() {
        if (!isAdded) return
        with(binding.viewSections) {
            val tab = when (childFragmentManager.findFragmentById(R.id.fragmentContainer)) {
                is OrderingMenuFragment -> tvMenu
                is OrderingOffersFragment -> tvOffers
                is OrderingLoyaltyFragment -> tvLoyalty
                is OrderingAwardsFragment -> tvAwards
                else -> null
            }
            listOf(tvMenu, tvOffers, tvLoyalty, tvAwards).forEach {
                if (it == tab) {
                    it.isSelected = true
                    it.setTextAppearance(UiR.style.CaptionMediumStrong)
                } else {
                    it.isSelected = false
                    it.setTextAppearance(UiR.style.CaptionMedium)
                }
            }
        }
    }

    /**
     * Only children that implement OrderingCatalogChild are scrolled.
     */
    private fun scrollContentToTop() {
        (childFragmentManager.findFragmentById(R.id.fragmentContainer) as? OrderingCatalogChild)
            ?.scrollToTop()
    }

    /**
     * Posted from the schedule message observer; the isAdded check skips hiding when the fragment
     * is detached.
     */
    private val hideMessageRunnable = Runnable {
        if (isAdded) {
            hideTimingMessage(binding.tvTimingMessage)
        }
    }

    /**
     * Clicking the menu tab goes through the same handler as a user tap, so the view model's
     * catalog logic runs too.
     */
    private fun adjustDeliveryNavigation() {
        if (childFragmentManager.findFragmentById(R.id.fragmentContainer) !is OrderingMenuFragment) {
            binding.viewSections.tvMenu.performClick()
        }
    }

    /**
     * DEFAULT and WITH_ADDITIONAL_ICON both inflate the default bar; the extra section icon is
     * shown only for the latter and logs its clicks as coming from the menu section.
     * NEW_SEARCH_BAR marks the bar activated while the cart is not empty. distinctUntilChanged
     * skips repeats, so a count change from 1 to 2 does not reset the state.
     */
    private fun setupSearchIcon(
        binding: FeatureOrderingCatalogFragmentBinding,
        searchIconMode: SearchIconMode
    ) {
        when (searchIconMode) {
            SearchIconMode.DEFAULT,
            SearchIconMode.WITH_ADDITIONAL_ICON -> {
                val defaultSearchBar = FeatureOrderingLayoutDefaultSearchBarBinding.bind(
                    binding.stubDefaultSearchBar.inflate()
                )
                defaultSearchBar.ivSearch.setOnClickListener { searchClickAction() }
                binding.viewSections.tvSearch.isVisible =
                    searchIconMode == SearchIconMode.WITH_ADDITIONAL_ICON
                binding.viewSections.tvSearch.setOnClickListener { searchClickAction(true) }
            }

            SearchIconMode.NEW_SEARCH_BAR -> {
                val searchBar = FeatureOrderingLayoutNewSearchBarBinding.bind(
                    binding.stubNewSearchBar.inflate()
                )
                searchBar.root.setOnClickListener { searchClickAction() }
                viewModel.getCartItemsCountUseCase.invoke()
                    .map { count -> count > 0 }
                    .distinctUntilChanged()
                    .observe(viewLifecycleOwner) { hasCartItems ->
                        searchBar.root.isActivated = hasCartItems
                    }
            }
        }
    }

    /**
     * Does nothing, neither logging nor navigating, while the root data or its state is null;
     * otherwise search opens for the current distribution channel.
     */
    private fun searchClickAction(fromMenuSection: Boolean = false) {
        viewModel.rootData.value?.state?.let { state ->
            viewModel.logClickOnSearch(fromMenuSection)
            navigator.goToOrderingSearch(state.distributionChannel)
        }
    }

    /**
     * The tooltip target depends on authorization. Each tooltip is shown only while the view model
     * allows it, and that preference is updated right after, so it can show once per target.
     * Navigation happens either way.
     */
    private fun onLoyaltyClicked(view: View) {
        val target = if (viewModel.isUserAuthorized()) {
            TooltipDeliveryHelper.Target.LOYALTY_AUTHORIZED
        } else {
            TooltipDeliveryHelper.Target.LOYALTY_UNAUTHORIZED
        }

        if (viewModel.checkIsTooltipInDeliveryShouldBeShown(target)) {
            tooltipDeliveryHelper.showTooltip(target, view)
            viewModel.updateTooltipInDeliveryPref(target)
        }
        viewModel.onLoyaltyClick()
    }

    private fun onAwardsClicked(view: View) {
        val target = TooltipDeliveryHelper.Target.AWARDS
        if (viewModel.checkIsTooltipInDeliveryShouldBeShown(target)) {
            tooltipDeliveryHelper.showTooltip(target, view)
            viewModel.updateTooltipInDeliveryPref(target)
        }
        viewModel.onAwardsClick()
    }

    /**
     * Uses the same one-time tooltip check as loyalty, then opens empty promo code input and sends
     * analytics.
     */
    private fun onPromocodeClicked(view: View) {
        val target = TooltipDeliveryHelper.Target.PROMOCODE
        if (viewModel.checkIsTooltipInDeliveryShouldBeShown(target)) {
            tooltipDeliveryHelper.showTooltip(target, view)
            viewModel.updateTooltipInDeliveryPref(target)
        }
        navigator.goToInputPromoCode("")
        viewModel.sendPromoAnalyticEvent()
    }

    /**
     * Lazy because requireContext is unavailable when the fragment is constructed.
     */
    private val tooltipDeliveryHelper: TooltipDeliveryHelper by lazy {
        TooltipDeliveryHelper(requireContext())
    }

    private fun onDeliverySelected() = lifecycleScope.launch {
        delay(1000L)
        if (lifecycle.currentState == Lifecycle.State.STARTED) {
            with(binding) {
                val fragment = childFragmentManager.findFragmentById(R.id.fragmentContainer)
                when (fragment) {
                    is OrderingLoyaltyFragment -> {
                        val target = if (viewModel.isUserAuthorized()) {
                            TooltipDeliveryHelper.Target.LOYALTY_AUTHORIZED
                        } else TooltipDeliveryHelper.Target.LOYALTY_UNAUTHORIZED
                        if (viewModel.checkIsTooltipInDeliveryShouldBeShown(target)) {
                            tooltipDeliveryHelper.showTooltip(target, viewSections.tvLoyalty)
                            viewModel.updateTooltipInDeliveryPref(target)
                        }
                    }
                    is OrderingAwardsFragment -> {
                        val target = TooltipDeliveryHelper.Target.AWARDS
                        if (viewModel.checkIsTooltipInDeliveryShouldBeShown(target)) {
                            tooltipDeliveryHelper.showTooltip(target, viewSections.tvAwards)
                            viewModel.updateTooltipInDeliveryPref(target)
                        }
                    }
                }
            }
        }
    }

    /**
     * Analytics is always sent; delivery details open only when the root state is DeliveryInfo.
     */
    private val noticeClickListener: (View) -> Unit = {
        viewModel.onDeliveryDetailsAnalyticEvent()
        val state = viewModel.rootData.value?.state as? OrderingState.DeliveryInfo
        state?.let { DeliveryDetails.create(resources, it) }
            ?.let(navigator::goToDeliveryDetails)
    }

    /**
     * Registered in a property initializer, which runs before the fragment is created, as
     * registerForActivityResult requires. The result is ignored, and the view model re-checks
     * permission state itself.
     */
    private val requestLocationPermissionsLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            viewModel.checkLocationPermission(true)
        }

    companion object {

        /**
         * Builds the arguments read by the getters above; the tab and channel are stored by enum
         * name and parsed back with valueOf, while null strings read back as null.
         */
        fun create(
            restaurantId: String? = null,
            categoryId: String? = null,
            tab: OrderingTab = OrderingTab.MENU,
            distributionChannel: DistributionChannel = DistributionChannel.RESTAURANT,
            withPromoInput: String? = null
        ): OrderingCatalogFragment {
            return OrderingCatalogFragment().apply {
                arguments = Bundle().apply {
                    putString(RESTAURANT_ID_ARGUMENT, restaurantId)
                    putString(CATEGORY_ID_ARGUMENT, categoryId)
                    putString(TAB_ARGUMENT, tab.name)
                    putString(DISTRIBUTION_CHANNEL_ARGUMENT, distributionChannel.name)
                    putString(WITH_PROMO_INPUT_ARGUMENT, withPromoInput)
                }
            }
        }
    }
}
