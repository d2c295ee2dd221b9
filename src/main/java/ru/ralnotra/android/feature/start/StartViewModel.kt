/*
 * Backs a screen made of the blocks listed in Block. One StartLiveData, built from most of the
 * injected use cases, loads and holds the data of every block. The click and visibility handlers
 * read a block's current data from it through getCurrentData. Each user action ends in one of four
 * ways: a reload on startLiveData, a use-case call in viewModelScope, an analytics event, or a
 * value posted to a private MutableLiveData that the screen observes through its read-only
 * LiveData twin. Handlers whose block has not loaded find null and return without effect. start
 * begins the loading and arms the pending banner, so it comes before the other calls.
 */
package ru.ralnotra.android.feature.start

import ru.ralnotra.android.feature.start.subscriptions.SubscriptionsView
import android.app.Application
import android.graphics.RectF
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.advent.AdventOfferIdLogParams
import ru.ralnotra.android.common.model.bigfest.BigfestAction
import ru.ralnotra.android.common.model.boundTo
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.common.ui.Filter
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.feature.catalog.shared.ProductCountVO
import ru.ralnotra.android.feature.offers.shared.awards.AwardsCountsModel
import ru.ralnotra.android.feature.offers.shared.awards.AwardsCountsModelImpl
import ru.ralnotra.android.feature.offers.shared.sections.IOffer
import ru.ralnotra.android.feature.offers.shared.sections.MoreOfferVO
import ru.ralnotra.android.feature.offers.shared.sections.ThresholdOffersVO
import ru.ralnotra.android.feature.restaurants.map.shared.data.NavigationAppsData
import ru.ralnotra.android.feature.start.stories.StoryPreview
import ru.ralnotra.android.feature.transition.CustomScreen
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
import ru.ralnotra.android.domain_charity.GetCharityStateUseCase
import ru.ralnotra.android.feature.start.charity.CharityNavigationDirection
import ru.ralnotra.android.feature.start.charity.CharityNavigationIntention
import ru.ralnotra.android.feature.start.charity.requiresAuth
import ru.ralnotra.android.domain.bound.GetBindUseCase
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

private const val CHARITY_MID_AUTH_STATE_AWAIT_TIMEOUT = 1_500L

