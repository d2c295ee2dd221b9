/*
 * Runs a checkout screen, building a single CheckoutState stream from a flag and the distribution
 * channel and deriving almost every other screen value from it through LiveData map, switchMap and
 * combine chains: restaurant info, pick-up options, totals, emails, payment methods, charity
 * donation and loading flags. User actions such as proceedClicked, createOrder and
 * pickUpDetailsClicked first pass the checks in canProceedToOrder. They then either emit one-shot
 * Event values that the screen turns into navigation, or launch coroutine tasks held in
 * checkoutJob and restaurantJob. Those two jobs are the shared guard against overlapping work.
 * Actions that need checkoutState do nothing until it has a value.
 */
package unnamed

import ru.ralnotra.android.common.util.combineLatest

import ru.evtatia.sdk.auth.LocationProvider
import ru.ralnotra.android.domain.catalog.CatalogRepository
import ru.ralnotra.android.domain.checkout.CheckoutRepository
import ru.ralnotra.android.domain.profile.ProfileRepository
import ru.ralnotra.android.feature.ordering.checkout.CheckoutState
import ru.ralnotra.android.feature.ordering.orders.card.OrderTotals

import android.app.Application
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.apegroup.mcdonaldsrussia.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.OneShotEventObserver
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.checkout.CheckoutData
import ru.ralnotra.android.common.model.checkout.PaymentInfo
import ru.ralnotra.android.common.model.ordering.AccruedBonuses
import ru.ralnotra.android.common.model.ordering.Address
import ru.ralnotra.android.common.model.ordering.CheckoutCartTotal
import ru.ralnotra.android.common.model.ordering.OrderCreationParams
import ru.ralnotra.android.common.model.ordering.PartitionedOrderProducts
import ru.ralnotra.android.common.model.ordering.PaymentMethod
import ru.ralnotra.android.common.model.ordering.PickUpType
import ru.ralnotra.android.common.model.ordering.TotalDeliveryCost
import ru.ralnotra.android.common.model.ordering.TotalDeliveryInfoData
import ru.ralnotra.android.common.model.ordering.defaultServiceFee
import ru.ralnotra.android.common.model.restaurants.RestaurantExt
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.datasource.api.model.ordering.OrderDto
import ru.ralnotra.android.datasource.api.model.ordering.OrderProductDto
import ru.ralnotra.android.datasource.api.model.ordering.toAnalyticsOrderType
import ru.ralnotra.android.domain.checkout.ChangedEmail
import ru.ralnotra.android.domain.checkout.CharityInfo

/**
 * Most constructor dependencies are only handed to the helper sources built in the property
 * initializers; the ones kept as val are used directly by methods further down. The base class
 * receives the error handler taken from baseDependencies.
 */
