/*
 * Shows the start screen as a single RecyclerView of mixed blocks that StartViewModel supplies.
 * Adapter delegates draw the blocks, and their callbacks send clicks and visibility reports back
 * to the view model. onCreate builds the adapter once and starts the view model with an optional
 * banner id, which it takes from the arguments only once. onViewCreated wires the list, its
 * spacing, visibility tracking, pull-to-refresh and the cart button; onViewStateRestored
 * subscribes to the block list and to many one-shot events, which it routes to the navigator or to
 * dialogs. The adapter outlives each view, so onDestroyView detaches it, and onStart uses
 * isViewDestroyed to call refreshBinding only on a restart that kept the same view.
 */
package ru.ralnotra.android.feature.start

import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.ralnotra.android.analytics.coupling.ScreenFragment
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.analytics.coupling.trackItemVisibility2
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBindingFragment
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.ui.Filter
import androidx.core.view.doOnPreDraw
import ru.ralnotra.android.common.ui.fetchColorAttribute
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragment
import ru.ralnotra.android.common.ui.fragments.NotificationDialogListener
import ru.ralnotra.android.common.util.ViewLifecycleScope
import ru.ralnotra.android.feature.banners.BannerVO
import ru.ralnotra.android.feature.catalog.shared.ProductCountVO
import ru.ralnotra.android.feature.offers.shared.awards.AwardsCountsViewHelper
import ru.ralnotra.android.feature.ordering.catalog.CartRectContainer
import ru.ralnotra.android.feature.ordering.catalog.tryExtractCartIconRectF
import ru.ralnotra.android.feature.ordering.product.OrderingNavigationBehaviour
import ru.ralnotra.android.feature.ordering.product.PostAddNavigation
import ru.ralnotra.android.feature.ordering.shared.common.DELIVERY_UNAVAILABLE_NOTIFICATION_PARAM
import ru.ralnotra.android.feature.start.advent.adventAdapterDelegate
import ru.ralnotra.android.feature.start.awards.awardsStartAdapterDelegate
import ru.ralnotra.android.feature.start.banners.bannerStartAdapterDelegate
import ru.ralnotra.android.feature.start.bigfest.bigfestAdapterDelegate
import ru.ralnotra.android.feature.start.charity.charityStartAdapterDelegate
import ru.ralnotra.android.feature.start.catalog.orderingProductsStartAdapterDelegate
import ru.ralnotra.android.feature.start.databinding.FeatureStartFragmentStart2Binding
import ru.ralnotra.android.feature.start.delivery.DeliveryBlockView
import ru.ralnotra.android.feature.start.loyalty.alert.BonusAlertFragment
import ru.ralnotra.android.feature.start.loyalty.loyaltyStartAdapterDelegate
import ru.ralnotra.android.feature.start.monopoly.MonopolyStatusView
import ru.ralnotra.android.feature.start.monopoly.monopolyStartAdapterDelegate
import ru.ralnotra.android.feature.start.offers.offersStartAdapterDelegate
import ru.ralnotra.android.feature.start.ordering.activeOrderingStartAdapterDelegate
import ru.ralnotra.android.feature.start.ordering.orderingStartAdapterDelegate
import ru.ralnotra.android.feature.start.referral.referralAdapterDelegate
import ru.ralnotra.android.feature.start.restaurant.restaurantStartAdapterDelegate
import ru.ralnotra.android.feature.start.stories.storiesStartAdapterDelegate
import ru.ralnotra.android.feature.start.subscriptions.subscriptionStartAdapterDelegate

/**
 * Implements CartRectContainer through getCartRect and NotificationDialogListener through the
 * positive and negative click handlers below.
 */
