package ru.ralnotra.android.feature.start

import android.app.Application
import android.graphics.RectF
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenModel
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.util.LifecycleAndroidViewModel
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto
import ru.ralnotra.android.domain.ordering.CartNavigation
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.domain.advent.GetAdventStateUseCase
import ru.ralnotra.android.domain.banners.GetBoundBannersUseCase
import ru.ralnotra.android.domain.bigfest.GetBigfestStateUseCase
import ru.ralnotra.android.domain.bound.GetBindUseCase2
import ru.ralnotra.android.domain.bound.GetSubtitleUseCase
import ru.ralnotra.android.domain.cart.GetCartItemsCountUseCase
import ru.ralnotra.android.domain.cart.UpdateCartItemQuantityUseCase
import ru.ralnotra.android.domain.catalog.GetMenuCatalogNodesUseCase
import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase
import ru.ralnotra.android.domain.config.AppConfigRepository
import ru.ralnotra.android.domain.delivery.GetDeliveryStatusUseCase
import ru.ralnotra.android.domain.delivery.GetDeliveryTokenUseCase
import ru.ralnotra.android.domain.delivery.GetSelectedAddressUseCase
import ru.ralnotra.android.domain.delivery.IsOrderingDeliveryAvailableUseCase
import ru.ralnotra.android.domain.loyalty.GetLoyaltyBonusIncreaseEventsUseCase
import ru.ralnotra.android.domain.loyalty.GetLoyaltyStatusUseCase
import ru.ralnotra.android.domain.monopoly.GetMonopolySoundSettingUseCase
import ru.ralnotra.android.domain.monopoly.GetMonopolyStatusUseCase
import ru.ralnotra.android.domain.monopoly.GetMonopolyVibratorSettingUseCase
import ru.ralnotra.android.domain.offers.GetAwardsUseCase
import ru.ralnotra.android.domain.offers.GetOffersPersonalizationInfoUseCase
import ru.ralnotra.android.domain.ordering.GetCartNavigationEventUseCase
import ru.ralnotra.android.domain.ordering.GetOrderingCatalogNodesUseCase
import ru.ralnotra.android.domain.ordering.GetQrOffersSectionsFiltered
import ru.ralnotra.android.domain.ordering.GetRestaurantScheduleUseCase
import ru.ralnotra.android.domain.ordering.GetScheduleUseCase
import ru.ralnotra.android.domain.ordering.GetSelectedDistributionChannelUseCase
import ru.ralnotra.android.domain.ordering.GetUtcTimeUseCase
import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryInfoUseCase
import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryScheduleUseCase
import ru.ralnotra.android.domain.ordering.delivery.GetOrderingStateUseCase
import ru.ralnotra.android.domain.ordering.delivery.GetSuitableRestaurantAndPartner2UseCase
import ru.ralnotra.android.domain.ordering.order.GetCurrentOrdersUseCase
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase
import ru.ralnotra.android.domain.ordering.shared.IsCityOrderingAvailable
import ru.ralnotra.android.domain.profile.GetAddressesUseCase
import ru.ralnotra.android.domain.profile.GetProfileUseCase
import ru.ralnotra.android.domain.referral.config.FetchReferralConfigUseCase
import ru.ralnotra.android.domain.referral.config.GetReferralConfigByLiveDataUseCase
import ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase
import ru.ralnotra.android.domain.restaurants.IsRestaurantBlacklistedUseCase
import ru.ralnotra.android.domain.restaurants.SetSelectedRestaurantIdUseCase
import ru.ralnotra.android.domain.start.GetNearestFullRestaurantUseCase
import ru.ralnotra.android.domain.subscription.GetSubscriptionStatusUseCase
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase
import ru.ralnotra.android.repository.location.api.LocationRepository
import ru.ralnotra.android.services.LocationService
import ru.ralnotra.android.feature.transition.ScreenTransitionHelper
import javax.inject.Inject

/**
 * Wait time in milliseconds, 1_500L being 1.5 seconds.
 */
private const val CHARITY_MID_AUTH_STATE_AWAIT_TIMEOUT = 1_500L

