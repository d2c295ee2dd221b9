/*
 * Hosts an ordering catalog screen: a fragment whose view binding holds a toolbar, a channel
 * switch, a tab row, an orders carousel and a container where child screens such as the menu,
 * offers, catalog and awards screens are swapped in. onCreate takes the initial category argument
 * and hands the view model a live flag built from two navigator counters. onViewCreated wires
 * click listeners and restores or picks the child screen, and onViewStateRestored subscribes to
 * view-model LiveData, flows and shared event sources for the lifetime of the view. onStop,
 * onDestroyView and onResume share the wasStopped and viewDestroyed flags, so that coming back
 * from the background with the same view reloads the visible product list and opens any pending
 * category. Factory.newInstance writes the arguments that these steps read and partly remove.
 */
package unnamed

import ru.ralnotra.android.common.coupling.BackPressHandler
import ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogNavigator
import ru.ralnotra.android.feature.ordering.catalog.OrderingCatalogViewModel
import ru.ralnotra.android.feature.ordering.catalog.menu.OrderingMenuFragment

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.apegroup.mcdonaldsrussia.R
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.model.ordering.OrderingState
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.catalog.shared.SlidingTabStripRedesign
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingCatalogFragmentBinding
import unnamed.OnboardingBalloon.OnBoardingStep

/**
 * Besides its own lifecycle, it implements the view and navigator interfaces. Their container
 * getters and UI calls go through the nullable binding, so they return null or do nothing while no
 * view exists.
 */
