/*
 * Runs the checkout screen for both restaurant pick-up and delivery orders. A single distinct
 * rootState LiveData is built from the distribution channel and an invalidation trigger. It feeds
 * derived LiveData for the header, address, pick-up options, totals, email, payment methods,
 * loading flag and proceed button. Screen actions log analytics, then either call a navigation
 * callback passed in or push a one-shot Event into a throttled LiveData that the screen observes.
 * Proceeding always goes in this order: restriction checks, a cart-verification job, and then
 * either the YooKassa Sber hand-off or an order-creation job whose result picks the next payment
 * or purchase screen. init(amount, channel) supplies the cart amount and channel; until then,
 * readers of the channel fall back to RESTAURANT.
 */
package ru.ralnotra.android.feature.ordering.checkout

import android.annotation.SuppressLint
import android.app.Application
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.OneShotEventObserver
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.checkout.CheckoutData
import ru.ralnotra.android.common.model.checkout.PaymentInfo
import ru.ralnotra.android.common.model.checkout.PurchaseInfo
import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.common.model.ordering.CartTotals
import ru.ralnotra.android.common.model.ordering.CheckoutCartTotal
import ru.ralnotra.android.common.model.ordering.CompoundItem
import ru.ralnotra.android.common.model.ordering.OrderCreationParams
import ru.ralnotra.android.common.model.ordering.PartitionedOrderProducts
import ru.ralnotra.android.common.model.ordering.PaymentMethod
import ru.ralnotra.android.common.model.ordering.PaymentMethodInfo
import ru.ralnotra.android.common.model.ordering.PickUpType
import ru.ralnotra.android.common.model.ordering.PickUpTypeInfo
import ru.ralnotra.android.common.model.ordering.ServiceFee
import ru.ralnotra.android.common.model.ordering.defaultServiceFee
import ru.ralnotra.android.common.model.ordering.toCheckoutCartTotal
import ru.ralnotra.android.common.model.ordering.partitionOrderProducts
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.resourceString
import ru.ralnotra.android.common.ui.toResourceString
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.common.util.combineWith
import ru.ralnotra.android.common.util.mapSuspend
import ru.ralnotra.android.common.util.toMutableLiveData
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto
import ru.ralnotra.android.datasource.api.model.ordering.toAnalyticsParam
import ru.ralnotra.android.domain.checkout.ChangedEmail
import ru.ralnotra.android.domain.checkout.DeleteSavedCardUseCase
import ru.ralnotra.android.domain.checkout.GetChangedEmailUseCase
import ru.ralnotra.android.domain.checkout.GetPaymentMethodInfoUseCase
import ru.ralnotra.android.domain.checkout.PaymentContext
import ru.ralnotra.android.domain.config.AppConfigRepository
import ru.ralnotra.android.domain.delivery.GetSelectedAddressUseCase
import ru.ralnotra.android.domain.ordering.GetMaxDistanceFromStoreUseCase
import ru.ralnotra.android.domain.ordering.GetPickUpTypeInfoListUseCase
import ru.ralnotra.android.domain.ordering.GetRestaurantScheduleUseCase
import ru.ralnotra.android.domain.ordering.GetUtcTimeUseCase
import ru.ralnotra.android.domain.ordering.cart.GetCartCompoundItemsUseCase
import ru.ralnotra.android.domain.ordering.cart.GetCartTotalsUseCase
import ru.ralnotra.android.domain.ordering.cart.VerifyCartAmountUseCase
import ru.ralnotra.android.domain.ordering.checkout.GetClearingTimeMinutesUseCase
import ru.ralnotra.android.domain.ordering.checkout.GetSelectedPickUpTypeUseCase
import ru.ralnotra.android.domain.ordering.checkout.IsCheckoutOnBoardingNeededUseCase
import ru.ralnotra.android.domain.ordering.checkout.MarkCheckoutOnBoardingCompleteUseCase
import ru.ralnotra.android.domain.ordering.checkout.SetSelectedPickUpTypeUseCase
import ru.ralnotra.android.domain.ordering.delivery.GetDeliveryScheduleUseCase
import ru.ralnotra.android.domain.ordering.delivery.GetSuitableRestaurantAndPartner2UseCase
import ru.ralnotra.android.domain.ordering.order.CreateOrderUseCase
import ru.ralnotra.android.domain.ordering.shared.GetOrderingBoundDataUseCase
import ru.ralnotra.android.domain.profile.GetProfileUseCase
import ru.ralnotra.android.domain.restaurants.GetGeolocationFullRestaurantUseCase
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase
import ru.ralnotra.android.feature.checkout.OrderingPaymentMethodItem
import ru.ralnotra.android.feature.checkout.PaymentMethodCurrentSelection
import ru.ralnotra.android.feature.checkout.PaymentMethodsHandler
import ru.ralnotra.android.feature.checkout.PaymentNotifications
import ru.ralnotra.android.feature.ordering.OnBoardingBalloonViewModel
import ru.ralnotra.android.feature.ordering.OnBoardingData
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.checkout.pickup.PickUpVO
import ru.ralnotra.android.feature.ordering.checkout.pickup.toPickUpVOType
import ru.ralnotra.android.repository.location.api.LocationRepository

/**
 * Holds all checkout state for one screen. The onboarding-needed value from its use case goes to
 * the base class, and init observes this class's own LiveData with the view model itself as the
 * lifecycle owner.
 */