/**
 * Plain parameters are read, if at all, only by the property initializers below, most of them
 * being handed to startLiveData. The private val ones are also used by the handlers, and
 * getCartItemsCountUseCase is exposed as a public property. ScreenModel is delegated to an
 * AnalyticsScreenModel built with the same analytics and the name "Main".
 */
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
    private val analytics: Analytics,
    getBindUseCase: GetBindUseCase,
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
    private val updateCartItemQuantityUseCase: UpdateCartItemQuantityUseCase,
    getMenuCatalogNodesUseCase: GetMenuCatalogNodesUseCase,
    getOrderingBoundDataUseCase: GetOrderingBoundDataUseCase,
    getRestaurantScheduleUseCase: GetRestaurantScheduleUseCase,
    getScheduleUseCase: GetScheduleUseCase,
    getOrderingCatalogNodesUseCase: GetOrderingCatalogNodesUseCase,
    getSelectedAddressUseCase: GetSelectedAddressUseCase,
    getSuitableRestaurantAndPartner: GetSuitableRestaurantAndPartner2UseCase,
    getDeliveryScheduleUseCase: GetDeliveryScheduleUseCase,
    private val getFullRestaurantUseCase: GetFullRestaurantUseCase,
    getUtcTimeUseCase: GetUtcTimeUseCase,
    getAddressesUseCase: GetAddressesUseCase,
    locationService: LocationService,
    private val getCartNavigationEventUseCase: GetCartNavigationEventUseCase,
    getOffersPersonalizationInfoUseCase: GetOffersPersonalizationInfoUseCase,
    getSelectedDistributionChannelUseCase: GetSelectedDistributionChannelUseCase,
    private val isRestaurantBlacklistedUseCase: IsRestaurantBlacklistedUseCase,
    appConfigRepository: AppConfigRepository,
    getLoyaltyBonusIncreaseEventsUseCase: GetLoyaltyBonusIncreaseEventsUseCase,
    getBigfestStateUseCase: GetBigfestStateUseCase,
    getAdventStateUseCase: GetAdventStateUseCase,
    getOrderingStateUseCase: GetOrderingStateUseCase,
    getDeliveryInfoUseCase: GetDeliveryInfoUseCase,
    private val fetchReferralConfigUseCase: FetchReferralConfigUseCase,
    getReferralConfigByLiveDataUseCase: GetReferralConfigByLiveDataUseCase,
    getCharityStateUseCase: GetCharityStateUseCase
) : LifecycleAndroidViewModel(app), ScreenModel by AnalyticsScreenModel(analytics, "Main") {

    // blockName is the string sent as "block_name" in the visibility analytics events and compared
    // in onCompletelyVisibleBlock, so renaming one changes what is logged. onMoreClick and
    // onOtherClick branch on the enum value itself.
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

    // Single holder of all block data. Handlers treat getCurrentData<T>() as nullable, and null
    // makes them do nothing. getAwardsUseCase is wrapped in a GetAwardsFunction here and again for
    // awardsCountsModel, so the two hold separate wrappers around the same use case.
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
        awardsSource = GetAwardsFunction(getAwardsUseCase),
        getSubscriptionStatusUseCase = getSubscriptionStatusUseCase,
        getCharityStateUseCase = getCharityStateUseCase
    )

    // Fed from startLiveData through NetworkErrorVisibilityHandler, which receives this mediator
    // to write into. As with any MediatorLiveData, the source is only observed while the mediator
    // has an active observer, so the value stays unset until something observes
    // isNetworkErrorVisible.
    private val _isNetworkErrorVisible = MediatorLiveData<Boolean>().apply {
        addSource(startLiveData, NetworkErrorVisibilityHandler(this))
    }
    val isNetworkErrorVisible: LiveData<Boolean> = _isNetworkErrorVisible

    // Read only through .value in the handlers. A value that has not arrived yet is null, and
    // every check here (== true, != true) then treats the user as signed out.
    private val isUserAuthorized: LiveData<Boolean> = isUserAuthorizedUseCase()

    // Kept here so the start blocks can open the same catalog and offers screens as the banners.
    private val transitionEvents = object : ScreenTransitionHelper.EventsHolder {
        // transitionHelper receives this holder, and the public navigation properties below are
        // read from the helper. onMoreClick, onOfferClick and the nearest-restaurant handlers
        // instead post to the holder's offers and catalog events directly.
        override val linkNavigationEvent = MutableLiveData<Event<Link>>()
        override val customScreenNavigationEvent = MutableLiveData<Event<CustomScreen>>()
        override val surveyNavigationEvent = MutableLiveData<Event<Unit>>()
        override val mapNavigationEvent = MutableLiveData<Event<List<String>?>>()
        override val restaurantNavigationEvent = MutableLiveData<Event<String>>()
        // onOfferClick sends a "more" item's section id here, while onMoreClick and
        // onNearestRestaurantOffersClick send null.
        override val offersNavigationEvent = MutableLiveData<Event<String?>>()
        override val offerIdNavigationEvent = MutableLiveData<Event<String>>()
        override val orderingOfferIdNavigationEvent = MutableLiveData<Event<String>>()
        // onNearestRestaurantCatalogClick sends null here, and only after the nearest restaurant
        // has been stored as selected.
        override val catalogNavigationEvent = MutableLiveData<Event<String?>>()
        override val catalogCategoryNavigationEvent = MutableLiveData<Event<String>>()
        override val catalogProductNavigationEvent = MutableLiveData<Event<String>>()
        override val orderingProductNavigationEvent = MutableLiveData<Event<String>>()
        override val availableSubscriptionIdNavigationEvent = MutableLiveData<Event<String>>()
        override val activeSubscriptionIdNavigationEvent = MutableLiveData<Event<String>>()
        override val subscriptionCheckoutNavigationEvent = MutableLiveData<Event<String>>()
        override val orderingLoyaltyNavigationEvent = MutableLiveData<Event<Unit>>()
        override val orderHistoryCardNavigationEvent = MutableLiveData<Event<String>>()
        override val startScreenNavEvent = MutableLiveData<Event<Unit>>()
        override val authScreenNavEvent = MutableLiveData<Event<Unit>>()
        override val loyaltyQrNavEvent = MutableLiveData<Event<Unit>>()
        override val loyaltySpendNavEvent = MutableLiveData<Event<Unit>>()
    }
    // Built on viewModelScope, so any coroutine it starts in that scope is cancelled with this
    // view model. onBannerClick and openPendingBanner pass it a banner's transition together with
    // the current sign-in state.
    private val transitionHelper = ScreenTransitionHelper(viewModelScope, transitionEvents)
    // These properties only re-export the helper's streams for the screen to observe; nothing in
    // this class writes to them through these names.
    val customScreenNavigationEvent = transitionHelper.customScreenNavigationEvent
    val surveyNavigationEvent = transitionHelper.surveyNavigationEvent
    val restaurantNavigationEvent = transitionHelper.restaurantNavigationEvent
    val linkNavigationEvent = transitionHelper.linkNavigationEvent
    val mapNavigationEvent = transitionHelper.mapNavigationEvent
    val offerIdNavigationEvent = transitionHelper.offerIdNavigationEvent
    // The helper's award event shares the offer event's source, so awards use their own.
    private val _awardIdNavigationEvent = MutableLiveData<Event<String>>()
    val awardIdNavigationEvent: LiveData<Event<String>> = _awardIdNavigationEvent
    val offersNavigationEvent = transitionHelper.offersNavigationEvent
    val catalogNavigationEvent = transitionHelper.catalogNavigationEvent
    val catalogCategoryNavigationEvent = transitionHelper.catalogCategoryNavigationEvent
    val catalogProductNavigationEvent = transitionHelper.catalogProductNavigationEvent
    val orderingLoyaltyNavigationEvent = transitionHelper.orderingLoyaltyNavigationEvent
    val orderHistoryCardNavigationEvent = transitionHelper.orderHistoryCardNavigationEvent

    // Internal rather than private, so other code in this module can post to it.
    // onActiveSubscriptionClick posts here too.
    internal val _subscriptionActiveNavigationEvent = MutableLiveData<Event<ActiveSubscriptionNavigationData>>()
    val subscriptionActiveNavigationEvent: LiveData<Event<ActiveSubscriptionNavigationData>> =
        _subscriptionActiveNavigationEvent

    // Internal, so other code in this module can post a position here; this class itself never
    // writes to it.
    internal val _currentVersionPos = MutableLiveData<Event<Int>>()
    val currentVersionPos: LiveData<Event<Int>> = _currentVersionPos

    // Set only by onCartClick, carrying the distribution channel named by the cart navigation
    // result.
    private val _cartNavigationEvent = MutableLiveData<Event<DistributionChannel>>()
    val cartNavigationEvent: LiveData<Event<DistributionChannel>> = _cartNavigationEvent
    private val _geoNavigationEvent = MutableLiveData<Event<Unit>>()
    val geoNavigationEvent: LiveData<Event<Unit>> = _geoNavigationEvent
    private val _noOrderingNavigationEvent = MutableLiveData<Event<Unit>>()
    val noOrderingNavigationEvent: LiveData<Event<Unit>> = _noOrderingNavigationEvent
    // Both the AddressSelect and AddressSettings outcomes of onCartClick post true here, and
    // onCartClick is the only writer.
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
    // Posted by onLoyaltyAuthClick, and also by onCharityClick when the tapped entry needs sign-in
    // and the user is not known to be signed in.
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
    // Both onMonopolyOnboardingActionClick and onMonopolyHowToUseClick post here.
    private val _monopolyOnboardingNavigationEvent = MutableLiveData<Event<Unit>>()
    val monopolyOnboardingNavigationEvent: LiveData<Event<Unit>> = _monopolyOnboardingNavigationEvent
    private val _monopolyBonusStickersInfoNavigationEvent = MutableLiveData<Event<Unit>>()
    val monopolyBonusStickersInfoNavigationEvent: LiveData<Event<Unit>> = _monopolyBonusStickersInfoNavigationEvent

    // Posted by onOrderingClick, and by onMoreClick for every block other than AWARDS and OFFERS.
    private val _orderingNavigationEvent = MutableLiveData<Event<Unit>>()
    val orderingNavigationEvent: LiveData<Event<Unit>> = _orderingNavigationEvent
    private val _orderNavigationEvent = MutableLiveData<Event<OrderDto>>()
    val orderNavigationEvent: LiveData<Event<OrderDto>> = _orderNavigationEvent
    private val _stickerOpenNavigationEvent = MutableLiveData<Event<RectF>>()
    val stickerOpenNavigationEvent: LiveData<Event<RectF>> = _stickerOpenNavigationEvent
    // Posted straight from onLoyaltySpendClick with no blacklist check. The checked route is
    // goToLoyaltySpend, set by showLoyaltySpendNavigationAlert.
    private val _loyaltySpendNavigationEvent = MutableLiveData<Event<Unit>>()
    val loyaltySpendNavigationEvent: LiveData<Event<Unit>> = _loyaltySpendNavigationEvent
    // Posted by onFindRestaurantClick and by onOtherClick for the OFFERS block.
    private val _selectRestaurantNavigationEvent = MutableLiveData<Event<Unit>>()
    val selectRestaurantNavigationEvent: LiveData<Event<Unit>> = _selectRestaurantNavigationEvent

    private val _subscriptionOnboardingNavigationEvent = MutableLiveData<Event<Unit>>()
    val subscriptionOnboardingNavigationEvent: LiveData<Event<Unit>> = _subscriptionOnboardingNavigationEvent
    private val _subscriptionNavigationEvent = MutableLiveData<Event<String>>()
    val subscriptionNavigationEvent: LiveData<Event<String>> = _subscriptionNavigationEvent
    private val _subscriptionPaymentNavigationEvent = MutableLiveData<Event<String>>()
    val subscriptionPaymentNavigationEvent: LiveData<Event<String>> = _subscriptionPaymentNavigationEvent

    // Taken as is from the use case; this class neither writes nor reads it.
    val schedule: LiveData<DayPartSchedule?> = getScheduleUseCase()

    // Separate awards model bound to the QR channel and viewModelScope. start triggers its load
    // with loadAwards(false), and onMoreClick forwards the awards "more" tap to it. The cast in
    // start always succeeds because this property is created as AwardsCountsModelImpl, even though
    // its declared type is the interface.
    internal val awardsCountsModel: AwardsCountsModel = AwardsCountsModelImpl(
        Offer.ChannelType.QR,
        viewModelScope,
        LogClickAwardsAction(this),
        GetAwardsFunction(getAwardsUseCase)
    )

    // Exposed straight from the use case; nothing here posts to it.
    val bonusAlertNavigationEvent: LiveData<Event<Unit>> = getLoyaltyBonusIncreaseEventsUseCase()

    private val _routeNavigationEvent = MutableLiveData<Event<NavigationAppsData>>()
    val routeNavigationEvent: LiveData<Event<NavigationAppsData>> = _routeNavigationEvent
    // onOfferClick picks one of the three bound-offer streams: this one takes any offer whose type
    // is not LOYALTY.
    private val _boundOfferIdNavigationEvent = MutableLiveData<Event<BoundData<Offer>>>()
    val boundOfferIdNavigationEvent: LiveData<Event<BoundData<Offer>>> = _boundOfferIdNavigationEvent
    // Takes loyalty offers whose channelTypes lack DELIVERY, including offers whose channelTypes
    // is null.
    private val _boundLoyaltyOfferIdNavigationEvent = MutableLiveData<Event<BoundData<Offer>>>()
    val boundLoyaltyOfferIdNavigationEvent: LiveData<Event<BoundData<Offer>>> = _boundLoyaltyOfferIdNavigationEvent
    // Takes loyalty offers that list DELIVERY among their channel types.
    private val _boundLoyaltyOffedIsForDeliveryNavigationEvent = MutableLiveData<Event<BoundData<Offer>>>()
    val boundLoyaltyOffedIsForDeliveryNavigationEvent: LiveData<Event<BoundData<Offer>>> =
        _boundLoyaltyOffedIsForDeliveryNavigationEvent
    // Both threshold streams carry Unit bound to the offers block's binding, so only the binding
    // reaches the screen. onFilterChecked chooses between them by section type.
    private val _cityThresholdOffersNavEvent = MutableLiveData<Event<BoundData<*>>>()
    val cityThresholdOffersNavEvent: LiveData<Event<BoundData<*>>> = _cityThresholdOffersNavEvent
    private val _nonCityThresholdOffersNavEvent = MutableLiveData<Event<BoundData<*>>>()
    val nonCityThresholdOffersNavEvent: LiveData<Event<BoundData<*>>> = _nonCityThresholdOffersNavEvent

    // Posted by onCompletelyVisibleBlock each time the delivery block is reported as fully
    // visible, not only the first time.
    private val _deliveryAnimationEvent = MutableLiveData<Event<Unit>>()
    val deliveryAnimationEvent: LiveData<Event<Unit>> = _deliveryAnimationEvent
    private val _goToLoyaltySpend = MutableLiveData<Event<Unit>>()
    val goToLoyaltySpend: LiveData<Event<Unit>> = _goToLoyaltySpend
    // Only showBonusSpendUnavailableAlert posts here, and it tags the alert "bonus_alert_show".
    private val _notificationEvent = MutableLiveData<Event<NotificationParam>>()
    val notificationEvent: LiveData<Event<NotificationParam>> = _notificationEvent
    // Carries the story list of the stories block together with the tapped story.
    private val _storiesNavigationEvent = MutableLiveData<Event<StoriesNavigationData>>()
    val storiesNavigationEvent: LiveData<Event<StoriesNavigationData>> = _storiesNavigationEvent

    // Carries the bound product id along with the distribution channel, menu type and category
    // selected in the ordering products block, plus screenName.
    private val _orderingProductNavigationEvent = MutableLiveData<Event<OrderingProductNavigationData>>()
    val orderingProductNavigationEvent: LiveData<Event<OrderingProductNavigationData>> = _orderingProductNavigationEvent
    // onOrderingDeliveryClick is the only writer, and it always posts false.
    private val _orderingDeliveryNavigationEvent = MutableLiveData<Event<Boolean>>()
    val orderingDeliveryNavigationEvent: LiveData<Event<Boolean>> = _orderingDeliveryNavigationEvent
    // Nothing on this screen emits the next three; the fragment still answers them.
    val orderingDeliveryCategoryNavigationEvent: LiveData<Event<String>> = MutableLiveData()
    val orderingGeoNavigationEvent: LiveData<Event<Unit>> = MutableLiveData()
    // Posted by onOtherClick for every block other than OFFERS.
    private val _selectOrderingRestaurantNavigationEvent = MutableLiveData<Event<Unit>>()
    val selectOrderingRestaurantNavigationEvent: LiveData<Event<Unit>> = _selectOrderingRestaurantNavigationEvent

    // onBigfestActionItemClick always fills the second and third values with false and null.
    private val _bigfestActionNavEvent = MutableLiveData<Event<Triple<BigfestAction, Boolean, Boolean?>>>()
    val bigfestActionNavEvent: LiveData<Event<Triple<BigfestAction, Boolean, Boolean?>>> = _bigfestActionNavEvent
    private val _bigfestOnboardingNavEvent = MutableLiveData<Event<Unit>>()
    val bigfestOnboardingNavEvent: LiveData<Event<Unit>> = _bigfestOnboardingNavEvent
    private val _adventOnboardingNavEvent = MutableLiveData<Event<Unit>>()
    val adventOnboardingNavEvent: LiveData<Event<Unit>> = _adventOnboardingNavEvent
    private val _adventCalendarNavEvent = MutableLiveData<Event<Unit>>()
    val adventCalendarNavEvent: LiveData<Event<Unit>> = _adventCalendarNavEvent
    private val _adventDailyOfferNavEvent = MutableLiveData<Event<AdventOfferIdLogParams>>()
    val adventDailyOfferNavEvent: LiveData<Event<AdventOfferIdLogParams>> = _adventDailyOfferNavEvent
    // Carries the direction onCharityClick builds from the intention and the charity block's data.
    private val _charityNavEvent = MutableLiveData<Event<CharityNavigationDirection>>()
    val charityNavEvent: LiveData<Event<CharityNavigationDirection>> = _charityNavEvent

    /**
     * A banner id passed in is shown once the blocks have loaded; initialLoad 0 starts the blocks
     * from the first one (each later block waits for the one before it).
     */
    fun start(bannerId: String?) {
        // Stored before loading starts, so the observer added below finds it on the first
        // emission. It stays set until openPendingBanner finds that banner.
        pendingBannerId = bannerId
        startLiveData.start(0)
        (awardsCountsModel as AwardsCountsModelImpl).loadAwards(false)
        // The referral block (and the blocks after it) wait for the config, which nothing else fetches.
        viewModelScope.launch(Dispatchers.IO) { fetchReferralConfigUseCase() }
        // The observer runs on every startLiveData emission, not only the first, so a banner that
        // appears only in a later emission is still opened. With a null id, no observer is added.
        if (bannerId != null) startLiveData.observe(this) { openPendingBanner() }
    }

    // Banner id still waiting to be opened. Null means nothing is pending, either because start
    // got null or because the banner has already been opened.
    private var pendingBannerId: String? = null

    // Example: after start("b7"), the first emissions have no banners block, so the lookup is null
    // and the method returns. The emission whose banners include b7 opens its transition and
    // clears the id. Every emission after that returns at the first line.
    private fun openPendingBanner() {
        val id = pendingBannerId ?: return
        val banner = startLiveData.getCurrentData<StartData.BannersStartData>()
            ?.bannersSource?.data?.firstOrNull { it.id == id } ?: return
        // Cleared before the transition runs, so the banner opens at most once even though the
        // observer keeps firing.
        pendingBannerId = null
        transitionHelper.onTransition(banner.transition, isUserAuthorized.value == true)
    }

    /**
     * A banner opens the transition it carries; an id that is not among the shown banners does
     * nothing.
     */
    fun onBannerClick(bannerId: String) {
        // The id is looked up in the banners block's current data on every tap, so a tap before
        // that block has loaded, or with no matching id, does nothing.
        startLiveData.getCurrentData<StartData.BannersStartData>()
            ?.bannersSource?.data?.firstOrNull { it.id == bannerId }
            ?.let { transitionHelper.onTransition(it.transition, isUserAuthorized.value == true) }
    }

    fun onBannerSelected(bannerId: String) {
        // A selected banner is handled exactly like a tapped one.
        onBannerClick(bannerId)
    }

    fun onRefresh() {
        // onErrorActionClick makes the same call, so the error action and a refresh take one path.
        startLiveData.onRefresh()
    }

    fun refreshBinding() {
        startLiveData.refreshBinding()
    }

    fun onErrorActionClick() {
        startLiveData.onRefresh()
    }

    fun onScrolledToBlock(index: Int) {
        // The index goes straight through to startLiveData; the view model does not keep it.
        startLiveData.onLastVisibleIndex(index)
    }

    fun onCartClick() {
        // Runs inside viewModelScope, whose default dispatcher is the main thread, so the events
        // below can be set through value directly.
        viewModelScope.launch {
            // Each outcome maps to one event. A null result posts nothing, so the tap then has no
            // visible effect.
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
        // Reloads only the loyalty block's data and leaves the other blocks as they are.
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
        // With canClick false, the tap is dropped without any event.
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
        // The observer is tied to this view model's own lifecycle rather than the fragment's, and
        // each event is handed to a PaidPurchaseSubscriptionHandler that holds this view model.
        source.observe(this, EventObserver(PaidPurchaseSubscriptionHandler(this)))
    }

    fun logClickAwards() {
        // Sends the fixed reward_type "offer". awardsCountsModel is built with
        // LogClickAwardsAction(this), which also holds this view model.
        analytics.logEvent("offer_goto_myreward", mapOf(
            "screen_name" to screenName, "reward_type" to "offer", "view_clicked" to true
        ))
    }

    /**
     * A block seen whole is logged; the delivery block also starts its animation then.
     */
    fun onCompletelyVisibleBlock(blockName: String, payload: Map<String, Any>?) {
        // The animation event is posted before logging, on every report of the delivery block.
        if (blockName == Block.DELIVERY.blockName) _deliveryAnimationEvent.value = Event(Unit)
        // Payload entries are added after the fixed keys, so a payload "screen_name" or
        // "block_name" replaces the fixed one; for example, payload {block_name=x} logs
        // block_name=x. A null payload adds nothing.
        analytics.logEvent(
            "main_see_block",
            mapOf<String, Any?>("screen_name" to screenName, "block_name" to blockName) + payload.orEmpty()
        )
    }

    fun onCompletelyVisibleElement(block: Block, elementId: String, listId: String? = null) {
        // listId is logged even when null, as a null value under "list_id".
        analytics.logEvent("main_see_element", mapOf(
            "screen_name" to screenName, "block_name" to block.blockName,
            "element_id" to elementId, "list_id" to listId
        ))
    }

    fun onMoreClick(block: Block) {
        // AWARDS goes to the awards model, and OFFERS to the offers list with null. Every other
        // block, for example DELIVERY or LOYALTY, opens ordering.
        when (block) {
            Block.AWARDS -> awardsCountsModel.onAwardsClick()
            Block.OFFERS -> transitionEvents.offersNavigationEvent(null)
            else -> _orderingNavigationEvent.value = Event(Unit)
        }
    }

    fun onOtherClick(block: Block) {
        // Only OFFERS leads to the restaurant picker; every other block leads to the ordering
        // restaurant picker.
        when (block) {
            Block.OFFERS -> _selectRestaurantNavigationEvent.value = Event(Unit)
            else -> _selectOrderingRestaurantNavigationEvent.value = Event(Unit)
        }
    }

    /**
     * Offers filter by one active filter id; the products block takes the selected category.
     */
    fun onFilterSelected(block: Block, filter: Filter, isSelected: Boolean) {
        // For OFFERS, selecting writes the filter id and any deselection writes null, whichever id
        // was active: selecting f1 and then deselecting it leaves null. For every other block, the
        // filter id goes to onCategorySelected whether isSelected is true or false. Either write
        // is skipped when that block's data is not loaded.
        when (block) {
            Block.OFFERS -> startLiveData.getCurrentData<StartData.OffersStartData>()
                ?.activeOffersFilterId?.value = if (isSelected) filter.id else null
            else -> startLiveData.getCurrentData<StartData.OrderingProductsStartData>()
                ?.onCategorySelected?.invoke(filter.id)
        }
    }

    /**
     * An offer opens its card within the binding of the offers block; a "more" item opens its
     * section's offers.
     */
    fun onOfferClick(offer: IOffer) {
        // Without the offers block's sections nothing happens, even for a "more" item, because
        // this check comes first.
        val boundData = startLiveData.getCurrentData<StartData.OffersStartData>()?.sections ?: return
        if (offer is MoreOfferVO) {
            transitionEvents.offersNavigationEvent(offer.sectionId)
            return
        }
        // An offer without a sectionId is searched for in all sections; an offer with one is
        // searched for only in that section.
        val sections = boundData.data.filter { offer.sectionId == null || it.id == offer.sectionId }
        // The first section holding an offer with the same id wins, sections with null offers are
        // skipped, and no match ends the tap silently.
        val found = sections.firstNotNullOfOrNull { section -> section.offers?.firstOrNull { it.id == offer.id } } ?: return
        // The offer found in the data, not the clicked item, is bound to the block's binding and
        // sent on.
        val boundOffer = found boundTo boundData
        // Example: a LOYALTY offer with channelTypes [QR, DELIVERY] goes to the delivery stream,
        // and one with null channelTypes goes to the plain loyalty stream. Any non-loyalty offer
        // goes to the bound-offer stream whatever its channels.
        when {
            found.type != Offer.Type.LOYALTY -> _boundOfferIdNavigationEvent.value = Event(boundOffer)
            found.channelTypes?.contains(Offer.ChannelType.DELIVERY) == true ->
                _boundLoyaltyOffedIsForDeliveryNavigationEvent.value = Event(boundOffer)
            else -> _boundLoyaltyOfferIdNavigationEvent.value = Event(boundOffer)
        }
    }

    /**
     * The section's type decides which threshold card opens, as on the offers screen.
     */
    fun onFilterChecked(card: ThresholdOffersVO) {
        val boundData = startLiveData.getCurrentData<StartData.OffersStartData>()?.sections ?: return
        // If the offers block is not loaded, or no section has the card's id, no event is posted.
        val section = boundData.data.firstOrNull { it.id == card.sectionId } ?: return
        // Only CITY sections use the city stream; every other section type uses the non-city
        // stream.
        if (section.type == OffersSection.Type.CITY) {
            _cityThresholdOffersNavEvent.value = Event(Unit boundTo boundData)
        } else {
            _nonCityThresholdOffersNavEvent.value = Event(Unit boundTo boundData)
        }
    }

    fun onAwardClick(offer: IOffer) {
        // Only the id is sent, on this view model's own award stream rather than through
        // transitionHelper.
        _awardIdNavigationEvent.value = Event(offer.id)
    }

    fun onStoryPreviewClick(preview: StoryPreview) {
        // Ignored until the stories block has its stories.
        val stories = startLiveData.getCurrentData<StartData.StoriesStartData>()?.stories ?: return
        _storiesNavigationEvent.value = Event(StoriesNavigationData(stories, preview.story))
    }

    fun onOrderingProductClick(boundProductId: BoundData<String>, product: ProductCountVO) {
        // Needs the ordering products block's current data for the channel, menu type and
        // category; without it the tap is dropped.
        val data = startLiveData.getCurrentData<StartData.OrderingProductsStartData>() ?: return
        _orderingProductNavigationEvent.value = Event(
            OrderingProductNavigationData(
                boundProductId, data.distributionChannel, data.selectedMenuType, screenName, data.selectedCategoryId
            )
        )
    }

    fun onOrderingAddClick(product: ProductCountVO) {
        // A product with no lastCartProduct is left unchanged.
        val cartProduct = product.lastCartProduct ?: return
        // The new quantity comes from the quantity held by the item, so 2 becomes 3. The update
        // runs in viewModelScope, and its result is not read here.
        viewModelScope.launch { updateCartItemQuantityUseCase(cartProduct.cartId, cartProduct.quantity + 1) }
    }

    fun onOrderingRemoveClick(product: ProductCountVO) {
        val cartProduct = product.lastCartProduct ?: return
        // Same as adding but one lower, so 2 becomes 1. The value is passed on as is, with no
        // lower bound checked here.
        viewModelScope.launch { updateCartItemQuantityUseCase(cartProduct.cartId, cartProduct.quantity - 1) }
    }

    fun onOrderingDeliveryClick() {
        _orderingDeliveryNavigationEvent.value = Event(false)
    }

    fun onNearestRestaurantRouteClick() {
        // Logged before the restaurant check, so the tap is recorded even when no nearest
        // restaurant is loaded.
        logNearestRestaurantClick("nearest_restaurant_route_button")
        val restaurant = startLiveData.getCurrentData<StartData.NearestRestaurantStartData>()?.restaurantExt ?: return
        // Uses the application context and the restaurant's location. When NavigationAppsData.get
        // returns null, no route event is posted.
        NavigationAppsData.get(getApplication<Application>(), null, restaurant.restaurant.location)
            ?.let { _routeNavigationEvent.value = Event(it) }
    }

    fun onNearestRestaurantCatalogClick() {
        logNearestRestaurantClick("nearest_restaurant_catalog_button")
        // The catalog opens only after the nearest restaurant has been stored as selected. With no
        // nearest restaurant neither happens, though the click is still logged.
        selectNearestRestaurant { transitionEvents.catalogNavigationEvent(null) }
    }

    fun onNearestRestaurantOffersClick() {
        logNearestRestaurantClick("nearest_restaurant_offers_button")
        // Works like the catalog tap, but opens the offers list with null.
        selectNearestRestaurant { transitionEvents.offersNavigationEvent(null) }
    }

    private fun logNearestRestaurantClick(eventName: String) {
        analytics.logEvent(eventName, mapOf("screen_name" to screenName, "view_clicked" to true))
    }

    private fun selectNearestRestaurant(then: () -> Unit) {
        // The nearest restaurant is read at tap time; with none loaded, neither the selection nor
        // then runs.
        val restaurant = startLiveData.getCurrentData<StartData.NearestRestaurantStartData>()?.restaurantExt ?: return
        viewModelScope.launch {
            setSelectedRestaurantIdUseCase(restaurant.id)
            // Runs in the same coroutine right after the selection call returns, so navigation
            // follows the stored selection.
            then()
        }
    }

    /**
     * A how-to tap opens the onboarding of whichever game block is shown.
     */
    fun onOnboardingStartClick() {
        // Bigfest wins whenever its block data is loaded. Otherwise the advent onboarding opens,
        // even when no advent block is loaded.
        if (startLiveData.getCurrentData<StartData.BigfestStartData>() != null) {
            _bigfestOnboardingNavEvent.value = Event(Unit)
        } else {
            _adventOnboardingNavEvent.value = Event(Unit)
        }
    }

    fun onBigfestActionItemClick(action: BigfestAction) {
        _bigfestActionNavEvent.value = Event(Triple(action, false, null))
    }

    /**
     * A tap on the charity block opens the screen its intention names, with the shown block's
     * charity data; the entries other than onboarding need a signed-in user.
     */
    fun onCharityClick(intention: CharityNavigationIntention) {
        // The sign-in check comes before the data check, so a user who is not signed in is sent to
        // sign in even before the charity block loads. A null sign-in state counts as signed out.
        if (intention.requiresAuth && isUserAuthorized.value != true) {
            _authNavigationEvent.value = Event(Unit)
            return
        }
        // Taps that pass the sign-in check still need the charity block's status; without it
        // nothing happens.
        val charity = startLiveData.getCurrentData<StartData.CharityStartData>()?.charityStatus ?: return
        _charityNavEvent.value = Event(
            when (intention) {
                CharityNavigationIntention.ONBOARDING -> CharityNavigationDirection.Onboarding(charity.config.rulesLink)
                CharityNavigationIntention.HISTORY -> CharityNavigationDirection.History
                CharityNavigationIntention.QR -> CharityNavigationDirection.QR(charity.config.percentage)
                // For GIFT, a missing userData gives a null email and false for transactions,
                // because == true turns null into false.
                CharityNavigationIntention.GIFT -> CharityNavigationDirection.Gift(
                    charity.config.postcardImage,
                    charity.userData?.email,
                    charity.userData?.hasAnyTransactions == true
                )
            }
        )
    }

    fun onCalendarStartClick() {
        _adventCalendarNavEvent.value = Event(Unit)
    }

    /**
     * The partner click is logged only for a partner's offer; the offer opener gets its log
     * parameters every time.
     */
    fun onDailyOfferClick(hasPartnerInfo: Boolean) {
        // Only the partner log depends on hasPartnerInfo; the navigation event below is posted
        // either way.
        if (hasPartnerInfo) {
            analytics.logEvent("advent_partner_click_action", mapOf("screen_name" to screenName))
        }
        // The screen receives the event name, element-id key and fixed parameters to log with,
        // instead of this method logging the offer tap itself.
        _adventDailyOfferNavEvent.value = Event(
            AdventOfferIdLogParams(
                "advent_daily_offer_button",
                "element_id",
                mapOf("block_name" to "advent", "screen_name" to screenName, "view_clicked" to "true")
            )
        )
    }

    fun onDisplayModeChanged(displayMode: SubscriptionsView.DisplayMode) {
        // Stored in the subscriptions block's data object; if that block is not loaded, the mode
        // is dropped.
        startLiveData.getCurrentData<StartData.SubscriptionStartData>()?.displayMode = displayMode
    }

    /**
     * Spending bonuses needs a restaurant that takes them: with the offers bound to a blacklisted
     * restaurant the alert offers to pick another one; otherwise the spend screen opens.
     */
    fun showLoyaltySpendNavigationAlert() {
        // The binding is read before the coroutine starts, so the check uses the offers block as
        // it was at the tap.
        val boundData = startLiveData.getCurrentData<StartData.OffersStartData>()?.sections
        viewModelScope.launch {
            // With no offers block loaded, the blacklist check is skipped and the spend screen
            // opens. getValue runs inside the coroutine, and the events are set on the main
            // thread.
            if (boundData != null && isRestaurantBlacklistedUseCase.getValue(boundData)) {
                showBonusSpendUnavailableAlert()
            } else {
                _goToLoyaltySpend.value = Event(Unit)
            }
        }
    }

    private fun showBonusSpendUnavailableAlert() {
        // Posts the alert and then logs it. Both the blacklist check and
        // goToLoyaltySpendIfRestaurantNotBlacklisted lead here.
        _notificationEvent.value = Event(
            NotificationParam(
                tag = "bonus_alert_show",
                title = ResourceString(R.string.feature_ordering_alert_bonus_spend_unavailable, null),
                positiveBtn = ResourceString(R.string.feature_ordering_alert_bonus_select_other_address, null),
                negativeBtn = ResourceString(R.string.feature_ordering_alert_bonus_close, null)
            )
        )
        analytics.logEvent("loyalty_spend_bonus_alert_show", mapOf("screen_name" to screenName))
    }

    /**
     * The restaurant picked from the alert is checked again by its versionPos (1 is blacklisted).
     */
    fun goToLoyaltySpendIfRestaurantNotBlacklisted(versionPos: Int, goToLoyaltySpend: () -> Unit) {
        // Example: versionPos 1 shows and logs the alert without calling goToLoyaltySpend, while 0
        // or 2 call it at once.
        if (versionPos == BLACKLISTED_VERSION_POS) showBonusSpendUnavailableAlert() else goToLoyaltySpend()
    }

    fun onSwitchAddressClick(restaurantSource: LiveData<Event<RestaurantShort>>) {
        // Each restaurant event from the source goes to a SelectedRestaurantHandler holding this
        // view model and getFullRestaurantUseCase. The observer is bound to this view model's
        // lifecycle.
        restaurantSource.observe(this, EventObserver(SelectedRestaurantHandler(this, getFullRestaurantUseCase)))
    }

    fun onCloseAlertClick() {
        // The dialog closes itself; nothing is left to undo.
    }
}

/**
 * Compared in goToLoyaltySpendIfRestaurantNotBlacklisted; any other value lets the spend go ahead.
 */
private const val BLACKLISTED_VERSION_POS = 1
