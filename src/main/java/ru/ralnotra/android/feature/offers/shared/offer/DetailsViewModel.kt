/*
 * Drives an offer detail screen. start() stores a bound offer id, and switchMap chains turn it
 * into the offer, its menu information, the restaurant blacklist flag, QR availability checks and
 * product data. These are merged into the detail list, the action button and the snackbar and
 * notification events. Subclasses supply how the offer is loaded and the analytics event prefix.
 * Product set selections live in an OfferProductSetsEditor, which is seeded once from the default
 * selection and then changed by pick-product results. Click handlers log analytics and post
 * one-shot Event values on throttled navigation streams.
 */
package ru.ralnotra.android.feature.offers.shared.offer

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenModel
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.SkipUnconsumedOneShotEventObserver
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.boundTo
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.catalog.ProductIds
import ru.ralnotra.android.common.model.offers.AnonymousProductSetState
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.offers.OfferIds
import ru.ralnotra.android.common.model.offers.SelectedProduct
import ru.ralnotra.android.common.model.restaurants.MenuInformation
import ru.ralnotra.android.common.ui.ErrorMessage
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.SnackbarMessage
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.common.ui.resourceString
import ru.ralnotra.android.common.ui.toSnackbarMessage
import ru.ralnotra.android.common.util.LifecycleAndroidViewModel
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.common.util.live
import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase
import ru.ralnotra.android.domain.offer.product.set.GetOfferSetDefaultSelectionUseCase
import ru.ralnotra.android.domain.offer.product.set.OfferProductSetsEditor
import ru.ralnotra.android.domain.offers.GetOfferProductDataUseCase
import ru.ralnotra.android.domain.offers.GetOfferProductDataUseCase.OfferProductData
import ru.ralnotra.android.domain.ordering.CheckQrOfferAvailabilityUseCase
import ru.ralnotra.android.domain.ordering.GetMenuInformationUseCase
import ru.ralnotra.android.domain.ordering.QrOfferAvailability
import ru.ralnotra.android.domain.ordering.QrOfferFixedProductsAvailability
import ru.ralnotra.android.domain.restaurants.GetRestaurantsUseCase
import ru.ralnotra.android.domain.restaurants.IsRestaurantBlacklistedUseCase
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase
import ru.ralnotra.android.feature.offers.shared.OfferId
import ru.ralnotra.android.feature.offers.shared.R
import ru.ralnotra.android.feature.pick.product.PickProductData
import ru.ralnotra.android.feature.pick.product.PickProductResult
import ru.ralnotra.android.common.ui.R as CommonR

/**
 * Property initializers and init blocks run top to bottom, so each init block and each derived
 * LiveData may only read properties declared above it; moving a declaration below its first reader
 * would make that reader see null during construction.
 */
