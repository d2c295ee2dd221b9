/*
 * Drives the ordering menu screen from the ordering state that callers post into rootData. That
 * state feeds the bound schedule, and the schedule feeds the selected menu type, which can be
 * overridden by a manual pick. The state, the menu type and any refresh event together trigger the
 * catalog request. The catalog result is merged with the banners, the monopoly banner and the
 * activated subcategories into catalogItems, which createCatalogItems rebuilds from the current
 * value of each input. User actions log analytics tagged by addDefaultParams and emit navigation
 * events, and banner transitions go through ScreenTransitionHelper. Observers set up in init use
 * the view model itself as lifecycle owner.
 */
package ru.ralnotra.android.feature.ordering.catalog.menu

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenModel
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.InvalidateParams
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.banners.BannerSize
import ru.ralnotra.android.common.model.catalog.ProductSizeInfo
import ru.ralnotra.android.common.model.ordering.OrderingCatalogNode
import ru.ralnotra.android.common.model.ordering.OrderingNodesContainer
import ru.ralnotra.android.common.model.ordering.OrderingState
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.ui.resourceString
import ru.ralnotra.android.common.ui.toErrorMessage
import ru.ralnotra.android.common.util.LifecycleViewModel
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.common.util.filter
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannelParameter
import ru.ralnotra.android.domain.cart.UpdateCartItemQuantityUseCase
import ru.ralnotra.android.domain.config.AppConfigRepository
import ru.ralnotra.android.domain.config.monopolyOrderMenuImage
import ru.ralnotra.android.domain.monopoly.GetMonopolyStatusUseCase
import ru.ralnotra.android.domain.monopoly.MonopolyStatus
import ru.ralnotra.android.domain.ordering.CatalogParams
import ru.ralnotra.android.domain.ordering.CatalogStateContainer
import ru.ralnotra.android.domain.ordering.GetOrderingBannersUseCase
import ru.ralnotra.android.domain.ordering.GetOrderingCatalogNodesUseCase
import ru.ralnotra.android.domain.ordering.GetRestaurantScheduleUseCase
import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryScheduleUseCase
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase
import ru.ralnotra.android.feature.banners.BannerVO
import ru.ralnotra.android.feature.banners.toBannerVO
import ru.ralnotra.android.feature.catalog.shared.ErrorVO
import ru.ralnotra.android.feature.catalog.shared.ICatalogItem
import ru.ralnotra.android.feature.catalog.shared.OrderingCatalogItemsCreator
import ru.ralnotra.android.feature.catalog.shared.ProductCountVO
import ru.ralnotra.android.feature.catalog.shared.SubcategoriesVO
import ru.ralnotra.android.feature.catalog.shared.Subcategory
import ru.ralnotra.android.feature.catalog.shared.TopCategoryVO
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.transition.ScreenTransitionHelper

@VisibleForTesting
const val BIG_FEST_BANNER_ID = "cc1a7353-342d-4915-a30f-d2ca1137b520"

@VisibleForTesting
const val MONOPOLY_BANNER_ID = "35ceb0a6-4937-43f1-8928-6673401d8f68"

private const val MONOPOLY_ANALYTICS_BANNER_ID = "stickermania"

private const val BANNER_COUNT_MAX = 8

/**
 * screenName, used in every analytics event below, comes through the AnalyticsScreenModel delegate
 * built with SCREEN_NAME. Constructor parameters that are not properties are only used while the
 * properties below are initialized.
 */