class StartViewModel @Inject constructor(
    app: Application,
    isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
    getProfileUseCase: GetProfileUseCase,
    val getCartItemsCountUseCase: GetCartItemsCountUseCase,
    locationRepository: LocationRepository,
    getNearestFullRestaurantUseCase: GetNearestFullRestaurantUseCase,
    getLoyaltyStatusUseCase: GetLoyaltyStatusUseCase,
    getMonopolyStatusUseCase: GetMonopolyStatusUseCase,
    getMonopolyVibratorSettingUseCase: GetMonopolyVibratorSettingUseCase,
    getMonopolySoundSettingUseCase: GetMonopolySoundSettingUseCase,
    analytics: Analytics,
    getBindUseCase: GetBindUseCase2,
    getBoundBannersUseCase: GetBoundBannersUseCase,
    getBoundOfferSections: GetQrOffersSectionsFiltered,
    getAwardsUseCase: GetAwardsUseCase,
    private val setSelectedRestaurantIdUseCase: SetSelectedRestaurantIdUseCase,
    getSubscriptionStatusUseCase: GetSubscriptionStatusUseCase,
    getSubtitleUseCase: GetSubtitleUseCase,
    isOrderingDeliveryAvailableUseCase: IsOrderingDeliveryAvailableUseCase,
    getDeliveryStatusUseCase: GetDeliveryStatusUseCase,
    getDeliveryTokenUseCase: GetDeliveryTokenUseCase,
    getSelectedCityIdUseCase: GetSelectedCityIdUseCase,
    isCityOrderingAvailable: IsCityOrderingAvailable,
    getCurrentOrdersUseCase: GetCurrentOrdersUseCase,
    updateCartItemQuantityUseCase: UpdateCartItemQuantityUseCase,
    getMenuCatalogNodesUseCase: GetMenuCatalogNodesUseCase,
    getOrderingBoundDataUseCase: GetOrderingBoundDataUseCase,
    getRestaurantScheduleUseCase: GetRestaurantScheduleUseCase,
    getScheduleUseCase: GetScheduleUseCase,
    getOrderingCatalogNodesUseCase: GetOrderingCatalogNodesUseCase,
    getSelectedAddressUseCase: GetSelectedAddressUseCase,
    getSuitableRestaurantAndPartner: GetSuitableRestaurantAndPartner2UseCase,
    getDeliveryScheduleUseCase: GetDeliveryScheduleUseCase,
    getFullRestaurantUseCase: GetFullRestaurantUseCase,
    getUtcTimeUseCase: GetUtcTimeUseCase,
    getAddressesUseCase: GetAddressesUseCase,
    locationService: LocationService,
    private val getCartNavigationEventUseCase: GetCartNavigationEventUseCase,
    getOffersPersonalizationInfoUseCase: GetOffersPersonalizationInfoUseCase,
    getSelectedDistributionChannelUseCase: GetSelectedDistributionChannelUseCase,
    isRestaurantBlacklistedUseCase: IsRestaurantBlacklistedUseCase,
    appConfigRepository: AppConfigRepository,
    getLoyaltyBonusIncreaseEventsUseCase: GetLoyaltyBonusIncreaseEventsUseCase,
    getBigfestStateUseCase: GetBigfestStateUseCase,
    getAdventStateUseCase: GetAdventStateUseCase,
    getOrderingStateUseCase: GetOrderingStateUseCase,
    getDeliveryInfoUseCase: GetDeliveryInfoUseCase,
    fetchReferralConfigUseCase: FetchReferralConfigUseCase,
    getReferralConfigByLiveDataUseCase: GetReferralConfigByLiveDataUseCase
) : LifecycleAndroidViewModel(app), ScreenModel by AnalyticsScreenModel(analytics, "Main") {

    enum class Block(val blockName: String) {
        ACTIVE_ORDERING("active_ordering"),
        BANNERS("banners"),
        ADVENT("advent"),
        OFFERS("offers"),
        AWARDS("awards"),
        LOYALTY("loyalty"),
        SUBSCRIPTIONS("subscriptions"),
        DELIVERY("delivery"),
        STORY_PREVIEWS("story_previews"),
        ORDERING("ordering")
    }

    val startLiveData = StartLiveData(
        getProfileUseCase = getProfileUseCase,
        isUserAuthorizedUseCase = isUserAuthorizedUseCase,
        getNearestFullRestaurantUseCase = getNearestFullRestaurantUseCase,
        getLoyaltyStatusUseCase = getLoyaltyStatusUseCase,
        getMonopolyStatusUseCase = getMonopolyStatusUseCase,
        getMonopolyVibratorSettingUseCase = getMonopolyVibratorSettingUseCase,
        getMonopolySoundSettingUseCase = getMonopolySoundSettingUseCase,
        getBindUseCase2 = getBindUseCase,
        getBoundBannersUseCase = getBoundBannersUseCase,
        getBoundOfferSections = getBoundOfferSections,
        getSubtitleUseCase = getSubtitleUseCase,
        isOrderingDeliveryAvailableUseCase = isOrderingDeliveryAvailableUseCase,
        getDeliveryStatusUseCase = getDeliveryStatusUseCase,
        isCityOrderingAvailable = isCityOrderingAvailable,
        getOrders = getCurrentOrdersUseCase,
        getMenuCatalogNodesUseCase = getMenuCatalogNodesUseCase,
        getOrderingBoundDataUseCase = getOrderingBoundDataUseCase,
        getFullRestaurantUseCase = getFullRestaurantUseCase,
        getRestaurantScheduleUseCase = getRestaurantScheduleUseCase,
        getOrderingCatalogNodesUseCase = getOrderingCatalogNodesUseCase,
        getSelectedAddressUseCase = getSelectedAddressUseCase,
        getSuitableRestaurantAndPartner = getSuitableRestaurantAndPartner,
        getDeliveryScheduleUseCase = getDeliveryScheduleUseCase,
        getSelectedCityIdUseCase = getSelectedCityIdUseCase,
        getSelectedDistributionChannelUseCase = getSelectedDistributionChannelUseCase,
        getUtcTimeUseCase = getUtcTimeUseCase,
        isRestaurantBlacklistedUseCase = isRestaurantBlacklistedUseCase,
        getBigfestStateUseCase = getBigfestStateUseCase,
        getAdventStateUseCase = getAdventStateUseCase,
        getDeliveryInfoUseCase = getDeliveryInfoUseCase,
        getReferralConfigByLiveDataUseCase = getReferralConfigByLiveDataUseCase,
        appConfigRepository = appConfigRepository,
        awardsSource = GetAwardsFunction(getAwardsUseCase)
    )

    private val _isNetworkErrorVisible = MediatorLiveData<Boolean>().apply {
        addSource(startLiveData, NetworkErrorVisibilityHandler(this))
    }
    val isNetworkErrorVisible: LiveData<Boolean> = _isNetworkErrorVisible

    private val isUserAuthorized: LiveData<Boolean> = isUserAuthorizedUseCase()

    private val transitionHelper = ScreenTransitionHelper(viewModelScope)
    val customScreenNavigationEvent = transitionHelper.customScreenNavigationEvent
    val surveyNavigationEvent = transitionHelper.surveyNavigationEvent
    val restaurantNavigationEvent = transitionHelper.restaurantNavigationEvent
    val linkNavigationEvent = transitionHelper.linkNavigationEvent
    val mapNavigationEvent = transitionHelper.mapNavigationEvent
    val offerIdNavigationEvent = transitionHelper.offerIdNavigationEvent
    val awardIdNavigationEvent = transitionHelper.awardIdNavigationEvent
    val offersNavigationEvent = transitionHelper.offersNavigationEvent
    val catalogNavigationEvent = transitionHelper.catalogNavigationEvent
    val catalogCategoryNavigationEvent = transitionHelper.catalogCategoryNavigationEvent
    val catalogProductNavigationEvent = transitionHelper.catalogProductNavigationEvent
    val orderingLoyaltyNavigationEvent = transitionHelper.orderingLoyaltyNavigationEvent
    val orderHistoryCardNavigationEvent = transitionHelper.orderHistoryCardNavigationEvent

    internal val _subscriptionActiveNavigationEvent = MutableLiveData<Event<ActiveSubscriptionNavigationData>>()
    val subscriptionActiveNavigationEvent: LiveData<Event<ActiveSubscriptionNavigationData>> =
        _subscriptionActiveNavigationEvent

    internal val _currentVersionPos = MutableLiveData<Event<Int>>()
    val currentVersionPos: LiveData<Event<Int>> = _currentVersionPos

    private val _cartNavigationEvent = MutableLiveData<Event<DistributionChannel>>()
    val cartNavigationEvent: LiveData<Event<DistributionChannel>> = _cartNavigationEvent
    private val _geoNavigationEvent = MutableLiveData<Event<Unit>>()
    val geoNavigationEvent: LiveData<Event<Unit>> = _geoNavigationEvent
    private val _noOrderingNavigationEvent = MutableLiveData<Event<Unit>>()
    val noOrderingNavigationEvent: LiveData<Event<Unit>> = _noOrderingNavigationEvent
    private val _addressSelectNavigationEvent = MutableLiveData<Event<Boolean>>()
    val addressSelectNavigationEvent: LiveData<Event<Boolean>> = _addressSelectNavigationEvent

    private val _loyaltyFaqNavigationEvent = MutableLiveData<Event<Unit>>()
    val loyaltyFaqNavigationEvent: LiveData<Event<Unit>> = _loyaltyFaqNavigationEvent
    private val _loyaltyGetNavigationEvent = MutableLiveData<Event<Unit>>()
    val loyaltyGetNavigationEvent: LiveData<Event<Unit>> = _loyaltyGetNavigationEvent
    private val _loyaltyAboutNavigationEvent = MutableLiveData<Event<Unit>>()
    val loyaltyAboutNavigationEvent: LiveData<Event<Unit>> = _loyaltyAboutNavigationEvent
    private val _loyaltyCollectNavigationEvent = MutableLiveData<Event<Unit>>()
    val loyaltyCollectNavigationEvent: LiveData<Event<Unit>> = _loyaltyCollectNavigationEvent
    private val _authNavigationEvent = MutableLiveData<Event<Unit>>()
    val authNavigationEvent: LiveData<Event<Unit>> = _authNavigationEvent

    private val _monopolyPrizesNavigationEvent = MutableLiveData<Event<Unit>>()
    val monopolyPrizesNavigationEvent: LiveData<Event<Unit>> = _monopolyPrizesNavigationEvent
    private val _monopolyStickersNavigationEvent = MutableLiveData<Event<Unit>>()
    val monopolyStickersNavigationEvent: LiveData<Event<Unit>> = _monopolyStickersNavigationEvent
    private val _monopolyExtraStickersNavigationEvent = MutableLiveData<Event<Unit>>()
    val monopolyExtraStickersNavigationEvent: LiveData<Event<Unit>> = _monopolyExtraStickersNavigationEvent
    private val _monopolyAvailablePrizesNavigationEvent = MutableLiveData<Event<Unit>>()
    val monopolyAvailablePrizesNavigationEvent: LiveData<Event<Unit>> = _monopolyAvailablePrizesNavigationEvent
    private val _monopolyProductsNavigationEvent = MutableLiveData<Event<Unit>>()
    val monopolyProductsNavigationEvent: LiveData<Event<Unit>> = _monopolyProductsNavigationEvent
    private val _monopolyCodeNavigationEvent = MutableLiveData<Event<Unit>>()
    val monopolyCodeNavigationEvent: LiveData<Event<Unit>> = _monopolyCodeNavigationEvent
    private val _monopolyOnboardingNavigationEvent = MutableLiveData<Event<Unit>>()
    val monopolyOnboardingNavigationEvent: LiveData<Event<Unit>> = _monopolyOnboardingNavigationEvent
    private val _monopolyBonusStickersInfoNavigationEvent = MutableLiveData<Event<Unit>>()
    val monopolyBonusStickersInfoNavigationEvent: LiveData<Event<Unit>> = _monopolyBonusStickersInfoNavigationEvent

    private val _orderingNavigationEvent = MutableLiveData<Event<Unit>>()
    val orderingNavigationEvent: LiveData<Event<Unit>> = _orderingNavigationEvent
    private val _orderNavigationEvent = MutableLiveData<Event<OrderDto>>()
    val orderNavigationEvent: LiveData<Event<OrderDto>> = _orderNavigationEvent
    private val _stickerOpenNavigationEvent = MutableLiveData<Event<RectF>>()
    val stickerOpenNavigationEvent: LiveData<Event<RectF>> = _stickerOpenNavigationEvent
    private val _loyaltySpendNavigationEvent = MutableLiveData<Event<Unit>>()
    val loyaltySpendNavigationEvent: LiveData<Event<Unit>> = _loyaltySpendNavigationEvent
    private val _selectRestaurantNavigationEvent = MutableLiveData<Event<Unit>>()
    val selectRestaurantNavigationEvent: LiveData<Event<Unit>> = _selectRestaurantNavigationEvent

    private val _subscriptionOnboardingNavigationEvent = MutableLiveData<Event<Unit>>()
    val subscriptionOnboardingNavigationEvent: LiveData<Event<Unit>> = _subscriptionOnboardingNavigationEvent
    private val _subscriptionNavigationEvent = MutableLiveData<Event<String>>()
    val subscriptionNavigationEvent: LiveData<Event<String>> = _subscriptionNavigationEvent
    private val _subscriptionPaymentNavigationEvent = MutableLiveData<Event<String>>()
    val subscriptionPaymentNavigationEvent: LiveData<Event<String>> = _subscriptionPaymentNavigationEvent

    /**
     * A banner id passed in is shown once the blocks have loaded; initialLoad -1 lets only the first
     * block start without waiting.
     */
    fun start(bannerId: String?) {
        startLiveData.start(-1)
        if (bannerId != null) onBannerSelected(bannerId)
    }

    /**
     * A banner opens the transition it carries; an id that is not among the shown banners does
     * nothing.
     */
    fun onBannerClick(bannerId: String) {
        startLiveData.getCurrentData<StartData.BannersStartData>()
            ?.bannersSource?.data?.firstOrNull { it.id == bannerId }
            ?.let { transitionHelper.onTransition(it.transition, isUserAuthorized.value == true) }
    }

    fun onBannerSelected(bannerId: String) {
        onBannerClick(bannerId)
    }

    fun onRefresh() {
        startLiveData.onRefresh()
    }

    fun refreshBinding() {
        startLiveData.refreshBinding()
    }

    fun onErrorActionClick() {
        startLiveData.onRefresh()
    }

    fun onScrolledToBlock(index: Int) {
        startLiveData.onLastVisibleIndex(index)
    }

    fun onCartClick() {
        viewModelScope.launch {
            when (val navigation = getCartNavigationEventUseCase()) {
                is CartNavigation.Cart -> _cartNavigationEvent.value = Event(navigation.distributionChannel)
                is CartNavigation.AddressSelect -> _addressSelectNavigationEvent.value = Event(true)
                CartNavigation.AddressSettings -> _addressSelectNavigationEvent.value = Event(true)
                CartNavigation.Geo -> _geoNavigationEvent.value = Event(Unit)
                CartNavigation.NoOrdering -> _noOrderingNavigationEvent.value = Event(Unit)
                null -> Unit
            }
        }
    }

    fun onLoyaltyAuthClick() {
        _authNavigationEvent.value = Event(Unit)
    }

    fun onLoyaltyFaqClick() {
        _loyaltyFaqNavigationEvent.value = Event(Unit)
    }

    fun onLoyaltyGetClick() {
        _loyaltyGetNavigationEvent.value = Event(Unit)
    }

    fun onLoyaltyAboutClick() {
        _loyaltyAboutNavigationEvent.value = Event(Unit)
    }

    fun onLoyaltyCollectClick() {
        _loyaltyCollectNavigationEvent.value = Event(Unit)
    }

    fun onLoyaltyRefresh() {
        startLiveData.reloadData<StartData.LoyaltyStartData>()
    }

    fun onMonopolyMyPrizesClick() {
        _monopolyPrizesNavigationEvent.value = Event(Unit)
    }

    fun onMonopolyQRClick() {
        _monopolyCodeNavigationEvent.value = Event(Unit)
    }

    fun onMonopolyOnboardingActionClick() {
        _monopolyOnboardingNavigationEvent.value = Event(Unit)
    }

    fun onMonopolyHowToUseClick() {
        _monopolyOnboardingNavigationEvent.value = Event(Unit)
    }

    fun onBonusStickersInfoClick() {
        _monopolyBonusStickersInfoNavigationEvent.value = Event(Unit)
    }

    fun onMonopolyAvailablePrizesClick() {
        _monopolyAvailablePrizesNavigationEvent.value = Event(Unit)
    }

    fun onMonopolyStickersClick() {
        _monopolyStickersNavigationEvent.value = Event(Unit)
    }

    fun onMonopolyExtraStickersClick() {
        _monopolyExtraStickersNavigationEvent.value = Event(Unit)
    }

    fun onMonopolyProductsClick() {
        _monopolyProductsNavigationEvent.value = Event(Unit)
    }

    fun onOrderingClick() {
        _orderingNavigationEvent.value = Event(Unit)
    }

    fun onOrderClick(order: OrderDto) {
        _orderNavigationEvent.value = Event(order)
    }

    fun onMonopolyStickerOpen(stickerRect: RectF) {
        _stickerOpenNavigationEvent.value = Event(stickerRect)
    }

    fun onLoyaltySpendClick() {
        _loyaltySpendNavigationEvent.value = Event(Unit)
    }

    fun onFindRestaurantClick() {
        _selectRestaurantNavigationEvent.value = Event(Unit)
    }

    fun onSubscriptionAboutClick() {
        _subscriptionOnboardingNavigationEvent.value = Event(Unit)
    }

    fun onSubscriptionClick(id: String, canClick: Boolean) {
        if (canClick) _subscriptionNavigationEvent.value = Event(id)
    }

    /**
     * false: the screen is opened from the block, not after a paid purchase.
     */
    fun onActiveSubscriptionClick(id: String) {
        _subscriptionActiveNavigationEvent.value = Event(ActiveSubscriptionNavigationData(id, false))
    }

    fun onSubscriptionPaymentClick(id: String) {
        _subscriptionPaymentNavigationEvent.value = Event(id)
    }

    /**
     * Each purchase id the payment screen hands back opens that active subscription.
     */
    fun observePaidPurchaseIdSource(source: LiveData<Event<String>>) {
        source.observe(this, EventObserver(PaidPurchaseSubscriptionHandler(this)))
    }
}
