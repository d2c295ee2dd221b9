/*
 * Builds the offers screen's section list and turns user actions on it into navigation events and
 * analytics. The base SectionsViewModel fetches bound offer sections through getBoundSections,
 * converts them with createSectionsVOs and hands the list to onSectionsCreated, which splices in
 * the promo-code block, the advent day-offer banner and the festival banner. After that, three
 * LiveData sources in init re-splice those blocks into sectionsMediator whenever the promo text,
 * loading flag, advent state or festival state changes. Promo codes, cart taps, banner taps and
 * awards selections run through use cases and end as one-shot Event values that the UI observes.
 * When isEmbedded is true, the splicing and the awards loading are skipped.
 */
package ru.ralnotra.android.feature.offers

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.SkipUnconsumedOneShotEventObserver
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.City
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.advent.AdventOfferIdLogParams
import ru.ralnotra.android.common.model.bigfest.BigfestAction
import ru.ralnotra.android.common.model.bigfest.BigfestState
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.offers.OffersSection
import ru.ralnotra.android.common.model.promocode.PromocodeResult
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.toResourceString
import ru.ralnotra.android.common.util.combineWith
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.domain.advent.GetAdventStateUseCase
import ru.ralnotra.android.domain.bigfest.GetBigfestStateUseCase
import ru.ralnotra.android.domain.bound.GetBindUseCase
import ru.ralnotra.android.domain.cart.GetCartItemsCountUseCase
import ru.ralnotra.android.domain.cities.GetCityUseCase
import ru.ralnotra.android.domain.cities.GetSelectedCityUseCase
import ru.ralnotra.android.domain.config.AppConfigRepository
import ru.ralnotra.android.domain.config.bigfestOrderOffersImage
import ru.ralnotra.android.domain.config.bigfestOrderOffersText
import ru.ralnotra.android.domain.config.isBigfestOffersEnabled
import ru.ralnotra.android.domain.offers.BoundOfferSectionsProvider
import ru.ralnotra.android.domain.offers.GetAwardsUseCase
import ru.ralnotra.android.domain.offers.GetOffersPersonalizationInfoUseCase
import ru.ralnotra.android.domain.ordering.CartNavigation
import ru.ralnotra.android.domain.ordering.GetCartNavigationEventUseCase
import ru.ralnotra.android.domain.ordering.GetSelectedDistributionChannelUseCase
import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryInfoUseCase
import ru.ralnotra.android.domain.ordering.shared.IsCityOrderingAvailable
import ru.ralnotra.android.domain.ordering.shared.IsRestaurantOrderingAvailable
import ru.ralnotra.android.domain.promocode.ApplyPromocodeUseCase
import ru.ralnotra.android.domain.restaurants.GetFullRestaurantUseCase
import ru.ralnotra.android.domain.restaurants.GetRestaurantsUseCase
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase
import ru.ralnotra.android.feature.advent.dayoffer.DayOfferVO
import ru.ralnotra.android.feature.advent.dayoffer.toDayOfferV0
import ru.ralnotra.android.feature.banners.BannerVO
import ru.ralnotra.android.feature.offers.ab.minAppVersionNameForBigfest
import ru.ralnotra.android.feature.offers.ab.isBigfestAvailableByBoolean
import ru.ralnotra.android.feature.offers.shared.analytics.logPromocodeAccept
import ru.ralnotra.android.feature.offers.shared.analytics.logPromocodeError
import ru.ralnotra.android.feature.offers.shared.analytics.logPromocodeLogoClick
import ru.ralnotra.android.feature.offers.shared.analytics.logPromocodeUse
import ru.ralnotra.android.feature.offers.shared.awards.AwardsCountsModel
import ru.ralnotra.android.feature.offers.shared.awards.AwardsCountsModelImpl
import ru.ralnotra.android.feature.offers.shared.sections.AppLocation
import ru.ralnotra.android.feature.offers.shared.sections.BannerBigfestSectionVO
import ru.ralnotra.android.feature.offers.shared.sections.HeaderSectionVO
import ru.ralnotra.android.feature.offers.shared.sections.ISection
import ru.ralnotra.android.feature.offers.shared.sections.SectionsViewModel
import ru.ralnotra.android.feature.offers.shared.sections.constructQrOffersItemsVOsWithThresholds

