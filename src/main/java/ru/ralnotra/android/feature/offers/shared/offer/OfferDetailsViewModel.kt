/*
 * Drives the offer details screen as a graph of LiveData streams that all hang off boundOfferId.
 * setData sets that id, and switchMap chains then load the offer result, menu information, promo
 * and product availability and the offer summary, from which details, button state, snackbars and
 * notifications are derived. Click handlers read the current values of summary, productSetStates,
 * offer and boundOfferId synchronously, send analytics, and push one-shot Event values into the
 * *Source LiveData. Screens observe the throttled *Events counterparts. Subclasses supply
 * loadOffer and analyticsPrefix; the LiveData setters used here must run on the main thread.
 */
package ru.ralnotra.android.feature.offers.shared.offer

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.apegroup.mcdonaldsrussia.R
import java.util.UUID
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.SkipUnconsumedOneShotEventObserver
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.catalog.ProductIds
import ru.ralnotra.android.common.model.offers.AnonymousProductSetState
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.offers.OfferIds
import ru.ralnotra.android.common.model.offers.SelectedProduct
import ru.ralnotra.android.common.model.withBindingOf
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.feature.offers.shared.OfferId
import ru.ralnotra.android.feature.pick.product.PickProductData
import unnamed.ActionButtonStateObserver
import unnamed.AnalyticsTracker
import unnamed.AvailabilityDetailsFunction
import unnamed.AvailabilityFlagFunction
import unnamed.BoundDataValueFunction
import unnamed.DetailsFunction
import unnamed.ErrorMessage
import unnamed.EventObserverFactory
import unnamed.FixedProductsAvailability
import unnamed.FixedProductsAvailabilityFunction
import unnamed.FixedProductsAvailabilityObserver
import unnamed.LifecycleViewModel2
import unnamed.MenuInformationFunction
import unnamed.MenuInformationRepository
import unnamed.NotificationEventsFunction
import unnamed.OfferAvailabilityChecker
import unnamed.OfferChangesObserver
import unnamed.OfferChangesProvider
import unnamed.OfferLoadFunction
import unnamed.OfferRestaurantsFunction
import unnamed.OfferSummaryFunction
import unnamed.OfferSummaryRepository
import unnamed.OfferSummaryRepository.OfferSummary
import unnamed.ProductSetItem
import unnamed.ProductSetSelector
import unnamed.ProductSetStateHolder
import unnamed.ProductsAvailabilityFunction
import unnamed.PromoAvailabilityFunction
import unnamed.PromoAvailabilityRepository
import unnamed.RestaurantDetailsFunction
import unnamed.RestaurantsFunction
import unnamed.RestaurantsRepository
import ru.ralnotra.android.analytics.coupling.ScreenModel
import unnamed.ScreenViewEvent
import unnamed.SessionInteractor
import unnamed.SnackbarEventsFunction
import unnamed.SnackbarMessage
import unnamed.SuccessDataFunction
import unnamed.SummaryAvailabilityFunction
import unnamed.combineLatest
import unnamed.combinePair
import unnamed.combineTriple
import unnamed.resourceStringOf

/**
 * The view model is passed as the LifecycleOwner in its own observe calls below, so it must be a
 * LifecycleOwner through LifecycleViewModel2.
 */