@Suppress("DEPRECATION", "LargeClass")
class CheckoutViewModel @Inject constructor(
    private val analytics: Analytics,
    application: Application,
    isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
    getProfileUseCase: GetProfileUseCase,
    getOrderingBoundDataUseCase: GetOrderingBoundDataUseCase,
    getSelectedPickUpTypeUseCase: GetSelectedPickUpTypeUseCase,
    getPaymentMethodInfoUseCase: GetPaymentMethodInfoUseCase,
    getPickUpTypeInfoListUseCase: GetPickUpTypeInfoListUseCase,
    getMaxDistanceFromStoreUseCase: GetMaxDistanceFromStoreUseCase,
    getChangedEmailUseCase: GetChangedEmailUseCase,
    getRestaurantScheduleUseCase: GetRestaurantScheduleUseCase,
    getClearingTimeMinutesUseCase: GetClearingTimeMinutesUseCase,
    getUtcTimeUseCase: GetUtcTimeUseCase,
    getGeolocationFullRestaurantUseCase: GetGeolocationFullRestaurantUseCase,
    private val createOrderUseCase: CreateOrderUseCase,
    private val verifyCartAmountUseCase: VerifyCartAmountUseCase,
    private val getCartCompoundItemsUseCase: GetCartCompoundItemsUseCase,
    isCheckoutOnBoardingNeededUseCase: IsCheckoutOnBoardingNeededUseCase,
    private val markCheckoutOnBoardingCompleteUseCase: MarkCheckoutOnBoardingCompleteUseCase,
    private val setSelectedPickUpTypeUseCase: SetSelectedPickUpTypeUseCase,
    locationRepo: LocationRepository,
    getSelectedAddressUseCase: GetSelectedAddressUseCase,
    getSuitableRestaurantAndPartner: GetSuitableRestaurantAndPartner2UseCase,
    getCartTotalsUseCase: GetCartTotalsUseCase,
    getDeliveryScheduleUseCase: GetDeliveryScheduleUseCase,
    private val deleteSavedCardUseCase: DeleteSavedCardUseCase,
    private val appConfig: AppConfigRepository
) : OnBoardingBalloonViewModel(isCheckoutOnBoardingNeededUseCase()) {

    // Filled from the profile by a collector started in init; stays null until a profile with a
    // phone arrives.
    var userPhone: String? = null
        internal set

    // True while a verify-cart or create-order job runs. It is also set true when a new request is
    // refused because such a job is still active, so the spinner keeps showing instead of a second
    // job starting.
    private val _progress: MutableLiveData<Boolean> = MutableLiveData()
    val progress: LiveData<Boolean>
        get() = _progress

    // Set only by init(). Every reader that needs a value treats an empty channel as RESTAURANT,
    // and screenName treats it as the pick-up screen.
    private val distributionChannel = MutableLiveData<DistributionChannel>()

    // Deduplicated so that paymentMethodSource reloads only when the authorization value really
    // changes.
    private val isAuthorized = isUserAuthorizedUseCase().distinctUntilChanged()

    // LiveData dispatches every assignment, even of an equal value. Because rootState's trigger
    // and profileEmail both derive from this, writing false again in onAddressExternallyChanged
    // forces both to reload.
    private val invalidate = MutableLiveData(false)

    // Maps each pick-up slot shown on screen to the concrete PickUpType behind it, in insertion
    // order. It is passed to getPickUpVOs and looked up by onPickUpClick. onPickUpDetailsClick
    // overwrites the counter slot when toggling between bag and tray.
    private val cachedPickUpTypes: MutableMap<PickUpVO.Type, PickUpType> = LinkedHashMap()

    // Starts at defaultServiceFee. It is replaced by the fee returned from cart verification, on
    // success and on WrongAmount, and each replacement recomputes cartTotals.
    private val serviceFeeChannel = MutableLiveData<ServiceFee>(defaultServiceFee)
    private val _serviceCartTotalNavigationEvent = MutableLiveData<Event<CheckoutCartTotal>>()
    val serviceCartTotalNavigationEvent: LiveData<Event<CheckoutCartTotal>> =
        _serviceCartTotalNavigationEvent.throttleNavigationEvent(viewModelScope)

    // Full text of the selected delivery address, kept current by the collector in init; empty
    // when nothing is selected.
    var address: String = ""
        internal set
    // One observer serves both sources, so the value is whichever fix arrived last; a coarse
    // update coming after a fine one replaces it.
    val myLocation: LiveData<Location> = MediatorLiveData<Location>().apply {
        val observer = Observer<Location> { location -> value = location }
        addSource(locationRepo.myFineLocation, observer)
        addSource(locationRepo.myCoarseLocation, observer)
    }

    // distinctUntilChanged keeps equal states from re-running the init observer, the loading check
    // and every value derived below.
    val rootState: LiveData<CheckoutState> = createCheckoutStateSource(
        invalidate.map { Unit },
        distributionChannel,
        getOrderingBoundDataUseCase,
        getGeolocationFullRestaurantUseCase,
        getMaxDistanceFromStoreUseCase,
        getPickUpTypeInfoListUseCase,
        getSelectedPickUpTypeUseCase,
        getSelectedAddressUseCase,
        getSuitableRestaurantAndPartner,
        getDeliveryScheduleUseCase,
        getCartCompoundItemsUseCase,
        getCartTotalsUseCase
    ).distinctUntilChanged()

    val screenHeaderText: LiveData<ResourceString> = rootState.map { it.toScreenHeaderText() }

    // Address info
    val addressInfo: LiveData<AddressInfo?> = rootState.map { it.toAddressInfo() }

    // Pick up types info
    val pickUpVOs: LiveData<List<PickUpVO>> = rootState
        .map { (it as? CheckoutState.Restaurant)?.getPickUpVOs(cachedPickUpTypes) ?: emptyList() }
        .distinctUntilChanged()
    
    // Cart totals info
    val cartTotals: MutableLiveData<CartTotals?> = rootState
        .combineWith(serviceFeeChannel) { state, serviceFee -> state.mergeResult(serviceFee) }
        .toMutableLiveData()

    // Starts with a null value and is handed to createCheckoutPickUpInfoSource as an input.
    // onProceedClick posts a fresh Event here on every proceed attempt.
    private val validatePickUpTypeEvent = MutableLiveData<Event<Unit?>>(null)

    // Pick up selection
    val pickUpSelectedItem: LiveData<CheckoutPickUpInfo?> = createCheckoutPickUpInfoSource(
        rootState,
        validatePickUpTypeEvent,
        getRestaurantScheduleUseCase,
        getClearingTimeMinutesUseCase,
        getUtcTimeUseCase
    )

    // Profile email
    private val profileEmail: LiveData<String?> = invalidate
        .switchMap { getProfileUseCase(it) }
        .map { it.getOrNull()?.email }

    // Changed email
    private val changedEmail = MediatorLiveData<ChangedEmail>().apply {
        // Kept as a MediatorLiveData because checkCreateRestrictions also writes a blank
        // ChangedEmail into it directly, besides the values mirrored from the use case.
        addSource(getChangedEmailUseCase()) { email -> value = email }
    }

    // Address edited on this screen. Once non-null, it takes precedence over the state's address
    // both here in finalAddress and in the delivery order params.
    val updatedAddress = MutableLiveData<Address?>(null)

    // A pick-up state with no posted edit yields null; a Delivery state with no edit yields the
    // state's own address.
    val finalAddress: LiveData<Address?> = rootState.combineWith(updatedAddress) { state, newAddress ->
        newAddress ?: (state as? CheckoutState.Delivery)?.address
    }

    // Combined email
    val combinedEmail = combineLatest(profileEmail, changedEmail)

    // Email selected item
    val emailSelectedItem: LiveData<SelectedItem> = combinedEmail.map { it.toEmailSelectedItem() }

    // Is email change button visible
    val isChangeEmailVisible: LiveData<Boolean> = combinedEmail.map { (emailFromProfile, emailChange) ->
        emailChange != null || !emailFromProfile.isNullOrBlank()
    }

    // Final email
    private val finalEmail: LiveData<String?> = combinedEmail.map { (emailFromProfile, emailChange) ->
        emailChange?.email ?: emailFromProfile
    }

    // Is proceed button enabled
    val isProceedEnabled: LiveData<Boolean> =
        rootState.combineWith(finalEmail, finalAddress) { state, email, deliveryAddress ->
            !email.isNullOrBlank() && when (state) {
                is CheckoutState.Restaurant -> isOrderingEnabled(state)
                is CheckoutState.Delivery -> deliveryPreCheck(deliveryAddress)
                else -> false
            }
        }

    // Payment method
    private val paymentMethodSource: LiveData<PaymentMethodInfo> = combineLatest(rootState, isAuthorized)
        .mapSuspend { (state, _) ->
            val restaurantId = when (state) {
                is CheckoutState.Delivery -> state.restaurant.id
                is CheckoutState.Restaurant -> state.restaurant.id
                else -> null
            }
            // The channel is read, not observed: this reruns only when rootState or isAuthorized
            // emits. An empty channel counts as RESTAURANT, and states other than Delivery and
            // Restaurant pass a null restaurant id.
            getPaymentMethodInfoUseCase(PaymentContext.Ordering(distributionChannel.value ?: DistributionChannel.RESTAURANT), restaurantId)
        }

    // Turns the method info into display items and a current selection. User choices reach it
    // through selectPaymentMethod, and successful deletions through markCardAsDeleted.
    private val paymentMethodsHandler = PaymentMethodsHandler(application, paymentMethodSource)
    internal val paymentMethodItems: LiveData<List<OrderingPaymentMethodItem>> =
        paymentMethodsHandler.itemsToDisplay
    internal val selectedPaymentMethod: LiveData<PaymentMethodCurrentSelection> =
        paymentMethodsHandler.currentPaymentMethod

    // Total amount to pay
    private val cartAmount = MutableLiveData<Double>()
    // Recomputed whenever init() sets a new amount; stays empty before that.
    val totalAmountResource: LiveData<IResourceString> = cartAmount.map { it.toPriceResourceString() }

    // Loading
    private val _loading = MediatorLiveData<Boolean>().apply {
        // Starts as loading. Only the observer below, or a saved-card deletion, sets it to false.
        value = true
        // Sources that must all hold a value before a Restaurant state stops loading.
        val pickUpSelectedItemSources = listOf(pickUpSelectedItem, emailSelectedItem, paymentMethodItems)
        // Sources that must all hold a value before a Delivery state stops loading.
        val deliverySelectedItemSources = listOf(addressInfo, emailSelectedItem, paymentMethodItems)
        // Fires on any source change but acts only while the flag is true, so once cleared it
        // stays false until a deletion sets it again. States other than Delivery and Restaurant
        // leave it true. For example, a Delivery state with address and email loaded but no
        // payment items yet stays loading.
        val observer = Observer<Any?> {
            val isLoading = value == true
            if (isLoading) {
                if (rootState.value is CheckoutState.Delivery) {
                    if (deliverySelectedItemSources.all { it.value != null }) {
                        value = false
                    }
                } else if (rootState.value is CheckoutState.Restaurant) {
                    if (pickUpSelectedItemSources.all { it.value != null }) {
                        value = false
                    }
                }
            }
        }
        // emailSelectedItem and paymentMethodItems appear in both lists; distinct registers each
        // of them once.
        for (source in pickUpSelectedItemSources.plus(deliverySelectedItemSources).distinct()) {
            addSource(source, observer)
        }
    }
    val loading: LiveData<Boolean>
        get() = _loading

    // Deduplicated before mapping, so the balloon list is rebuilt only when the base class's
    // condition actually flips.
    override val onBoardingBalloonsToShow: LiveData<List<OnBoardingData>> = shouldAndCanShowOnBoardingBalloons
        .distinctUntilChanged()
        .map { it.toCheckoutOnBoardingBalloons() }

    private val _backNavigationEvent = MutableLiveData<Event<Unit>>()
    val backNavigationEvent: LiveData<Event<Unit>> =
        _backNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _cartNavigationEvent = MutableLiveData<Event<DistributionChannel>>()
    val cartNavigationEvent: LiveData<Event<DistributionChannel>> =
        _cartNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _paymentNavigationEvent = MutableLiveData<Event<PaymentInfo>>()
    val paymentNavigationEvent: LiveData<Event<PaymentInfo>>
        get() = _paymentNavigationEvent

    // Built lazily, on the first observePurchaseInfoSource call or in onCleared. On each
    // PurchaseInfo event it forwards createdOrder to the purchase screen, and does nothing while
    // no order has been saved.
    private val purchaseInfoObserver by lazy(LazyThreadSafetyMode.NONE) {
        OneShotEventObserver<PurchaseInfo> {
            createdOrder?.let { order -> _purchaseNavigationEvent.value = Event(order) }
        }
    }
    // Written by purchaseSberPay, by purchaseInfoObserver, and by the create-order job when the
    // order needs no payment URL.
    internal val _purchaseNavigationEvent = MutableLiveData<Event<OrderDto>>()
    val purchaseNavigationEvent: LiveData<Event<OrderDto>>
        get() = _purchaseNavigationEvent.throttleNavigationEvent(viewModelScope)

    // Shared channel for every dialog. The tag in each NotificationParam is how the screen's
    // button clicks are routed back through onNotificationPositiveClick and
    // onNotificationNegativeClick.
    val _notificationEvent = MutableLiveData<Event<NotificationParam>>()
    val notificationEvent: LiveData<Event<NotificationParam>> =
        _notificationEvent.throttleNavigationEvent(viewModelScope)

    // Carries the cart amount, sent from onCartVerified before any order exists; the order is
    // created later through onYookassaCheckout.
    private val _yookassaSberCheckoutNavigationEvent = MutableLiveData<Event<Double>>()
    val yookassaSberCheckoutNavigationEvent: LiveData<Event<Double>> =
        _yookassaSberCheckoutNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _yookassaSbpCheckoutNavigationEvent = MutableLiveData<Event<Double>>()
    val yookassaSbpCheckoutNavigationEvent: LiveData<Event<Double>> =
        _yookassaSbpCheckoutNavigationEvent.throttleNavigationEvent(viewModelScope)

    // Carries the created order when SberPay was the chosen method.
    private val _sberPayCheckoutNavigationEvent = MutableLiveData<Event<OrderDto>>()
    val sberPayCheckoutNavigationEvent: LiveData<Event<OrderDto>> =
        _sberPayCheckoutNavigationEvent.throttleNavigationEvent(viewModelScope)

    // Carries the created order when the YooKassa provider returned a URL for the YookassaSber
    // method.
    private val _sberPayConfirmNavigationEvent = MutableLiveData<Event<OrderDto>>()
    val sberPayConfirmNavigationEvent: LiveData<Event<OrderDto>> =
        _sberPayConfirmNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _authNavigationEvent = MutableLiveData<Event<Unit>>()
    val authNavigationEvent: LiveData<Event<Unit>> =
        _authNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _geoNavigationEvent = MutableLiveData<Event<Unit>>()
    val geoNavigationEvent: LiveData<Event<Unit>> =
        _geoNavigationEvent.throttleNavigationEvent(viewModelScope)

    // Carries the table number currently stored in the AtTable type.
    internal val _tableInputNavigationEvent = MutableLiveData<Event<String>>()
    val tableInputNavigationEvent: LiveData<Event<String>> =
        _tableInputNavigationEvent.throttleNavigationEvent(viewModelScope)

    // Pairs the tapped disabled slot with the reason text built by toDisabledText.
    private val _pickUpDisabledEvent = MutableLiveData<Event<Pair<PickUpVO, ResourceString>>>()
    val pickUpDisabledEvent: LiveData<Event<Pair<PickUpVO, ResourceString>>> =
        _pickUpDisabledEvent.throttleNavigationEvent(viewModelScope)

    // Carries false when the user confirms the restaurant dialog and true when they choose another
    // address.
    private val _switchRestaurantSelectEvent = MutableLiveData<Event<Boolean>>()
    val switchRestaurantSelectEvent: LiveData<Event<Boolean>> =
        _switchRestaurantSelectEvent.throttleNavigationEvent(viewModelScope)

    // Last restaurant seen by the rootState observer, compared by equality. It lets the automatic
    // cart verification run once per restaurant change rather than on every state emission.
    private var lastRestaurant: RestaurantExt? = null
    // Set only by an order-creation job launched with saveCard and cleared when that job ends;
    // onBackClick ignores back presses while it is set.
    private var backBlocked = false
    // Kept so that launchVerifyCartJob can refuse to start while this job or the create-order job
    // is active.
    private var verifyCartJob: Job? = null
    // Checked by both checkCreateRestrictions and launchVerifyCartJob to prevent overlapping order
    // creation.
    private var createOrderJob: Job? = null
    // The method a long press asked to delete, held until the user confirms the dialog. It is
    // cleared only after a successful deletion, so it stays set if deletion fails.
    private var pendingCardForDeletion: PaymentMethod? = null

    // Set only for orders whose payment continues at a URL; purchaseInfoObserver later forwards it
    // to the purchase screen.
    internal var createdOrder: OrderDto? = null

    init {
        // Reacts to each distinct state. A restaurant change triggers a background verification
        // that never proceeds to ordering. A missing pick-up restaurant sends the user to
        // geolocation.
        rootState.observe(this) { ordering ->
            when(ordering) {
                is CheckoutState.Delivery -> {
                    // Delivery verifies the cart only when the restaurant differs from the last
                    // one seen, keeping the service fee current.
                    runIfRestaurantChanged(ordering.restaurant) {
                        launchVerifyCartJob(ordering.restaurant, false)
                    }
                }
                is CheckoutState.Restaurant -> {
                    var orderingEnabled = false
                    // Same once-per-restaurant rule. If no pick-up type is open now, the
                    // no-ordering dialog is shown instead of verifying.
                    runIfRestaurantChanged(ordering.restaurant) {
                        orderingEnabled = isOrderingEnabled(ordering)
                        if (orderingEnabled) {
                            launchVerifyCartJob(ordering.restaurant, false)
                        } else {
                            _notificationEvent.value = Event(createNoOrderingNotification())
                        }
                    }
                }
                is CheckoutState.MopNoRestaurantSelected -> _geoNavigationEvent.value = Event(Unit)
                else -> Unit
            }
        }

        // Gives the base class the first of two conditions for showing balloons: at least one
        // pick-up option is listed.
        observeCanShowBalloonSource(pickUpVOs.map { it.isNotEmpty() })

        // Second condition: the loading flag has cleared.
        observeCanShowBalloonSource(loading.map { !it })

        // Logs only a choice made by the user; the default selection and a null method are not
        // logged.
        paymentMethodsHandler.currentPaymentMethod.observe(this) {
            val paymentMethod = it.method
            if (!it.isSelectedByDefault && paymentMethod != null) {
                logPaymentMethodChosen(paymentMethod)
            }
        }
        
        // Collects for as long as this view model's lifecycle scope lasts; an error result leaves
        // userPhone null.
        lifecycleScope.launch {
            getProfileUseCase(false).asFlow().collect { profile -> userPhone = profile.getOrNull()?.phone }
        }
        lifecycleScope.launch {
            // A null selection becomes an empty string rather than null.
            getSelectedAddressUseCase().asFlow().collect { selected -> address = selected?.fullAddress.orEmpty() }
        }
    }

    // The screen's arguments: the cart amount to pay and the channel (pick-up or delivery).
    fun init(amount: Double, channel: DistributionChannel) {
        cartAmount.value = amount
        // The channel is an input of the rootState pipeline. It also switches screenName between
        // the pick-up and delivery names for all later analytics.
        distributionChannel.value = channel
    }

    // Does nothing until cartTotals holds a value. The totals are combined with the currently
    // selected payment method, if any, before navigating.
    fun onCartTotalInfoClick(isTipForCourierDisabled: Boolean) {
        analytics.logEvent("cart_total_info_button", mutableMapOf("screen_name" to screenName, "view_clicked" to true))
        cartTotals.value?.let {
            _serviceCartTotalNavigationEvent
                .invoke(
                    it.toCheckoutCartTotal(
                        paymentMethod = selectedPaymentMethod.value?.method,
                        isTipForCourierDisabled = isTipForCourierDisabled
                    )
                )
        }
    }

    // Only an order saved in createdOrder is forwarded, so PurchaseInfo events that arrive before
    // a URL-based order exists produce no navigation.
    fun observePurchaseInfoSource(source: LiveData<Event<PurchaseInfo>>) {
        purchaseInfoObserver.observeEventSource(source)
    }

    // Always returns true, so the back press counts as handled either way; while backBlocked is
    // set, no navigation event is sent.
    fun onBackClick(): Boolean {
        analytics.logEvent("back_btn", mutableMapOf("screen_name" to screenName, "view_clicked" to true))
        if (backBlocked) return true
        _backNavigationEvent.value = Event(Unit)
        return true
    }

    // Only a Restaurant state has a map target. A missing restaurant redirects to geolocation, and
    // delivery or unknown states are ignored.
    fun onMapClick(restaurantOnMapNavCallback: (String) -> Unit) {
        analytics.logEvent("map_button", mutableMapOf("screen_name" to screenName, "view_clicked" to true))
        when(val state = rootState.value) {
            is CheckoutState.Delivery,
            is CheckoutState.DeliveryNotEnoughData,
            null -> Unit
            is CheckoutState.MopNoRestaurantSelected -> _geoNavigationEvent.value =
                Event(Unit)
            is CheckoutState.Restaurant -> {
                val restaurantId = state.restaurant.id
                restaurantOnMapNavCallback(restaurantId)
            }
        }
    }

    // Delivery opens the editor with the state's current address (not updatedAddress); Restaurant
    // opens restaurant selection; other states do nothing.
    fun onAddressClick(
        restaurantSelectNavCallback: () -> Unit,
        addressEditNavCallback: (address: Address) -> Unit,
    ) {
        analytics.logEvent("address_button", mutableMapOf("screen_name" to screenName, "view_clicked" to true))
        when (val state = rootState.value) {
            is CheckoutState.Delivery -> addressEditNavCallback(state.address)
            is CheckoutState.Restaurant -> restaurantSelectNavCallback()
            is CheckoutState.MopNoRestaurantSelected,
            is CheckoutState.DeliveryNotEnoughData,
            null
            -> return
        }
    }

    fun onPickUpClick(
        pickUpVO: PickUpVO,
        parkingInputNavCallback: (PickUpType.AtParking) -> Unit,
    ) {
        // Slots with no cached type are ignored completely, before any analytics are logged.
        val pickUpType = cachedPickUpTypes[pickUpVO.type] ?: return
        analytics.logEvent(
            "pick_up_type_${pickUpType}_button",
            mutableMapOf("screen_name" to screenName, "view_clicked" to true)
        )
        // Taps outside a Restaurant state are logged but otherwise ignored.
        val state = rootState.value as? CheckoutState.Restaurant ?: return
        if (!pickUpVO.isEnabled) {
            // Matches by runtime class because AtTable and AtParking carry data, so equality would
            // miss them. If no info or no reason text is found, nothing is shown.
            val disabledText = state.pickUpTypes
                .find { it.type.javaClass.isInstance(pickUpType) }
                ?.toDisabledText()
                ?: return
            _pickUpDisabledEvent.postValue(Event(pickUpVO to disabledText))
            return
        }
        // isInstance(null) is false, so with nothing selected the tapped type is always saved. A
        // tap on the already selected kind writes nothing.
        if (pickUpType.javaClass.isInstance(state.selectedPickUpType?.type).not()) {
            setPickUpType(pickUpType)
        }
        // Follow-up input opens only when the slot was not already checked. For a table, it opens
        // when the stored number is not among the restaurant's table numbers; for parking, when
        // the data is not filled.
        if (pickUpVO.isChecked.not()) {
            when (pickUpType) {
                is PickUpType.AtTable -> {
                    if (pickUpType
                            .isTableAvailable(state.restaurant.restaurant.tableNumbers)
                            .not()) {
                        _tableInputNavigationEvent.invoke(pickUpType.number)
                    }
                }
                is PickUpType.AtParking -> {
                    if (pickUpType.isFilled().not()) {
                        parkingInputNavCallback(pickUpType)
                    }
                }
                else -> Unit
            }
        }
    }

    // Does nothing unless a Restaurant state has a selected pick-up type.
    fun onPickUpInfoClick(pickUpInfoNavCallback: (PickUpType) -> Unit) {
        analytics.logEvent(
            "info_about_choosing_the_method_of_receipt",
            mutableMapOf("screen_name" to screenName, "view_clicked" to true)
        )
        (rootState.value as? CheckoutState.Restaurant)?.selectedPickUpType?.let {
            pickUpInfoNavCallback(it.type)
        }
    }

    // Acts on the currently selected type. Counter options toggle between bag and tray, parking
    // opens its input, and a table opens table input with the stored number.
    fun onPickUpDetailsClick(
        parkingInputNavCallback: (PickUpType.AtParking) -> Unit,
    ) {
        analytics.logEvent(
            "pick_up_details_button",
            mutableMapOf("screen_name" to screenName, "view_clicked" to true)
        )
        val state = rootState.value as? CheckoutState.Restaurant ?: return
        val selectedPickUpType = state.selectedPickUpType?.type ?: return
        // Toggling replaces the cache entry under the previous type's slot, so that slot now maps
        // to the other counter option, and persists the new choice.
        if (selectedPickUpType == PickUpType.AtCounter.InBag) {
            val pickUpType = PickUpType.AtCounter.OnTray
            cachedPickUpTypes[selectedPickUpType.toPickUpVOType()] = pickUpType
            setPickUpType(pickUpType)
        } else if (selectedPickUpType == PickUpType.AtCounter.OnTray) {
            val pickUpType = PickUpType.AtCounter.InBag
            cachedPickUpTypes[selectedPickUpType.toPickUpVOType()] = pickUpType
            setPickUpType(pickUpType)
        } else if (selectedPickUpType is PickUpType.AtParking) {
            analytics.logEvent(
                "tap_vehicle_parking",
                mutableMapOf("screen_name" to screenName, "view_clicked" to true))
            parkingInputNavCallback(selectedPickUpType)
        } else if (selectedPickUpType is PickUpType.AtTable) {
            _tableInputNavigationEvent.invoke(selectedPickUpType.number)
        }
    }

    fun onEmailChangeClick(emailChangeNavCallback: (ChangedEmail) -> Unit) {
        analytics.logEvent(
            "change_email",
            mutableMapOf("screen_name" to screenName, "view_clicked" to true)
        )
        // With no changed email yet, the editor starts from the profile email (or an empty string)
        // with the mailing flag set true.
        val email = changedEmail.value ?: ChangedEmail(profileEmail.value.orEmpty(), true)
        emailChangeNavCallback(email)
    }

    // Proceeding runs restriction checks, then a verification job with proceedToOrderCreation
    // true. On success, onCartVerified hands off to YooKassa Sber or creates the order.
    fun onProceedClick() {
        analytics.logEvent(
            "proceed_button_on_payments_screen",
            mutableMapOf("screen_name" to screenName, "view_clicked" to true)
        )
        // Posted before the restriction check, so it fires even when this attempt is refused.
        // postValue delivers it later on the main thread.
        validatePickUpTypeEvent.postValue(Event(Unit))
        if (checkCreateRestrictions().not()) return
        when (val state = rootState.value) {
            is CheckoutState.Delivery -> launchVerifyCartJob(state.restaurant, true)
            is CheckoutState.Restaurant -> launchVerifyCartJob(state.restaurant, true)
            else -> Unit
        }
    }

    fun onYookassaCheckout(
        paymentMethod: PaymentMethod,
        checkoutData: CheckoutData,
    ) {
        // Used after the YooKassa flow returns its data. Creation re-runs checkCreateRestrictions
        // and sends the token, pan and provider from checkoutData.
        launchCreateOrderJob(paymentMethod, checkoutData)
    }

    // Routes dialog confirmations by tag. Price-change and unavailable-product dialogs lead back
    // to the cart for the current channel; card_deletion deletes the method remembered by the long
    // press. Unknown or null tags do nothing.
    fun onNotificationPositiveClick(tag: String?, restaurantSelectNavCallback: () -> Unit) {
        when(tag) {
            "no_ordering" -> {
                analytics.logEvent(tag, mutableMapOf("screen_name" to screenName, "view_clicked" to true))
                restaurantSelectNavCallback()
            }
            "prices_changed", "unavailable_product" -> {
                analytics.logEvent(tag, mutableMapOf("screen_name" to screenName, "view_clicked" to true))
                _cartNavigationEvent.postValue(Event(distributionChannel.value ?: DistributionChannel.RESTAURANT))
            }
            "card_deletion" -> {
                analytics.logEvent("Button with tag: $tag on notification", mutableMapOf("screen_name" to screenName, "view_clicked" to true))
                deleteUserBinding()
            }
            "switch_restaurant" -> _switchRestaurantSelectEvent.invoke(false)
        }
    }

    fun onNotificationNegativeClick(
        tag: String?,
        orderingCatalogNavCallback: () -> Unit
    ) {
        // Only the restaurant-confirmation dialog and the request-error dialog have a negative
        // action; request_error leads to the catalog.
        if (tag == "switch_restaurant") {
            _switchRestaurantSelectEvent.invoke(true)
        } else if (tag == "request_error") {
            analytics.logEvent(tag, mutableMapOf("screen_name" to screenName, "view_clicked" to true))
            orderingCatalogNavCallback()
        }
    }

    fun onAddressUpdated(address: Address?) {
        // Posted, so finalAddress and isProceedEnabled update asynchronously. Posting null falls
        // back to the state's own address.
        updatedAddress.postValue(address)
    }

    fun onAddressExternallyChanged() {
        // The value itself does not matter; re-assigning it re-triggers rootState's source and
        // reloads the profile email with getProfileUseCase(false).
        invalidate.value = false
    }

    fun onCheckAddressOfRestaurant(subtitle: String) {
        // The "are you here" dialog appears only for pick-up orders when the remote flag is on.
        // Otherwise, this behaves exactly like pressing proceed.
        if (checkChangeRestaurantPopupEnabled() && distributionChannel.value == DistributionChannel.RESTAURANT) {
            _notificationEvent.value = Event(createCheckAddressOfRestaurantNotification(subtitle))
        } else {
            onProceedClick()
        }
    }

    fun purchaseSberPay(orderDto: OrderDto) {
        // Goes straight to the purchase screen with the given order, bypassing createdOrder.
        _purchaseNavigationEvent.postValue(Event(orderDto))
    }

    @SuppressLint("CheckResult")
    fun sendPreSelectedRestaurantAnalytics(selectedWrong: Boolean) {
        // Reads the current state once and logs the event for its restaurant, if any.
        rootState.value.let { rootState ->
            val state = rootState as? CheckoutState.Restaurant
            val restaurant = state?.restaurant?.restaurant
            val eventName: String = if (selectedWrong) "checkout_change_address" else "checkout_accept_address"
            // Nothing is logged outside a Restaurant state; missing store or city ids are sent as
            // empty strings.
            restaurant?.let {
                analytics.logEvent(
                    eventName,
                    mutableMapOf(
                        "store_number" to (restaurant.storeId ?: ""),
                        "city" to (restaurant.cityId ?: "")
                    )
                )
            }
        }
    }

    private fun checkChangeRestaurantPopupEnabled(): Boolean {
        // A missing config value counts as disabled.
        return appConfig.getValueForKey("showCheckoutPopUp") ?: false
    }

    internal fun onPaymentMethodClick(paymentMethod: PaymentMethod) {
        analytics.logEvent(
            "payment method ${paymentMethod.analyticsName}",
            mutableMapOf("screen_name" to screenName, "view_clicked" to true)
        )
        // The handler updates selectedPaymentMethod; the init observer then logs the non-default
        // choice.
        paymentMethodsHandler.selectPaymentMethod(paymentMethod)
    }

    internal fun onPaymentMethodLongClick(paymentMethod: PaymentMethod) {
        analytics.logEvent(
            "payment method ${paymentMethod.analyticsName} long touch",
            mutableMapOf("screen_name" to screenName, "view_clicked" to true)
        )
        // Remembered before the dialog is built, so confirming the card_deletion dialog can find
        // it later.
        pendingCardForDeletion = paymentMethod
        // Only saved cards, bank-app bindings and SBP bindings get a confirmation dialog; other
        // methods return without one.
        val notificationEvent = when (paymentMethod) {
            is PaymentMethod.Card ->
                Event(PaymentNotifications.cardDeletionConfirmation(paymentMethod.number))
            is PaymentMethod.YookassaSberPayBindings ->
                Event(PaymentNotifications.bankAppBindingDeletionConfirmation(paymentMethod.pan))
            is PaymentMethod.YookassaSbpBindings ->
                Event(PaymentNotifications.sbpBindingDeletionConfirmation(paymentMethod.bank))
            else -> return
        }
        _notificationEvent.value = notificationEvent
    }

    internal fun onScreenResumed() {
        // Resolved from the channel at resume time, so a resume before init() logs the pick-up
        // screen name.
        val screenName =
            if (distributionChannel.value == DistributionChannel.DELIVERY) SCREEN_NAME_DFF else SCREEN_NAME_MOP
        analytics.logEvent("view_screen", mutableMapOf("screen_name" to screenName))
    }

    private fun logPaymentMethodChosen(method: PaymentMethod) {
        analytics.logEvent(
            "checkout_choose_payment_method",
            mutableMapOf(
                "screen_name" to screenName,
                "payment_method" to method.analyticsName
            )
        )
    }

    private fun setPickUpType(pickUpType: PickUpType) {
        // NonCancellable detaches the write from viewModelScope, so the chosen type is still saved
        // if the screen is closed mid-write.
        viewModelScope.launch(NonCancellable) { setSelectedPickUpTypeUseCase(pickUpType) }
    }

    // The parameter shadows the field. The block runs, and the field is updated, only when the new
    // restaurant is not equal to the stored one, including the first non-null restaurant.
    private fun runIfRestaurantChanged(lastRestaurant: RestaurantExt?, block: () -> Unit) {
        if (this.lastRestaurant != lastRestaurant) {
            this.lastRestaurant = lastRestaurant
            block()
        }
    }

    // True if any pick-up type is open now; for example, three types with only one open still
    // enable ordering. An empty list gives false.
    internal fun isOrderingEnabled(state: CheckoutState.Restaurant) = state.pickUpTypes.any { it.isOpenNow }

    // Verifies the cart against the restaurant, and optionally proceeds to order creation on
    // success. If either job is active, it only shows progress and returns, so the request is
    // dropped rather than queued.
    internal fun launchVerifyCartJob(restaurant: RestaurantExt, proceedToOrderCreation: Boolean) {
        if (verifyCartJob?.isActive == true || createOrderJob?.isActive == true) {
            _progress.value = true
            return
        }
        // Before init(), the expected amount is 0.0.
        val totalAmount = cartAmount.value ?: 0.0
        _progress.value = true
        verifyCartJob = viewModelScope.launch {
            val channel = distributionChannel.value ?: DistributionChannel.RESTAURANT
            // first() takes just the first emission. A failed or null result becomes an empty
            // list, which then yields no params and ends the job.
            val compoundItems = getCartCompoundItemsUseCase(restaurant.id, channel, useCompositionDefaultQuantity = true)
                .asFlow()
                .first()
                .getOrNull()
                .orEmpty()
            val products = compoundItems.partitionOrderProducts()
            // Null when the items cannot be partitioned, when the state is neither Delivery nor
            // Restaurant, or when pick-up has no selected type; the job then only clears progress.
            val orderCreationParams = products?.createOrderCreationDistPointSpecificParams()
            if (orderCreationParams == null) {
                _progress.value = false
                return@launch
            }
            val verificationResult =
                verifyCartAmountUseCase(restaurant.id, orderCreationParams, totalAmount, true)
            when (verificationResult) {
                is Result.Success -> {
                    _progress.value = false
                    // Updating the fee recomputes cartTotals even when the job does not proceed.
                    serviceFeeChannel.value = verificationResult.data.serviceFee
                    if (proceedToOrderCreation) {
                        // Runs only for user-initiated proceeds; the automatic verifications in
                        // init pass false.
                        onCartVerified()
                        analytics.logEvent("mop_checkout_goto_place_an_order_click", mapOf("screen_name" to screenName))
                    }
                }
                is Result.Error -> {
                    when (val failure = verificationResult.failure) {
                        is VerifyCartAmountUseCase.WrongAmount -> {
                            // The fee from the failure is still applied, so totals reflect the new
                            // price before the dialog asks the user to go back to the cart.
                            serviceFeeChannel.value = failure.serviceFee
                            logWrongAmount(orderCreationParams.distributionChannel)
                            _notificationEvent.value = Event(NotificationParam(
                                tag = "prices_changed",
                                message = ResourceString(R.string.feature_ordering_cart_notification_price_changed_message),
                                positiveBtn = ResourceString(R.string.feature_ordering_notification_unavailable_product_action)
                            ))
                        }
                        is VerifyCartAmountUseCase.UnavailableItems -> {
                            _notificationEvent.value = Event(NotificationParam(
                                tag = "unavailable_product",
                                message = ResourceString(R.string.feature_ordering_notification_unavailable_product_message),
                                positiveBtn = ResourceString(R.string.feature_ordering_notification_unavailable_product_action)
                            ))
                        }
                        is ConflictFailure.Invalid -> {
                            // An invalid conflict sends the user to geolocation instead of showing
                            // a dialog.
                            _geoNavigationEvent.value = Event(Unit)
                        }
                        is IOFailure.RequestError -> {
                            // Tagged request_error, so the dialog's negative button leads to the
                            // catalog.
                            _notificationEvent.value = Event(NotificationParam(
                                tag = "request_error",
                                message = failure.toResourceString()))
                        }
                        else -> {
                            _notificationEvent.value = Event(NotificationParam(
                                tag = "cart_verification_error",
                                message = failure.toResourceString()))
                        }
                    }
                    // Cleared once after any error branch; the success branch clears it before
                    // continuing.
                    _progress.value = false
                }
            }
        }
    }

    private fun onCartVerified() {
        // A null selection is passed through to order creation as a null method.
        val paymentMethod = selectedPaymentMethod.value?.method

        // YooKassa Sber does not create the order here. It sends the amount to its checkout
        // screen, and the order is created later through onYookassaCheckout. If no amount is set,
        // nothing happens.
        if (paymentMethod == PaymentMethod.YookassaSber) {
            cartAmount.value?.let { _yookassaSberCheckoutNavigationEvent.value = Event(it) }
        } else {
            launchCreateOrderJob(paymentMethod)
        }
    }

    // Creates the order for the current restaurant, logs checkout and purchase analytics, then
    // picks the next screen from the result. checkoutData is present only for YooKassa flows.
    private fun launchCreateOrderJob(
        paymentMethod: PaymentMethod?,
        checkoutData: CheckoutData? = null,
        saveCard: Boolean = false
    ) {
        // Checked again because callers such as onYookassaCheckout reach this without passing
        // through onProceedClick.
        if (checkCreateRestrictions().not()) return
        val restaurant = when (val rootState = rootState.value ?: return) {
            is CheckoutState.Delivery -> rootState.restaurant
            is CheckoutState.Restaurant -> rootState.restaurant
            else -> return
        }

        val changedEmail = changedEmail.value
        // A changed email wins together with its mailing flag. Otherwise, the profile email is
        // used with a null mailing value, for example ("a@b", null).
        val (email, isMailingChecked) = changedEmail?.let {
            changedEmail.email to changedEmail.isMailingChecked
        } ?: profileEmail.value to null

        val channel = distributionChannel.value ?: DistributionChannel.RESTAURANT
        _progress.value = true
        // backBlocked is set only when saveCard is true and is cleared at the end of the job.
        if (saveCard) backBlocked = true
        createOrderJob = viewModelScope.launch {
            // Re-reads the cart rather than reusing the verification result, so the order reflects
            // the cart as it is now.
            val compoundItems = getCartCompoundItemsUseCase(
                restaurantId = restaurant.id,
                distributionChannel = channel,
                useCompositionDefaultQuantity = true
            )
                .asFlow()
                .first()
                .getOrNull()
                .orEmpty()
            val products = compoundItems.partitionOrderProducts()
            val orderCreationParams = products?.createOrderCreationDistPointSpecificParams()
            if (orderCreationParams == null) {
                _progress.value = false
                return@launch
            }
            val productIds = mutableListOf<String>()
            val quantities = mutableListOf<Int>()
            val prices = mutableListOf<Double>()
            val brands = mutableListOf<String>()
            val mcComboNavigationTags = mutableMapOf<String, String>()
            // Sums price times quantity of every priced item. For example, a product at 150.0 × 2
            // and an offer at 99.0 × 1 give 399.0.
            var totalAmount = 0.0
            compoundItems.forEach { item ->
                when (item) {
                    is CompoundItem.CompoundProduct -> {
                        // Products without a unit price are left out of the analytics lists and
                        // the total, but their mcCombo tag is still recorded.
                        item.unitPrice
                            ?.toDouble()
                            ?.let { price ->
                                productIds.add(item.product.productId.toString())
                                quantities.add(item.quantity)
                                prices.add(price)
                                brands.add("general_menu")
                                totalAmount += price * item.quantity
                            }
                        item.mcComboNavigationTag?.let { tag ->
                            mcComboNavigationTags[item.product.productId.toString()] = tag
                        }
                    }
                    is CompoundItem.CompoundSpecial.CompoundOffer -> {
                        // Offers are identified by specialId; other item kinds are skipped.
                        item.price
                            ?.toDouble()
                            ?.let { price ->
                                productIds.add(item.specialId)
                                quantities.add(item.quantity)
                                prices.add(price)
                                brands.add("offer")
                                totalAmount += price * item.quantity
                            }
                    }
                    else -> Unit
                }
            }
            // Logged before the order request, so it is recorded even if creation fails.
            logInitiatedCheckout(productIds, quantities, prices, brands, mcComboNavigationTags)
            val createOrderData = CreateOrderUseCase.Params(
                restaurantId = restaurant.id,
                distPointSpecificParams = orderCreationParams,
                paymentMethod = paymentMethod,
                paymentToken = checkoutData?.token,
                pan = checkoutData?.pan,
                provider = checkoutData?.provider,
                email = email,
                mailing = isMailingChecked
            )
            // Success branches are tested in order. YooKassa with YookassaSber and a URL goes to
            // SberPay confirmation. SberPay goes to its checkout. Any other non-blank URL saves
            // the order and opens payment. With no URL, the purchase screen opens directly.
            when (val orderResult = createOrderUseCase(createOrderData)) {
                is Result.Success -> {
                    val paymentInfo = orderResult.data.paymentInfo
                    val providerName = paymentInfo.paymentService
                    val purchaseId = paymentInfo.purchaseId
                    logPurchase(purchaseId, productIds, quantities, prices,
                        brands, totalAmount, mcComboNavigationTags, channel)
                    val url = paymentInfo.paymentUrl
                    if (providerName == YOOKASSA &&
                        paymentMethod == PaymentMethod.YookassaSber && url != null) {
                        _sberPayConfirmNavigationEvent.value = Event(orderResult.data.orderDto)
                    } else if (paymentMethod == PaymentMethod.SberPay) {
                        _sberPayCheckoutNavigationEvent.value = Event(orderResult.data.orderDto)
                    } else if (url != null && url.isNotBlank()) {
                        // Saved before navigating so that the PurchaseInfo event returning from
                        // payment can forward this order.
                        createdOrder = orderResult.data.orderDto
                        _paymentNavigationEvent.value = Event(paymentInfo)
                    } else {
                        _purchaseNavigationEvent.value = Event(orderResult.data.orderDto)
                    }
                }
                is Result.Error -> {
                    // Any creation failure becomes a single create_order_error dialog with the
                    // failure's text.
                    val failure = orderResult.failure.toResourceString()
                    _notificationEvent.value = Event(NotificationParam(
                        tag = "create_order_error",
                        message = failure))
                }
            }
            // Reached after both result branches, so progress and backBlocked are always cleared
            // when the job completes normally.
            _progress.value = false
            backBlocked = false
        }
    }

    // Builds channel-specific order params from the current rootState. Delivery prefers an address
    // edited on this screen; pick-up requires a selected type. Null products become an empty list,
    // and other states give null.
    private fun PartitionedOrderProducts.createOrderCreationDistPointSpecificParams(): OrderCreationParams? {
        val rootState = rootState.value ?: return null
        return when (rootState) {
            is CheckoutState.Delivery -> {
                val deliveryAddress = updatedAddress.value ?: rootState.address
                OrderCreationParams.DeliveryParams(
                    products = products ?: emptyList(),
                    offers = offers,
                    address = deliveryAddress,
                    partner = rootState.partner,
                    deliveryProductId = rootState.deliveryProductId,
                    deliveryPrice = rootState.deliveryPrice
                )
            }
            is CheckoutState.Restaurant -> {
                val selectedPickUpType = rootState.selectedPickUpType ?: return null
                OrderCreationParams.MOPParams(
                    products = products ?: emptyList(),
                    offers = offers,
                    pickUpType = selectedPickUpType.type
                )
            }
            else -> null
        }
    }

    // Gate for any order attempt, checked in this order: an active create job, authorization, a
    // non-blank email, then state checks. Each failure triggers its own UI reaction and returns
    // false.
    private fun checkCreateRestrictions(): Boolean {
        createOrderJob?.let {
            if (it.isActive) {
                _progress.value = true
                return false
            }
        }
        // Anything other than true, including an unloaded value, counts as unauthorized and leads
        // to sign-in.
        if (isAuthorized.value != true) {
            _authNavigationEvent.value = Event(Unit)
            return false
        }
        // A changed email takes precedence even when it is blank, in which case the profile email
        // is not consulted.
        val email = changedEmail.value?.email ?: profileEmail.value.orEmpty()
        if (email.isBlank()) {
            // Writing a blank ChangedEmail makes combinedEmail carry a non-null change, which
            // turns isChangeEmailVisible on.
            changedEmail.value = ChangedEmail("", true)
            return false
        }
        // Delivery needs a fully filled final address. Missing delivery data sends the user back
        // to the cart, and a missing restaurant sends them to geolocation.
        return when (val rootState = rootState.value) {
            is CheckoutState.Restaurant -> mopPreCheck(rootState)
            is CheckoutState.Delivery -> deliveryPreCheck(finalAddress.value)
            is CheckoutState.DeliveryNotEnoughData -> {
                _cartNavigationEvent.value = Event(DistributionChannel.DELIVERY)
                false
            }
            CheckoutState.MopNoRestaurantSelected -> {
                _geoNavigationEvent.value = Event(Unit)
                false
            }
            null -> false
        }
    }

    // A pick-up order needs a selected type that is open now and available for the cart's
    // products, with the extra data its kind requires.
    private fun mopPreCheck(rootState: CheckoutState.Restaurant): Boolean {
        val selectedPickUpType = rootState.selectedPickUpType
        if (selectedPickUpType == null) {
            _notificationEvent.value = Event(createNoOrderingNotification())
            return false
        }
        if (selectedPickUpType.isOpenNow.not() ||
            selectedPickUpType.isAvailableForProductsInCart.not()) {
            _notificationEvent.value = Event(createUnavailablePickUpNotification())
            return false
        }
        val pickUpType = selectedPickUpType.type
        // Unfilled parking or a blank table number fails silently, with no dialog.
        if (pickUpType is PickUpType.AtParking && pickUpType.isFilled().not()) return false
        if (pickUpType is PickUpType.AtTable && pickUpType.number.isBlank()) return false
        return true
    }

    internal fun deliveryPreCheck(address: Address?): Boolean {
        // A null address is treated as incomplete.
        return address?.isFullyFilledForCheckout ?: false
    }

    private fun logWrongAmount(distributionChannel: DistributionChannel) {
        // Only delivery orders log the price-change alert.
        when(distributionChannel) {
            DistributionChannel.DELIVERY -> analytics.logEvent(
                "dff_checkout_alert_price_change",
                mutableMapOf("screen_name" to screenName))
            else -> Unit
        }
    }

    private fun logInitiatedCheckout(
        productIds: List<String>,
        quantities: List<Int>,
        prices: List<Double>,
        categories: List<String>,
        mcComboNavigationTags: Map<String, String>
    ) {
        // "element_type" carries the brand list built during order creation, one entry per priced
        // item.
        val params = mutableMapOf<String, Any>("screen_name" to screenName, "element_type" to categories)
            .apply { addMcComboParam(mcComboNavigationTags) }
        analytics.logInitiatedCheckoutEvent(
            productIds = productIds,
            quantities = quantities,
            prices = prices,
            params = params)
    }

    private fun logPurchase(
        purchaseId: String,
        productIds: List<String>,
        quantities: List<Int>,
        prices: List<Double>,
        categories: List<String>,
        totalAmount: Double,
        mcComboNavigationTags: Map<String, String>,
        orderType: DistributionChannel
    ) {
        // Same params as the checkout event, plus the order type derived from the channel.
        val extraParams = mutableMapOf<String, Any>("screen_name" to screenName, "element_type" to categories,
            "order_type" to orderType.toAnalyticsParam())
            .apply { addMcComboParam(mcComboNavigationTags) }
        analytics.logPurchaseEvent(
            orderId = purchaseId,
            productIds = productIds,
            quantities = quantities,
            prices = prices,
            total = totalAmount,
            params = extraParams)
    }

    // Adds nothing when there are no tags. Otherwise it writes one comma-joined value, for example
    // {"101":"combo","202":"menu"} becomes "101:combo,202:menu", in the map's iteration order.
    private fun MutableMap<String, Any>.addMcComboParam(mcComboNavigationTags: Map<String, String>) {
        if (mcComboNavigationTags.isNotEmpty()) {
            val mcComboFromValue = mcComboNavigationTags.entries.map { (id, navigationTag) -> "$id:$navigationTag" }
            this["mccombo_from"] = mcComboFromValue.joinToString(",")
        }
    }

    // Its tag routes a positive click to restaurant selection.
    internal fun createNoOrderingNotification() =
        NotificationParam(
            tag = "no_ordering",
            message = ResourceString(R.string.feature_ordering_catalog_no_ordering_message),
            positiveBtn = ResourceString(R.string.feature_ordering_select_restaurant)
        )

    // No positive button is set, and its tag has no handler in the click methods.
    private fun createUnavailablePickUpNotification() =
        NotificationParam(
            tag = "unavailable_pickup",
            message = ResourceString(R.string.feature_ordering_notification_unavailable_pickup_message)
        )

    // Non-cancelable, so the user must pick one of the two buttons; the restaurant address is the
    // message.
    private fun createCheckAddressOfRestaurantNotification(restaurantAddress: String): NotificationParam {
        return NotificationParam(
            tag = "switch_restaurant",
            title = ResourceString(R.string.feature_ordering_are_you_here),
            message = restaurantAddress.resourceString,
            negativeBtn = ResourceString(R.string.feature_ordering_pick_another_address),
            positiveBtn = ResourceString(R.string.feature_ordering_i_am_here),
            isCancelable = false
        )
    }

    // Reason text for a disabled pick-up slot. Being closed takes precedence over cart
    // unavailability, and null means neither applies.
    private fun PickUpTypeInfo.toDisabledText(): ResourceString? {
        if (isOpenNow.not()) {
            // "24:00" is shown as "00:00"
            val openText = closeTime.toString().let { if (it == "24:00") "00:00" else it }
            return ResourceString(
                R.string.feature_ordering_checkout_pick_up_will_open_after,
                openText
            )
        }
        if (isAvailableForProductsInCart.not()) {
            // Exhaustive over the pick-up kinds handled here, so a new PickUpType kind requires
            // another branch.
            val pickUpTypeRes = when (type) {
                PickUpType.AtCounter.InBag -> R.string.feature_ordering_restaurant_pickup_counter_bag
                PickUpType.AtCounter.OnTray -> R.string.feature_ordering_restaurant_pickup_counter_tray
                is PickUpType.AtParking -> R.string.feature_ordering_restaurant_pickup_curbside
                is PickUpType.AtTable -> R.string.feature_ordering_restaurant_pickup_table
                PickUpType.McAuto -> R.string.feature_ordering_restaurant_pickup_auto
                PickUpType.NightWindow -> R.string.feature_ordering_pick_up_at_night
                PickUpType.FromCell -> R.string.feature_ordering_pick_up_from_cell
            }
            return ResourceString(
                R.string.feature_ordering_checkout_pick_up_not_available,
                ResourceString(pickUpTypeRes)
            )
        }
        return null
    }

    // Maps the pending method to its binding type. A missing method or a null id does nothing.
    private fun deleteUserBinding(){
        when(val paymentMethod = pendingCardForDeletion) {
            is PaymentMethod.Card -> paymentMethod.id?.let { deleteUserBindingInvoke(it, CARD_BINDING) }
            is PaymentMethod.YookassaSbpBindings -> paymentMethod.id?.let { deleteUserBindingInvoke(it, SBP_BINDING) }
            is PaymentMethod.YookassaSberPayBindings -> paymentMethod.id?.let { deleteUserBindingInvoke(it, BANK_APP_BINDING) }
            else -> Unit
        }
    }

    private fun deleteUserBindingInvoke(binding: String, type: String){
        viewModelScope.launch {
            // Reuses the screen's loading flag as the spinner during deletion, and clears it
            // whatever the result.
            _loading.value = true
            val result = deleteSavedCardUseCase(binding, type)
            _loading.value = false
            when(result){
                is Result.Error -> _notificationEvent.value = Event(PaymentNotifications.toDeleteCardNotificationParam(result.failure))
                is Result.Success -> {
                    // Cleared only on success, so a failed deletion keeps the method pending for
                    // another confirmation.
                    pendingCardForDeletion = null
                    paymentMethodsHandler.markCardAsDeleted(binding)
                }
            }
        }
    }

    fun sendEvent(distributionChannel: DistributionChannel) {
        // Logs the same event name as onProceedClick, but with the order type from the argument
        // rather than the stored channel.
        analytics.logEvent("proceed_button_on_payments_screen", mutableMapOf("order_type" to distributionChannel.toAnalyticsParam(), "screen_name" to screenName))
    }

    fun sendInitEvent(){
        // Chooses the event from the stored channel; an empty channel logs the pick-up event.
        if (distributionChannel.value == DistributionChannel.DELIVERY){
            analytics.logEvent("dff_checkout_goto_pay")
        } else {
            analytics.logEvent("mop_checkout_goto_pay")
        }
    }

    // Evaluated on every read, so events logged before init() use the pick-up screen name.
    private val screenName: String
        get() = if (distributionChannel.value == DistributionChannel.DELIVERY) SCREEN_NAME_DFF else SCREEN_NAME_MOP

    override fun onCleared() {
        // Stops the purchase observer before the base class clears; this also builds it if it was
        // never used.
        purchaseInfoObserver.stopObserve()
        super.onCleared()
    }

    override suspend fun markOnBoardingComplete() {
        // Called by the base class once onboarding is complete.
        markCheckoutOnBoardingCompleteUseCase()
    }

    companion object {
        /**
         * Binding type strings sent to deleteSavedCardUseCase, one for each deletable method kind.
         */
        private const val BANK_APP_BINDING = "bank_app"
        private const val CARD_BINDING = "card"
        private const val SBP_BINDING = "sbp"
        /**
         * Compared with the payment service name returned by order creation to spot the YooKassa
         * Sber confirmation case.
         */
        private const val YOOKASSA = "yookassa"

        /**
         * Analytics screen names: this one for pick-up and an empty channel, the one below for
         * delivery.
         */
        private const val SCREEN_NAME_MOP = "OrderingCheckout"
        private const val SCREEN_NAME_DFF = "DFF_OrderingCheckout"
    }
}