class OrderingMenuViewModel @Inject constructor(
    internal val analytics: Analytics,
    private val getBoundCatalogUseCase: GetOrderingCatalogNodesUseCase,
    private val updateCartItemQuantityUseCase: UpdateCartItemQuantityUseCase,
    private val appConfig: AppConfigRepository,
    getRestaurantScheduleUseCase: GetRestaurantScheduleUseCase,
    getDeliveryScheduleUseCase: GetDeliveryScheduleUseCase,
    getMonopolyStatusUseCase: GetMonopolyStatusUseCase,
    getOrderingBannersUseCase: GetOrderingBannersUseCase,
    isUserAuthorizedUseCase: IsUserAuthorizedUseCase
) : LifecycleViewModel(),
    ScreenModel by AnalyticsScreenModel(analytics, SCREEN_NAME) {
    companion object {
        private const val SCREEN_NAME = "OrderingMenu"
        private const val MONOPOLY_BANNER_ID = "35ceb0a6-4937-43f1-8928-6673401d8f68"
        /**
         * Reported as element_id for monopoly banner clicks in place of the banner id.
         */
        private const val MONOPOLY_BANNER_ACTION = "stickermania"
    }

    /**
     * Set by createCatalogItems on each successful catalog build and replaced on the next one;
     * until then onBlockVisible logs nothing.
     */
    private var analyticsDataContainer: CategoriesAnalyticsDataContainer? = null
    /**
     * Runs transitions in viewModelScope; its navigation LiveData are re-exposed below so the view
     * observes them directly while banner clicks go through onTransition.
     */
    private val bannersTransitionHelper = ScreenTransitionHelper(viewModelScope)
    internal val customScreenNavigationEvent = bannersTransitionHelper.customScreenNavigationEvent
    internal val surveyNavigationEvent = bannersTransitionHelper.surveyNavigationEvent
    internal val restaurantNavigationEvent = bannersTransitionHelper.restaurantNavigationEvent
    internal val linkNavigationEvent = bannersTransitionHelper.linkNavigationEvent
    internal val mapNavigationEvent = bannersTransitionHelper.mapNavigationEvent
    internal val offerIdNavigationEvent = bannersTransitionHelper.offerIdNavigationEvent
    internal val awardIdNavigationEvent = bannersTransitionHelper.awardIdNavigationEvent
    internal val offersNavigationEvent = bannersTransitionHelper.offersNavigationEvent
    internal val catalogNavigationEvent = bannersTransitionHelper.catalogNavigationEvent
    internal val catalogCategoryNavigationEvent = bannersTransitionHelper.catalogCategoryNavigationEvent
    internal val catalogProductNavigationEvent = bannersTransitionHelper.catalogProductNavigationEvent
    internal val availableSubscriptionIdNavigationEvent = bannersTransitionHelper.availableSubscriptionIdNavigationEvent
    internal val activeSubscriptionIdNavigationEvent = bannersTransitionHelper.activeSubscriptionIdNavigationEvent
    internal val subscriptionPaymentNavigationEvent = bannersTransitionHelper.subscriptionCheckoutNavigationEvent
    internal val orderingLoyaltyNavigationEvent = bannersTransitionHelper.orderingLoyaltyNavigationEvent
    internal val orderHistoryCardNavigationEvent = bannersTransitionHelper.orderHistoryCardNavigationEvent

    /**
     * Pending category request from activateCategory; it stays set until a non-empty item list is
     * available, then is cleared after one lookup.
     */
    private var categoryIdToActivate: String? = null

    /**
     * Activated subcategories of every strip on the screen; each new set rebuilds catalogItems,
     * and createCatalogItems passes it to the items creator.
     */
    private val activatedSubcategories = MutableLiveData<Set<Subcategory>>(setOf())

    internal val loading: LiveData<Boolean> get() = _loading
    private val _loading = MutableLiveData<Boolean>()

    /**
     * Starts as null; the catalog request treats a null or already consumed event as a normal load
     * and a freshly posted one as a forced reload.
     */
    private val invalidateEvent = MutableLiveData<Event<Unit>>(null)
    /**
     * True from refresh until the next catalog-driven emission of catalogItems resets it.
     */
    internal var invalidated = false
        private set

    /**
     * Root of every derived stream here; postRootData feeds it, and schedule, banners and catalog
     * all reload when it changes.
     */
    internal val rootData = MutableLiveData<CatalogStateContainer>()

    internal val boundSchedule: LiveData<BoundData<DayPartSchedule?>> =
        rootData.switchMap(BoundScheduleMapper(getDeliveryScheduleUseCase, getRestaurantScheduleUseCase))

    private var isAuthorized = false

    /**
     * True only while the state is MopInfo.
     */
    internal val isReorderVisible = rootData.map { it.state is OrderingState.MopInfo }

    private val manualMenuTypeSource = MutableLiveData<MenuType>()
    /**
     * Each schedule emission resets the menu type to the schedule's availableNow type. A manual
     * pick replaces only the menu type and keeps the schedule's bind type, bind id and isAuto.
     * Picks are dropped while no schedule value exists. For example, if the schedule says
     * breakfast is available, the picked main menu replaces breakfast until the next schedule
     * emission. distinctUntilChanged stops equal values from rerunning the catalog request.
     */
    internal val boundSelectedMenuTypeData = MediatorLiveData<BoundData<MenuTypeData?>>().apply {
        val dataSource = boundSchedule.map { schedule ->
            BoundData(
                schedule.bindType,
                schedule.bindId,
                schedule.data?.availableNow?.menuType?.let { MenuTypeData(it, null, null) },
                schedule.isAuto
            )
        }

        addSource(dataSource) { value = it }
        addSource(manualMenuTypeSource) { manualMenuType ->
            boundSchedule.value?.let { schedule ->
                value = BoundData(schedule.bindType, schedule.bindId, MenuTypeData(manualMenuType, null, null), schedule.isAuto)
            }
        }
    }.distinctUntilChanged()

    /**
     * Reruns on any change of the state, the menu type or the invalidate event; each run sets
     * loading to true, and the catalog source of catalogItems sets it back to false.
     */
    private val resultCatalog: LiveData<Result<OrderingNodesContainer>> = combineLatest(rootData, boundSelectedMenuTypeData, invalidateEvent).switchMap { (rootData, data, invalidateEvent) ->
        val distributionChannel = rootData.state.distributionChannel
        // Without a schedule the use case is not called and an Invalid error is emitted instead,
        // which createCatalogItems shows as an error item.
        val boundScheduleValue = this.boundSchedule.value ?: return@switchMap MutableLiveData<Result<OrderingNodesContainer>>(
            Result.Error(
                ConflictFailure.Invalid
            )
        )
        _loading.value = true

        val schedule = boundScheduleValue.data
        val state = rootData.state
        // Besides the delivery case below, the override is the MopInfo restaurant's isAvailable;
        // it is null for other states or when MopInfo has no restaurant.
        val deliveryInfo = state as? OrderingState.DeliveryInfo
        // A delivery address without an assigned restaurant is treated as having no mobile ordering
        val hasMobileOrdering: Boolean? =
            if (deliveryInfo != null && deliveryInfo.address != null && deliveryInfo.restaurant == null) {
                false
            } else {
                (state as? OrderingState.MopInfo)?.restaurant?.isAvailable
            }
        // activeMenuType is what the schedule offers now; selectedMenuType is the schedule default
        // or the manual pick, so the two differ only after a manual choice.
        val query = CatalogParams(
            activeMenuType = schedule?.availableNow?.menuType,
            selectedMenuType = data.data?.menuType,
            distributionChannelParameter = DistributionChannelParameter.CheckDistributionChannel(
                distributionChannel
            ),
            overrideAvailability = hasMobileOrdering
        )

        // consume() is called on the same event each time this block reruns. Only the first run
        // after refresh sees a non-null result and asks for a forced reload; a later menu type
        // change reuses the consumed event and loads normally.
        return@switchMap getBoundCatalogUseCase(
            BindParams(
                BoundData(
                    data.bindType,
                    data.bindId,
                    query,
                    data.isAuto
                ),
                invalidateEvent?.consume() != null
            )
        )
    }

    /**
     * Combines all three sources so the label is re-emitted after each catalog load too, but only
     * the selected menu type's name resource is read; it is null when no menu type is known.
     */
    internal val menuType = combineLatest(boundSchedule, boundSelectedMenuTypeData, resultCatalog).map { (_, data, _) ->
        data?.data?.menuType?.nameRes?.resourceString
    }

    /**
     * Null when the catalog result is an error; its bindType and bindId tag analytics in
     * addDefaultParams and product navigation in goToProduct.
     */
    private val boundCatalog = resultCatalog.map { it.getOrNull()?.boundNodes }

    /**
     * isAuthorized is read when a catalog result arrives, so a change of login state alone does
     * not re-emit this value.
     */
    private val personalizationAnalyticsData = resultCatalog.map {
        if (isAuthorized && it is Result.Success) it.data.analyticsData else null
    }

    private val catalog = boundCatalog.map { it?.data }

    private val bannerItems = rootData.switchMap(BannerItemsSelector(getOrderingBannersUseCase))
        .map(BannerItemsLimit)

    /**
     * Built from a single status stream not tied to rootData. The mini banner exists only for
     * Active or ActiveUnauthorized status, and is null for other statuses and when the status
     * result has no value.
     */
    private val monopolyBannerItem = getMonopolyStatusUseCase(InvalidateParams(false))
        .map { monopolyStatus ->
            monopolyStatus.getOrNull()?.let {
                if (it is MonopolyStatus.Active || it is MonopolyStatus.ActiveUnauthorized) {
                    BannerVO(
                        MONOPOLY_BANNER_ID,
                        null,
                        R.drawable.feature_ordering_monopoly_sticker_menu_banner,
                        appConfig.monopolyOrderMenuImage,
                        BannerSize.MINI,
                        null
                    )
                } else {
                    null
                }
            }
        }

    /**
     * Each of the four sources rebuilds the whole list through createCatalogItems from the current
     * values of every input, so a change in any one of them yields a complete list. Only the
     * catalog source turns a null build into an empty list, clears loading, resets invalidated and
     * retries a pending category activation.
     */
    internal val catalogItems: LiveData<List<ICatalogItem>> = MediatorLiveData<List<ICatalogItem>>().apply {
        val catalogItemsSource = catalog.switchMap {
            liveData {
                emit(createCatalogItems())
            }
        }
        addSource(
            catalogItemsSource
        ) { catalog ->
            value = catalog ?: emptyList()
            _loading.value = false
            invalidated = false
            tryActivateCategory(catalog)
        }
        // Rebuilds the list when a subcategory click changes the activated set.
        val activatedSubcategoriesSource = activatedSubcategories.switchMap {
            liveData {
                emit(createCatalogItems())
            }
        }
        addSource(activatedSubcategoriesSource) { value = it }
        // Rebuilds the list so the monopoly banner is added to or removed from the banner strip.
        val monopolyBannerSource = monopolyBannerItem.switchMap {
            liveData {
                emit(createCatalogItems())
            }
        }
        addSource(monopolyBannerSource) { value = it }
        // Rebuilds the list when the ordinary banners for the current state change.
        val bannersSource = bannerItems.switchMap {
            liveData {
                emit(createCatalogItems())
            }
        }
        addSource(bannersSource) { value = it }
    }

    /**
     * Top categories for the navigation bar; distinctUntilChanged keeps it from re-emitting when
     * only products or banners change.
     */
    internal val itemCategories = catalogItems
        .map { items: List<ICatalogItem>? -> items.orEmpty().filterIsInstance<TopCategoryVO>() }
        .distinctUntilChanged()

    private val _activateTopCategoryEvent = MutableLiveData<Event<TopCategoryVO>>()
    internal val activateTopCategoryEvent: LiveData<Event<TopCategoryVO>> get() = _activateTopCategoryEvent

    private val _orderingOfferNavigationEvent = bannersTransitionHelper.orderingOfferIdNavigationEvent
    /**
     * Offer and product navigation events are exposed only after throttleNavigationEvent in
     * viewModelScope.
     */
    internal val orderingOfferNavigationEvent =
        _orderingOfferNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _orderingProductNavigationEvent = MutableLiveData<Event<OrderingProductNavigationData>>()
    internal val orderingProductNavigationEvent =
        _orderingProductNavigationEvent.throttleNavigationEvent(viewModelScope)

    /**
     * Fires when the monopoly banner turns from absent to present, including its first appearance.
     * For example, the sequence null, banner, banner gives false, true, true; distinctUntilChanged
     * collapses this to false, true, and the filter passes only the true, so one event fires.
     */
    internal val scrollProductsToTopEvent: LiveData<Event<Unit>> = MediatorLiveData<Event<Unit>>().apply {
        val monopolyBannerSource = monopolyBannerItem
            .map { it != null }
            .distinctUntilChanged()
            .filter { it }

        addSource(monopolyBannerSource) { value = Event(Unit) }
    }

    private val catalogItemsCreator = OrderingCatalogItemsCreator()

    init {
        // Caches the login state for personalization analytics and banner transitions; it is not
        // re-read on demand.
        isUserAuthorizedUseCase().observe(this, { isAuthorized ->
            this.isAuthorized = isAuthorized
        })
        // Navigation to a product from a banner uses the selected menu type's binding rather than
        // the catalog's. It is dropped when the menu type data or the distribution channel is not
        // known yet. peek() reads the product id without consuming the event.
        bannersTransitionHelper.orderingProductNavigationEvent.observe(this, { productId ->
            val boundData = boundSelectedMenuTypeData.value
            val distributionChannel = rootData.value?.state?.distributionChannel
            if (boundData != null && distributionChannel != null) {
                _orderingProductNavigationEvent.postValue(
                    Event(
                        OrderingProductNavigationData(
                            BoundData(
                                boundData.bindType,
                                boundData.bindId,
                                productId.peek(),
                                boundData.isAuto
                            ),
                            distributionChannel,
                            boundData.data?.menuType
                        )
                    )
                )
            }
        })

        // Logs once for each distinct personalization payload; a null value, when unauthorized or
        // on error, logs nothing.
        personalizationAnalyticsData
            .distinctUntilChanged()
            .observe(this, { analyticsData ->
                analyticsData?.let {
                    analytics.logCatalogPersonalizationShown(
                        it.title.orEmpty(),
                        it.productIds,
                        it.isPersonalized
                    )
                }
            })
    }

    /**
     * Stores the request and tries it at once; if items are not loaded yet, the next
     * catalog-driven emission of catalogItems retries it.
     */
    internal fun activateCategory(categoryIdToActivate: String?) {
        this.categoryIdToActivate = categoryIdToActivate
        tryActivateCategory(catalogItems.value)
    }

    /**
     * A null or empty list leaves the request pending. Otherwise the request is cleared before the
     * lookup, so an id with no matching TopCategoryVO is dropped, not retried.
     */
    private fun tryActivateCategory(catalogItems: List<ICatalogItem>?) {
        if (catalogItems.isNullOrEmpty()) return
        if (categoryIdToActivate != null) {
            val topCategoryId = categoryIdToActivate
            categoryIdToActivate = null
            catalogItems
                .filter { it.id == topCategoryId }
                .filterIsInstance<TopCategoryVO>()
                .firstOrNull()?.let { category ->
                _activateTopCategoryEvent.value = Event(category)
            }
        }
    }

    fun invalidateRestaurant() {
        onRefresh()
    }

    internal fun onRetryClick() {
        refresh()
    }

    internal fun onRefresh() {
        refresh()
    }

    /**
     * A new Event reruns resultCatalog, and its unconsumed state makes that one request a forced
     * reload.
     */
    private fun refresh() {
        invalidated = true
        invalidateEvent.value = Event(Unit)
    }

    /**
     * The click is logged before the navigation event is posted.
     */
    internal fun onProductClick(product: ProductCountVO) {
        logClickProduct(product)
        goToProduct(product)
    }

    /**
     * Delivery also logs a separate dff event. Combo flags are sent as strings. A combo card gets
     * is_mccombo_card "1" and passed_from_combo_snippet "0". Any other product gets "0" and
     * contains_combo_snippet "1" or "0", depending on hasContainingMcCombos.
     */
    private fun logClickProduct(catalogItemVO: ProductCountVO) {
        val distributionChannel = rootData.value?.state?.distributionChannel
        if (distributionChannel == DistributionChannel.DELIVERY) {
            analytics.logEvent("dff_product_open_element")
        }
        val params = mutableMapOf<String, Any?>(
            "element_id" to catalogItemVO.id,
            "element_type" to "general_menu",
            "view_clicked" to true,
        )
        catalogItemVO.sizeInfo?.title?.let { params["element_params"] = it }
        if (catalogItemVO.isMcCombo) {
            params["is_mccombo_card"] = "1"
            params["passed_from_combo_snippet"] = "0"
        } else {
            params["is_mccombo_card"] = "0"
            params["contains_combo_snippet"] =
                if (catalogItemVO.hasContainingMcCombos) "1" else "0"
        }

        addDefaultParams(params)

        analytics.logEvent("mop_product_open_element", params)
    }

    /**
     * Acts only on a product already in the cart through lastCartProduct, raising that entry's
     * quantity by one; for example, 2 becomes 3. Missing price or channel skips only the
     * analytics, while the cart update is still launched.
     */
    internal fun onAddProductClick(productVO: ProductCountVO) {
        productVO.lastCartProduct?.let { cartProduct ->
            val productPrice = productVO.rawPrice
            val distributionChannel = rootData.value?.state?.distributionChannel
            if (productPrice != null && distributionChannel != null) {
                logAddToCart(
                    1,
                    cartProduct.productId.toString(),
                    productPrice.toDouble(),
                    distributionChannel
                )
            }
            viewModelScope.launch {
                updateCartItemQuantityUseCase(
                    cartProduct.cartId,
                    cartProduct.quantity + 1
                )
            }
        }
    }

    /**
     * Mirrors onAddProductClick with quantity minus one, so a quantity of 1 is sent to the use
     * case as 0; the remove analytics always report a count of 1.
     */
    internal fun onRemoveProductClick(productVO: ProductCountVO) {
        productVO.lastCartProduct?.let { cartProduct ->
            val productPrice = productVO.rawPrice
            val distributionChannel = rootData.value?.state?.distributionChannel
            if (productPrice != null && distributionChannel != null) {
                logRemoveFromCart(
                    cartProduct.productId.toString(),
                    productPrice.toDouble(),
                    distributionChannel
                )
            }
            viewModelScope.launch {
                updateCartItemQuantityUseCase(
                    cartProduct.cartId,
                    cartProduct.quantity - 1
                )
            }
        }
    }

    /**
     * The size variant's catalog id is used when present, otherwise the item id. The catalog's
     * binding is copied, or a NONE binding when no catalog is loaded. Nothing is posted until
     * rootData has a value.
     */
    private fun goToProduct(catalogItemVO: ProductCountVO) {
        val sizeInfo: ProductSizeInfo? = catalogItemVO.sizeInfo
        val productId = sizeInfo?.catalogId ?: catalogItemVO.id
        val boundData: BoundData<String> =
            boundCatalog.value?.let { BoundData(it.bindType, it.bindId, productId) } ?: BoundData(
                BoundData.BindType.NONE,
                "",
                productId
            )
        rootData.value?.let { rootData ->
            _orderingProductNavigationEvent.postValue(
                Event(
                    OrderingProductNavigationData(
                        boundData,
                        rootData.state.distributionChannel,
                        boundSelectedMenuTypeData.value?.data?.menuType,
                        screenName = screenName,
                        categoryId = catalogItemVO.topCategoryId
                    )
                )
            )
        }
    }

    /**
     * The tap is logged every time, but the callback runs only when menu type, state and
     * restaurant are all known; partnerCode is non-null only for delivery states.
     */
    internal fun onMenuTypeClick(menuTypeNavCallback: (MenuTypeNavigationData) -> Unit) {
        analytics.logEvent(
            "tap_link_menu_orders_catalog",
            mutableMapOf<String, Any?>(
                "view_clicked" to true,
                "screen_name" to screenName
            )
        )
        boundSelectedMenuTypeData.value?.data?.menuType?.let { menuType ->
            rootData.value?.state?.let { state ->
                state.restaurant?.let { restaurant ->
                    val partnerCode = (state as? OrderingState.DeliveryInfo)?.partner?.code
                    menuTypeNavCallback(
                        MenuTypeNavigationData(
                            restaurant.id,
                            menuType,
                            state.distributionChannel,
                            partnerCode
                        )
                    )
                }
            }
        }
    }

    /**
     * Removes this owner's earlier observers on that LiveData so repeated calls with the same
     * source do not stack; each menu type event is handled once and becomes the manual menu type.
     */
    internal fun observeMenuTypeEvent(liveMenuType: LiveData<Event<MenuType>>) {
        liveMenuType.removeObservers(this)
        liveMenuType.observe(this, EventObserver {
            manualMenuTypeSource.value = it
        })
    }

    /**
     * Default params are read from LiveData before switching dispatchers, and only the logging
     * call runs on Default.
     */
    internal fun onCompletelyVisibleBanner(banner: BannerVO) {
        viewModelScope.launch {
            val params = mutableMapOf<String, Any?>("element_id" to banner.id)
            addDefaultParams(params)
            withContext(Dispatchers.Default) {
                analytics.logEvent("mop_see_banner", params)
            }
        }
    }

    internal fun onCompletelyVisibleElement(id: String) {
        viewModelScope.launch {
            val params = mutableMapOf<String, Any?>("element_id" to id)
            addDefaultParams(params)
            withContext(Dispatchers.Default) {
                analytics.logEvent("mop_see_element", params)
            }
        }
    }

    /**
     * The payload comes from the container built by the last successful catalog load; delivery
     * logs dff_see_block and every other channel, or no channel, logs mop_see_block.
     */
    internal fun onBlockVisible(blockId: String) {
        analyticsDataContainer?.getAnalyticsPayloadForBlock(blockId, screenName)
            ?.let { payload ->
                val distributionChannel = rootData.value?.state?.distributionChannel
                if (distributionChannel == DistributionChannel.DELIVERY) {
                    analytics.logEvent("dff_see_block", payload)
                } else {
                    analytics.logEvent("mop_see_block", payload)
                }
            }
    }

    /**
     * The monopoly banner is matched against the companion constant and calls back for navigation.
     * Other banners are looked up by id in the current bannerItems to get their transition; an id
     * not found there is logged but starts no transition.
     */
    internal fun onBannerClick(bannerVO: BannerVO, monopolyProductsNavCallback: () -> Unit) {
        if (bannerVO.id == MONOPOLY_BANNER_ID) {
            logMonopolyBannerClicked()
            monopolyProductsNavCallback.invoke()
        } else {
            logBannerClicked(bannerVO)
            bannerItems.value?.firstOrNull { it.id == bannerVO.id }?.let {
                bannersTransitionHelper.onTransition(it.transition, isAuthorized)
            }
        }
    }

    private fun logBannerClicked(bannerVO: BannerVO) {
        viewModelScope.launch {
            val params = mutableMapOf<String, Any?>(
                "element_id" to bannerVO.id,
                "view_clicked" to true,
            )
            addDefaultParams(params)
            withContext(Dispatchers.Default) {
                analytics.logEvent("mop_click_banner", params)
            }
        }
    }

    /**
     * Sets screen_name itself and skips addDefaultParams, so this event carries no pbo_num or
     * city.
     */
    private fun logMonopolyBannerClicked() {
        viewModelScope.launch {
            val params = mutableMapOf<String, Any?>(
                "element_id" to MONOPOLY_BANNER_ACTION,
                "screen_name" to screenName,
                "view_clicked" to true,
            )
            withContext(Dispatchers.Default) {
                analytics.logEvent("mop_click_banner", params)
            }
        }
    }

    /**
     * Toggles the clicked entry: it becomes active only if it was inactive, every "all" entry
     * stays active, and the rest turn inactive. For example, in [All, A, B], clicking an inactive
     * A leaves All and A active; clicking A again leaves only All. Then this strip's entries are
     * swapped in the shared set, and the items are mutated in place.
     */
    internal fun onSubcategoryClick(subcategory: Subcategory, subcategories: SubcategoriesVO) {
        logClickSubcategory(subcategory.id, subcategory.parentId)
        subcategories.subcategoriesVO.forEach { item ->
            item.isActivated = (!subcategory.isActivated && item == subcategory) || item.isSubcategoryAll()
        }
        val activated = activatedSubcategories.value.orEmpty().toMutableSet()
        activated.removeAll(subcategories.subcategoriesVO.toSet())
        activated.addAll(subcategories.subcategoriesVO.filter { it.isActivated })
        activatedSubcategories.postValue(activated)
    }

    internal fun onTopCategoryClick(topCategory: TopCategoryVO) {
        logClickTopCategory(topCategory)
        _activateTopCategoryEvent.postValue(Event(topCategory))
    }

    /**
     * screen_name is always set. Restaurant binding adds pbo_num, city binding adds city, and
     * other bindings or a missing catalog add nothing.
     */
    private fun addDefaultParams(eventData: MutableMap<String, Any?>) {
        eventData["screen_name"] = screenName
        boundCatalog.value?.let {
            when (it.bindType) {
                BoundData.BindType.RESTAURANT -> {
                    eventData["pbo_num"] = it.bindId
                }
                BoundData.BindType.CITY -> {
                    eventData["city"] = it.bindId
                }
                else -> Unit
            }
        }
    }

    private fun logClickTopCategory(topCategoryVO: TopCategoryVO) {
        val params = mutableMapOf<String, Any?>(
            "product_cat" to topCategoryVO.id,
            "view_clicked" to true,
        )
        addDefaultParams(params)
        analytics.logEvent("mop_menu_click_cat_nav", params)
    }

    /**
     * An id containing SUBCATEGORY_ID_ALL is reported as its parent id; for example, an "all"
     * entry under category X sends X. product_cat is set only when a parent exists.
     */
    private fun logClickSubcategory(subcategoryId: String, parentId: String?) {
        val params = mutableMapOf<String, Any?>(
            "subcategory_id" to
                if (subcategoryId.contains("SUBCATEGORY_ID_ALL")) parentId.orEmpty() else subcategoryId,
            "view_clicked" to true
        )
        parentId?.let { params["product_cat"] = it }
        addDefaultParams(params)
        analytics.logEvent("mop_menu_click_subcatnav", params)
    }

    private fun logAddToCart(count: Int, elementId: String, price: Double, channel: DistributionChannel) {
        val params = mutableMapOf<String, Any?>(
            "element_id" to elementId,
            "element_type" to "general_menu",
        )
        addDefaultParams(params)
        analytics.logAddToCartEvent(elementId, count, price, channel, params)
    }

    /**
     * postValue lets callers post from any thread; every schedule, banner and catalog reload
     * starts from here.
     */
    fun postRootData(rootData: CatalogStateContainer) {
        this.rootData.postValue(rootData)
    }

    private fun logRemoveFromCart(elementId: String, price: Double, channel: DistributionChannel) {
        val params = mutableMapOf<String, Any?>(
            "element_id" to elementId,
            "element_type" to "general_menu",
        )
        addDefaultParams(params)
        analytics.logRemoveFromCartEvent(elementId, 1, price, channel, params)
    }

    // Builds the list shown in the menu: an error item, or the banners strip followed by the catalog items
    private suspend fun createCatalogItems(): List<ICatalogItem>? {
        return when (val result = resultCatalog.value) {
            // Null before the first catalog result; only the catalog source turns it into an empty
            // list.
            null -> null
            is Result.Error -> {
                listOf(ErrorVO(result.failure.toErrorMessage()))
            }
            is Result.Success -> {
                val catalogNodes = result.data.boundNodes.data
                // Category nodes keyed by catalogId; with duplicate ids the last node wins, as
                // associateBy keeps the last one.
                val categories = catalogNodes.map {
                    when (it) {
                        is OrderingCatalogNode.OrderingCategoryNode -> it.category
                        else -> null
                    }
                }.filterNotNull()
                    .associateBy(
                        keySelector = { it.catalogId },
                        valueTransform = { it }
                    )

                analyticsDataContainer = CategoriesAnalyticsDataContainer(categories, result.data.analyticsData)

                // A successful but empty catalog is shown as an Empty error item.
                if (catalogNodes.isEmpty()) {
                    listOf(ErrorVO(ConflictFailure.Empty.toErrorMessage()))
                } else {
                    withContext(Dispatchers.Default) {
                        // The list is assembled on the Default dispatcher; the LiveData values it
                        // reads are snapshots taken at that moment.
                        val isCity = boundCatalog.value?.bindType == BoundData.BindType.CITY
                        val resultList = mutableListOf<ICatalogItem>()
                        // The strip appears only when bannerItems has a value, and the monopoly
                        // banner is put first inside it; so the monopoly banner is not shown while
                        // ordinary banners are not loaded.
                        bannerItems.value?.map { banner -> banner.toBannerVO() }
                            ?.toMutableList()
                            ?.apply {
                                monopolyBannerItem.value?.let { monopolyBanner ->
                                    add(0, monopolyBanner)
                                }
                            }
                            ?.let { bannerItems ->
                                resultList.add(BannersStripVO(bannerItems))
                            }
                        resultList.addAll(
                            catalogItemsCreator.createCatalogItems(
                                catalogNodes,
                                catalogNodes,
                                activatedSubcategories.value,
                                isCity
                            )
                        )
                        resultList
                    }
                }
            }
        }
    }
}