/**
 * Subclasses supply the concrete screen, and the constructor forwards the shared section-loading
 * dependencies to SectionsViewModel. start must run before offers are clicked, because it sets the
 * appLocation that logClickOffer uses to pick the screen name.
 */
abstract class OfferSectionsBaseViewModel(
    app: Application,
    analytics: Analytics,
    getBindUseCase: GetBindUseCase,
    getCityUseCase: GetCityUseCase,
    getRestaurantsUseCase: GetRestaurantsUseCase,
    isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
    getBoundOfferSections: BoundOfferSectionsProvider,
    getAwardsUseCase: GetAwardsUseCase,
    private val isCityOrderingAvailable: IsCityOrderingAvailable,
    private val isRestaurantOrderingAvailable: IsRestaurantOrderingAvailable,
    private val getFullRestaurantUseCase: GetFullRestaurantUseCase,
    private val getCartNavigationEventUseCase: GetCartNavigationEventUseCase,
    getOffersPersonalizationInfoUseCase: GetOffersPersonalizationInfoUseCase,
    internal val getCartItemsCountUseCase: GetCartItemsCountUseCase,
    getBigfestStateUseCase: GetBigfestStateUseCase,
    private val appConfig: AppConfigRepository,
    analyticsScreenName: String,
    getDeliveryInfoUseCase: GetDeliveryInfoUseCase,
    getAdventStateUseCase: GetAdventStateUseCase,
    private val getSelectedCityUseCase: GetSelectedCityUseCase,
    private val getSelectedDistributionChannelUseCase: GetSelectedDistributionChannelUseCase,
    private val applyPromocodeUseCase: ApplyPromocodeUseCase
) : SectionsViewModel(
    analytics, analyticsScreenName, getBindUseCase,
    getCityUseCase, getRestaurantsUseCase,
    getDeliveryInfoUseCase, isUserAuthorizedUseCase, getOffersPersonalizationInfoUseCase
) {
    private val app: Application = app
    private val getBoundOfferSections: BoundOfferSectionsProvider = getBoundOfferSections
    private val getAwardsUseCase: GetAwardsUseCase = getAwardsUseCase

    /**
     * Overrides that the base class reads when it builds its offer analytics events.
     */
    override val analyticsEventPrefix: String = "offer"
    override val analyticsEventOfferIdKey: String = "element_id"

    /**
     * Stays MAIN until start replaces it with the location it is given.
     */
    private var appLocation: AppLocation = AppLocation.MAIN

    /**
     * Drives the loading flag of the promo section; it is posted, not set, because
     * handleApplyPromoResult runs on the IO dispatcher.
     */
    private val _promoLoading = MutableLiveData(false)

    /**
     * Holds the code as typed; it is null until onCodeChange first writes to it.
     */
    private val promo: MutableLiveData<String?> = MutableLiveData(null)

    /**
     * Configured for the QR channel, runs its work in viewModelScope, reports clicks through
     * logClickAwards and fetches counts by delegating to getAwardsUseCase with the flag it is
     * handed.
     */
    private val _awardsCountsModel = AwardsCountsModelImpl(
        Offer.ChannelType.QR,
        viewModelScope,
        ::logClickAwards,
        { personalizedOffersFetchingEnabled ->
            this.getAwardsUseCase(personalizedOffersFetchingEnabled)
        }
    )

    internal val awardsCountsModel: AwardsCountsModel = _awardsCountsModel

    /**
     * This is the model's own event LiveData, not a copy, so the city and restaurant observers
     * below fire the same navigation that the awards model owns.
     */
    private val _awardsNavigationEvent: MutableLiveData<Event<Unit>> = _awardsCountsModel.internalAwardsNavigationEvent

    /**
     * Each private MutableLiveData below is written only by this class, while the UI observes the
     * wrapper that throttleNavigationEvent builds in viewModelScope.
     */
    private val _orderingAwardsNavigationEvent = MutableLiveData<Event<Unit>>()
    internal val orderingAwardsNavigationEvent =
        _orderingAwardsNavigationEvent.throttleNavigationEvent(viewModelScope)

    /**
     * A null code becomes an empty string and a null loading flag counts as false. Example: code
     * "ABC" while a request is pending gives PromoSectionVO("ABC", true). distinctUntilChanged
     * drops an emission whenever it equals the previous PromoSectionVO.
     */
    private val promoSection: LiveData<PromoSectionVO> =
        promo.combineWith(_promoLoading) { promoCode, isLoading ->
            PromoSectionVO(promoCode.orEmpty(), isLoading == true)
        }.distinctUntilChanged()

    private val _promoNavigationEvent = MutableLiveData<Event<Pair<String, PromocodeResult>>>()
    internal val promoNavigationEvent = _promoNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _addressSelectNavigationEvent = MutableLiveData<Event<Boolean /*need enter address manually*/>>()
    internal val addressSelectNavigationEvent = _addressSelectNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _addressSettingsNavigationEvent = MutableLiveData<Event<String?>>()
    internal val addressSettingsNavigationEvent = _addressSettingsNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _geoNavigationEvent = MutableLiveData<Event<Unit>>()
    internal val geoNavigationEvent = _geoNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _noOrderingNavigationEvent = MutableLiveData<Event<Unit>>()
    internal val noOrderingNavigationEvent = _noOrderingNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _cartNavigationEvent = MutableLiveData<Event<DistributionChannel>>()
    internal val cartNavigationEvent = _cartNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _bigfestActionNavigationEvent = MutableLiveData<Event<Unit>>()
    internal val bigfestActionNavigationEvent = _bigfestActionNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val offerPromocodeResult = MutableLiveData<PromocodeResult.Offer>()
    /**
     * Emits false or true based on whether the last value posted to offerPromocodeResult is null.
     */
    internal val hasPromoOffer = offerPromocodeResult.map { it != null }

    private val giftcardPromocodeResult = MutableLiveData<PromocodeResult.Giftcard>()

    private val _errorEvent = MutableLiveData<Event<IResourceString>>()
    internal val errorEvent = _errorEvent.throttleNavigationEvent(viewModelScope)

    private val _adventDailyOfferNavEvent = MutableLiveData<Event<AdventOfferIdLogParams>>()
    internal val adventDailyOfferNavEvent = _adventDailyOfferNavEvent.throttleNavigationEvent(viewModelScope)

    /**
     * Resolves the full restaurant for a selected short restaurant and reads only the first
     * emitted value. It opens ordering awards if that restaurant accepts orders and plain awards
     * otherwise, including when the lookup yields null. LazyThreadSafetyMode.NONE assumes that
     * observe and onCleared are called from one thread.
     */
    private val selectedOrderingRestaurantObserver by lazy(LazyThreadSafetyMode.NONE) {
        SkipUnconsumedOneShotEventObserver<RestaurantShort> { restaurant ->
            viewModelScope.launch {
                val target = getFullRestaurantUseCase(restaurant.id).asFlow().first()
                if (target != null && isRestaurantOrderingAvailable(target)) _orderingAwardsNavigationEvent.invoke()
                else _awardsNavigationEvent.invoke()
            }
        }
    }
    /**
     * Same routing as the restaurant observer, but the ordering check is made on the city itself,
     * so no lookup is needed.
     */
    private val selectedCityObserver by lazy(LazyThreadSafetyMode.NONE) {
        SkipUnconsumedOneShotEventObserver<City> { city ->
            viewModelScope.launch {
                if (isCityOrderingAvailable(city)) _orderingAwardsNavigationEvent.invoke()
                else _awardsNavigationEvent.invoke()
            }
        }
    }

    /**
     * Computed once on first read, so later config changes do not affect it; both the boolean flag
     * and the version gate must pass.
     */
    private val isBigfestBannerEnabled: Boolean by lazy {
        appConfig.isBigfestAvailableByBoolean && isBigfestAvailableByAppVersionName(
            appConfig.appVersionName,
            appConfig.minAppVersionNameForBigfest
        )
    }

    /**
     * Compares dotted versions numerically, component by component. Non-digit characters are
     * stripped from each part, and a part with no digits counts as 0. Example: "2.10.1-beta"
     * against "2.9" gives [2,10,1] and [2,9]; index 0 ties, and at index 1 9 < 10 returns true.
     * Equal versions fall through the loop and also return true. Components of the current version
     * beyond the length of the minimum are never inspected.
     */
    private fun isBigfestAvailableByAppVersionName(appVersion: String?, minSupportedAppVersion: String?): Boolean {
        // A missing or empty version on either side disables the festival banner.
        if (appVersion.isNullOrEmpty() || minSupportedAppVersion.isNullOrEmpty()) {
            return false
        }

        val splitFormatBy = "."
        val currentVersionNumbers = appVersion.split(splitFormatBy)
            .map {
                it
                    .filter { char -> char.isDigit() }
                    .toIntOrNull() ?: 0
            }
        val minSupportedVersionNumbers = minSupportedAppVersion.split(splitFormatBy)
            .map {
                it
                    .filter { char -> char.isDigit() }
                    .toIntOrNull() ?: 0
            }

        for (i in minSupportedVersionNumbers.indices) {
            // missing components of the current version count as 0
            val currentNumber = currentVersionNumbers.getOrElse(i) { 0 }
            if (minSupportedVersionNumbers[i] > currentNumber) return false
            if (minSupportedVersionNumbers[i] < currentNumber) return true
        }

        return true
    }

    /**
     * Any state other than an authorized active festival with both actions still undefined, or a
     * disabled or textless config, maps to null. The init source ignores null, and
     * onSectionsCreated skips it.
     */
    private val bigFestBanner: LiveData<BannerBigfestSectionVO?>
            = getBigfestStateUseCase(false).map { state ->
        if (
            state is BigfestState.Enabled.Active.Authorized // show section after register in festival
            && state.selectedDailyAction is BigfestAction.Undefined // show section if daily action is not accepted
            && state.selectedMorningAction is BigfestAction.Undefined // show section if morning action is not accepted
            && appConfig.isBigfestOffersEnabled // festival section is enabled in config
            && appConfig.bigfestOrderOffersText.isNotEmpty() // there is text for section in config
        ) BannerBigfestSectionVO(
            appConfig.bigfestOrderOffersImage,
            appConfig.bigfestOrderOffersText
        ) else {
            null
        }
    }

    /**
     * A null result means there is no day offer to show, and updateDayOfferSection then removes
     * any existing one.
     */
    private val adventDayOfferBanner: LiveData<DayOfferVO?>
            = getAdventStateUseCase(false).map { state -> state.toDayOfferV0() }

    init {
        // switchMap stops observing the LiveData built for the previous promo value, so only the
        // result for the latest PromoSectionVO reaches the mediator. The list work happens in
        // updatePromoSection off the main thread.
        promoSection.switchMap {
            liveData {
                emit(updatePromoSection(it))
            }
        }.let { mediatorPromoSectionLiveData ->
            sectionsMediator.addSource(mediatorPromoSectionLiveData) { sections ->
                sections ?: return@addSource
                sectionsMediator.value = sections
            }
        }

        // Mirrors the promo source, but the day-offer banner can also be removed, because
        // updateDayOfferSection handles null.
        adventDayOfferBanner.switchMap {
            liveData {
                emit(updateDayOfferSection(it))
            }
        }.let { sectionsLiveData ->
            sectionsMediator.addSource(sectionsLiveData) { sections ->
                sections ?: return@addSource
                sectionsMediator.value = sections
            }
        }

        // Like the other two sources, this one places the festival banner into the current
        // section list, and it does nothing when the banner is null.
        bigFestBanner.let { bigfestLiveData ->
            sectionsMediator.addSource(bigfestLiveData) { sectionVO ->
                val banner = sectionVO ?: return@addSource
                // Embedded screens never show the festival banner.
                if (isEmbedded) return@addSource
                sections.value?.toMutableList()?.let { list ->
                    val existing = list.indexOfFirst { it is BannerBigfestSectionVO }
                    // An existing festival banner is replaced in place so that it keeps its
                    // position.
                    if (existing >= 0) list[existing] = banner
                    else {
                        // The banner goes right after the promo block, or after the first header
                        // when there is no promo block. Example: [Header, Promo, A] gives index 2,
                        // and [Header, A] gives index 1. With neither present, both lookups yield
                        // 0 and no insert happens, yet the unchanged copy is still published.
                        val promoSectionIndex = list.indexOfFirst { it is PromoSectionVO } + 1
                        val head = list.indexOfFirst { it is HeaderSectionVO } + 1
                        val index = promoSectionIndex.takeIf { it > 0 } ?: head
                        if (index > 0) list.add(index, banner)
                    }
                    sectionsMediator.value = list
                }
            }
        }
    }

    /**
     * Reads one value from the selected-city LiveData and falls back to an empty string when there
     * is no city.
     */
    private suspend fun selectedCity(): String = getSelectedCityUseCase().asFlow().first()?.name ?: ""

    internal fun onCartClick() {
        tryGoToCart()
    }

    private fun tryGoToCart() {
        viewModelScope.launch {
            // A null navigation config ends the coroutine with no event and no log.
            when (val config = getCartNavigationEventUseCase() ?: return@launch) {
                is CartNavigation.Geo -> _geoNavigationEvent.value = Event(Unit)
                is CartNavigation.NoOrdering -> _noOrderingNavigationEvent.value = Event(Unit)
                CartNavigation.AddressSettings -> {
                    logClickAddressSelect()
                    _addressSettingsNavigationEvent.value = Event(null)
                }
                is CartNavigation.AddressSelect -> {
                    logClickAddressSelect()
                    // Carries true when the user has no saved addresses, which per the event's
                    // type comment means the address must be entered manually.
                    _addressSelectNavigationEvent.value = Event(config.addresses.isNullOrEmpty())
                }
                is CartNavigation.Cart -> {
                    logCartClick(config.distributionChannel)
                    _cartNavigationEvent.value = Event(config.distributionChannel)
                }
            }
        }
    }

    private fun logCartClick(channel: DistributionChannel) {
        // Sends only the subclass screen name plus the channel.
        analytics.logCartClick(linkedMapOf("screen_name" to screenName), channel)
    }

    private fun logClickAddressSelect() {
        analytics.logEvent("dff_address_click_select", linkedMapOf(
            "block_name" to "dff_address",
            "screen_name" to screenName,
            "view_clicked" to true
        ))
    }

    /**
     * The base start runs first, then the location is stored. Awards load with false here and with
     * true from onRetryClick.
     */
    override fun start(appLocation: AppLocation) {
        super.start(appLocation)
        this.appLocation = appLocation
        if(!isEmbedded) {
            this._awardsCountsModel.loadAwards(false)
        }
    }

    /**
     * When a second bind exists, both binds are queried together through invokeByPair; otherwise
     * only the first bind is queried.
     */
    override fun getBoundSections(
        bindParams: Pair<BindParams<Unit>, BindParams<Unit>?>
    ): LiveData<Result<BoundData<List<OffersSection>>>> = bindParams.second?.let { second ->
        this.getBoundOfferSections.invokeByPair(bindParams.first to second)
    } ?: this.getBoundOfferSections(bindParams.first)

    /**
     * Converts the bound sections using the bind type, with the threshold builder's second flag
     * fixed to false.
     */
    override suspend fun createSectionsVOs(data: BoundData<List<OffersSection>>): List<ISection> {
        return data.data.constructQrOffersItemsVOsWithThresholds(
            data.bindType,
            false
        )
    }

    /**
     * Runs on the freshly built list before it is published. The promo block is inserted after the
     * first header, then the day offer is inserted at the same spot, then the festival banner goes
     * after the promo block. Example: [H, A] becomes [H, P, A], then [H, D, P, A], then [H, D, P,
     * B, A]. Without a header, neither the promo block nor the day offer is inserted, and the
     * banner is skipped too.
     */
    override fun onSectionsCreated(sections: MutableList<ISection>) {
        if(isEmbedded) {
            return
        }
        val promoSectionVO = promoSection.value
        if (promoSectionVO != null) {
            val firstHeaderIndex = sections.indexOfFirst { it is HeaderSectionVO } + 1
            if (firstHeaderIndex > 0) sections.add(firstHeaderIndex, promoSectionVO)
        }
        val dayOfferVO = adventDayOfferBanner.value
        if (dayOfferVO != null) {
            // The day offer goes directly after the first header, and the insert is skipped when
            // no header exists.
            val index = sections.indexOfFirst { it is HeaderSectionVO } + 1
            if (index > 0) sections.add(index, dayOfferVO)
        }
        val bigfestBanner = bigFestBanner.value
        if (bigfestBanner != null) {
            val promoSectionIndex = sections.indexOfFirst { it is PromoSectionVO }+1
            val head = sections.indexOfFirst { it is HeaderSectionVO }+1
            val index = promoSectionIndex
                .takeIf { it > 0 }
                ?: head
            if(index > 0) sections.add(index, bigfestBanner)
        }
    }

    /**
     * Returns null when no list exists yet, and returns the list unchanged when embedded.
     * Otherwise it works on a copy on Dispatchers.Default, replacing an existing promo block or
     * inserting one after the first header; with no header, the copy comes back unchanged.
     */
    private suspend fun updatePromoSection(promoSection: PromoSectionVO): List<ISection>? {
        return sections.value?.let { sl ->
            if(isEmbedded) {
                return@let sl
            }
            return@let withContext(Dispatchers.Default) {
                sl.toMutableList().apply {
                    val index = indexOfFirst { it is PromoSectionVO }
                    if (index >= 0) set(index, promoSection)
                    else {
                        val firstHeaderIndex = indexOfFirst { it is HeaderSectionVO } + 1
                        if (firstHeaderIndex > 0) add(firstHeaderIndex, promoSection)
                    }
                }
            }
        }
    }

    /**
     * Works like updatePromoSection, except that a null day offer removes the existing banner, if
     * there is one, instead of adding anything.
     */
    private suspend fun updateDayOfferSection(v: DayOfferVO?): List<ISection>? {
        return sections.value?.let { sl ->
            if(isEmbedded) {
                return@let sl
            }
            return@let withContext(Dispatchers.Default) {
                sl.toMutableList().apply {
                    val ix = indexOfFirst { it is DayOfferVO }
                    if(v == null) {
                        if(ix >= 0) removeAt(ix)
                    } else {
                        if (ix >= 0) {
                            set(ix, v)
                        } else {
                            val index = indexOfFirst { it is HeaderSectionVO } + 1
                            if (index > 0) {
                                add(index, v)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears the loading flag before anything else, so the spinner stops on both success and
     * failure. On success, the code and its result are sent to navigation together.
     */
    private fun handleApplyPromoResult(promo: String, result: Result<PromocodeResult>) {
        _promoLoading.postValue(false)
        when (result) {
            is Result.Success -> {
                logPromoAccept(promo = promo, promocodeResult = result.data)
                _promoNavigationEvent.invoke(promo to result.data)
            }
            is Result.Error -> {
                // The failure is turned into a resource string once and reused both for the UI
                // error and, resolved through app.resources, as the analytics error text.
                val failure = result.failure.toResourceString()
                // A feature ban adds a separate ban-screen event on top of the regular promo error
                // event.
                if(result.failure is IOFailure.FeatureBanError) {
                    logEventFeatureBanError()
                }
                _errorEvent.invoke(failure)
                logPromoError(
                    screenName = screenName,
                    promo = promo,
                    orderType = getCurrentDistributionChannel(),
                    errorText = failure.getString(app.resources)
                )
            }
        }
    }

    /**
     * Copies screenName before building the event map.
     */
    private fun logEventFeatureBanError() = viewModelScope.launch {
        val screenName = screenName
        analytics.logEvent(
            "ban_screen_open", mutableMapOf(
                "screen_name" to screenName,
            )
        )
    }

    /**
     * Launched as a coroutine because selectedCity suspends to read the current city.
     */
    private fun logPromoAccept(promo: String, promocodeResult: PromocodeResult) = viewModelScope.launch {
        analytics.logPromocodeAccept(
            screenName,
            promo,
            promocodeResult,
            selectedCity(),
            getCurrentDistributionChannel()
        )
    }

    /**
     * Falls back to RESTAURANT when no channel has been selected.
     */
    fun getCurrentDistributionChannel(): DistributionChannel =
        getSelectedDistributionChannelUseCase().value ?: DistributionChannel.RESTAURANT

    private fun logPromoError(
        screenName: String,
        promo: String,
        orderType: DistributionChannel,
        errorText: String
    ) = viewModelScope.launch {
        analytics.logPromocodeError(
            screenName,
            promo,
            orderType,
            selectedCity(),
            errorText
        )
    }

    /**
     * After the base retry, awards reload with true unless the screen is embedded.
     */
    override fun onRetryClick() {
        super.onRetryClick()
        if(!isEmbedded) {
            this._awardsCountsModel.loadAwards(true)
        }
    }

    /**
     * Detaches both event observers before the base cleanup.
     */
    override fun onCleared() {
        selectedOrderingRestaurantObserver.stopObserve()
        selectedCityObserver.stopObserve()
        super.onCleared()
    }

    private fun logClickAwards() {
        // addDefaultParams adds the base class's common fields before the reward-specific ones are
        // put in.
        analytics.logEvent("offer_goto_myreward", linkedMapOf<String, Any?>().apply {
            addDefaultParams()
            put("reward_type", "offer")
            put("view_clicked", true)
        })
    }

    internal fun onCodeChange(s: String?) {
        // Writing only on a change keeps promoSection from emitting again for the same text.
        if (promo.value != s) promo.value = s
    }

    /**
     * Null or blank codes are ignored without logging. Otherwise loading is turned on, the use is
     * logged with the current bind, and the use case runs on the IO dispatcher, whose result is
     * handled on that same thread.
     */
    internal fun onApplyCodeClick() {
        val promoValue = promo.value
        if (promoValue.isNullOrBlank()) return
        _promoLoading.postValue(true)
        analytics.logPromocodeUse(
            screenName,
            promoValue,
            userBindParams.value?.bind
        )
        viewModelScope.launch(Dispatchers.IO) {
            val result = applyPromocodeUseCase(promoValue)
            handleApplyPromoResult(promo = promoValue, result = result)
        }
    }

    internal fun onPromocodeClick() {
        analytics.logPromocodeLogoClick(screenName)
    }

    fun observeOrderingRestaurantSource(source: LiveData<Event<RestaurantShort>>) {
        selectedOrderingRestaurantObserver.observeEventSource(source)
    }

    fun observeCitySource(source: LiveData<Event<City>>) {
        selectedCityObserver.observeEventSource(source)
    }

    override fun logClickOffer(offer: Offer, sectionTitle: String) {
        super.logClickOffer(offer, sectionTitle)
        analytics.logEvent("offer_open", linkedMapOf<String, Any>().apply {
            // The screen name depends on the location given to start: "Offers" for MAIN and
            // "MapRestaurant" for MAP. Missing personalization fields are sent as empty strings.
            put("screen_name", when(this@OfferSectionsBaseViewModel.appLocation) {
                AppLocation.MAIN -> SCREEN_NAME
                AppLocation.MAP -> "MapRestaurant"
            })
            put("element_id", offer.personalizationId ?: "")
            put("slot_id", offer.personalizationData?.slotId ?: "")
            put("profile_id", offer.personalizationData?.userId ?: "")
            put("view_clicked", true)
        })
    }

    fun logEnterCode() {
        analytics.logEvent("enter_code_offer")
    }

    /**
     * Only the festival banner id reacts; taps on other banners are ignored here.
     */
    internal fun onBannerClick(banner: BannerVO) {
        if(banner.id == BIG_FEST_BANNER_ID) {
            _bigfestActionNavigationEvent.invoke()
            logBigfestBannerClick()
        }
    }

    /**
     * Only a view of the festival banner is logged.
     */
    internal fun onBannerAttached(banner: BannerVO) {
        if(banner.id == BIG_FEST_BANNER_ID) {
            logBigfestBannerViewed()
        }
    }

    internal fun logAdventDayOfferBannerClicked() {
        analytics.logEvent(
            ADVENT_DAILY_OFFER_BANNER_CLICKED, buildMap {
                put("screen_name", SCREEN_NAME)
            }
        )
    }

    internal fun logAdventDayOfferBannedAttached() {
        analytics.logEvent(
            ADVENT_DAILY_OFFER_BANNER_VIEWED, buildMap {
                put("screen_name", SCREEN_NAME)
            }
        )
    }

    /**
     * Hands the UI the offer id and the analytics fields that go with the daily-offer tap; this
     * class logs nothing for it.
     */
    internal fun onAdventDailyOfferClick() {
        _adventDailyOfferNavEvent.invoke(
            AdventOfferIdLogParams(
                "adventDayOfferBanner",
                "element_id",
                mapOf(
                    "block_name" to "advent", "screen_name" to screenName,
                    "view_clicked" to "true"
                )
            )
        )
    }

    private fun logBigfestBannerClick() {
        analytics.logEvent("bigfest_banner_click_action", buildMap<String, Any> {
            put("screen_name", SCREEN_NAME)
            put("view_clicked", true)
        })
    }

    private fun logBigfestBannerViewed() {
        analytics.logEvent("bigfest_see_banner", buildMap<String, Any> {
            put("screen_name", SCREEN_NAME)
        })
    }

    /**
     * Handles the festival banner when it is shown as its own section, with the same id check and
     * effects as onBannerClick.
     */
    fun onBigfestBannerClicked(banner: BannerBigfestSectionVO) {
        if(banner.id == BIG_FEST_BANNER_ID) {
            _bigfestActionNavigationEvent.invoke()
            logBigfestBannerClick()
        }
    }

    fun onBigfestBannerAttached(banner: BannerBigfestSectionVO) {
        if(banner.id == BIG_FEST_BANNER_ID) {
            logBigfestBannerViewed()
        }
    }

    companion object {
        /**
         * Both the banner paths and the section paths compare banner ids against this value.
         */
        private const val BIG_FEST_BANNER_ID = "BIG_FEST_BANNER_ID"
        private const val ADVENT_DAILY_OFFER_BANNER_CLICKED = "advent_banner_click_action"
        private const val ADVENT_DAILY_OFFER_BANNER_VIEWED = "advent_see_banner"
        private const val SCREEN_NAME = "Offers"
    }
}