abstract class DetailsViewModel(
    app: Application,
    protected val analytics: Analytics,
    analyticsScreenName: String,
    getSelectedCityIdUseCase: GetSelectedCityIdUseCase,
    getRestaurantsUseCase: GetRestaurantsUseCase,
    getOfferProductDataUseCase: GetOfferProductDataUseCase,
    getOfferSetDefaultSelectionUseCase: GetOfferSetDefaultSelectionUseCase,
    isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
    internal val checkQrOfferAvailabilityUseCase: CheckQrOfferAvailabilityUseCase,
    getMenuInformationUseCase: GetMenuInformationUseCase,
    isRestaurantBlacklistedUseCase: IsRestaurantBlacklistedUseCase
) : LifecycleAndroidViewModel(app),
    ScreenModel by AnalyticsScreenModel(analytics, analyticsScreenName) {

    /**
     * Prepended to several event names, for example "<prefix>_card_action_choose" in
     * logActionPerformed.
     */
    protected abstract val analyticsEventPrefix: String

    /**
     * Filled by the observer registered in the third init block and read only by logFoodPrizeGet,
     * which omits the city when it is still null.
     */
    private var selectedCityId: String? = null

    /**
     * Set by start before the offer id is published; onActionClick reads it to decide whether to
     * log the food prize event.
     */
    private var fromMonopoly: Boolean = false

    /**
     * Stays null until start has set a bound id; after that it holds one "offer_id" entry whose
     * value is the OfferId carried in the bound data.
     */
    override val screenAnalyticsArguments: Map<String, Any>?
        get() = boundOfferId.value?.let {
            mapOf(
                "offer_id" to it.data
            )
        }

    // region DATA / LOGIC
    private val boundOfferId: MutableLiveData<BoundData<OfferId>> = MutableLiveData()

    /**
     * Also feeds the action mediator, the details mediator and the requirement checks in
     * onActionClick, which treat a missing value as logged out.
     */
    protected val isUserLoggedIn: LiveData<Boolean> =
        isUserAuthorizedUseCase()

    /**
     * Set to true whenever a new offer request starts, and back to false only when details emits a
     * non-empty list.
     */
    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> get() = _loading

    /**
     * Each new value of boundOfferId, including the same value set again by onRefresh, drops the
     * previous request, raises the loading flag and asks the subclass for a fresh result.
     */
    private val resultBoundOffer: LiveData<Result<BoundData<Offer>>> = boundOfferId.switchMap {
        _loading.value = true
        getOffer(it)
    }

    protected abstract fun getOffer(offerId: BoundData<OfferId>): LiveData<Result<BoundData<Offer>>>

    /**
     * Requested again for every bound id, in parallel with the offer itself.
     */
    private val menuInformation: LiveData<BoundData<MenuInformation>> = boundOfferId.switchMap { offerId ->
        getMenuInformationUseCase(offerId)
    }

    /**
     * Follows the latest menu information, so a new bound id also recomputes the lock.
     */
    val isRestaurantLocked: LiveData<Boolean> = menuInformation.switchMap { menu ->
        isRestaurantBlacklistedUseCase(menu)
    }

    /**
     * A locked restaurant short-circuits to Available without calling the use case. Otherwise only
     * a successful offer is checked against the menu's availableNow value, which may be null. An
     * error or loading result also counts as Available.
     */
    private val offerAvailability: LiveData<QrOfferAvailability> =
        resultBoundOffer.combineLatest(menuInformation, isRestaurantLocked).switchMap { (result, menu, isLocked) ->
            if (isLocked == true) {
                live<QrOfferAvailability>(QrOfferAvailability.Available)
            } else {
                liveData {
                    if (result is Result.Success) {
                        emit(checkQrOfferAvailabilityUseCase.checkSelectableProducts(result.data, menu?.data?.availableNow))
                    } else {
                        emit(QrOfferAvailability.Available)
                    }
                }
            }
        }

    /**
     * Cached copy of the latest fixed-products check, so onActionClick can read it synchronously.
     */
    private var fixedProductsAvailability: QrOfferFixedProductsAvailability? = null

    /**
     * The inner block emits only for a successful offer, so after an error the cached field keeps
     * whatever value it held before.
     */
    private val offerFixedProductsAvailability: LiveData<QrOfferFixedProductsAvailability> =
        resultBoundOffer.combineLatest(menuInformation).switchMap { (result, menu) ->
            liveData {
                if (result is Result.Success) {
                    emit(checkQrOfferAvailabilityUseCase.checkFixedProducts(result.data, menu?.data?.availableNow))
                }
            }
        }

    /**
     * Any availability other than Available blocks actions, including PartiallyUnavailable.
     */
    val actionsBlocked: LiveData<Boolean> = offerAvailability.map { it !is QrOfferAvailability.Available }

    /**
     * Errors and loading become null, and equal offers from a refresh are not emitted again.
     */
    protected val boundOffer = resultBoundOffer.map { (it as? Result.Success)?.data }.distinctUntilChanged()

    private val offer = boundOffer.map { it?.data }.distinctUntilChanged()
    /**
     * Deduplicated so that the restaurant loader is not restarted when an offer update leaves the
     * ids unchanged.
     */
    private val restaurantIds = offer.map(RestaurantIdsMapper).distinctUntilChanged()
    private val restaurantsDetail: LiveData<List<IDetail>> = restaurantIds
        .switchMap(RestaurantsDetailLoader(getRestaurantsUseCase))
        .map { restaurants -> RestaurantsSectionMapper(restaurants) }

    /**
     * Only PartiallyUnavailable contributes unavailable product ids, and every other state passes
     * an empty list. Without a successful offer the chain switches to a LiveData holding null. The
     * identity map only widens the use case's type to nullable.
     */
    private val offerProductData = offerAvailability.combineLatest(resultBoundOffer)
        .switchMap { (availability, result) ->
            val unavailableIds = (availability as? QrOfferAvailability.PartiallyUnavailable)?.unavailableProductsIds.orEmpty()
            result?.getOrNull()?.data?.let { getOfferProductDataUseCase(it, unavailableIds).map<OfferProductData, OfferProductData?> { data -> data } }
                ?: MutableLiveData<OfferProductData?>(null)
        }
        .distinctUntilChanged()

    private val productSetsEditor = OfferProductSetsEditor()

    /**
     * Only the first value taken from the flow is used, so later product data from a refresh never
     * reseeds the editor or overrides the user's choices.
     */
    init {
        // Seeds the editor with the default selection of the first loaded product data
        viewModelScope.launch {
            val productData = offerProductData.asFlow().first() ?: return@launch
            val initialStates = getOfferSetDefaultSelectionUseCase(productData.productSets)
            // Each default selection is reduced to its fixed flag and the chosen product id, keyed
            // by the same set id as productSets.
            productSetsEditor.initFrom(initialStates.mapValues {
                AnonymousProductSetState(
                    it.value.isFixed,
                    it.value.product.productId
                )
            })
        }
    }

    /**
     * Map from set id to the current selection state; onProductClick and onActionClick both return
     * early while it is null.
     */
    private val productSetsSelectionsLive = productSetsEditor.updatedStatesSource

    private val productsDetail: LiveData<List<IDetail>> = offerProductData.map(ProductsDetailMapper)
    /**
     * Selection stays blocked while product data is missing or availability is anything other than
     * Available.
     */
    private val productSetsSelectionBlockedLive = offerProductData.combineLatest(offerAvailability)
        .map { (data, availability) -> data == null || availability !is QrOfferAvailability.Available }
    /**
     * Missing components are replaced with false and an empty map, so the mapper always gets
     * non-null values.
     */
    private val productSetsDetail: LiveData<List<IDetail>> = offerProductData.combineLatest(
        productSetsSelectionBlockedLive,
        productSetsSelectionsLive
    ).map { (data, productsBlocked, productSetsSelection) ->
        ProductSetsDetailMapper(Triple(data, productsBlocked ?: false, productSetsSelection.orEmpty()))
    }

    /**
     * The first non-empty list also clears the loading flag. The map passes the combined list on
     * as it is.
     */
    val details: LiveData<List<IDetail>> = FullDetailsMediator(resultBoundOffer, restaurantsDetail,
        productsDetail, productSetsDetail, isUserLoggedIn).map {
            if (it?.isEmpty() == false) {
                _loading.value = false
            }
            it!!
    }

    val action: LiveData<Action>

    /**
     * Recomputes the button whenever the offer or the login state changes, and assigns only when
     * the result differs, so observers are not notified again for an equal action. The value
     * becomes null while no offer is loaded or when toAction returns null.
     */
    init {
        val mediatorLiveData = MediatorLiveData<Action>()
        val action = Observer<Any?> {
            val value = offer.value?.toAction(isUserLoggedIn.value ?: false)
            if (value != mediatorLiveData.value) {
                mediatorLiveData.value = value
            }
        }
        mediatorLiveData.addSource(offer, action)
        mediatorLiveData.addSource(isUserLoggedIn, action)
        this.action = mediatorLiveData
    }

    /**
     * An error raises a snackbar only when the detail list already has content and its first entry
     * is not an ErrorDetail. A failed refresh over loaded content therefore shows a snackbar,
     * while a failure with no content does not.
     */
    private val _snackbarEvent = MediatorLiveData<Event<SnackbarMessage>>().apply {
        addSource(resultBoundOffer) { result ->
            if (result is Result.Error && !details.value.isNullOrEmpty() && details.value?.getOrNull(0) !is ErrorDetail) {
                value = Event(result.failure.toSnackbarMessage())
            }
        }
    }
    val snackbarEvent: LiveData<Event<SnackbarMessage>> get() = _snackbarEvent

    // Notification
    protected val internalNotificationEvent: MediatorLiveData<Event<NotificationParam>> = MediatorLiveData<Event<NotificationParam>>().apply {
        // An award that is no longer active raises a notification of type "awardExpired";
        // onNotificationNegativeClick answers that type with back navigation.
        addSource(offer) { offer ->
            if (offer != null && offer.isAward && !offer.isActive) {
                value = Event(
                    NotificationParam(
                        "awardExpired",
                        ResourceString(R.string.feature_offers_detail_award_expired)
                    )
                )
            }
        }
    }
    /**
     * onActionClick also pushes unavailability messages into the internal source, so both kinds of
     * notification pass through this one throttled stream.
     */
    val notificationEvent: LiveData<Event<NotificationParam>> = internalNotificationEvent.throttleNavigationEvent(coroutineScope = viewModelScope)

    // Link
    private val _linkNavigationEvent: MutableLiveData<Event<Link>> = MutableLiveData()
    /**
     * Fed by the conditions link, by free links from onLinkClick and by the info link in
     * onActionClick.
     */
    val linkNavigationEvent: LiveData<Event<Link>> = _linkNavigationEvent.throttleNavigationEvent(coroutineScope = viewModelScope)

    // Restaurant
    private val _restaurantsNavigationEvent: MutableLiveData<Event<List<String>?>> = MutableLiveData()
    val restaurantsNavigationEvent: LiveData<Event<List<String>?>> = _restaurantsNavigationEvent.throttleNavigationEvent(coroutineScope = viewModelScope)

    // Code
    private val _codeNavigationEvent: MutableLiveData<Event<Pair<BoundData<OfferIds>, List<SelectedProduct>>>> = MutableLiveData()
    val codeNavigationEvent: LiveData<Event<Pair<BoundData<OfferIds>, List<SelectedProduct>>>> = _codeNavigationEvent.throttleNavigationEvent(coroutineScope = viewModelScope)

    // Auth
    private val _authNavigationEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val authNavigationEvent: LiveData<Event<Unit>> = _authNavigationEvent.throttleNavigationEvent(coroutineScope = viewModelScope)

    // Promo
    private val _promoNavigationEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val promoNavigationEvent: LiveData<Event<Unit>> = _promoNavigationEvent.throttleNavigationEvent(coroutineScope = viewModelScope)

    // Pick product
    private val _pickProductNavigationEvent: MutableLiveData<Event<PickProductData>> = MutableLiveData()
    val pickProductNavigationEvent: LiveData<Event<PickProductData>> = _pickProductNavigationEvent.throttleNavigationEvent(coroutineScope = viewModelScope)

    private val _backNavigationEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val backNavigationEvent: LiveData<Event<Unit>> = _backNavigationEvent.throttleNavigationEvent(coroutineScope = viewModelScope)

    /**
     * Built on first use. Only a Product result whose tag is a ProductPickPayload changes state;
     * its secondValue is used as the set key and the picked product id becomes that set's
     * selection.
     */
    private val pickProductResultObserver: SkipUnconsumedOneShotEventObserver<PickProductResult> by lazy(LazyThreadSafetyMode.NONE) {
        SkipUnconsumedOneShotEventObserver<PickProductResult> { result ->
            val payload = (result as? PickProductResult.Product)?.tag as? ProductPickPayload
            if (payload != null) {
                productSetsEditor.setSelectedProduct(payload.secondValue, result.productIds.id)
            }
        }
    }

    init {
        // Keeps the latest city and fixed products availability for analytics and action handling
        getSelectedCityIdUseCase().observe(this) { selectedCityId = it }
        // These observers keep both chains active even while no view is observing, so the cached
        // fields stay current.
        offerFixedProductsAvailability.observe(this) { fixedProductsAvailability = it }
    }

    /**
     * The raw string id is wrapped in an OfferId together with the force flag, and the bind type,
     * bind id and isAuto flag are copied unchanged. Publishing the value restarts every chain that
     * hangs off boundOfferId.
     */
    fun start(
        boundOfferId: BoundData<String>,
        force: Boolean = false,
        fromMonopoly: Boolean = false
    ) {
        this.fromMonopoly = fromMonopoly
        this.boundOfferId.value = BoundData(
            boundOfferId.bindType,
            boundOfferId.bindId,
            OfferId(boundOfferId.data, force),
            boundOfferId.isAuto
        )
    }

    /**
     * MutableLiveData dispatches every assignment, even of an equal value, so setting the current
     * value again reruns the offer, menu and availability switchMaps and fetches everything again.
     */
    fun onRefresh() {
        boundOfferId.value.let {
            boundOfferId.value = it
        }
    }

    fun onSnackbarActionClick(snackbarMsg: SnackbarMessage) {
        analytics.logEvent(
            "snackbar_action_button",
            mutableMapOf<String, Any?>(
                "screen_name" to screenName,
                "view_clicked" to true
            )
        )
        handleErrorAction(snackbarMsg.action)
    }

    fun onErrorActionClick(errorMsg: ErrorMessage) {
        analytics.logEvent(
            "error_action_button", mutableMapOf<String, Any?>(
                "screen_name" to screenName,
                "view_clicked" to true
            )
        )
        handleErrorAction(errorMsg.action)
    }

    /**
     * Only the two no-connection retry strings trigger a refresh. A null action or any other
     * action does nothing beyond the analytics already logged.
     */
    private fun handleErrorAction(action: ResourceString?) {
        when (action?.resId) {
            CommonR.string.common_ui_no_connection_retry, CommonR.string.common_ui_no_connection_retry1 -> {
                onRefresh()
            }
        }
    }

    /**
     * Unknown ids are ignored.
     */
    fun onDetailClick(id: String) {
        when (id) {
            "condition" -> {
                onConditionsClick()
            }
            "footer_restaurants" -> {
                onMoreRestaurantsClick()
            }
        }
    }

    /**
     * Only products that belong to a set open the picker. The method returns quietly when product
     * data, selections, the set's items or that set's selection are missing. The selected id must
     * be among the set's items, because first throws otherwise. Every item is offered with
     * additionalPrice 0.0, and the tag carries the offer id and set id so that
     * pickProductResultObserver can update the right set.
     */
    fun onProductClick(product: ProductDetail) {
        val setTypeId = product.setId

        if (setTypeId != null) {
            val offerProductData = offerProductData.value ?: return
            val selectionsMap = productSetsSelectionsLive.value ?: return

            val items = offerProductData.productSets[setTypeId]?.map {
                PickProductData.Item(
                    product = it.product,
                    additionalPrice = 0.0,
                    isAvailable = it.isAvailable
                )
            } ?: return

            val selection = selectionsMap[setTypeId] ?: return
            val selectedProduct = items.first { it.product.productId == selection.selectedProductId }
            logProductClicked(selectedProduct.product.catalogId)

            _pickProductNavigationEvent.value = Event(
                PickProductData(
                    selectedProductIds = ProductIds(
                        id = selection.selectedProductId,
                        catalogId = selectedProduct.product.catalogId
                    ),
                    items = ArrayList(items),
                    tag = ProductPickPayload(
                        offerProductData.offer.id,
                        setTypeId
                    ),
                    analyticsScreenName = "QROfferChoice"
                )
            )
        }
    }

    private fun onConditionsClick() {
        analytics.logEvent(
            "conditions_button", mutableMapOf<String, Any?>(
                "screen_name" to screenName,
                "view_clicked" to true
            )
        )
        // A missing rules link or a blank url leaves the screen where it is.
        offer.value?.rulesLink?.let {
            if (it.url.isNotBlank()) {
                _linkNavigationEvent.value = Event(it)
            }
        }
    }


    private fun onMoreRestaurantsClick() {
        analytics.logEvent(
            "more_restaurants_button", mutableMapOf<String, Any?>(
                "screen_name" to screenName,
                "view_clicked" to true
            )
        )
        // An empty id list is sent as null rather than as an empty list.
        val restaurantIds = restaurantIds.value?.takeIf { it.isNotEmpty() }
        logFindAddressClick()
        _restaurantsNavigationEvent.value = Event(restaurantIds)
    }

    fun onLinkClick(link: String) {
        analytics.logEvent(
            "link_button", mutableMapOf<String, Any?>(
                "screen_name" to screenName,
                "view_clicked" to true
            )
        )
        _linkNavigationEvent.value = Event(Link(link, false))
    }

    /**
     * Checks run in a fixed order. First come the fixed-products problems of an award offer, then
     * info offers, then the first requirement, and only then the code screen. For example, a
     * logged-out user on an offer whose first requirement is AUTHORIZATION gets auth navigation
     * and no code event. useOffer and the button event are logged before any early return.
     */
    fun onActionClick() {
        useOffer()
        analytics.logEvent(
            "action_button", mutableMapOf<String, Any?>(
                "screen_name" to screenName,
                "view_clicked" to true
            )
        )

        val offerProductData = offerProductData.value ?: return
        val data = offerProductData.offer

        // Copied to a local so that the when below can smart-cast it.
        val fixedProductsAvailability = fixedProductsAvailability

        val productSetsSelections = productSetsSelectionsLive.value ?: return

        if (data.isAward && fixedProductsAvailability != null) {
            // A menu-type problem names the checked menu type in the message, a product problem
            // uses a generic message with a newly generated UUID string, and any other state lets
            // the action continue.
            val notificationParam = when (fixedProductsAvailability) {
                is QrOfferFixedProductsAvailability.UnavailableByMenu -> NotificationParam(
                    message = ResourceString(
                        R.string.feature_offers_error_menu_type, fixedProductsAvailability.menuTypeChecked.nameRes.resourceString)
                )
                QrOfferFixedProductsAvailability.UnavailableByProduct -> NotificationParam(
                    UUID.randomUUID().toString(),
                    R.string.feature_offers_error_unavailable.resourceString
                )
                else -> null
            }

            if (notificationParam != null) {
                internalNotificationEvent.invoke(notificationParam)
                return
            }
        }

        val info = data.info
        // An offer with info always stops here, whether or not it has a link to open.
        if (info != null) {
            val link = info.link
            if (link != null) {
                if (info.isPartnerAction) {
                    logGoToPartnerSite()
                }
                _linkNavigationEvent.invoke(
                    Link(link, true)
                )
            }
            return
        }

        // Not info -> requirements?
        val requirement = data.requirements?.firstOrNull()

        // Only the first requirement is checked. Registration and authorization stop the action
        // only for a user who is not logged in, so a logged-in user goes on to the code screen.
        if (requirement != null) {
            when (requirement.key) {
                Offer.Requirement.Type.REGISTRATION, Offer.Requirement.Type.AUTHORIZATION -> {
                    if (isUserLoggedIn.value != true) {
                        _authNavigationEvent.value = Event(Unit)
                        return
                    }
                }
                Offer.Requirement.Type.ENTER_PROMO -> {
                    _promoNavigationEvent.value = Event(Unit)
                    return
                }
                else -> Unit
            }
        }

        logActionPerformed("use")

        if (fromMonopoly) {
            logFoodPrizeGet()
        }

        // Without a bound id there is nothing to bind the offer ids to, so nothing is sent.
        val boundOfferId = this.boundOfferId.value ?: return
        val offerIds = OfferIds(
            id = data.id,
            mechanicId = data.mechanicId
        )

        val boundOfferIds = offerIds.boundTo(boundOfferId)

        // A punch in progress sends an empty list. Otherwise each set gives one entry, for example
        // {"drink": selection "p7"} becomes [SelectedProduct("drink", "p7")].
        val selected = data.punch?.takeIf { it.inProgress }?.let {
            // a punch in progress sends no selected products
            emptyList<SelectedProduct>()
        } ?: productSetsSelections.map {
            SelectedProduct(it.key, it.value.selectedProductId)
        }

        _codeNavigationEvent.value = Event(boundOfferIds to selected)
    }

    fun observePickProductResult(source: LiveData<Event<PickProductResult>>) {
        pickProductResultObserver.observeEventSource(source)
    }

    /**
     * The pick result observer is detached before super.onCleared, and a "close" action is logged
     * after it.
     */
    override fun onCleared() {
        pickProductResultObserver.stopObserve()

        super.onCleared()
        logActionPerformed("close")
    }

    fun onNotificationPositiveClick(type: String?) {
        analytics.logEvent(
            "notification_positive_button",
            mutableMapOf<String, Any?>(
                "screen_name" to screenName,
                "view_clicked" to true
            )
        )
    }

    /**
     * Only the "awardExpired" type triggers back navigation. postValue is used here, so the event
     * is delivered on the main thread.
     */
    fun onNotificationNegativeClick(type: String?) {
        analytics.logEvent(
            "notification_negative_button",
            mutableMapOf<String, Any?>(
                "screen_name" to screenName,
                "view_clicked" to true
            )
        )

        when (type) {
            "awardExpired" -> _backNavigationEvent.postValue(Event(Unit))
        }
    }

    /**
     * An INFO offer always returns from the first branch. It gets null when info is missing, the
     * button text is blank or the link is blank, and a plain-text action otherwise. Other offers
     * check the first requirement, then fall back to the award or regular label with an icon,
     * enabled only while the offer is active. For example, a logged-in user with an AUTHORIZATION
     * requirement gets the default action.
     */
    private fun Offer.toAction(isLoggedIn: Boolean): Action? {
        if (this.type == Offer.Type.INFO) {
            val info = this.info ?: return null
            return info.buttonText?.takeIf { it.isNotBlank() }?.let {
                if (info.link.isNullOrBlank()) return null
                Action(
                    text = ResourceString(
                        CommonR.string.common_ui_plain_text, info.buttonText!!
                    )
                )
            }
        }

        val action: ResourceString? = requirements?.firstOrNull()?.let {
            when (it.key) {
                Offer.Requirement.Type.REGISTRATION, Offer.Requirement.Type.AUTHORIZATION -> {
                    if (!isLoggedIn) {
                        ResourceString(R.string.feature_offers_detail_action_login)
                    } else {
                        null
                    }
                }
                Offer.Requirement.Type.ENTER_PROMO -> {
                    ResourceString(R.string.feature_offers_detail_action_promo)
                }
                else -> {
                    null
                }
            }
        }

        if (action != null) {
            return Action(
                text = action
            )
        }

        return Action(
            text = if (isAward) {
                ResourceString(R.string.feature_offers_detail_action_award)
            } else {
                ResourceString(R.string.feature_offers_detail_action)
            },
            icon = R.drawable.feature_offers_ic_action,
            isEnabled = isActive
        )
    }

    /**
     * Adds the chosen action type as "action" and appends the shared screen, offer and binding
     * parameters.
     */
    protected fun logActionPerformed(type: String) {
        analytics.logEvent(
            "${analyticsEventPrefix}_card_action_choose",
            addDefaultParams(mutableMapOf<String, Any?>("action" to type))
        )
    }

    /**
     * The map is filled in insertion order, so the element and click entries come before the
     * default parameters.
     */
    private fun logProductClicked(catalogId: String?) {
        analytics.logEvent(
            "product_button",
            LinkedHashMap<String, Any?>().apply {
                put("element_id", catalogId)
                put("view_clicked", true)
                addDefaultParams(this)
            }
        )
    }

    private fun logGoToPartnerSite() {
        analytics.logEvent(
            "${analyticsEventPrefix}_goto_partnersite",
            LinkedHashMap<String, Any?>().apply {
                addDefaultParams(this)
            }
        )
    }

    private fun logFindAddressClick() {
        analytics.logEvent(
            "${analyticsEventPrefix}_findAddress_click button",
            LinkedHashMap<String, Any?>().apply {
                addDefaultParams(this)
                put("view_clicked", true)
            }
        )
    }

    /**
     * The city is added only once the selected city observer has delivered a value.
     */
    private fun logFoodPrizeGet() {
        analytics.logEvent(
            "mnp_food_prize_goto_get",
            mutableMapOf<String, Any?>(
                "screen_name" to screenName,
                "mnp_foodprize_way" to "QR"
            ).apply {
                selectedCityId?.let { put("city", it) }
            }
        )
    }

    /**
     * Mutates and returns the map it was given. Screen name always goes in, and offer_id goes in
     * once an offer is loaded. The bind id is stored under "city" or "pbo_num" by bind type, for
     * example RESTAURANT with bindId "42" gives pbo_num = "42"; other bind types add nothing.
     */
    private fun addDefaultParams(map: MutableMap<String, Any?>): MutableMap<String, Any?> {
        map["screen_name"] = screenName
        offer.value?.let {
            map["offer_id"] = it.id
        }
        boundOfferId.value?.let {
            when (it.bindType) {
                BoundData.BindType.CITY -> map["city"] = it.bindId
                BoundData.BindType.RESTAURANT -> map["pbo_num"] = it.bindId
                else -> Unit
            }
        }
        return map
    }

    /**
     * Called first in onActionClick, so this event is logged even when the action then stops
     * early.
     */
    private fun useOffer() {
        analytics.logEvent(
            "LoyaltyOffer_goto_useaction",
            mutableMapOf<String, Any?>("screen_name" to screenName)
        )
    }

    fun selectOtherAddressOffer() {
        analytics.logEvent(
            "LoyaltyOffersList_goto_address_change",
            mutableMapOf<String, Any?>("screen_name" to screenName)
        )
    }
    //endregion DATA / LOGIC

    companion object {
        private const val RESTAURANT_LIMIT = 2
    }
}
