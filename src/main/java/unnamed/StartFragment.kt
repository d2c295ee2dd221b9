/*
 * Builds the start screen as one RecyclerView fed by a LoadMoreAdapter, and forwards list
 * callbacks and view-model events to the view model, the navigator and analytics. The adapter and
 * its block delegates are built once in onCreate. The view, pre-draw banner estimate and item
 * decoration are wired in onViewCreated, and every LiveData observer is registered in
 * onViewStateRestored, bound to viewLifecycleOwner. onStart, onStop and onDestroyView share the
 * isFirstStart flag and the banners source to decide when banners reload. The adapter outlives
 * each view and is detached in onDestroyView.
 */
package unnamed

import ru.ralnotra.android.feature.ordering.orders.card.HeaderBindingFactory
import ru.ralnotra.android.feature.start.StartViewModel
import ru.ralnotra.android.feature.subscription.active.HeaderBinder

import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.map
import androidx.recyclerview.widget.RecyclerView
import com.apegroup.mcdonaldsrussia.R
import com.bumptech.glide.Glide
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.model.IOFailure

class StartFragment :
    MvvmFragment<StartViewModel>(R.layout.feature_start_fragment_start2),
    AnalyticsProvider,
    TextEventListener {

    /**
     * The view model itself serves as the analytics event, so screen analytics read their data
     * directly from StartViewModel.
     */
    override val analyticsEvent: AnalyticsEvent2
        get() = viewModel

    /**
     * The key argument is ignored. Each commit logs the same close event, tagged with the current
     * screen id and view_clicked = true.
     */
    override fun onTextCommitted(key: String) {
        val viewModel = viewModel
        viewModel.analytics.logEvent(
            "loyalty_spend_bonus_alert_close",
            mapOf("screen_name" to viewModel.screen.id, "view_clicked" to true)
        )
    }

    /**
     * Left empty on purpose: only commits and restaurant-change clicks need handling here.
     */
    override fun onTextChanged(key: String) {}

    /**
     * Order matters: the result of navigator.selectRestaurant(true) is handed to
     * restaurantChangeObserver before the analytics event is logged, so the view model can react
     * to the chosen restaurant. The key argument is ignored.
     */
    override fun onChangeRestaurantClick(key: String) {
        val viewModel = viewModel
        val data = navigator.selectRestaurant(true)
        viewModel.restaurantChangeObserver.observeEventSource(data)
        viewModel.analytics.logEvent(
            "loyalty_spend_bonus_alert_changeRestaurant",
            mapOf("screen_name" to viewModel.screen.id, "view_clicked" to true)
        )
    }

    companion object {
        /**
         * Maps a feed block to the section name used in analytics. OrderingStart and
         * ActiveOrderingStart both report "ordering". OrderingProductsStart and any type not
         * listed return null, so callers must allow for items with no section.
         */
        fun getAnalyticsSection(feedItem: StartDataItem): String? =
            when (feedItem) {
                is StartDataItem.BannersStart -> "banners"
                is StartDataItem.OrderingStart,
                is StartDataItem.ActiveOrderingStart -> "ordering"
                is StartDataItem.OffersStart -> "actions"
                is StartDataItem.OrderingProductsStart -> null
                is StartDataItem.AdventStart -> "advent"
                is StartDataItem.StoriesStart -> "story_previews"
                is StartDataItem.AwardsStart -> "rewards"
                is StartDataItem.SubscriptionStart -> "subscriptions"
                is StartDataItem.LoyaltyStart -> "loyalty"
                else -> null
            }
    }

    /**
     * Both delegates are resolved on first access, so they must not be read before the fragment
     * can supply them; createAdapter reads viewModel from onCreate.
     */
    private val viewModel: StartViewModel by ViewModelInjector()
    private val navigator: OnlineOrdersActions by NavigatorInjector()

    /**
     * The binding is nullable, so every use outside onViewCreated and onViewStateRestored goes
     * through a safe call or requireNotNull.
     */
    private val binding by viewBinding(StartBinding::bind)

    /**
     * One holder is shared by the banners, Bigfest, rewards, offers, offer-group and product
     * binders, and by the RecyclerView. It is added to the view lifecycle in onViewCreated.
     */
    private val lifecycleObserver = LifecycleObserverHolder()
    /**
     * Created once per fragment instance in onCreate and reused by each new view, so block state
     * kept in the adapter survives view recreation.
     */
    private lateinit var adapter: LoadMoreAdapter
    private lateinit var awardsCountsViewHelper: SectionLifecycleBinder

    /**
     * Starts true and is reset to true in onDestroyView, so the first onStart after any view
     * creation skips the banner reload in onStart.
     */
    private var isFirstStart = true

    /**
     * Some helpers are created once here and passed to several delegates. The Glide request
     * manager is tied to this fragment. The viewPool is shared by the offers and offer-group
     * blocks. The scrollStates map is shared by all binders that take it, so entries from
     * different blocks share one String key space. The category, section-shown, card-click and
     * scroll listeners are each reused across blocks.
     */
    private fun createAdapter(): LoadMoreAdapter {
        val requestManager = Glide.with(this)
        val viewPool = RecyclerView.RecycledViewPool()
        val scrollStates = mutableMapOf<String, Parcelable>()
        val productListener = ProductListener(this)
        val bannerClickListener = ListItemListenerImpl(this, 6)
        val categoryListener = CategoryListener(this)
        val scrollListener = ScrollListener(this)
        val cardClickListener = CardClickListener(this)
        val sectionShownListener = SectionShownListener(this, 2)
        val productsMoreClickListener = ProductsMoreClickListener(this, 3)
        // Read once at adapter creation and passed only to the Bigfest block.
        val dayPartSchedule = viewModel.dayPartSchedule

        // Each BindingAdapterDelegate is built from a binding factory, an item matcher, a binder
        // and an inflater for one kind of start block. The Bigfest, advent and offers binders call
        // view-model methods directly instead of fragment listeners.
        return LoadMoreAdapter(
            this,
            StartDiffCallback(),
            BindingAdapterDelegate(
                HeaderBindingFactory(),
                HeaderItemMatcher(3, 1),
                HeaderBinder(0),
                HeaderInflater.instance
            ),
            BindingAdapterDelegate(
                SkeletonBindingFactory(),
                SkeletonItemMatcher(3, 2),
                SkeletonBinder(0),
                SkeletonInflater.instance
            ),
            BindingAdapterDelegate(
                QuickLinksBindingFactory(0),
                QuickLinksItemMatcher(3),
                QuickLinksBinder(0, QuickLinkClickListener(this, 3), scrollStates),
                QuickLinksInflater.instance
            ),
            BindingAdapterDelegate(
                SpecialItemBinder(),
                BannersItemMatcher(3),
                BannersBinder(
                    lifecycleObserver,
                    requestManager,
                    bannerClickListener,
                    scrollListener,
                    scrollStates
                ),
                BannersInflater.instance
            ),
            BindingAdapterDelegate(
                BigfestFunction(),
                BigfestItemMatcher(3, 1),
                BigfestMapper(
                    requestManager,
                    viewModel::onBigfestHowToClick,
                    viewModel::onBigfestAuthClick,
                    viewModel::onBigfestActionClick,
                    lifecycleObserver,
                    dayPartSchedule
                ),
                BigfestInflater.instance
            ),
            BindingAdapterDelegate(
                AdventBinder(),
                SharedItemMatchers(3, 0),
                AdventBlockBinder(
                    requestManager,
                    viewModel::onAdventHowToClick,
                    viewModel::onAdventCalendarClick,
                    viewModel::onAdventDailyOfferClick
                ),
                SharedInflaters.advent
            ),
            BindingAdapterDelegate(
                OrderingBindingFactory(),
                OrderingItemMatcher(3, 1),
                OrderingBinder(
                    OrderTypeClickListener(this, 1),
                    RestaurantClickListener(this, 1),
                    OrderingBannerClickListener(this, 2),
                    ActiveOrderClickListener(this, 1),
                    OrderDetailsClickListener(this, 5),
                    RepeatOrderClickListener(this, 1),
                    OrderingShownListener(this),
                    OrderingCloseListener(this, 1),
                    OrderingScrollListener(this),
                    OrderingActionListener(this, 3),
                    scrollStates
                ),
                OrderingInflater.instance
            ),
            BindingAdapterDelegate(
                LoyaltyBindingFactory(1),
                LoyaltyItemMatcher(3),
                LoyaltyBinder(
                    LoyaltyCardClickListener(this, 1),
                    LoyaltyInfoClickListener(this, 0),
                    LoyaltyAuthClickListener(this, 0),
                    LoyaltyLevelClickListener(this, 1),
                    LoyaltyHistoryClickListener(this, 2),
                    LoyaltyQrClickListener(this, 1),
                    LoyaltyBalanceClickListener(this, 1),
                    scrollStates
                ),
                LoyaltyInflater.instance
            ),
            BindingAdapterDelegate(
                RewardsBindingFactory(),
                RewardsItemMatcher(3, 1),
                RewardsBinder(
                    lifecycleObserver,
                    requestManager,
                    cardClickListener,
                    RewardClickListener(this, 4),
                    RewardsAllClickListener(this, 1),
                    RewardsAuthClickListener(this, 1),
                    RewardsInfoClickListener(this, 3),
                    RewardsShownListener(this, 3),
                    scrollStates
                ),
                RewardsInflater.instance
            ),
            BindingAdapterDelegate(
                OfferBindingFactories(1),
                OfferItemMatchers(3, 1),
                OffersMapper(
                    lifecycleObserver,
                    requestManager,
                    viewPool,
                    viewModel::onOfferClick,
                    viewModel::onThresholdOffersCardClick,
                    categoryListener,
                    sectionShownListener,
                    cardClickListener,
                    scrollStates
                ),
                OfferInflaters.offers
            ),
            BindingAdapterDelegate(
                OfferBindingFactories(0),
                OfferItemMatchers(3, 0),
                OfferGroupsBinder(
                    lifecycleObserver,
                    requestManager,
                    viewPool,
                    OfferGroupClickListener(this, 5),
                    sectionShownListener,
                    scrollListener,
                    scrollStates
                ),
                OfferInflaters.offerGroups
            ),
            BindingAdapterDelegate(
                RestaurantsBindingFactory(),
                RestaurantsItemMatcher(3, 1),
                RouteMapper(
                    RouteClickListener(this),
                    RouteShowListener(this),
                    AllRestaurantsClickListener(this),
                    NearestRestaurantClickListener(this, 1)
                ),
                RestaurantsInflater.instance
            ),
            BindingAdapterDelegate(
                OrderingProductsBindingFactory(1),
                OrderingProductsItemMatcher(3),
                OrderingProductsBlockBinder(
                    lifecycleObserver,
                    requestManager,
                    productListener,
                    ProductAddClickListener(this, 3),
                    ProductRemoveClickListener(this, 6),
                    categoryListener,
                    sectionShownListener,
                    productsMoreClickListener,
                    scrollListener,
                    scrollStates
                ),
                OrderingProductsInflater.instance
            ),
            BindingAdapterDelegate(
                StoriesBindingFactory(3),
                StoriesItemMatcher(3),
                StoryBlock(StoryClickListener(this, 3), scrollStates),
                StoriesInflater.instance
            ),
            BindingAdapterDelegate(
                NoticeBindingFactory(1),
                SharedItemMatchers(3, 1),
                NoticeBinder(1, NoticeClickListener(this, 2), NoticeCloseListener(this, 1)),
                SharedInflaters.notice
            ),
            BindingAdapterDelegate(
                PromoBindingFactory(),
                PromoItemMatcher(3),
                PromoBinder(requestManager, PromoClickListener(this), PromoShownListener(this, 2)),
                PromoInflater.instance
            )
        ).apply {
            // Registered once on the adapter at creation, not per view, because the adapter lives
            // as long as the fragment.
            registerObserver(ListDataObserver(this@StartFragment))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter must exist before onViewCreated assigns it to the RecyclerView.
        adapter = createAdapter()
        val bannerId = arguments?.getString("bannerId")
        // Removing the key from the arguments bundle makes it a one-shot value: a later onCreate
        // that reuses the same bundle reads null and stores null in pendingCityName.
        arguments?.remove("bannerId")
        viewModel.pendingCityName = bannerId
        // Built here with qrState and the navigator, but attached to views only in onViewCreated
        // through bind.
        awardsCountsViewHelper = SectionLifecycleBinder(viewModel.qrState, navigator)
    }

    override fun onDestroyView() {
        // Detaching the fragment-scoped adapter stops it from keeping a reference to the destroyed
        // RecyclerView. This happens before super so the binding is still readable.
        binding?.recyclerView?.adapter = null
        super.onDestroyView()
        isFirstStart = true
    }

    override fun onStart() {
        super.onStart()
        // For example, the first start after view creation only clears the flag, while a return
        // from the background (onStop then onStart) pushes Unit into reloadRequests to reload
        // banners.
        if (!isFirstStart) viewModel.bannersSource.reloadRequests.value = Unit
        isFirstStart = false
    }

    override fun onStop() {
        super.onStop()
        // Clears the loader's listener while the fragment is stopped.
        viewModel.bannersSource.loader.listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view exists at this point, so a null binding is treated as a programming error.
        val binding = requireNotNull(binding)
        val errorView = binding.errorView
        val swipeRefreshLayout = binding.swipeRefreshLayout
        val recyclerView = binding.recyclerView

        // Attaching to viewLifecycleOwner ties the shared holder to this view's lifetime rather
        // than the fragment's.
        viewLifecycleOwner.lifecycle.addObserver(lifecycleObserver)

        val edgeOffset = resources.getDimensionPixelSize(R.dimen.feature_start_edge_block_offset)
        val inBlockOffset = resources.getDimensionPixelSize(R.dimen.feature_start_in_block_offset)
        // The same listener object is added as a pre-draw listener and as an attach-state listener
        // below. It always returns true, so drawing is never cancelled.
        val preDrawListener = RecyclerPreDrawListener(recyclerView, PreDrawCondition(2)) { _: View ->
            // Estimates how many banner rows fit on the first screen and requests that many once
            val width = recyclerView.measuredWidth
            val height = recyclerView.measuredHeight
            // Skips the estimate until the list has been measured, because zero sizes would give
            // no rows.
            if (width > 0 && height > 0) {
                val progressWidth =
                    resources.getInteger(R.integer.feature_start_progress_width_relative).toFloat()
                // Block height follows the width in a fixed ratio. For example, width 1000 with
                // relative height 3 over width 4 gives 750 px.
                val centreHeight = width.toFloat() *
                        resources.getInteger(R.integer.feature_start_progress_height_relative) / progressWidth
                // Rejects a zero or negative height. With a non-negative inBlockOffset each loop
                // pass then lowers offset, so the loop always ends.
                if (!(centreHeight <= 0f)) {
                    var offset = height.toFloat() - edgeOffset
                    var bannersCount = 0
                    // The count rounds up, so a partly visible block is counted. For example,
                    // height 2000, edgeOffset 32, inBlockOffset 16 and a block height of 750 leave
                    // 1968, then 1202, then 436, then -330, giving 3.
                    while (offset > 0f) {
                        offset -= inBlockOffset + centreHeight
                        bannersCount++
                    }

                    val viewModel = viewModel
                    // The -1 check limits the estimate to one application per view model, even
                    // though the listener runs before every draw. A count of zero is never
                    // applied.
                    if (viewModel.lastBannerIndex == -1 && bannersCount > 0) {
                        viewModel.lastBannerIndex = bannersCount
                        val bannersSource = viewModel.bannersSource
                        bannersSource.loadCount = bannersCount
                        // Settings are written before update(false), which runs with loadCount
                        // already set.
                        bannersSource.loadingState.update(false)
                    }
                }
            }
            true
        }
        recyclerView.viewTreeObserver.addOnPreDrawListener(preDrawListener)
        recyclerView.addOnAttachStateChangeListener(preDrawListener)

        recyclerView.apply {
            // Item change animations are turned off for this list.
            itemAnimator = null
            this.adapter = this@StartFragment.adapter
            // A new decoration is added for each new view; the old RecyclerView goes away with its
            // decorations.
            addItemDecoration(OffsetItemDecoration(edgeOffset, inBlockOffset))
        }.attachLifecycle(
            lifecycleObserver,
            OnScrolledCallback(this, 1),
            OnPrefetchCallback(this, 5),
            OnIdleCallback(this, 2)
        )
        // The pull-to-refresh spinner takes its colour from the theme's colorAccent attribute.
        swipeRefreshLayout.setColorSchemeColors(requireContext().getThemeColor(R.attr.colorAccent))
        swipeRefreshLayout.setOnRefreshListener(RefreshListener3(binding, this))
        // The error view is preset to show a network failure; retry clicks go to
        // RetryClickListener.
        errorView.setFailure(IOFailure.NetworkError)
        errorView.setOnRetryClickListener(RetryClickListener(this))
        binding.viewCart.setOnClickListener(CartClickListener(this))
        // Uses views from this binding, so it runs on each view creation while the helper itself
        // lives as long as the fragment.
        awardsCountsViewHelper.bind(
            viewLifecycleOwner,
            binding.layoutAwards,
            binding.coordinatorLayout,
            recyclerView
        )
    }

    /**
     * Observers are registered here, after onViewCreated, so the binding is non-null. Because they
     * use viewLifecycleOwner, LiveData drops them when the view is destroyed, and a recreated view
     * registers a fresh set without duplicates.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val binding = requireNotNull(binding)

        // bannerSections and banners are observed directly. The other view-model streams below go
        // through EventObserver.
        viewModel.bannerSections.observe(viewLifecycleOwner, BannerSectionsObserver(this, 5))
        // This observer holds the current binding and writes to its views. It lives no longer than
        // that view.
        viewModel.banners.observe(viewLifecycleOwner, BannersObserver(binding, 4))
        viewModel.csbEvents.observe(viewLifecycleOwner, EventObserver(CsbEventsHandler(this, 4)))
        viewModel.listEvents.observe(viewLifecycleOwner, EventObserver(ListEventsHandler(this, 3)))
        viewModel.offerClicks.observe(viewLifecycleOwner, EventObserver(OfferClicksHandler(this, 2)))
        viewModel.offerOpens.observe(viewLifecycleOwner, EventObserver(OfferOpensHandler(this, 1)))
        viewModel.offerCards.observe(viewLifecycleOwner, EventObserver(OfferCardsHandler(this, 5)))
        viewModel.cardEvents.observe(viewLifecycleOwner, EventObserver(CardEventsHandler(this, 1)))
        viewModel.screenLinks.observe(viewLifecycleOwner, EventObserver(ScreenLinksHandler(this, 1)))
        viewModel.screenTexts.observe(viewLifecycleOwner, EventObserver(ScreenTextsHandler(this, 2)))
        viewModel.deeplinkEvents.observe(
            viewLifecycleOwner,
            EventObserver(DeeplinkEventsHandler(this, 3))
        )
        viewModel.popupEvents.observe(viewLifecycleOwner, EventObserver(PopupEventsHandler(this, 4)))
        viewModel.titleEvents.observe(viewLifecycleOwner, EventObserver(TitleEventsHandler(this, 3)))
        viewModel.textEvents.observe(viewLifecycleOwner, EventObserver(TextEventsHandler(this, 2)))
        viewModel.screenToasts.observe(viewLifecycleOwner, EventObserver(ScreenToastsHandler(this, 8)))
        viewModel.screenDialogs.observe(viewLifecycleOwner, EventObserver(ScreenDialogsHandler(this, 1)))
        viewModel.screenAlerts.observe(viewLifecycleOwner, EventObserver(ScreenAlertsHandler(this, 3)))
        viewModel.linkClickEvents.observe(viewLifecycleOwner, EventObserver(LinkClickEventsHandler(this, 4)))
        viewModel.screenNavigation.observe(viewLifecycleOwner, EventObserver(ScreenNavigationHandler(this, 3)))
        viewModel.screenTarget.observe(viewLifecycleOwner, EventObserver(ScreenTargetHandler(this, 1)))
        viewModel.screenActions.observe(viewLifecycleOwner, EventObserver(ScreenActionsHandler(this, 4)))
        viewModel.screenMessages.observe(viewLifecycleOwner, EventObserver(ScreenMessagesHandler(this, 2)))
        viewModel.boolEvents.observe(viewLifecycleOwner, EventObserver(BoolEventsHandler(this, 4)))
        viewModel.stringEvents.observe(viewLifecycleOwner, EventObserver(StringEventsHandler(this, 6)))
        viewModel.openMapEvents.observe(viewLifecycleOwner, EventObserver(OpenMapEventsHandler(this, 5)))
        viewModel.openCartEvents.observe(viewLifecycleOwner, EventObserver(OpenCartEventsHandler(this, 4)))
        viewModel.gameEvents.observe(viewLifecycleOwner, EventObserver(GameEventsHandler(this, 5)))
        viewModel.gameNavigation.observe(viewLifecycleOwner, EventObserver(GameNavigationHandler(this, 3)))
        viewModel.showMenuEvents.observe(viewLifecycleOwner, EventObserver(ShowMenuEventsHandler(this, 4)))
        viewModel.showProfileEvents.observe(
            viewLifecycleOwner,
            EventObserver(ShowProfileEventsHandler(this, 3))
        )
        viewModel.refreshState.observe(viewLifecycleOwner, EventObserver(RefreshStateHandler(this, 6)))
        viewModel.filterEvents.observe(viewLifecycleOwner, EventObserver(FilterEventsHandler(this, 5)))
        viewModel.searchEvents.observe(viewLifecycleOwner, EventObserver(SearchEventsHandler(this, 4)))
        viewModel.sortEvents.observe(viewLifecycleOwner, EventObserver(SortEventsHandler(this, 3)))
        viewModel.mapEvents.observe(viewLifecycleOwner, EventObserver(MapEventsHandler(this, 1)))
        viewModel.giftEvents.observe(viewLifecycleOwner, EventObserver(GiftEventsHandler(this, 4)))
        viewModel.rewardEvents.observe(viewLifecycleOwner, EventObserver(RewardEventsHandler(this, 3)))
        viewModel.rectEvents.observe(viewLifecycleOwner, EventObserver(RectEventsHandler(this, 2)))
        viewModel.dialogEvents.observe(viewLifecycleOwner, EventObserver(DialogEventsHandler(this, 2)))
        viewModel.navigationEvents.observe(
            viewLifecycleOwner,
            EventObserver(NavigationEventsHandler(this, 2))
        )

        viewModel.promoEvents.observe(viewLifecycleOwner, EventObserver(PromoEventsHandler(this, 3)))
        viewModel.sessionEvents.observe(viewLifecycleOwner, EventObserver(SessionEventsHandler(this, 3)))
        viewModel.loginNavigation.observe(viewLifecycleOwner, EventObserver(LoginNavigationHandler(this, 4)))
        viewModel.sessionNavigation.observe(
            viewLifecycleOwner,
            EventObserver(SessionNavigationHandler(this, 2))
        )
        viewModel.errorEvents.observe(viewLifecycleOwner, EventObserver(ErrorEventsHandler(this, 6)))
        viewModel.retryEvents.observe(viewLifecycleOwner, EventObserver(RetryEventsHandler(this, 3)))
        viewModel.reloadEvents.observe(viewLifecycleOwner, EventObserver(ReloadEventsHandler(this, 6)))
        viewModel.checkoutDialogs.observe(viewLifecycleOwner, EventObserver(CheckoutDialogsHandler(this, 4)))
        viewModel.orderNavigation.observe(viewLifecycleOwner, EventObserver(OrderNavigationHandler(this, 4)))
        viewModel.checkoutNavigation.observe(
            viewLifecycleOwner,
            EventObserver(CheckoutNavigationHandler(this, 3))
        )
        viewModel.loyaltyNavigation.observe(
            viewLifecycleOwner,
            EventObserver(LoyaltyNavigationHandler(this, 7))
        )
        viewModel.distributionNavigation.observe(
            viewLifecycleOwner,
            EventObserver(DistributionNavigationHandler(this, 3))
        )
        viewModel.closeEvents.observe(viewLifecycleOwner, EventObserver(CloseEventsHandler(this, 3)))

        // The account stream is mapped through AccountMapper with androidx.lifecycle.map, and the
        // mapped value is pushed into this view's binding.
        viewModel.sessionRepo.accountSource.accountLiveData().map(AccountMapper(1)).observe(viewLifecycleOwner, AccountObserver(binding, 3))
        viewModel.subscriptionNavigation.observe(
            viewLifecycleOwner,
            EventObserver(SubscriptionNavigationHandler(this, 6))
        )
        viewModel.deliveryNavigation.observe(
            viewLifecycleOwner,
            EventObserver(DeliveryNavigationHandler(this, 5))
        )
        viewModel.loyaltyCardNavigation.observe(
            viewLifecycleOwner,
            EventObserver(LoyaltyCardNavigationHandler(this, 2))
        )
        viewModel.couponsNavigation.observe(
            viewLifecycleOwner,
            EventObserver(CouponsNavigationHandler(this, 6))
        )
        viewModel.bigfestNavigation.observe(
            viewLifecycleOwner,
            EventObserver {
                // The triple is destructured, but only the action and the cancelled-ordering flag
                // are passed on to the navigator.
                val (bigfestAction, withCancelledOrdering, shouldRedirectToPay) = it
                navigator.handleBigfestAction(bigfestAction, withCancelledOrdering)
            })
        // The payload of each of the next three events is ignored. Each event only triggers its
        // navigator call.
        viewModel.adventNavigation.observe(viewLifecycleOwner, EventObserver { navigator.onTrackOrder() })
        viewModel.giftCardNavigation.observe(
            viewLifecycleOwner,
            EventObserver { navigator.onFeedbackClick() })
        viewModel.subscriptionStatusNavigation.observe(
            viewLifecycleOwner,
            EventObserver { navigator.hideLoadingIndicator() }
        )
        viewModel.offerLogNavigation.observe(
            viewLifecycleOwner,
            EventObserver { offer -> navigator.logAdventOffer(viewModel.screen.id, offer) }
        )
        viewModel.boundOfferNavigation.observe(
            viewLifecycleOwner,
            EventObserver { data -> navigator.openBoundOffer(data) }
        )
        viewModel.boundRewardNavigation.observe(
            viewLifecycleOwner,
            EventObserver { data -> navigator.openBoundReward(data) }
        )

        // This stream comes from the navigator, not the view model, and its values are written
        // into the current binding.
        navigator.getOrderStatusLiveData().observe(
            viewLifecycleOwner,
            EventObserver(OrderStatusConsumer(binding, 3))
        )
        viewModel.restaurantNavigation.observe(
            viewLifecycleOwner,
            EventObserver(RestaurantNavigationHandler(this, 1))
        )
    }

    /**
     * Does nothing when there is no view, because the binding is then null.
     */
    override fun animateAddToCart(rect: Rect) {
        binding?.viewCart?.animateFrom(rect)
    }

    /**
     * Sets vertical spacing only: the first item gets a double edge gap, the second a single edge
     * gap, and later items the in-block gap. The last item is always framed by edge gaps.
     */
    private class OffsetItemDecoration(
        private val edgeOffset: Int,
        private val inBlockOffset: Int
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // The rect is reused between calls, so it is cleared first to avoid carrying offsets
            // over from another child.
            outRect.set(0, 0, 0, 0)

            val position = parent.getChildAdapterPosition(view)
            // A position of -1, which RecyclerView returns for a view with no adapter position,
            // falls into the else branch.
            when (position) {
                0 -> outRect.top = edgeOffset * 2
                1 -> outRect.top = edgeOffset
                else -> {
                    // Views tagged with no_top_offset_mark keep a zero top gap. The last-item rule
                    // below overrides this.
                    if (view.getTag(R.id.no_top_offset_mark) == null)
                        outRect.top = inBlockOffset
                }
            }

            parent.adapter?.also {
                // Runs after the branch above and overwrites its top value. With edgeOffset 32 and
                // inBlockOffset 16 in a 5-item list, the tops are 64, 32, 16, 16 and 32, and the
                // last bottom is 32. A single-item list gets top 32, not 64.
                if (position + 1 == it.itemCount) {
                    outRect.top = edgeOffset
                    outRect.bottom = edgeOffset
                }
            }
        }
    }
}