internal class OrderingCatalogFragment :
    MvvmFragment(R.layout.feature_ordering_catalog_fragment),
    DeliveryOrderingView,
    ProductsView,
    Navigator {
    override val viewModel: OrderingCatalogViewModel by ViewModelInjector()
    val navigator: OrderingCatalogNavigator by NavigatorInjector()
    /**
     * Nullable because no view exists before onViewCreated or after onDestroyView; the two view
     * setup methods throw IllegalStateException when it is null.
     */
    val binding: FeatureOrderingCatalogFragmentBinding? by viewBinding(FeatureOrderingCatalogFragmentBinding::bind)
    private val lazyChildRouterHolder by lazy(ChildRouterInitializer(this))
    /**
     * The callback ties onboarding balloons to this screen: onShow brings the anchors into view,
     * onDismiss clears the view-model flag and rebuilds state, and anchorFor maps each step to a
     * toolbar or tab view.
     */
    private val catalogCallbacks = BalloonOnboardingManager(object : BalloonOnboardingManager.Callback {
        override fun onShow(view: View) {
            binding?.apply {
                // Expands the app bar and scrolls the current product list to the top before the
                // balloon shows, the same steps onRefresh takes.
                appBar.setExpanded(true)
                val screen =
                    childFragmentManager.findFragmentById(R.id.fragmentContainer) as? ProductsListScreen
                screen?.scrollToTop()
            }
        }

        override fun onDismiss() {
            with(viewModel) {
                // The flag is set to false before createState is launched, so the launched work
                // already sees the cleared value; it runs in the view-model scope, not the view's.
                balloonOnboardingFlag.value = false

                viewModelScope.launch(vyb.a) {
                    createState()
                }
            }
        }

        // Finish points at the delivery info, Back at the search field and Next at the offers tab.
        // The returns inside apply leave anchorFor itself, so any other step, or a missing
        // binding, falls through to null.
        override fun anchorFor(step: OnBoardingStep): View? {
            binding?.apply {
                when (step) {
                    is OnBoardingStep.StepAction.Finish -> return toolbarContent.deliveryInfo
                    is OnBoardingStep.StepAction.Back -> return toolbarContent.searchField
                    is OnBoardingStep.StepAction.Next -> return tabs.offersTab
                    else -> {
                    }
                }
            }
            return null
        }
    })
    /**
     * Both flags are consumed once in onResume, each set back to false before its action runs.
     */
    var needsReload: Boolean = false
    var needsStateRefresh: Boolean = false
    /**
     * Set in onStop and onDestroyView, and both cleared at the end of every onResume; together
     * they tell a plain resume, a return from stop with the same view, and a rebuilt view apart.
     */
    private var wasStopped = false
    private var viewDestroyed = false
    /**
     * Running total of the deltas from orderingLoadingFlow, floored at zero. It is a fragment
     * field, so it is not reset when the view is recreated.
     */
    private var pendingCount = 0
    /**
     * Added to the app bar in onViewCreated and removed in onDestroyView, so a recreated view
     * never gets two copies.
     */
    private val appBarListener = AppBarOffsetListener(this)

    /**
     * Held by the fragment, not the view, so the child screen it remembers survives view
     * recreation and is restored in onViewCreated.
     */
    val fragmentRouter: FragmentRouter by lazy(FragmentRouterInitializer(this, 1))

    private val scrollToTopRunnable = ScrollToTopRunnable(this)
    /**
     * Assigned in onViewCreated; reading it before the first view is created throws.
     */
    lateinit var ordersAdapter: ListFactory<List<BonusItem>>
    private var menuType: MenuType? = null

    /**
     * Registered while the fragment is being constructed, which the activity result API requires
     * before the fragment is started.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        w8(),
        PermissionResultCallback(this)
    )
    private val backCallback = BackPressHandler(this, 1)

    override val titleView: TextView?
        get() = binding?.titleView
    override val tabContainer: FrameLayout?
        get() = binding?.tabContainer
    override val contentContainer: FrameLayout?
        get() = binding?.contentContainer
    override val stickyContainer: FrameLayout?
        get() = binding?.stickyContainer
    override val tabStrip: SlidingTabStripRedesign?
        get() = binding?.tabStrip

    override fun setRefreshing(isRefreshing: Boolean) {
        binding?.swipeRefresh?.isRefreshing = isRefreshing
    }

    /**
     * Collapses the app bar with animation, the opposite direction to onRefresh.
     */
    override fun refresh() {
        binding?.appBar?.setExpanded(false, true)
    }

    override fun setMenuType(menuType: MenuType?) {
        this.menuType = menuType
    }

    override fun updateInsets(top: Rect) {
        binding?.insetsView?.applyInsets(top)
    }

    /**
     * Expands the app bar and scrolls the child list to the top, but only when the container holds
     * a ProductsListScreen.
     */
    override fun onRefresh() {
        binding?.appBar?.setExpanded(true, true)
        val screen =
            childFragmentManager.findFragmentById(R.id.fragmentContainer) as? ProductsListScreen
        screen?.scrollToTop()
    }

    /**
     * Delivery is not applied here: its availability LiveData is observed, and the observer gets
     * that LiveData and false. Restaurant is saved to the channel repository and applied at once.
     */
    fun applyDistributionChannel(distributionChannel: DistributionChannel) {
        when (distributionChannel) {
            DistributionChannel.DELIVERY -> with(viewModel) {
                currentChannel = DistributionChannel.DELIVERY
                val deliveryAvailable = canDeliver
                deliveryAvailable.observe(this, DeliveryChannelObserver(deliveryAvailable, this, false))
            }
            DistributionChannel.RESTAURANT -> with(viewModel) {
                currentChannel = DistributionChannel.RESTAURANT
                channelRepository.save(DistributionChannel.RESTAURANT)
                applyChannel(DistributionChannel.RESTAURANT, false)
            }
        }
    }

    /**
     * Menu and offers select their section and post an open event with an empty payload, null or a
     * pair of nulls. postValue delivers it later on the main thread, and two posts before delivery
     * keep only the last. Awards and bonuses are left to the view model.
     */
    fun applyTab(screenType: ScreenType) {
        when (screenType) {
            ScreenType.MENU -> with(viewModel) {
                selectSection("menu")
                openCategoryEvent.postValue(Event(null))
            }
            ScreenType.OFFERS -> with(viewModel) {
                selectSection("offers")
                openOffersEvent.postValue(Event(null to null))
            }
            ScreenType.AWARDS -> viewModel.showAwards()
            ScreenType.BONUSES -> viewModel.showBonuses()
        }
    }

    /**
     * The banner is hidden first, whatever the state. The analytics event is logged in every case,
     * including when no ordering data has arrived and the state is null.
     */
    fun onOrderingStateChanged() {
        binding?.run {
            pboBanner.bannerView.visibility = View.GONE
        }

        when (viewModel.orderingData.value?.orderingState) {
            is OrderingState.DeliveryInfo -> with(viewModel) {
                val addressesLive = addresses
                addressesLive.observe(this, AddressesObserver(addressesLive, this))
            }
            is OrderingState.MopInfo -> navigator.openMopInfo()
            null -> {
            }
        }

        with(viewModel) {
            analytics.logEvent(
                "select_PBO_button",
                mapOf(
                    "screen_name" to screenInfo.screenName,
                    "view_clicked" to true
                )
            )
        }
    }

    /**
     * Example: openProducts("r1", "c7") stores r1 as restaurantId, removes the old categoryId so a
     * later resume cannot reopen it, requests a reload, refreshes the list if one is shown, then
     * opens category c7. With a null categoryId no category event is sent.
     */
    fun openProducts(restaurantId: String, categoryId: String?) {
        val args = requireArguments()
        args.putString("restaurantId", restaurantId)
        args.remove("categoryId")
        viewModel.reloadRequest.value = Unit
        val screen = childFragmentManager.findFragmentById(R.id.fragmentContainer)
        if (screen is ProductsListScreen) {
            screen.triggerRefresh()
        }
        with(viewModel) {
            if (categoryId != null) {
                openCategoryEvent.value = Event(categoryId)
            }
        }
    }

    /**
     * Every listener is set on the fresh binding before the child screen is chosen; the run block
     * returns early, so the exception at its end is reached only without a binding.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.run {
            touchOverlay.setOnTouchListener(VerticalTouchListener())
            swipeRefresh.apply {
                setColorSchemeColors(requireContext().themeColor(R.attr.colorAccent))
                setOnChildScrollUpCallback(OrderingScrollUp(this@run, this@OrderingCatalogFragment))
                setOnRefreshListener(OrderingRefresh(this@run, this@OrderingCatalogFragment))
            }
            // Assigned before the list gets it as adapter; the active-order callbacks hold the
            // fragment.
            ordersAdapter = ListFactory(
                ActiveOrderAdapter(ActiveOrderCallback(this@OrderingCatalogFragment, 2))
            )
            ordersList.j(SnapScrollListener())
            ordersList.adapter = ordersAdapter
            ordersList.j(PageIndicatorScrollListener(this))
            toolbarContent.searchField.setOnClickListener(SearchClickListener(this@OrderingCatalogFragment))
            toolbarContent.addressButton.setOnClickListener(ClickDispatcher(this@OrderingCatalogFragment, 1))
            toolbarContent.channelButton.setOnClickListener(ClickForwarder(this@OrderingCatalogFragment, 1))
            toolbarContent.searchIcon.setOnClickListener(SearchClickListener(this@OrderingCatalogFragment))
            channelSwitch.primaryButton.setOnClickListener(FragmentClickHandler(this@OrderingCatalogFragment, 0))
            channelSwitch.secondaryButton.setOnClickListener(ChannelClickHandler(this@OrderingCatalogFragment, 1))
            tabs.menuTab.setOnClickListener(ClickSource(this@OrderingCatalogFragment))
            tabs.offersTab.setOnClickListener(OffersClickSource(this@OrderingCatalogFragment))
            tabs.catalogTab.setOnClickListener(AwardsTrigger(this, this@OrderingCatalogFragment))
            tabs.awardsTab.setOnClickListener(AwardsClickListener(this, this@OrderingCatalogFragment))
            insetsView.setOnClickListener(ClickCallback(this@OrderingCatalogFragment))
            appBar.addOnOffsetChangedListener(appBarListener)
            closeBar.closeButton.setOnClickListener(CloseButtonClickListener(this@OrderingCatalogFragment))
            repeatOrderButton.setOnClickListener(RepeatOrderClickListener(this@OrderingCatalogFragment))

            // Restore the remembered child screen, or pick the initial one from the arguments
            val router = fragmentRouter
            // When the router remembers a child, it is shown again: the current child is detached,
            // and the remembered one is attached if it was detached or otherwise replaces the
            // container content, tagged with its class name.
            val manager = router.fragmentManager
            val target = router.currentFragment
            if (target != null) {
                val current = manager.findFragmentById(R.id.fragmentContainer)
                if (current != target) {
                    val transaction = manager.beginTransaction()
                    if (current != null) {
                        transaction.detach(current)
                    }
                    if (target.isDetached) {
                        transaction.attach(target)
                    } else {
                        transaction.replace(R.id.fragmentContainer, target, target.javaClass.canonicalName)
                    }
                    // Committed at once rather than queued, so updateTabHighlights below already
                    // finds the new child by container id; state loss is allowed so the commit
                    // does not throw after state has been saved.
                    transaction.commitNowAllowingStateLoss()
                    router.currentFragment = target
                }
            } else if (viewModel.currentChannel == DistributionChannel.RESTAURANT) {
                val channel = requireArguments().getString("distributionChannel")?.let {
                    DistributionChannel.valueOf(
                        it
                    )
                }
                applyDistributionChannel(channel ?: DistributionChannel.RESTAURANT)
                val tab = requireArguments().getString("tab")?.let { ScreenType.valueOf(
                    it
                ) }
                applyTab(tab ?: ScreenType.MENU)

                // The promo argument is read here but not removed from the arguments.
                val promoName = requireArguments().getString("withPromoInput")
                if (promoName != null) {
                    navigator.showPromoInput(promoName)
                }
            }

            // Runs on both paths, after any commit, so the highlighted tab matches the child now
            // in the container.
            updateTabHighlights()

            actionButton.setOnClickListener(ClickHandler(this@OrderingCatalogFragment))
            return
        }
        throw IllegalStateException("Required value was null.")
    }

    /**
     * Each subscription uses the view lifecycle owner, so it ends when the view is destroyed and
     * is made again for the next view without stacking.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        binding?.run {
            viewModel.bonusesEvent.observe(
                viewLifecycleOwner,
                Observer(BonusScreenCallback(this@OrderingCatalogFragment, 2))
            )
            viewModel.mutableOfferEvent.observe(viewLifecycleOwner, EventObserver(ChannelChoiceObserver(this@OrderingCatalogFragment, 2)))
            viewModel.offersEvent.observe(viewLifecycleOwner, EventObserver(OfferChoiceObserver(this@OrderingCatalogFragment, 1)))
            viewModel.offerEvent.observe(viewLifecycleOwner, Observer(CartWidgetCallback(this, 2)))
            viewModel.channelTitle.observe(viewLifecycleOwner, Observer(ChannelTitleCallback(this, 2)))
            // Address events pass through throttleNavigationEvent, run in the view-model scope,
            // before they reach the observer.
            viewModel.addressEvent.throttleNavigationEvent(viewModel.viewModelScope)
                .observe(
                    viewLifecycleOwner, EventObserver(
                        AddressCallback(
                            this@OrderingCatalogFragment,
                            4
                        )
                    )
                )

            viewModel.mutableAddressEvent.throttleNavigationEvent(viewModel.viewModelScope)
                .observe(
                    viewLifecycleOwner, EventObserver(AddressSelectCallback(this@OrderingCatalogFragment, 3)))

            // The selected address is mapped before it is observed, so the city callback receives
            // the mapped value rather than the address itself.
            viewModel.addressSource.repository.selectedLive().map(AddressNameMapper(1))
                .observe(viewLifecycleOwner, Observer(CityCallback(this, 2)))
            navigator.paymentResult().observe(viewLifecycleOwner, EventObserver(PaymentCallback(this, 0)))
            viewModel.repeatOrdersState.observe(viewLifecycleOwner, Observer(
                RepeatOrdersCallback(this, this@OrderingCatalogFragment)
            ))
            viewModel.ordersLive.observe(viewLifecycleOwner, Observer(
                OrdersListUpdater(this, this@OrderingCatalogFragment)
            ))
            // repeatOnLifecycle cancels the collection when the view drops below STARTED and
            // starts it again on the next start. A true value clicks the delivery info and a false
            // one clicks the channel switch primary button, which runs the listeners set in
            // onViewCreated.
            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.balloonOnboardingCombinedFlow.collect { isShown ->
                        if (isShown) {
                            toolbarContent.deliveryInfo.performClick()
                        } else {
                            channelSwitch.primaryButton.performClick()
                        }
                    }
                }
            }

            // Same click mapping as the onboarding flow above, driven by the mop ordering flag.
            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.mopOrderingFlow.collect { isOrdering ->
                        if (isOrdering) {
                            toolbarContent.deliveryInfo.performClick()
                        } else {
                            channelSwitch.primaryButton.performClick()
                        }
                    }
                }
            }

            // Same click mapping again, for the advertising onboarding flag.
            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.balloonOnboardingAdFlow.collect { isShown ->
                        if (isShown) {
                            toolbarContent.deliveryInfo.performClick()
                        } else {
                            channelSwitch.primaryButton.performClick()
                        }
                    }
                }
            }

            viewModel.catalogItems.observe(viewLifecycleOwner, Observer(BasketCallback(this, 2)))
            viewModel.loyaltyEvent.observe(viewLifecycleOwner, EventObserver(CatalogEventCallback(this@OrderingCatalogFragment, 2)))
            viewModel.restaurantSource.observe(viewLifecycleOwner, EventObserver(EventCallback(this@OrderingCatalogFragment, 2)))
            viewModel.distributionLabel.observe(viewLifecycleOwner, EventObserver(DeliveryCallback(this@OrderingCatalogFragment, 1)))
            viewModel.addressesResult.observe(viewLifecycleOwner, Observer(
                AddressesResultObserver(
                    this@OrderingCatalogFragment,
                    4
                )
            ))

            // Each value is a delta. Example: +1, +1 and -1 give 1, so the spinner stays on; a
            // further -3 gives -2, clamped to 0, and the spinner stops.
            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.orderingLoadingFlow.collect { count ->
                        pendingCount = maxOf(pendingCount + count, 0)
                        swipeRefresh.isRefreshing = pendingCount > 0
                    }
                }
            }
            viewModel.mopMenuState.observe(viewLifecycleOwner, EventObserver(MopMenuStateHandler(this@OrderingCatalogFragment, 3)))
            viewModel.cityEvent.observe(viewLifecycleOwner, EventObserver(NavigationHelper(2, this, this@OrderingCatalogFragment)))
            viewModel.repeatOrdersAvailable.observe(viewLifecycleOwner, EventObserver(ProgressCallback(0, this, this@OrderingCatalogFragment)))

            viewModel.checkoutState.observe(viewLifecycleOwner, Observer(
                CheckoutStateCallback(this, 4)
            ))

            // The owner here is the view lifecycle, so this observer is removed when the view is
            // destroyed. The binding is still reached with safe calls.
            viewModel.orderingStateEvents.observe(viewLifecycleOwner, EventObserver<Unit> { _ ->
                val screen = childFragmentManager.findFragmentById(R.id.fragmentContainer)
                // Clicking the menu tab goes through its click listener, so it switches screens
                // the same way a user tap would; nothing is clicked when the menu is already
                // shown.
                if (screen !is OrderingMenuFragment) {
                    binding?.tabs?.menuTab?.performClick()
                }
            })

            val viewLifecycleOwner3 = viewLifecycleOwner
            val onboardingBalloons = viewModel.onboardingBalloons
            // Bound to the view lifecycle, so the balloons are tied to this view and rebound with
            // each new one.
            catalogCallbacks.bind(
                onboardingBalloons,
                viewLifecycleOwner3
            )
            // These event sources sit on shared objects, not on this view model, and are still
            // observed only while the view lives.
            OrderingEvents.checkDialogEvent.observe(viewLifecycleOwner, EventObserver(MopCheckDialogCallback(this@OrderingCatalogFragment, 3)))
            OrderingEvents.errorEvent.observe(viewLifecycleOwner, EventObserver(ErrorMessageCallback(this@OrderingCatalogFragment, 2)))
            ChannelEvents.deselectChannelError.observe(viewLifecycleOwner, EventObserver(DeselectChannelCallback(this@OrderingCatalogFragment, 1)))
            return
        }
        throw IllegalStateException("Required value was null.")
    }

    /**
     * Selects at most one tab, compared by identity with the view chosen from the child's type.
     * Example: with an offers screen in the container, the offers tab is selected with
     * CaptionMediumStrong and the other three get CaptionMedium; with an unknown child, none is
     * selected.
     */
    fun updateTabHighlights() {
        binding?.tabs?.run {
            val selectedTab = when (childFragmentManager.findFragmentById(R.id.fragmentContainer)) {
                is OrderingMenuFragment -> menuTab
                is OrderingOffersFragment -> offersTab
                is CatalogMenuFragment -> catalogTab
                is OrderingAwardsFragment -> awardsTab
                else -> null
            }
            for (tab in listOf(menuTab, offersTab, catalogTab, awardsTab)) {
                tab.isSelected = tab === selectedTab
                tab.setTextAppearance(if (tab === selectedTab) R.style.CaptionMediumStrong else R.style.CaptionMedium)
            }
        }
    }

    override fun onDestroyView() {
        // The binding is read before super.onDestroyView, and checkNotNull throws if it is already
        // missing; this removes the listener and pending runnable registered on its views.
        val binding = checkNotNull(binding)
        binding.appBar.removeOnOffsetChangedListener(appBarListener)
        binding.contentLayout.removeCallbacks(scrollToTopRunnable)
        super.onDestroyView()
        viewDestroyed = true
    }

    /**
     * Clearing the loader callback keeps the loader from calling into a stopped screen; wasStopped
     * tells onResume to refresh.
     */
    override fun onStop() {
        super.onStop()
        viewModel.ordersLoader.callback = null
        wasStopped = true
    }

    /**
     * The one-shot reload and menu-state refresh run first. Example: back from the home screen
     * with the same view, wasStopped is true and viewDestroyed false, so the list reloads; if the
     * view was rebuilt, viewDestroyed is true and the new view's setup stands in for it.
     */
    override fun onResume() {
        super.onResume()
        if (needsReload) {
            needsReload = false
            viewModel.reload()
        }

        if (needsStateRefresh) {
            needsStateRefresh = false
            with(viewModel) {
                refreshMenuState.value = canOrder()
            }
        }
        if (wasStopped && !viewDestroyed) {
            viewModel.reloadRequest.value = Unit
            val screen = childFragmentManager.findFragmentById(R.id.fragmentContainer)
            if (screen is ProductsListScreen) {
                screen.triggerRefresh()
            }
            // The category is removed before its event is sent, so it opens only once across
            // resumes.
            val categoryId = requireArguments().getString("categoryId")
            if (categoryId != null) {
                requireArguments().remove("categoryId")
                viewModel.openCategoryEvent.value = Event(categoryId)
            }
        }

        // Cleared on every resume, so each stop is counted once.
        wasStopped = false
        viewDestroyed = false

        viewModel.updateState()

        with(viewModel) {
            analytics.logEvent(
                "mop_search_see_element",
                mapOf("screen_name" to screenInfo.screenName)
            )
        }
    }

    /**
     * The category argument is consumed here, before any view exists, so the event is already set
     * when the screen first observes it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requireArguments().getString("categoryId")?.let {
            requireArguments().remove("categoryId")
            viewModel.openCategoryEvent.value = Event(it)
        }
        val itemCount = navigator.itemCount()
        val lockedCount = navigator.lockedCount()
        // Emits whether the two counters differ once both sources have a value
        val countsDiffer = MediatorLiveData<Boolean>()
        // -1 stands for a counter with no value yet; each source checks the other LiveData for
        // null before comparing the cached counts.
        var lastItemCount = -1
        var lastLockedCount = -1
        // Example: itemCount emits 3 while lockedCount has no value, giving false; lockedCount
        // emits 3, giving false; itemCount then emits 5, giving true.
        countsDiffer.addSource(itemCount) { count ->
            lastItemCount = count
            countsDiffer.value = lockedCount.value != null && lastItemCount != lastLockedCount
        }
        countsDiffer.addSource(lockedCount) { count ->
            lastLockedCount = count
            countsDiffer.value = itemCount.value != null && lastLockedCount != lastItemCount
        }
        // The mediator only forwards values while something observes it; here it is handed to the
        // view model as its busy source.
        viewModel.bindBusyState(countsDiffer)
    }

    companion object Factory {
        /**
         * Every argument is stored as a string, enums by name, so the valueOf calls in
         * onViewCreated read them back; null ids and promo names are stored as null, so getString
         * returns null for them.
         */
        fun newInstance(
            restaurantId: String? = null,
            categoryId: String? = null,
            tab: ScreenType = ScreenType.MENU,
            distributionChannel: DistributionChannel = DistributionChannel.RESTAURANT,
            withPromoName: String? = null
        ) = OrderingCatalogFragment().apply {
            arguments = Bundle().apply {
                putString("restaurantId", restaurantId)
                putString("categoryId", categoryId)
                putString("tab", tab.name)
                putString("distributionChannel", distributionChannel.name)
                putString("withPromoInput", withPromoName)
            }
        }
    }
}