class StartFragment :
    ScreenFragment(R.layout.feature_start_fragment_start2),
    CartRectContainer,
    NotificationDialogListener {

    private val viewModel: StartViewModel by ViewModelInjector()
    private val navigator: StartNavigator by NavigatorInjector()
    private val binding: FeatureStartFragmentStart2Binding by viewBindingFragment()
    /**
     * Created once per fragment instance and reused by every view: onViewCreated adds it as an
     * observer of each new view lifecycle, and the adapter delegates and the visibility tracker
     * receive this same object.
     */
    private val viewLifecycleScope = ViewLifecycleScope()
    /**
     * Built in onCreate, so it survives view recreation. A swipe refresh replaces it, so code that
     * needs the current adapter must read this property each time rather than hold a reference.
     */
    private lateinit var adapter: AsyncListDifferDelegationAdapter<StartData>
    private lateinit var awardsCountsViewHelper: AwardsCountsViewHelper

    /**
     * Starts as true, so the first onStart after creation, and the first one after a view rebuild,
     * skip refreshBinding. Only a stop followed by a start on the same view gets a refresh.
     */
    private var isViewDestroyed = true

    /**
     * ScreenFragment reads its screen model from here, and the view model plays that role.
     */
    override val screenModel: ScreenModel
        get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = createAdapter()
        // The key is removed right after it is read. Fragment arguments are saved and restored
        // with the fragment, so a recreated instance then calls start with null instead of
        // selecting the same banner again.
        val bannerId = arguments?.getString(ARG_BANNER_ID)
        arguments?.remove(ARG_BANNER_ID)
        viewModel.start(bannerId)
        // Built after start so the helper receives the view model's awards counts model and the
        // navigator together. It attaches to views later, in onViewCreated.
        awardsCountsViewHelper = AwardsCountsViewHelper(viewModel.awardsCountsModel, navigator)
    }

    @Suppress("LongMethod")
    private fun createAdapter(): AsyncListDifferDelegationAdapter<StartData> {
        // Glide.with(this) ties image requests to the fragment lifecycle. This one request manager
        // goes to every delegate that loads images.
        val requestManager = Glide.with(this)
        // A single pool given to both the offers and the awards delegates, so their nested lists
        // can share recycled view holders.
        val recycledViewPool = RecyclerView.RecycledViewPool()
        // One map shared by every delegate that takes it, so their saved Parcelable states last as
        // long as this adapter. A swipe refresh builds a new adapter, so it also starts a new,
        // empty map.
        val scrollStates = LinkedHashMap<Any, Parcelable>()
        // The block argument is ignored; only the bound product id and the product reach the view
        // model.
        val onOrderingProductClick = { _: StartViewModel.Block, boundProductId: BoundData<String>, product: ProductCountVO ->
            viewModel
                .onOrderingProductClick(boundProductId, product)
        }
        val onBannerClick = { banner: BannerVO -> viewModel.onBannerClick(banner.id) }
        // Shared by the offers and ordering-products delegates, so filter choices from both blocks
        // reach the view model with the block that made them.
        val onFilterSelect = { block: StartViewModel.Block, filter: Filter, isSelected: Boolean ->
            viewModel.onFilterSelected(block, filter, isSelected)
        }
        // Handles elements reported without a list id; the lambda below is for delegates whose
        // elements belong to a named list, where the list id may be null.
        val onCompletelyVisibleElement = { block: StartViewModel.Block, elementId: String ->
            viewModel.onCompletelyVisibleElement(block, elementId)
        }
        val onCompletelyVisibleElementInList = { block: StartViewModel.Block, elementId: String, listId: String? ->
            viewModel.onCompletelyVisibleElement(block, elementId, listId)
        }
        // onMoreClick and onOtherClick are each shared by several delegates, and the block
        // argument tells the view model which one was clicked.
        val onMoreClick = { block: StartViewModel.Block -> viewModel.onMoreClick(block) }
        val onOtherClick = { block: StartViewModel.Block -> viewModel.onOtherClick(block) }
        return object : AsyncListDifferDelegationAdapter<StartData>(
            object : DiffUtil.ItemCallback<StartData>() {
                /**
                 * Rows count as the same item when their ids match, so a block whose content
                 * changes is rebound in place instead of being removed and inserted.
                 * areContentsTheSame compares the whole items with ==.
                 */
                override fun areItemsTheSame(oldItem: StartData, newItem: StartData) = oldItem.id == newItem.id

                override fun areContentsTheSame(oldItem: StartData, newItem: StartData) = oldItem == newItem
            },
            progressStartAdapterDelegate(),
            pendingStartAdapterDelegate(),
            activeOrderingStartAdapterDelegate(scrollStates) { order -> viewModel.onOrderClick(order) },
            bannerStartAdapterDelegate(
                viewLifecycleScope,
                requestManager,
                scrollStates,
                onBannerClick,
                onCompletelyVisibleElement
            ),
            bigfestAdapterDelegate(
                requestManager,
                viewLifecycleScope,
                viewModel.schedule,
                viewModel::onOnboardingStartClick,
                viewModel::onLoyaltyAuthClick,
                viewModel::onBigfestActionItemClick
            ),
            adventAdapterDelegate(
                requestManager,
                viewModel::onOnboardingStartClick,
                viewModel::onCalendarStartClick,
                viewModel::onDailyOfferClick
            ),
            charityStartAdapterDelegate(viewModel::onCharityClick),
            monopolyStartAdapterDelegate(
                scrollStates,
                { viewModel.onMonopolyMyPrizesClick() },
                { viewModel.onMonopolyQRClick() },
                { viewModel.onMonopolyOnboardingActionClick() },
                { viewModel.onMonopolyHowToUseClick() },
                { viewModel.onBonusStickersInfoClick() },
                { viewModel.onMonopolyAvailablePrizesClick() },
                { viewModel.onMonopolyStickersClick() },
                { viewModel.onMonopolyExtraStickersClick() },
                { viewModel.onMonopolyProductsClick() },
                { stickerRect: RectF -> viewModel.onMonopolyStickerOpen(stickerRect) }
            ),
            loyaltyStartAdapterDelegate(
                scrollStates,
                { viewModel.onLoyaltySpendClick() },
                { viewModel.onLoyaltyAuthClick() },
                { viewModel.onLoyaltyFaqClick() },
                { viewModel.onLoyaltyGetClick() },
                { viewModel.onLoyaltyAboutClick() },
                { viewModel.onLoyaltyCollectClick() },
                { viewModel.onLoyaltyRefresh() }
            ),
            subscriptionStartAdapterDelegate(
                viewLifecycleScope,
                requestManager,
                scrollStates,
                { id -> viewModel.onActiveSubscriptionClick(id) },
                { id, isHabit -> viewModel.onSubscriptionClick(id, isHabit) },
                { viewModel.onSubscriptionAboutClick() },
                onCompletelyVisibleElementInList,
                { displayMode -> viewModel.onDisplayModeChanged(displayMode) },
                { viewModel.onSubscriptionPaymentClick(it) }
            ),
            offersStartAdapterDelegate(
                viewLifecycleScope,
                recycledViewPool,
                requestManager,
                scrollStates,
                viewModel::onOfferClick,
                viewModel::onFilterChecked,
                onFilterSelect,
                onMoreClick,
                onOtherClick,
                onCompletelyVisibleElementInList
            ),
            awardsStartAdapterDelegate(
                viewLifecycleScope,
                recycledViewPool,
                requestManager,
                scrollStates,
                { offer -> viewModel.onAwardClick(offer) },
                onMoreClick,
                onCompletelyVisibleElement
            ),
            restaurantStartAdapterDelegate(
                { viewModel.onNearestRestaurantRouteClick() },
                { viewModel.onNearestRestaurantCatalogClick() },
                { viewModel.onNearestRestaurantOffersClick() },
                { viewModel.onFindRestaurantClick() }
            ),
            orderingProductsStartAdapterDelegate(
                viewLifecycleScope,
                requestManager,
                scrollStates,
                onOrderingProductClick,
                { product -> viewModel.onOrderingAddClick(product) },
                { product -> viewModel.onOrderingRemoveClick(product) },
                onFilterSelect,
                onMoreClick,
                onOtherClick,
                onCompletelyVisibleElement
            ),
            storiesStartAdapterDelegate(
                scrollStates,
                { preview -> viewModel.onStoryPreviewClick(preview) }
            ),
            orderingStartAdapterDelegate(
                { order -> viewModel.onOrderClick(order) },
                { viewModel.onOrderingClick() },
                { viewModel.onOrderingDeliveryClick() }
            ),
            referralAdapterDelegate(
                requestManager,
                { navigator.goToReferral() },
                { referralId -> navigator.goToReferralOnboarding(referralId) }
            )
        ) {
            // Row spacing depends on whether a row is first or last, so decorations are
            // invalidated after a holder is recycled. The post makes this run after the current
            // layout or scroll pass, when RecyclerView allows it, and isAdded skips it if the
            // fragment was detached in the meantime.
            override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
                super.onViewRecycled(holder)
                binding.recyclerView.post {
                    if (isAdded) binding.recyclerView.invalidateItemDecorations()
                }
            }

            // Reports reaching the end each time the last row binds. For example, with 6 items,
            // binding position 5 calls onScrolledToBlock(5), and binding it again reports again.
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any?>) {
                super.onBindViewHolder(holder, position, payloads)
                if (position >= itemCount - 1) viewModel.onScrolledToBlock(itemCount - 1)
            }
        }.also {
            // Inserting at position 0 would otherwise leave the list anchored on the old first
            // row, so the new top block would sit above the viewport. Inserts at any other
            // position do not move the scroll.
            it.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    if (positionStart == 0) {
                        // Posted so the scroll runs after the diff has been applied and laid out,
                        // and only while the fragment is still added.
                        binding.recyclerView.post {
                            if (isAdded) binding.recyclerView.layoutManager?.scrollToPosition(0)
                        }
                    }
                }
            })
        }
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Ties the shared scope to this view's lifecycle before any delegate or tracker uses it
        // with the new view.
        viewLifecycleOwner.lifecycle.addObserver(viewLifecycleScope)

        // verticalOffset is used at the outer edges of the list, and horizontalOffset is the gap
        // above every row but the first.
        val verticalOffset = resources.getDimensionPixelSize(R.dimen.feature_start_edge_block_offset)
        val horizontalOffset = resources.getDimensionPixelSize(R.dimen.feature_start_in_block_offset)

        val recyclerView = binding.recyclerView
        // Runs once before the first draw, when the cart view has a measured height. With a 120 px
        // cart and offsets of 16 and 8, the bottom padding becomes 144, so the last block can
        // scroll clear of the cart.
        recyclerView.doOnPreDraw {
            recyclerView.updatePadding(bottom = binding.viewCart.height + verticalOffset + horizontalOffset)
        }

        with(binding.recyclerView) {
            // With no item animator, changes from the diff appear at once without change
            // animations.
            itemAnimator = null
            adapter = this@StartFragment.adapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                // getChildAdapterPosition can return NO_POSITION (-1) for a view being removed;
                // such a view gets the normal gap and no bottom offset.
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    val position = parent.getChildAdapterPosition(view)
                    // With 3 items: row 0 gets verticalOffset on top, rows 1 and 2 get
                    // horizontalOffset, and row 2 also gets verticalOffset at the bottom.
                    outRect.top = if (position == 0) verticalOffset else horizontalOffset
                    if (position == state.itemCount - 1) outRect.bottom = verticalOffset
                }
            })
        }
        // The item lambda reads adapter.items at call time, so tracking follows the adapter that a
        // swipe refresh puts in place.
        binding.recyclerView.trackItemVisibility2(
            viewLifecycleScope,
            { adapter.items },
            {
                // Only items that have a block tag are reported as visible blocks, with their
                // payload. Untagged items are tracked under their own id but not reported.
                val type = getBlockTag(it)
                if (type != null) {
                    viewModel.onCompletelyVisibleBlock(
                        type,
                        it.payload
                    )
                }
            },
            idSelector = { getBlockTag(it) ?: it.id }
        )

        // Colors the refresh spinner with the theme's accent color.
        binding.swipeRefreshLayout.setColorSchemeColors(
            requireContext().fetchColorAttribute(androidx.appcompat.R.attr.colorAccent)
        )

        // Clears the spinner at once and puts a new adapter, with fresh delegates and an empty
        // scroll-state map, in place before asking the view model to refresh. Later list updates
        // therefore fill the new adapter.
        binding.swipeRefreshLayout.setOnRefreshListener {
            binding.swipeRefreshLayout.isRefreshing = false
            adapter = createAdapter()
            binding.recyclerView.adapter = adapter
            viewModel.onRefresh()
        }

        // The error view is fixed to the network-error failure, and its retry button reports to
        // the view model.
        binding.errorView.failure = IOFailure.NetworkError
        binding.errorView.onRetryClickListener = View.OnClickListener { viewModel.onErrorActionClick() }

        // Cart taps go to the view model, which decides where to go and emits cartNavigationEvent.
        binding.viewCart.setOnClickListener { viewModel.onCartClick() }

        // The helper receives the awards layout, the coordinator and the list, so it can work with
        // views from this view instance.
        awardsCountsViewHelper.onViewCreated(viewLifecycleOwner, binding.layoutAwards, binding.coordinatorStartFragment, binding.recyclerView)
    }

    /**
     * The check runs before the flag is cleared, so only a second start with the same view
     * triggers refreshBinding.
     */
    override fun onStart() {
        super.onStart()
        if (!isViewDestroyed) viewModel.refreshBinding()
        isViewDestroyed = false
    }

    /**
     * The fragment keeps the adapter after the view dies, so it is detached here to stop it from
     * keeping the old RecyclerView attached.
     */
    override fun onDestroyView() {
        binding.recyclerView.adapter = null
        super.onDestroyView()
        // Set after super so that the next onStart, which follows a new view, skips
        // refreshBinding.
        isViewDestroyed = true
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // All observers are attached here, on the view lifecycle owner. A new view re-subscribes
        // without piling up duplicates. EventObserver wrappers make each one-shot event act once.
        // The list holds the blocks' errors too (the network-error check reads them); none has a row.
        viewModel.startLiveData.observe(viewLifecycleOwner) { adapter.items = it.filterVisible() }
        // Exactly one of the list and the error view is shown at a time, as the flag dictates.
        viewModel.isNetworkErrorVisible.observe(viewLifecycleOwner) { isVisible ->
            binding.recyclerView.isVisible = !isVisible
            binding.errorView.isVisible = isVisible
        }
        viewModel.routeNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToNavigationApp(it)
        })
        viewModel.mapNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToMap(it)
        })
        // Sends only the offer id inside the rebuilt BoundData and keeps its bind fields. The
        // offer's isHot flag goes as a separate argument.
        viewModel.boundOfferIdNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToOffer(
                BoundData(
                    bindType = it.bindType,
                    bindId = it.bindId,
                    data = it.data.id,
                    isAuto = it.isAuto
                ),
                it.data.isHot
            )
        })
        // Same rebuild as above: only the loyalty offer's id moves on with the bind fields.
        viewModel.boundLoyaltyOfferIdNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToLoyaltyOffer(
                BoundData(
                    bindType = it.bindType,
                    bindId = it.bindId,
                    data = it.data.id,
                    isAuto = it.isAuto
                )
            )
        })
        // Again forwards just the id, this time to the delivery ordering screen.
        viewModel.boundLoyaltyOffedIsForDeliveryNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToOrderingOfferDelivery(
                BoundData(
                    bindType = it.bindType,
                    bindId = it.bindId,
                    data = it.data.id,
                    isAuto = it.isAuto
                )
            )
        })
        viewModel.offerIdNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToOffer(
                offerId = it
            )
        })
        viewModel.awardIdNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToAward(
                awardId = it
            )
        })
        viewModel.offersNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToOffers(
                offerId = it
            )
        })
        viewModel.selectRestaurantNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToRestaurantSelect(isOrdering = false)
        })
        // Four catalog events lead to four screens: the catalog with a product, a category, a
        // single product, and ordering loyalty.
        viewModel.catalogNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToCatalog(productId = it)
        })
        viewModel.catalogCategoryNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToCatalogCategory(categoryId = it)
        })
        viewModel.catalogProductNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToCatalogProduct(productId = it)
        })
        viewModel.orderingLoyaltyNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToOrderingLoyalty()
        })
        viewModel.orderHistoryCardNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToOrderHistoryCard(it)
        })
        viewModel.linkNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToLink(it)
        })
        viewModel.customScreenNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToCustomScreen(screen = it)
        })
        viewModel.surveyNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToSurvey()
        })
        viewModel.restaurantNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToRestaurant(restaurantId = it)
        })
        // The delivery catalog receives the event value as isUnique, and the category event passes
        // its category on.
        viewModel.orderingDeliveryNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToOrderingDeliveryCatalog(isUnique = it)
        })
        viewModel.orderingDeliveryCategoryNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToOrderingDeliveryCatalogCategory(category = it)
        })
        // Looks only at rows attached right now. If no delivery block is on screen, nothing plays
        // and the event is still consumed.
        viewModel.deliveryAnimationEvent.observe(viewLifecycleOwner, EventObserver {
            findViewInRecycler<DeliveryBlockView>()?.onDeliveryVisible()
        })
        // This event does not navigate; it asks the view model to show an alert. Actual navigation
        // comes through goToLoyaltySpend below.
        viewModel.loyaltySpendNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            viewModel.showLoyaltySpendNavigationAlert()
        })

        viewModel.goToLoyaltySpend.observe(viewLifecycleOwner, EventObserver {
            navigator.goToLoyaltySpend()
        })
        // Each notification dialog is shown in the child fragment manager under the tag its
        // parameter carries.
        viewModel.notificationEvent.observe(viewLifecycleOwner, EventObserver { param ->
            NotificationDialogFragment.create(param)
                .show(childFragmentManager, param.tag)
        })
        viewModel.authNavigationEvent.observe(viewLifecycleOwner, EventObserver { navigator.goToAuth() })
        viewModel.loyaltyFaqNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToFaq()
        })
        viewModel.loyaltyGetNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToLoyaltyGet()
        })
        viewModel.loyaltyAboutNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToLoyaltyAbout()
        })
        viewModel.loyaltyCollectNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToLoyaltyCode()
        })
        viewModel.monopolyPrizesNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToMonopolyPrizes()
        })
        viewModel.monopolyStickersNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToMonopolyStickers()
        })
        viewModel.monopolyExtraStickersNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToMonopolyExtraStickers()
        })
        viewModel.monopolyAvailablePrizesNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToMonopolyAvailablePrizes()
        })
        viewModel.monopolyProductsNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToMonopolyProducts()
        })
        viewModel.monopolyCodeNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToMonopolyCode()
        })
        viewModel.monopolyOnboardingNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToMonopolyOnBoarding()
        })
        viewModel.monopolyBonusStickersInfoNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToMonopolyBonusStickersInfo()
        })
        viewModel.subscriptionOnboardingNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToSubscriptionOnBoarding()
        })
        viewModel.subscriptionNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToAvailableSubscription(it)
        })
        viewModel.subscriptionActiveNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToActiveSubscription(it.id, it.showAlert)
        })
        // The payment screen returns an intent id, which goes back to the view model so it can
        // watch for the paid purchase linked to that launch.
        viewModel.subscriptionPaymentNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            val intentId = navigator.goToSubscriptionPayment(it)
            viewModel.observePaidPurchaseIdSource(intentId)
        })
        viewModel.stickerOpenNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToMonopolyStickerOpen(it)
        })
        viewModel.storiesNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToStories(it.stories, it.currentStory)
        })
        // Shown in the parent fragment manager with no tag, unlike the notification dialogs, which
        // use the child manager.
        viewModel.bonusAlertNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            BonusAlertFragment.create().show(parentFragmentManager, null)
        })
        viewModel.orderNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToOrder(order = it)
        })

        viewModel.orderingNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToOrderingCatalog()
        })

        // After adding a product the user is sent to ordering. The cart icon's rectangle is
        // captured at the moment of navigation and passed along.
        viewModel.orderingProductNavigationEvent.observe(viewLifecycleOwner, EventObserver { data ->
            navigator.goToOrderingProduct(
                data.id,
                data.distributionChannel,
                data.menuType,
                OrderingNavigationBehaviour(PostAddNavigation.TO_ORDERING),
                tryExtractCartIconRectF(),
                data.screenName,
                data.categoryId
            )
        })
        viewModel.orderingGeoNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToCatalogRestaurantRequest()
        })
        viewModel.selectOrderingRestaurantNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToOrderingRestaurantSelect()
        })

        // getCartItemsCountUseCase() is called once for each view; the count it emits keeps the
        // cart badge current.
        viewModel.getCartItemsCountUseCase().observe(viewLifecycleOwner) {
            binding.viewCart.setCartItemsCount(it)
        }
        viewModel.geoNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToOrderingGeoRequest()
        })
        viewModel.noOrderingNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToNoOrderingNotification()
        })
        // True means delivery is possible and the address picker opens; false shows the
        // delivery-unavailable dialog under a fixed tag.
        viewModel.addressSelectNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            if (it) {
                navigator.goToOrderingAddressSelect()
            } else {
                NotificationDialogFragment.create(DELIVERY_UNAVAILABLE_NOTIFICATION_PARAM)
                    .show(childFragmentManager, "delivery_unavailable")
            }
        })
        viewModel.cartNavigationEvent.observe(viewLifecycleOwner, EventObserver { channel ->
            navigator.goToCart(channel)
        })
        // The triple's first, second and third values go to the details screen in that order.
        viewModel.bigfestActionNavEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToBigfestActionDetails(it.first, it.second, it.third)
        })
        viewModel.bigfestOnboardingNavEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToBigfestOnboarding()
        })

        viewModel.adventOnboardingNavEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToAdventOnboarding()
        })
        viewModel.adventCalendarNavEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToAdventCalendar()
        })
        // Passes the view model's screen name along with the daily offer data.
        viewModel.adventDailyOfferNavEvent.observe(viewLifecycleOwner, EventObserver { data ->
            navigator.goToAdventOfferOpener(viewModel.screenName, data)
        })
        viewModel.charityNavEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToCharity(it)
        })
        viewModel.cityThresholdOffersNavEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToCityThresholdOffersCard(it)
        })

        viewModel.nonCityThresholdOffersNavEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToNonCityThresholdOffersCard(it)
        })

        // This event comes from the navigator, not the view model, and starts the cart's
        // product-image animation.
        navigator.cartItemImageAnimationEvent.observe(viewLifecycleOwner, EventObserver {
            binding.viewCart.onProductImageAnimationStarted()
        })
        // The view model checks the back-stack position and calls the lambda to navigate only when
        // its restaurant check passes.
        viewModel.currentVersionPos.observe(viewLifecycleOwner, EventObserver { versionPosOnBackStack ->
            viewModel.goToLoyaltySpendIfRestaurantNotBlacklisted(versionPosOnBackStack) {
                navigator.goToLoyaltySpend()
            }
        })
    }

    /**
     * The tag is ignored, so the same action runs for whichever dialog reports a positive click.
     * The value that goToRestaurantSelect(true) returns is handed to the view model.
     */
    override fun onPositiveClick(tag: String?) {
        viewModel.onSwitchAddressClick(navigator.goToRestaurantSelect(true))
    }

    /**
     * The tag is ignored here too; every negative click closes the alert through the view model.
     */
    override fun onNegativeClick(tag: String?) {
        viewModel.onCloseAlertClick()
    }

    /**
     * Resets only a monopoly status row that is on screen right now; otherwise it does nothing.
     */
    fun closeSticker() {
        findViewInRecycler<MonopolyStatusView>()?.resetStickerState()
    }

    /**
     * Open for callers outside the fragment: it refreshes binding first and then, only when an id
     * is given, selects that banner.
     */
    fun update(bannerId: String? = null) {
        viewModel.refreshBinding()
        if (bannerId != null) viewModel.onBannerSelected(bannerId)
    }

    /**
     * Guarded by isAdded so a call made while the fragment is detached does nothing.
     */
    fun scrollToTop() {
        if (isAdded) binding.recyclerView.smoothScrollToPosition(0)
    }

    /**
     * Fills the caller's rect with the expanded cart's global bounds and allocates nothing.
     */
    override fun getCartRect(rect: Rect) {
        binding.viewCart.getExpandedCartGlobalRect(rect)
    }

    /**
     * Scans only the RecyclerView's direct children, which are the attached row views, in child
     * order, and returns the first one of type V. V must be the row's root view type, and rows
     * scrolled off screen are never found.
     */
    private inline fun <reified V> findViewInRecycler(): V? {
        for (i in 0 until binding.recyclerView.childCount) {
            val subView = binding.recyclerView.getChildAt(i)
            if (subView is V) return subView
        }
        return null
    }

    /**
     * Gives each block type the name used for visibility tracking. Ordering products use the tag
     * of their selected category, so each category is tracked on its own. Any other type returns
     * null; the tracker then uses the item id and reports no block.
     */
    private fun getBlockTag(item: StartData) = when (item) {
        is StartData.ActiveOrderingStartData -> StartViewModel.Block.ACTIVE_ORDERING.blockName
        is StartData.BannersStartData -> StartViewModel.Block.BANNERS.blockName
        is StartData.AdventStartData -> StartViewModel.Block.ADVENT.blockName
        is StartData.OffersStartData -> StartViewModel.Block.OFFERS.blockName
        is StartData.AwardsStartData -> StartViewModel.Block.AWARDS.blockName
        is StartData.OrderingProductsStartData -> item.tagOfSelectedCategory
        is StartData.LoyaltyStartData -> StartViewModel.Block.LOYALTY.blockName
        is StartData.SubscriptionStartData -> StartViewModel.Block.SUBSCRIPTIONS.blockName
        is StartData.DeliveryStartData -> StartViewModel.Block.DELIVERY.blockName
        is StartData.StoriesStartData -> StartViewModel.Block.STORY_PREVIEWS.blockName
        is StartData.OrderingStartData -> StartViewModel.Block.ORDERING.blockName
        else -> null
    }

    companion object {
        /**
         * The same key is written by create and read once, then removed, in onCreate.
         */
        private const val ARG_BANNER_ID = "bannerId"
        /**
         * Always writes the key, even when bannerId is null, so onCreate reads null and starts
         * without a banner.
         */
        fun create(bannerId: String? = null) = StartFragment().apply {
            arguments = Bundle().apply { putString(ARG_BANNER_ID, bannerId) }
        }
    }
}