abstract class OfferDetailsViewModel(
    application: Application,
    val analyticsTracker: AnalyticsTracker,
    offerScreenName: String?,
    offerChangesProvider: OfferChangesProvider,
    restaurantsRepository: RestaurantsRepository,
    offerSummaryRepository: OfferSummaryRepository,
    productSetSelector: ProductSetSelector,
    sessionInteractor: SessionInteractor,
    val availabilityChecker: OfferAvailabilityChecker,
    menuInformationRepository: MenuInformationRepository,
    promoAvailabilityRepository: PromoAvailabilityRepository
) : LifecycleViewModel2(application), ScreenModel {
    /**
     * Overwritten on every setData call; when true, the "use" path of onActionButtonClick sends an
     * extra mnp_food_prize_goto_get event.
     */
    var isMnpFoodPrizeEnabled: Boolean = false
    /**
     * Not set anywhere in this class; when non-null at click time it is added as "city" to the
     * mnp_food_prize_goto_get event.
     */
    var mnpCity: String? = null
    /**
     * Read by onActionButtonClick; while it is null the fixed-products check there is skipped and
     * the click goes on to the offer's own action.
     */
    var fixedProductsAvailability: FixedProductsAvailability? = null

    val screenInfo = ScreenViewEvent(analyticsTracker, offerScreenName)

    /* Screen analytics */
    override fun getContentParams(): Map<String, Any>? {
        // Returns null until setData has bound an offer id, so screen analytics carry no offer_id
        // before that.
        val boundId = boundOfferId.value ?: return null
        return mapOf("offer_id" to boundId.data)
    }

    override fun trackView() {
        screenInfo.trackScreenView()
    }

    override fun getScreenName(): String? =
        screenInfo.screenName

    /**
     * Root of every switchMap chain in the first init block; each assignment, even of an equal
     * value, makes those chains run their functions again.
     */
    val boundOfferId = MutableLiveData<BoundData<OfferId>>()
    val isLoggedIn: LiveData<Boolean> = sessionInteractor.session.loggedIn()
    val isAvailable = MutableLiveData<Boolean>(false)
    val isPromoAvailable: LiveData<Boolean>
    val isOfferAvailable: LiveData<Boolean>
    val boundOffer: LiveData<BoundData<Offer>>
    val offer: LiveData<Offer>
    val restaurantAddresses: LiveData<List<String>>
    val summary: LiveData<out OfferSummary?>

    /* Вспомогательный класс для работы с состоянием предметов оффера */
    val productSetStore: ProductSetStateHolder

    /* Состояния выбранных продуктов по наборам оффера. */
    val productSetStates: LiveData<Map<String, AnonymousProductSetState>>

    val details: LiveData<List<IDetail>>
    val actionButtonState: MediatorLiveData<Any?>

    /* Показ сообщения в виде снаки. */
    val snackbarEvents: MediatorLiveData<Event<SnackbarMessage>>

    /* Показ уведомления. */
    val notificationEventsSource: MediatorLiveData<Event<NotificationParam>>
    /**
     * Screens observe this throttled stream, while handlers write into notificationEventsSource.
     */
    val notificationEvents: LiveData<Event<NotificationParam>>

    /* Переход по ссылке. */
    val linkSource: MutableLiveData<Event<Link>>
    val linkEvents: LiveData<Event<Link>>

    /* Переход к списку адресов. */
    val addressesSource: MutableLiveData<Event<List<String>?>>
    val addressEvents: LiveData<Event<List<String>?>>

    /* Переход к выбранным продуктам оффера. */
    val offerSelectionSource: MutableLiveData<Event<Pair<BoundData<OfferIds>, List<SelectedProduct>>>>
    val offerSelectionEvents: LiveData<Event<Pair<BoundData<OfferIds>, List<SelectedProduct>>>>

    /* Требуется авторизация */
    val loginRequiredSource: MutableLiveData<Event<Unit>>
    val loginRequiredEvents: LiveData<Event<Unit>>

    /* Требуется ввод промокода */
    val promoRequiredSource: MutableLiveData<Event<Unit>>
    val promoRequiredEvents: LiveData<Event<Unit>>

    /* Переход к выбору продукта */
    val productPickSource: MutableLiveData<Event<PickProductData>>
    val productPickEvents: LiveData<Event<PickProductData>>

    val reloadSource: MutableLiveData<Event<Unit>>
    val reloadEvents: LiveData<Event<Unit>>

    /**
     * Kept as a field because the second init block observes it after the first init block has
     * built it.
     */
    private val fixedAvailabilitySource: LiveData<*>

    init {
        // offerResult and menuInformation are both keyed on boundOfferId, so a new id restarts
        // both loads.
        val offerResult = boundOfferId.switchMap(OfferLoadFunction(this, 0))
        val menuInformation = boundOfferId.switchMap(MenuInformationFunction(menuInformationRepository, 1))
        isPromoAvailable = menuInformation.switchMap(PromoAvailabilityFunction(promoAvailabilityRepository, 0))
        // Local vals here must be assigned before the streams that use them, so the order of these
        // statements cannot be rearranged freely.
        val productsAvailability = combineTriple(offerResult, menuInformation, isPromoAvailable)
            .switchMap(ProductsAvailabilityFunction(this, 1))
        val fixedAvailability = combinePair(offerResult, menuInformation)
            .switchMap(FixedProductsAvailabilityFunction(this, 2))
        fixedAvailabilitySource = fixedAvailability
        isOfferAvailable = productsAvailability.map(AvailabilityFlagFunction(0))
        // distinctUntilChanged stops a reload that returns equal data from re-running offer,
        // restaurantAddresses and the restaurant lookup.
        boundOffer = offerResult.map(SuccessDataFunction(0)).distinctUntilChanged()
        offer = boundOffer.map(BoundDataValueFunction()).distinctUntilChanged()
        restaurantAddresses = offer.map(OfferRestaurantsFunction()).distinctUntilChanged()
        val restaurantDetails = restaurantAddresses
            .switchMap(RestaurantsFunction(restaurantsRepository, 2))
            .map(RestaurantDetailsFunction(2))
        // Because of distinctUntilChanged, an unchanged summary does not re-emit into
        // productDetails or the availability details.
        summary = combinePair(productsAvailability, offerResult)
            .switchMap(OfferSummaryFunction(offerSummaryRepository, 1))
            .distinctUntilChanged()
        productSetStore = ProductSetStateHolder()

        // Начальное состояние наборов продуктов по первой сводке оффера
        viewModelScope.launch {
            // firstOrNull takes just the first emission, so if that first summary is null the
            // defaults are never set for this view model.
            val data = summary.asFlow().firstOrNull() ?: return@launch
            val elements = productSetSelector.selectDefaults(data.productSets, emptyMap(), null)
            val store = productSetStore
            // For example, a set keyed "s1" whose default element is fixed and has product id 42
            // becomes AnonymousProductSetState(true, 42).
            val states = elements.mapValues { (_, element) ->
                AnonymousProductSetState(element.isFixed, element.product.id)
            }
            // The map is cleared before putAll so that keys of sets absent from this summary do
            // not survive.
            store.stateMap.clear()
            store.stateMap.putAll(states)
            // A copy is posted, so later edits to stateMap do not change a value observers already
            // received; postValue delivers it later on the main thread.
            store.mutableStates.postValue(states.toMap())
        }

        productSetStates = productSetStore.states
        val productDetails = summary.map(ProductListMapper)
        val availabilityDetails = combineTriple(
            summary,
            combinePair(summary, productsAvailability).map(SummaryAvailabilityFunction(1)),
            productSetStates
        ).map(AvailabilityDetailsFunction(0))
        // details is built from five inputs: offer result, restaurant details, product rows,
        // availability rows and login state.
        val detailsSources = combineLatest(offerResult, restaurantDetails, productDetails, availabilityDetails, isLoggedIn)
        details = detailsSources.map(DetailsFunction(this, 1))

        // One observer instance serves both sources, so the button state is recomputed whenever
        // either the offer or the login state changes.
        val buttonState = MediatorLiveData<Any?>()
        val buttonStateObserver = ActionButtonStateObserver(this, buttonState)
        buttonState.addSource(offer, buttonStateObserver)
        buttonState.addSource(isLoggedIn, buttonStateObserver)
        actionButtonState = buttonState

        val snackbars = MediatorLiveData<Event<SnackbarMessage>>()
        val snackbarHandler = SnackbarEventsFunction(this, snackbars)
        // Snackbars depend only on offerResult; the handler is wrapped because addSource takes an
        // Observer.
        snackbars.addSource(offerResult, FunctionObserver(snackbarHandler))
        snackbarEvents = snackbars

        val notifications = MediatorLiveData<Event<NotificationParam>>()
        val notificationHandler = NotificationEventsFunction(notifications, 0)
        notifications.addSource(offer, FunctionObserver(notificationHandler))
        notificationEventsSource = notifications
        // Notifications are raised both from offer changes and from onActionButtonClick, and both
        // paths go through this throttled stream.
        notificationEvents = notificationEventsSource.throttleNavigationEvent(viewModelScope)

        // Each navigation source gets a throttled twin bound to viewModelScope; handlers write to
        // the source and screens observe the twin.
        linkSource = MutableLiveData()
        linkEvents = linkSource.throttleNavigationEvent(viewModelScope)
        addressesSource = MutableLiveData()
        addressEvents = addressesSource.throttleNavigationEvent(viewModelScope)
        offerSelectionSource = MutableLiveData()
        offerSelectionEvents = offerSelectionSource.throttleNavigationEvent(viewModelScope)
        loginRequiredSource = MutableLiveData()
        loginRequiredEvents = loginRequiredSource.throttleNavigationEvent(viewModelScope)
        promoRequiredSource = MutableLiveData()
        promoRequiredEvents = promoRequiredSource.throttleNavigationEvent(viewModelScope)
        productPickSource = MutableLiveData()
        productPickEvents = productPickSource.throttleNavigationEvent(viewModelScope)
        reloadSource = MutableLiveData()
        reloadEvents = reloadSource.throttleNavigationEvent(viewModelScope)
    }

    /**
     * Created on first access without synchronisation; onCleared accesses it, so it is created
     * there just to be stopped if nothing read it earlier.
     */
    val messageObserver: SkipUnconsumedOneShotEventObserver by lazy(
        LazyThreadSafetyMode.NONE,
        EventObserverFactory(this)
    )

    /**
     * This block must stay after the first init block, because fixedAvailabilitySource is still
     * unassigned until that block runs.
     */
    init {
        offerChangesProvider.source.changes().observe(this, OfferChangesObserver(this))
        fixedAvailabilitySource.observe(this, FixedProductsAvailabilityObserver(this))
    }

    /**
     * Добавляет в параметры аналитики экран, оффер и привязку к городу или ресторану.
     */
    fun putOfferParams(params: LinkedHashMap<String, Any?>) {
        // Example: with bindType CITY and binding "B", params get screen_name, offer_id once the
        // offer is loaded, and city = "B"; other bind types add no binding key.
        params["screen_name"] = screenInfo.screenName
        val currentOffer = offer.value
        if (currentOffer != null) {
            params["offer_id"] = currentOffer.id
        }
        val boundId = boundOfferId.value
        if (boundId != null) {
            when (boundId.bindType) {
                BoundData.BindType.CITY -> params["city"] = boundId.binding
                BoundData.BindType.RESTAURANT -> params["pbo_num"] = boundId.binding
                else -> Unit
            }
        }
    }

    /**
     * Only the two no-connection retry strings trigger a reload; any other action text, or a null
     * one, does nothing.
     */
    fun onFailureLoadingAction(actionText: ResourceString?) {
        val resId = actionText?.resId
        if (resId == R.string.common_ui_no_connection_retry ||
            resId == R.string.common_ui_no_connection_retry1
        ) {
            // Writing the current id back re-emits it, which makes every switchMap chain rooted at
            // boundOfferId run again and reload.
            boundOfferId.value = boundOfferId.value
        }
    }

    /**
     * Аналитика выбора действия с карточкой оффера.
     */
    fun onActionClick(action: String) {
        // For example, a prefix of "offer" gives the event name "offer_card_action_choose".
        val eventName = analyticsPrefix() + "_card_action_choose"
        val params = linkedMapOf<String, Any?>("action" to action)
        putOfferParams(params)
        analyticsTracker.trackEvent(eventName, params)
    }

    /**
     * Нажатие на кнопку действия оффера.
     */
    fun onActionButtonClick() {
        // Both click events are sent before any check, so they are recorded even when the method
        // then returns early.
        analyticsTracker.trackEvent(
            "LoyaltyOffer_goto_useaction",
            linkedMapOf<String, Any?>("screen_name" to screenInfo.screenName)
        )
        analyticsTracker.trackEvent(
            "action_button",
            linkedMapOf<String, Any?>("screen_name" to screenInfo.screenName, "view_clicked" to true)
        )
        // Before the summary and the product-set states exist, a click sends analytics and does
        // nothing else.
        val summaryValue = summary.value ?: return
        val currentOffer = summaryValue.offer
        val availability = fixedProductsAvailability
        val states = productSetStates.value ?: return
        // The fixed-products gate applies only to offers with fixed products once an availability
        // result is known; a menu type mismatch or Unavailable blocks the action with a
        // notification.
        if (currentOffer.hasFixedProducts && availability != null) {
            val param = when {
                availability is FixedProductsAvailability.MenuTypeMismatch -> NotificationParam(
                    text = ResourceString(
                        R.string.feature_offers_error_menu_type,
                        resourceStringOf(availability.menuType.titleRes)
                    )
                )
                // Each click gets a fresh random id for this notification, while the menu-type
                // notification above is built from its text alone.
                availability == FixedProductsAvailability.Unavailable -> NotificationParam(
                    UUID.randomUUID().toString(),
                    resourceStringOf(R.string.feature_offers_error_unavailable)
                )
                else -> null
            }
            if (param != null) {
                notificationEventsSource.invoke(param)
                return
            }
        }
        // An info url opens as a link and ends the click; if info exists without a url, neither
        // branch runs and the click does nothing further.
        val info = currentOffer.info
        if (info != null) {
            val url = info.url
            if (url != null) {
                if (info.isPartnerSite) {
                    val eventName = analyticsPrefix() + "_goto_partnersite"
                    val params = LinkedHashMap<String, Any?>()
                    putOfferParams(params)
                    analyticsTracker.trackEvent(eventName, params)
                }
                linkSource.invoke(Link(url, true))
                return
            }
        } else {
            // Only the first requirement is considered. isLoggedIn being null is treated like
            // logged out, and ENTER_PROMO asks for a promo code whatever the login state.
            val requirement = currentOffer.requirements?.firstOrNull()
            when (requirement?.type) {
                Offer.Requirement.Type.REGISTRATION,
                Offer.Requirement.Type.AUTHORIZATION -> {
                    if (isLoggedIn.value != true) {
                        loginRequiredSource.value = Event(Unit)
                        return
                    }
                }
                Offer.Requirement.Type.ENTER_PROMO -> {
                    promoRequiredSource.value = Event(Unit)
                    return
                }
                null -> Unit
            }
            onActionClick("use")
            if (isMnpFoodPrizeEnabled) {
                val params = linkedMapOf<String, Any?>(
                    "screen_name" to screenInfo.screenName,
                    "mnp_foodprize_way" to "QR"
                )
                val city = mnpCity
                if (city != null) {
                    params["city"] = city
                }
                analyticsTracker.trackEvent("mnp_food_prize_goto_get", params)
            }
            // Without a bound id the method stops here, after the "use" analytics have already
            // been sent.
            val boundId = boundOfferId.value ?: return
            val offerIds = withBindingOf(OfferIds(currentOffer.id, currentOffer.externalId), boundId)
            val punch = currentOffer.punch
            // A ready punch sends no selection; otherwise each set's current pick is sent, e.g.
            // {"s1": product 42} becomes [SelectedProduct("s1", 42)].
            val selectedProducts: List<SelectedProduct> = if (punch != null && punch.isReady) {
                ArrayList()
            } else {
                states.map { (key, state) -> SelectedProduct(key, state.productId) }
            }
            offerSelectionSource.value = Event(Pair(offerIds, selectedProducts))
        }
    }

    fun onConditionsClick(source: String) {
        // Only the "condition" and "footer_restaurants" sources are handled; any other string does
        // nothing.
        when (source) {
            "condition" -> {
                analyticsTracker.trackEvent(
                    "conditions_button",
                    linkedMapOf<String, Any?>("screen_name" to screenInfo.screenName, "view_clicked" to true)
                )
                val link = offer.value?.conditionsLink
                // A missing or blank conditions link still records the click but opens nothing.
                if (link != null && !link.url.isBlank()) {
                    linkSource.value = Event(link)
                }
            }
            "footer_restaurants" -> {
                analyticsTracker.trackEvent(
                    "more_restaurants_button",
                    linkedMapOf<String, Any?>("screen_name" to screenInfo.screenName, "view_clicked" to true)
                )
                // An empty address list is turned into null, so the event then carries null rather
                // than an empty list.
                val addresses = restaurantAddresses.value?.takeIf { it.isNotEmpty() }
                val eventName = analyticsPrefix() + "_findAddress_click button"
                val params = LinkedHashMap<String, Any?>()
                putOfferParams(params)
                params["view_clicked"] = true
                analyticsTracker.trackEvent(eventName, params)
                addressesSource.value = Event(addresses)
            }
        }
    }

    /**
     * Нажатие на кнопку действия в ошибке.
     *
     * @param errorMessage Данные об ошибке.
     */
    fun onErrorActionClick(errorMessage: ErrorMessage) {
        analyticsTracker.trackEvent(
            "error_action_button",
            linkedMapOf<String, Any?>("screen_name" to screenInfo.screenName, "view_clicked" to true)
        )
        // The retry logic is shared with onSnackbarActionClick through onFailureLoadingAction.
        onFailureLoadingAction(errorMessage.actionText)
    }

    fun onLinkClick(url: String) {
        analyticsTracker.trackEvent(
            "link_button",
            linkedMapOf<String, Any?>("screen_name" to screenInfo.screenName, "view_clicked" to true)
        )
        linkSource.value = Event(Link(url, false))
    }

    /**
     * Нажатие на позицию в списке продуктов.
     *
     * @param item Выбранный набор продуктов.
     */
    fun onProductClick(item: ProductSetItem) {
        // Any missing piece (set id, summary, states, products of the set, or state for the set)
        // ends the click silently with no analytics.
        val productSetId = item.productSetId ?: return
        val summaryValue = summary.value ?: return
        val states = productSetStates.value ?: return
        val products = summaryValue.productSets[productSetId] ?: return
        // Every pickable item is built with a price of 0.0 and keeps its own availability flag.
        val items = products.map { PickProductData.Item(it.product, 0.0, it.isAvailable) }
        val state = states[productSetId] ?: return
        // The current pick must be among the set's products, otherwise first throws
        // NoSuchElementException.
        val selected = items.first { it.product.id == state.productId }
        // The product code is used both as the analytics element_id and as the second part of
        // ProductIds.
        val elementId = selected.product.code
        val params = LinkedHashMap<String, Any?>()
        params["element_id"] = elementId
        params["view_clicked"] = true
        putOfferParams(params)
        analyticsTracker.trackEvent("product_button", params)
        productPickSource.value = Event(
            PickProductData(
                ProductIds(state.productId, elementId),
                items,
                ProductPickPayload(summaryValue.offer.id, productSetId),
                "QROfferChoice"
            )
        )
    }

    /**
     * Срабатывание нажатия на действие в снаке.
     *
     * @param message Данные сообщения.
     */
    fun onSnackbarActionClick(message: SnackbarMessage) {
        analyticsTracker.trackEvent(
            "snackbar_action_button",
            linkedMapOf<String, Any?>("screen_name" to screenInfo.screenName, "view_clicked" to true)
        )
        onFailureLoadingAction(message.actionText)
    }

    /**
     * Setting boundOfferId restarts the whole stream graph; bindType, binding and isExplicit are
     * copied, and the raw id is wrapped together with isPromoOffer.
     */
    fun setData(data: BoundData<String>, isPromoOffer: Boolean, isMnpFoodPrizeEnabled: Boolean) {
        this.isMnpFoodPrizeEnabled = isMnpFoodPrizeEnabled
        boundOfferId.value = BoundData(
            data.bindType,
            data.binding,
            OfferId(data.data, isPromoOffer),
            data.isExplicit
        )
    }

    public final override fun onCleared() {
        // The observer is stopped before super.onCleared, and the "close" event is sent last,
        // still reading the current offer and binding through putOfferParams.
        messageObserver.stopObserve()
        super.onCleared()
        onActionClick("close")
    }

    /**
     * Used as the start of several analytics event names, such as the card action, partner-site
     * and address events.
     */
    abstract fun analyticsPrefix(): String

    abstract fun loadOffer(boundOfferId: BoundData<OfferId>): LiveData<Result<BoundData<Offer>>>
}