class CheckoutViewModel(
    val analytics: AnalyticsTracker,
    application: Application,
    authStateHolder: AuthStateHolder,
    profileRepository: ProfileRepository,
    cartSource: CartSource,
    valueWrapper: ValueWrapper,
    paymentMethodInfoLoader: PaymentMethodInfoLoader,
    orderingLiveDataBuilder: OrderingLiveDataBuilder,
    resourceHolder: ResourceHolder,
    changedEmailHolder: ChangedEmailHolder,
    offerSelectionResolver: OfferSelectionResolver,
    orderCreationUseCase: OrderCreationUseCase,
    valueHolder: ValueHolder,
    cartVerifier: CartVerifier,
    val catalogRepository: CatalogRepository,
    val configHolder: ConfigHolder,
    val addressSource: AddressSource,
    baseDependencies: BaseDependencies,
    val refreshCartUseCase: RefreshCartUseCase,
    val pickUpTypeRepository: PickUpTypeRepository,
    locationProvider: LocationProvider,
    cardRepository: CardRepository,
    bonusPreference: BonusPreference,
    sourceHolder: SourceHolder,
    viewStateHolder: ViewStateHolder,
    val checkoutRepository: CheckoutRepository,
    val storeHolder: StoreHolder,
    val controller: Controller,
    val restaurantSource: RestaurantSource,
    val suitableRestaurantSource: SuitableRestaurantSource,
    val orderRepository: OrderRepository,
    featureToggles: FeatureToggles,
    val paymentRepository: PaymentRepository
) : BonusGateViewModel(baseDependencies.component.errorHandler()) {
    var lastComment: String? = null
    var restaurant: RestaurantExt? = null
    var order: OrderDto? = null
    var lastDonation: Double? = null
    var paymentMethod: PaymentMethod? = null
    /**
     * The running order-creation coroutine; canProceedToOrder and onRestaurantUpdated read
     * isActive to refuse new work while it runs.
     */
    var checkoutJob: Job? = null
    /**
     * The running restaurant check started by onRestaurantUpdated; while it is active, no second
     * check is launched.
     */
    var restaurantJob: Job? = null
    /**
     * While false, backClicked reports a negative status through statusEvent.
     */
    var confirmed = false

    // Remembers the last chosen variant of each pick-up option
    val pickUpTypeSelection = mutableMapOf<PickUpOption.Kind, PickUpType>()

    /**
     * Set to true whenever an action is started or refused because a job is still running.
     */
    val loading = MutableLiveData<Boolean>()
    val checkoutChannel = MutableLiveData<DistributionChannel>()
    /**
     * distinctUntilChanged keeps repeated equal auth values from re-running the payment-method
     * switchMap below.
     */
    val isAuthorized: LiveData<Boolean> = authStateHolder.repository.isAuthorized().distinctUntilChanged()
    val addNonMcdeliveryRestaurants = MutableLiveData(false)
    val serviceFee = MutableLiveData(defaultServiceFee())
    val totalDeliveryInfo = MutableLiveData<TotalDeliveryInfoData>()
    val accruedBonuses = MutableLiveData<Triple<Double, Double, AccruedBonuses>>()
    val pickUpEvent = MutableLiveData<Event<String>>()
    /**
     * Each event has a throttled twin built on viewModelScope; the screen is expected to observe
     * the throttled one for navigation.
     */
    val pickUpEventThrottled = pickUpEvent.throttleNavigationEvent(viewModelScope)
    val cartTotalEvent = MutableLiveData<Event<CheckoutCartTotal>>()
    val cartTotalEventThrottled = cartTotalEvent.throttleNavigationEvent(viewModelScope)
    var comment = ""

    val locationData = MediatorLiveData<Location>()

    init {
        // One observer feeds both sources, so locationData holds whichever location arrived last,
        // the cached one or a live update.
        val locationObserver = Observer<Location>(locationData::setValue)
        locationData.addSource(locationProvider.lastLocation(), locationObserver)
        locationData.addSource(locationProvider.locationUpdates(), locationObserver)
    }

    /**
     * Each change of the flag or the channel makes switchMap drop the previous CheckoutStateSource
     * output and start a new one. distinctUntilChanged stops equal states from re-running every
     * mapper below.
     */
    val checkoutState: LiveData<CheckoutState> =
        combinePair(addNonMcdeliveryRestaurants.map(FlagMapper(1)), checkoutChannel)
            .switchMap(
                CheckoutStateSource(
                    cartSource,
                    cardRepository,
                    cartVerifier,
                    orderingLiveDataBuilder,
                    valueWrapper,
                    resourceHolder,
                    addressSource,
                    viewStateHolder,
                    sourceHolder,
                    bonusPreference
                )
            )
            .distinctUntilChanged()
    val restaurantTitle: LiveData<ResourceString> = checkoutState.map(RestaurantTitleMapper())
    val restaurantInfo: LiveData<RestaurantInfoUi> = checkoutState.map(RestaurantInfoMapper())
    /**
     * The mapper gets the view model itself; equal option lists are filtered so the pick-up list
     * is not redrawn needlessly.
     */
    val pickUpOptions: LiveData<List<PickUpOption>> =
        checkoutState.map(PickUpOptionsMapper(this, 0)).distinctUntilChanged()

    /**
     * The combiner yields the fee only while the state is Delivery and null for every other state;
     * nonNullValues wraps that result.
     */
    val deliveryServiceFee = nonNullValues(
        combineLatest(checkoutState, serviceFee) { state, fee ->
            if (state is CheckoutState.Delivery) fee else null
        }
    )

    val bonusesEnabled = MutableLiveData(false)
    val showTotals = MutableLiveData(true)
    val orderTotals = MutableLiveData<OrderTotals>()
    /**
     * Combines five inputs, with order totals paired with delivery info, into one TotalsUi; equal
     * results are dropped.
     */
    val totalsUi: LiveData<TotalsUi> = CombinedLiveData(
        arrayOf(
            combinePair(orderTotals, totalDeliveryInfo),
            showTotals,
            deliveryServiceFee,
            accruedBonuses,
            bonusesEnabled
        ),
        TotalsUiMapper()
    ).distinctUntilChanged()

    val charityInfo = MutableLiveData(CharityInfo.EMPTY)
    val charityEvent = MutableLiveData<Event<Pair<CharityInfo, Double>>>()
    val charityEventThrottled = charityEvent.throttleNavigationEvent(viewModelScope)

    /**
     * Lazy with no synchronization, so it is created on first access, which is the init block
     * below; that block must stay after this declaration.
     */
    val charityState by lazy(LazyThreadSafetyMode.NONE, CharityStateFactory(this, 0))

    init {
        // One collector applies the charity state to this view model; the second chain logs the
        // block through logCharityBlockShown, which only tracks visible blocks.
        charityState.onEach(CharityStateCollector(this, null)).launchIn(viewModelScope)
        tl6(CharityInfoFlow(charityState)).onEach(::logCharityBlockShown).launchIn(viewModelScope)
    }

    /**
     * Starts at null; every proceedClicked posts a fresh Event, which re-triggers the promo block
     * switchMap even when the checkout state is unchanged.
     */
    val proceedRequests = MutableLiveData<Event<Unit>?>(null)
    val promoBlock: LiveData<PromoBlock> = combinePair(checkoutState, proceedRequests)
        .switchMap(PromoBlockSource(offerSelectionResolver, orderCreationUseCase, valueHolder))
    val profileEmail: LiveData<String> = addNonMcdeliveryRestaurants
        .switchMap(ProfileEmailSource(profileRepository, 1))
        .map(EmailMapper())
    /**
     * Forwards the repository's changed email; canProceedToOrder also writes into it directly when
     * no email exists.
     */
    val changedEmail: MediatorLiveData<ChangedEmail> = MediatorLiveData<ChangedEmail>().also { data ->
        data.addSource(changedEmailHolder.repository.changedEmail(), Observer(ChangedEmailForwarder(data, 0)))
    }
    val selectedAddress = MutableLiveData<Address?>(null)

    // The address picked by the user wins over the one of the delivery state
    val deliveryAddress = combineLatest(checkoutState, selectedAddress) { state, address ->
        address ?: (state as? CheckoutState.Delivery)?.address
    }

    /**
     * Assigned in the init block below, because all three depend on the same profile and changed
     * email pair.
     */
    val emailUi: LiveData<EmailUi>
    val isEmailMissing: LiveData<Boolean>
    val isOrderDataFilled: MediatorLiveData<Boolean>

    init {
        val emails = combinePair(profileEmail, changedEmail)
        emailUi = emails.map(EmailUiMapper())
        isEmailMissing = emails.map(EmailMissingMapper(0)).distinctUntilChanged()
        val isEmailValid = emails.map(EmailValidMapper(0))
        // True only with a valid email plus a complete address for Delivery, or at least one
        // available pick-up type for Pickup. Example: Pickup whose types are all unavailable gives
        // false even with a valid email; NoRestaurant gives false.
        isOrderDataFilled = combineLatest(checkoutState, isEmailValid, deliveryAddress) { state, emailValid, address ->
            emailValid == true && when (state) {
                is CheckoutState.Delivery -> address?.isComplete() == true
                is CheckoutState.Pickup -> hasAvailablePickUp(state)
                else -> false
            }
        }
    }

    /**
     * Payment methods are reloaded through a liveData builder each time the checkout state or the
     * auth flag changes; switchMap drops the previous load.
     */
    val paymentMethodsDelegate = PaymentMethodsDelegate(
        application,
        combinePair(checkoutState, isAuthorized).switchMap { sources ->
            liveData(y85.a, block = PaymentMethodsBlock(sources, null, this, paymentMethodInfoLoader))
        },
        true
    )
    val paymentMethods: LiveData<List<PaymentMethodItem>> = paymentMethodsDelegate.paymentMethods
    val paymentSelectorShownData = MutableLiveData<Boolean?>(null)
    val paymentSelectorShown: LiveData<Boolean?> = paymentSelectorShownData
    val selectedPaymentItem = paymentMethodsDelegate.selectedItem
    val selectedPaymentMethod: LiveData<PaymentMethod> = selectedPaymentItem.map(SelectedPaymentMapper(0))
    /**
     * Order amount fed from outside; it drives donation, charity UI, totalAmount and the amount
     * passed to the restaurant check.
     */
    val orderAmount = MutableLiveData<Double>()

    /**
     * A null charity info is replaced with CharityInfo.EMPTY before the donation is computed;
     * equal donations are not re-emitted.
     */
    val donation: LiveData<Double?> =
        combineLatest(orderAmount, charityInfo, selectedPaymentMethod) { amount, info, payment ->
            computeDonation(this, amount, info ?: CharityInfo.EMPTY, payment)
        }.distinctUntilChanged()

    /**
     * The warning flag is set when the user opted in but the chosen payment method does not
     * support donations, so no donation is added.
     */
    val charityUi: LiveData<CharityUi> =
        combineLatest(charityInfo, selectedPaymentMethod, orderAmount) { info, payment, amount ->
            CharityUi(
                info.isVisible,
                info.isUserActive,
                computeDonation(this, amount, info, payment),
                info.isUserActive && payment != null && !payment.supportsDonation()
            )
        }.distinctUntilChanged()

    /**
     * orderTotals and bonusesEnabled are ignored by the lambda and only act as sources. Missing
     * values count as 0.0, so an amount of 1234.0 with a 16.0 donation gives 1250.0, and with no
     * donation gives 1234.0.
     */
    val totalAmount = combineLatest(orderAmount, orderTotals, bonusesEnabled, donation) { amount, _, _, donationAmount ->
        (amount ?: 0.0) + (donationAmount ?: 0.0)
    }

    val isLoading: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().also { loadingData ->
        loadingData.value = true
        val mainSources = listOf(promoBlock, emailUi, paymentMethods)
        val headerSources = listOf(restaurantInfo, emailUi, paymentMethods)
        val observer = LoadingObserver(loadingData, this, headerSources, mainSources)
        // emailUi and paymentMethods are in both lists; distinct registers each source once with
        // the shared observer.
        for (source in (headerSources + mainSources).distinct()) {
            loadingData.addSource(source, observer)
        }
    }

    /**
     * Equal message lists are dropped before mapping, so the item mapper runs only on real
     * changes.
     */
    val messageItems: LiveData<List<MessageItem>> = messages.distinctUntilChanged().map(MessageItemsMapper(0))

    /**
     * Every event below follows one pattern: a MutableLiveData holding an Event for one-shot
     * delivery, plus a throttled twin for navigation where one is declared.
     */
    val statusEvent = MutableLiveData<Event<Boolean>>()
    val statusEventThrottled = statusEvent.throttleNavigationEvent(viewModelScope)
    val distributionEvent = MutableLiveData<Event<DistributionChannel>>()
    val distributionEventThrottled = distributionEvent.throttleNavigationEvent(viewModelScope)
    val paymentInfoEvent = MutableLiveData<Event<PaymentInfo>>()
    val orderCreatedEvent = MutableLiveData<Event<OrderDto>>()
    val pickUpDetailsEvent = MutableLiveData<Event<NotificationParam>>()
    val pickUpDetailsEventThrottled = pickUpDetailsEvent.throttleNavigationEvent(viewModelScope)
    val paymentMethodEvent = MutableLiveData<Event<PaymentMethod>>()
    val paymentMethodEventThrottled = paymentMethodEvent.throttleNavigationEvent(viewModelScope)
    val orderEvent = MutableLiveData<Event<OrderDto>>()
    val orderEventThrottled = orderEvent.throttleNavigationEvent(viewModelScope)
    val orderPaymentEvent = MutableLiveData<Event<OrderDto>>()
    val orderPaymentEventThrottled = orderPaymentEvent.throttleNavigationEvent(viewModelScope)
    val authRequiredEvent = MutableLiveData<Event<Unit>>()
    val authRequiredEventThrottled = authRequiredEvent.throttleNavigationEvent(viewModelScope)
    val noRestaurantEvent = MutableLiveData<Event<Unit>>()
    val noRestaurantEventThrottled = noRestaurantEvent.throttleNavigationEvent(viewModelScope)
    val tableNumberEvent = MutableLiveData<Event<String>>()
    val tableNumberEventThrottled = tableNumberEvent.throttleNavigationEvent(viewModelScope)
    val pickUpOptionInfoEvent = MutableLiveData<Event<Pair<PickUpOption, ResourceString>>>()
    val pickUpOptionInfoEventThrottled = pickUpOptionInfoEvent.throttleNavigationEvent(viewModelScope)
    val confirmationEvent = MutableLiveData<Event<Boolean>>()
    val confirmationEventThrottled = confirmationEvent.throttleNavigationEvent(viewModelScope)

    /**
     * Reading oneShot.value in onCleared creates the observer if nothing has created it before.
     */
    private val oneShot = lazy(LazyThreadSafetyMode.NONE, OneShotObserverFactory(this, 0))
    /**
     * Starts true, so the first setRestaurant call runs its callback even when the restaurant
     * equals the current one, including null.
     */
    private var restaurantChanged = true

    /**
     * Mutable inside, exposed read-only through processing.
     */
    val processingState = MutableStateFlow(false)
    val processing: StateFlow<Boolean> = processingState.asStateFlow()

    init {
        // Observers here use the view model as the lifecycle owner, so they are removed along with
        // that lifecycle.
        checkoutState.observe(this, Observer(CheckoutStateObserver(this, 0)))
        // Pick-up option loading and the combined loading flag both feed the base progress
        // indicator.
        addProgressSource(pickUpOptions.map(PickUpOptionsLoadingMapper(0)))
        addProgressSource(isLoading.map(LoadingMapper(0)))
        paymentMethodsDelegate.selectedItem.observe(this, Observer(SelectedPaymentObserver(this, 1)))
        // Profile and card observation run as coroutines in lifecycleScope.
        lifecycleScope.launch(block = ProfileObserverTask(profileRepository, this, null))
        lifecycleScope.launch(block = CardsObserverTask(cardRepository, this, null))
        paymentMethods.observe(this, Observer(PaymentMethodsObserver(this, 1)))
        orderAmount.observe(this, Observer(OrderAmountObserver(this, 1)))
        // The selected payment item is also collected as a Flow in viewModelScope.
        lx1.p(SelectedPaymentFlow(selectedPaymentItem.asFlow()))
            .onEach(SelectedPaymentCollector(this, null))
            .launchIn(viewModelScope)
    }

    /**
     * Refresh only reloads the cart.
     */
    override suspend fun refresh() {
        refreshCartUseCase.repository.refresh()
    }

    /**
     * Checks run in a fixed order and stop at the first failure, most of them emitting an event
     * that shows the user why: a running order job, authorization, email, then the state-specific
     * rules. A Delivery state needs a complete address; a Pickup state needs a selected, available
     * and enabled type.
     */
    fun canProceedToOrder(): Boolean {
        val job = checkoutJob
        if (job != null && job.isActive) {
            loading.value = true
            return false
        }
        if (isAuthorized.value != true) {
            authRequiredEvent.value = Event(Unit)
            return false
        }
        // An edited email wins over the profile one; a blank value such as "  " counts as missing.
        val email = changedEmail.value?.email ?: profileEmail.value
        if (email == null || email.isBlank()) {
            // An empty, edited ChangedEmail is pushed so the email UI reacts to the missing
            // address.
            changedEmail.value = ChangedEmail("", true)
            return false
        }
        // Without a state yet there is nothing to check against, so proceeding is refused without
        // any event.
        val state = checkoutState.value ?: return false
        return when (state) {
            CheckoutState.NoRestaurant -> {
                noRestaurantEvent.value = Event(Unit)
                false
            }
            is CheckoutState.NoDeliveryAddress -> {
                distributionEvent.value = Event(DistributionChannel.DELIVERY)
                false
            }
            is CheckoutState.Delivery -> deliveryAddress.value?.isComplete() ?: false
            is CheckoutState.Pickup -> {
                val selected = state.selectedPickUpType
                if (selected == null) {
                    pickUpDetailsEvent.value = Event(noOrderingNotification())
                    false
                } else if (!selected.isAvailable || !selected.isEnabled) {
                    pickUpDetailsEvent.value = Event(
                        NotificationParam(
                            id = "unavailable_pickup",
                            text = ResourceString(
                                R.string.feature_ordering_notification_unavailable_pickup_message,
                                null
                            ),
                        )
                    )
                    false
                } else {
                    // Only parking and table types carry extra rules: parking must be filled and
                    // the table number non-blank. Example: AtTable with "  " returns false without
                    // any event; McAuto passes.
                    val type = selected.type
                    (type !is PickUpType.AtParking || type.isFilled) &&
                        (type !is PickUpType.AtTable || !type.tableNumber.isBlank())
                }
            }
        }
    }

    /**
     * Returns null when there is no state, for a Pickup with no selected type, and for
     * NoRestaurant or NoDeliveryAddress. For Delivery, the picked address wins over the state's
     * own address.
     */
    fun buildOrderParams(parts: PartitionedOrderProducts, loyaltyData: TotalDeliveryCost?): OrderCreationParams? {
        val state = checkoutState.value ?: return null
        val empty = emptyList<OrderProductDto>()
        if (state is CheckoutState.Delivery) {
            var serviceProduct: OrderProductDto? = null
            // The service product is added only when product id, price and quantity are all
            // present; otherwise the plain product list is sent.
            if (loyaltyData != null && loyaltyData.productId != null && loyaltyData.price != null &&
                loyaltyData.quantity != null
            ) {
                val productId = loyaltyData.productId ?: 0L
                val price = asDouble(loyaltyData.price)
                val quantity = asInt(loyaltyData.quantity)
                // The delivery cost is sent as an extra "service" product
                serviceProduct = OrderProductDto(productId, quantity, null, null, null, null, price, "service", null, null)
            }
            if (serviceProduct != null) {
                return OrderCreationParams.DeliveryParams(
                    parts.orderProducts?.plus(serviceProduct) ?: empty,
                    parts.promoProducts,
                    selectedAddress.value ?: state.address
                )
            }
            return OrderCreationParams.DeliveryParams(
                parts.orderProducts ?: empty,
                parts.promoProducts,
                selectedAddress.value ?: state.address
            )
        }
        if (state is CheckoutState.Pickup) {
            val selected = state.selectedPickUpType
            if (selected != null) {
                // Pickup orders carry the selected pick-up type.
                return OrderCreationParams.MOPParams(parts.orderProducts ?: empty, parts.promoProducts, selected.type)
            }
        }
        return null
    }

    /**
     * Launches the update task in viewModelScope with both values as given.
     */
    fun updateOrderDetails(first: String?, second: String?) {
        viewModelScope.launch(block = OrderDetailsUpdateTask(this, first, second, null))
    }

    /**
     * Screen name for analytics; a null channel counts as non-delivery.
     */
    fun screenName(): String {
        return if (checkoutChannel.value == DistributionChannel.DELIVERY) {
            "DFF_OrderingCheckout"
        } else {
            "OrderingCheckout"
        }
    }

    /**
     * Repeats the full precondition check, then only Delivery and Pickup states go on, since only
     * they carry a restaurant.
     */
    fun createOrder(paymentMethod: PaymentMethod?, checkoutData: CheckoutData?) {
        if (!canProceedToOrder()) return
        val state = checkoutState.value ?: return
        val restaurant = when (state) {
            is CheckoutState.Delivery -> state.restaurant
            is CheckoutState.Pickup -> state.restaurant
            else -> return
        }
        val value = changedEmail.value
        // An edited email is sent with its edited flag; a profile email is sent with a null flag;
        // with neither, both values are null.
        val emailData: Pair<String?, Boolean?> = if (value != null) {
            Pair(value.email, value.isEdited)
        } else {
            val profileValue = profileEmail.value
            if (profileValue != null) Pair(profileValue, null) else Pair(null, null)
        }
        val email = emailData.first
        val emailEdited = emailData.second
        // A missing channel falls back to RESTAURANT.
        val channel = checkoutChannel.value ?: DistributionChannel.RESTAURANT
        loading.value = true
        // Storing the job makes further calls of canProceedToOrder refuse while the order is being
        // created.
        checkoutJob = viewModelScope.launch(
            block = CreateOrderTask(this, restaurant, channel, paymentMethod, checkoutData, email, emailEdited, null)
        )
    }

    /**
     * Starts a restaurant check only when neither the restaurant nor the checkout job is active;
     * otherwise it only raises the loading flag. A missing order amount is sent as 0.0.
     */
    fun onRestaurantUpdated(restaurant: RestaurantExt?, force: Boolean) {
        val currentRestaurantJob = restaurantJob
        if (currentRestaurantJob == null || !currentRestaurantJob.isActive) {
            val currentCheckoutJob = checkoutJob
            if (currentCheckoutJob == null || !currentCheckoutJob.isActive) {
                val amount = orderAmount.value ?: 0.0
                loading.value = true
                restaurantJob = viewModelScope.launch(block = RestaurantCheckTask(this, restaurant, amount, force, null))
                return
            }
        }
        loading.value = true
    }

    /**
     * Logs the back tap, then emits a negative status unless the order was confirmed.
     */
    fun backClicked() {
        analytics.trackEvent(
            "back_btn",
            mapOf(
                "screen_name" to screenName(),
                "view_clicked" to true
            )
        )
        if (!confirmed) {
            statusEvent.value = Event(false)
        }
    }

    override fun onCleared() {
        // Stops the one-shot observer before the base cleanup runs.
        oneShot.value.stopObserve()
        super.onCleared()
    }

    /**
     * Opens the email editor with the changed email or, failing that, the profile email marked as
     * edited; an empty string is used when neither exists.
     */
    fun changeEmailClicked(onChangeEmail: (ChangedEmail) -> Unit) {
        analytics.trackEvent("change_email", mapOf("screen_name" to screenName(), "view_clicked" to true))
        onChangeEmail(changedEmail.value ?: ChangedEmail(profileEmail.value ?: "", true))
    }

    /**
     * Logs the tap, then acts only for a Pickup state with a selected type.
     */
    fun pickUpDetailsClicked(onParkingClick: (PickUpType.AtParking) -> Unit) {
        val action = mapOf("screen_name" to screenName(), "view_clicked" to true)
        analytics.trackEvent("pick_up_details_button", action)

        val pickup = checkoutState.value as? CheckoutState.Pickup ?: return
        val selected = pickup.selectedPickUpType ?: return
        when (val type = selected.type) {
            // Tapping the counter option switches between bag and tray
            PickUpType.AtCounter.InBag -> {
                // Counter options toggle between bag and tray; the new choice is remembered per
                // option kind and persisted through setPickUpType.
                pickUpTypeSelection[optionKindOf(type)] = PickUpType.AtCounter.OnTray
                setPickUpType(PickUpType.AtCounter.OnTray)
            }
            PickUpType.AtCounter.OnTray -> {
                pickUpTypeSelection[optionKindOf(type)] = PickUpType.AtCounter.InBag
                setPickUpType(PickUpType.AtCounter.InBag)
            }
            is PickUpType.AtParking -> {
                analytics.trackEvent(
                    "tap_vehicle_parking",
                    mapOf("screen_name" to screenName(), "view_clicked" to true)
                )
                onParkingClick(type)
            }
            is PickUpType.AtTable -> tableNumberEvent.invoke(type.tableNumber)
            // These types have no details to show.
            PickUpType.McAuto, PickUpType.FromCell, PickUpType.NightWindow -> Unit
        }
    }

    fun proceedClicked() {
        // postValue is sent before the checks, so the promo block reloads even when proceeding is
        // refused.
        proceedRequests.postValue(Event(Unit))
        if (canProceedToOrder()) {
            // Passes checks, then forces a restaurant check for the current restaurant, which
            // onRestaurantUpdated may still skip while a job is running.
            when (val state = checkoutState.value) {
                is CheckoutState.Delivery -> onRestaurantUpdated(state.restaurant, true)
                is CheckoutState.Pickup -> onRestaurantUpdated(state.restaurant, true)
                is CheckoutState.NoDeliveryAddress, CheckoutState.NoRestaurant, null -> Unit
            }
        }
    }

    fun charityClicked(eventName: String?) {
        // Missing charity info or amount fall back to CharityInfo.EMPTY and 0.0 for the event.
        val info = charityInfo.value ?: CharityInfo.EMPTY
        val amount = orderAmount.value ?: 0.0
        charityEvent.value = Event(Pair(info, amount))
        analytics.trackEvent(eventName, mapOf("screen_name" to screenName()))
    }

    /**
     * Skips the callback only when the restaurant is unchanged and a previous call already cleared
     * restaurantChanged.
     */
    fun setRestaurant(restaurant: RestaurantExt?, onChanged: () -> Unit) {
        if (this.restaurant == restaurant && !restaurantChanged) return
        this.restaurant = restaurant
        restaurantChanged = false
        onChanged()
    }

    /**
     * Tracks the proceed tap with the channel's analytics order type.
     */
    fun logProceedClicked(channel: DistributionChannel) {
        val action: Map<String, Any?> = mapOf(
            "order_type" to channel.toAnalyticsOrderType(),
            "screen_name" to screenName()
        )
        analytics.trackEvent("proceed_button_on_payments_screen", action)
    }

    fun setPickUpType(type: PickUpType?) {
        // The store write runs in viewModelScope with context vyb.a; a null type is passed through
        // unchanged.
        viewModelScope.launch(vyb.a) {
            pickUpTypeRepository.store.setPickUpType(type)
        }
    }

    private fun logCharityBlockShown(info: CharityInfo) {
        // Only visible blocks are tracked.
        if (info.isVisible) {
            analytics.trackEvent("charity_block_shown", mapOf("screen_name" to screenName()))
        }
    }

    /**
     * Charity block state; donation is null when no donation applies.
     */
    data class CharityUi(
        val isVisible: Boolean,
        val isUserActive: Boolean,
        val donation: Double?,
        val showPaymentUnavailableWarning: Boolean
    )

    companion object {
        // Returns the fixed donation or the amount that rounds the price up to the next step
        @JvmStatic
        fun computeDonation(
            vm: CheckoutViewModel,
            price: Double?,
            charityInfo: CharityInfo,
            payment: PaymentMethod?
        ): Double? {
            // SBP payments and payment methods that do not support donations get nothing; a null
            // payment passes. The user must also see the block and be active.
            if ((payment == null || payment !is PaymentMethod.SbpBindings && payment !is PaymentMethod.SbpSingleUse) &&
                (payment == null || payment.supportsDonation()) &&
                charityInfo.isVisible && charityInfo.isUserActive
            ) {
                val fixedDonation = charityInfo.fixedDonation
                // A positive fixed donation takes precedence over rounding.
                if (fixedDonation != null && fixedDonation > 0.0) {
                    return fixedDonation
                }
                // Example: price 1234.0 with step 50.0 leaves remainder 34.0, giving 16.0; a price
                // of 1250.0 leaves no remainder and gives null, as do a zero price and a
                // non-positive step.
                if (price != null) {
                    val step = charityInfo.roundingStep ?: charityInfo.defaultRoundingStep
                    if (step > 0 && !(price <= 0.0)) {
                        val remainder = price % step
                        if (remainder != 0.0) {
                            return step - remainder
                        }
                    }
                }
            }
            return null
        }

        /**
         * Shown when a Pickup state has no selected pick-up type.
         */
        @JvmStatic
        fun noOrderingNotification() = NotificationParam(
            id = "no_ordering",
            text = ResourceString(R.string.feature_ordering_catalog_no_ordering_message, null),
            buttonText = ResourceString(R.string.feature_ordering_select_restaurant, null),
        )

        /**
         * Only isAvailable is checked here, not isEnabled; an empty list gives false.
         */
        @JvmStatic
        fun hasAvailablePickUp(state: CheckoutState.Pickup): Boolean {
            return state.pickUpTypes.any { it.isAvailable }
        }
    }
}
