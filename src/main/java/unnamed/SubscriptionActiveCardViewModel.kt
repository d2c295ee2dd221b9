/*
 * Drives the active-subscription card screen: from a subscription id it loads the subscription
 * info and its bind params, and turns them into a list of UI items, a status pair for the card, a
 * visibility mode and a main-button state. One id stream feeds two switchMaps. The bind params
 * then fan out into offers and a bind title, which are paired and merged with the info in
 * contentState. A product pick runs through pickProductResultObserver, which calls the provider
 * and toggles isLoading, which buttonState reads. On success it fires productPickedEvent, which
 * re-emits the id and reloads both streams; on failure it keeps the pick for a retry dialog. Item
 * actions post one-shot Events on private LiveData, and the public streams are derived from them
 * through throttleNavigationEvent.
 */
package unnamed

import ru.ralnotra.android.common.util.combineLatest

import ru.ralnotra.android.feature.subscription.active.ActiveSubscriptionHeader
import ru.ralnotra.android.feature.subscription.active.ActiveSubscriptionItemDivider
import ru.ralnotra.android.feature.subscription.active.ActiveSubscriptionOffers

import ru.ralnotra.android.common.ui.AlertMessage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.apegroup.mcdonaldsrussia.R
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.OneShotEventObserver
import ru.ralnotra.android.common.coupling.SkipUnconsumedOneShotEventObserver
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.subscription.ActiveSubscriptionStatus
import ru.ralnotra.android.common.model.subscription.SubscriptionShort
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.feature.pick.product.PickState

/**
 * Reports under the fixed screen name "SubscriptionCard" to ScreenTrackingViewModel. The
 * dependencies are used only for the calls seen below: info and bind loading, offers and bind
 * title per bind params, and pickProduct through subscriptionRepository.provider.
 */
class SubscriptionActiveCardViewModel(
    analytics: AnalyticsTracker,
    private val subscriptionUseCase: SubscriptionActionHandler,
    private val cartRepository: OffersRepository3,
    private val restaurantRepository: BindUseCase,
    private val profileRepository: BoundDataTransformer,
    private val subscriptionRepository: ProviderHolder4
) : ScreenTrackingViewModel(analytics, "SubscriptionCard") {

    /**
     * True only while a pickProduct call is in flight; buttonState combines it with the
     * subscription result, so a change here rebuilds the button without reloading data.
     */
    private val isLoading = MutableLiveData(false)
    /**
     * Read inside both switchMap lambdas at the moment the id emits, so whatever value it holds
     * then is the flag passed to the use case for that load.
     */
    private var isRefreshing = false
    private var isFirstLoad = false
    private var isShown = false

    /**
     * Fired after a successful product pick; its only consumer is the id mediator below, which
     * turns it into a reload.
     */
    private val productPickedEvent = MutableLiveData<Event<Unit>>()

    // Re-emits the current id whenever a reload is requested
    private val subscriptionId = MediatorLiveData<String>().apply {
        // Assigning the mediator's own current value back to itself forces a new emission of the
        // same id, so every switchMap downstream calls the use case again.
        addSource(productPickedEvent) { value = value }
    }
    /**
     * switchMap drops the previous source on each new id, so only the latest request's results
     * reach contentState, cardState, buttonState and titleText.
     */
    private val subscriptionResult: LiveData<Result<SubscriptionInfo>> = subscriptionId.switchMap {
        subscriptionUseCase.getSubscriptionInfo(it, isRefreshing)
    }

    /**
     * Loaded separately from the info but keyed by the same id, so a reload refreshes both.
     */
    private val bindParams: LiveData<BindParams<String>> = subscriptionId.switchMap {
        subscriptionUseCase.getSubscriptionBind(it, isRefreshing)
    }
    /**
     * Pairs the offers result with the bind title; contentState reads the first as the offers
     * result and the second as the title. Both come from the same bind params, so a new bind
     * emission refreshes both halves.
     */
    private val offersBindData = combinePair(
        bindParams.switchMap {
            cartRepository.getOffers(it)
        },
        bindParams.switchMap {
            // Any non-success title result becomes null. distinctUntilChanged stops a repeated
            // identical title from rebuilding the list again.
            restaurantRepository.getBindTitle(it)
        }.map {
            (it as? Result.Success<IResourceString>)?.data
        }.distinctUntilChanged()
    )

    /**
     * Rebuilds the whole item list whenever either input changes, always from the latest value of
     * the other.
     */
    val contentState = MediatorLiveData<ArrayList<Any>>().apply {
        addSource(subscriptionResult) { result ->
            val bound = offersBindData.value
            // The info may arrive before the offers and title, in which case both are passed as
            // null and the offers section is simply left out until offersBindData emits.
            value = buildItems(result, bound?.first, bound?.second)
        }
        addSource(offersBindData) { bound ->
            val result = subscriptionResult.value ?: return@addSource
            value = buildItems(result, bound?.first, bound?.second)
        }
    }

    /**
     * Null for errors, so observers can tell a loaded card from a failed one. For example, an
     * ACTIVE_AVAILABLE info with auto-renew on yields (ACTIVE_AVAILABLE, true).
     */
    val cardState = MediatorLiveData<Pair<ActiveSubscriptionStatus, Boolean>?>().apply {
        addSource(subscriptionResult) { result ->
            value = (result as? Result.Success<SubscriptionInfo>)?.data?.let {
                it.status to it.isAutoRenewEnabled
            }
        }
    }

    /**
     * A new id shows only the progress view; the next content list then decides between the other
     * two modes.
     */
    val visibleState = MediatorLiveData<VisibleState>().apply {
        addSource(subscriptionId) {
            value = VisibleState.ONLY_PROGRESS
        }
        // buildItems never returns an empty list, so first() is safe. Only the payment branch puts
        // a pay-error state after the image item, so PAYMENT_ERROR, PAYMENT_NOT_FINISHED and
        // PAYMENT_IN_PROGRESS give HIDE_IMAGE. An error result, whose single item is not an image,
        // gives ALL_VISIBLE.
        addSource(contentState) { content ->
            value = when {
                content.first() is ActiveSubscriptionImageItem &&
                    content.any { it is ActiveSubscriptionPayErrorState } -> VisibleState.HIDE_IMAGE
                else -> VisibleState.ALL_VISIBLE
            }
        }
    }

    private var pickProductDialogHelper: ProductQueryAction? = null
    private var pendingPickedProduct: PickState? = null

    /**
     * Maps the loaded status to the main button. Any non-success result, and any status not
     * listed, gives a disabled button that still carries the loading flag.
     */
    val buttonState = subscriptionResult.combineLatest(isLoading) { result, loading ->
        when (result) {
            is Result.Success -> result.data.let {
                when (it.status) {
                    // Both active statuses share text and icon; the third flag is true only for
                    // ACTIVE_AVAILABLE.
                    ActiveSubscriptionStatus.ACTIVE_OUT_OF_LIMITS,
                    ActiveSubscriptionStatus.ACTIVE_AVAILABLE ->
                        ButtonState(
                            true,
                            loading,
                            it.status == ActiveSubscriptionStatus.ACTIVE_AVAILABLE,
                            ResourceString(R.string.feature_subscription_active_use),
                            R.drawable.feature_subscription_active_ic_use
                        )

                    // The payment-related statuses differ only in their string resource.
                    ActiveSubscriptionStatus.PAYMENT_ERROR ->
                        ButtonState(
                            true,
                            loading,
                            true,
                            ResourceString(R.string.feature_subscription_active_pay1),
                            null
                        )

                    ActiveSubscriptionStatus.PAYMENT_NOT_FINISHED ->
                        ButtonState(
                            true,
                            loading,
                            true,
                            ResourceString(R.string.feature_subscription_active_pay2),
                            null
                        )

                    // With no products left, the button is hidden when the next period is already
                    // paid on auto-renew. It offers payment only when a payment URL exists.
                    ActiveSubscriptionStatus.ACTIVE_OUT_OF_PRODUCTS ->
                        when {
                            // For example, auto-renew on and the next period paid gives a disabled
                            // button, even when a payment URL is present, because this case is
                            // checked first.
                            it.isAutoRenewEnabled && it.isNextPaid ->
                                ButtonState(false, loading)

                            it.paymentUrl != null ->
                                ButtonState(
                                    true,
                                    loading,
                                    true,
                                    ResourceString(R.string.feature_subscription_active_pay3),
                                    null
                                )

                            else ->
                                ButtonState(false, loading)
                        }

                    // Traced in order: no next and a URL gives pay4; no next and no URL gives a
                    // disabled button; a next whose raw status maps to AUTO_RENEW_ERROR gives
                    // pay6; any other next gives pay5.
                    ActiveSubscriptionStatus.FINISHED -> {
                        val next = it.next
                        when {
                            next == null && it.paymentUrl != null ->
                                ButtonState(
                                    true,
                                    loading,
                                    true,
                                    ResourceString(R.string.feature_subscription_active_pay4),
                                    null
                                )

                            next == null ->
                                ButtonState(false)

                            // next.status is a raw value, converted with fromValue before the
                            // comparison.
                            ActiveSubscriptionStatus.fromValue(next.status) == ActiveSubscriptionStatus.AUTO_RENEW_ERROR ->
                                ButtonState(
                                    true,
                                    loading,
                                    true,
                                    ResourceString(R.string.feature_subscription_active_pay6),
                                    null
                                )

                            else ->
                                ButtonState(
                                    true,
                                    loading,
                                    true,
                                    ResourceString(R.string.feature_subscription_active_pay5),
                                    null
                                )
                        }
                    }

                    else ->
                        ButtonState(false, loading)
                }
            }

            else ->
                ButtonState(false, loading)
        }
    }

    /**
     * Carries the subscription id when the history row is tapped.
     */
    private val historyEvent = MutableLiveData<Event<String>>()
    val historyEvents = historyEvent.throttleNavigationEvent(viewModelScope)

    /**
     * Exposed as mutable; the pick observer posts failure dialogs here with the button text
     * replaced by the retry string.
     */
    val errorDialogEvent = MutableLiveData<Event<AlertMessage>>()

    /**
     * The lazy delegates in this class use NONE, which means no locking, so each must be first
     * touched from a single thread. This one forwards each received link to linkEvent as a new
     * Event.
     */
    private val navigationObserver by lazy(LazyThreadSafetyMode.NONE) {
        OneShotEventObserver<Link> { link ->
            linkEvent.value = Event(link)
        }
    }

    /**
     * Replays the last failed product pick, if one is stored, through the same pick observer. This
     * is how the retry dialog gets its effect.
     */
    private val dialogObserver by lazy(LazyThreadSafetyMode.NONE) {
        OneShotEventObserver<Unit> {
            pendingPickedProduct?.let { pickProductResultObserver.onChanged(it) }
        }
    }

    /**
     * Handles a pick result. It is a plain Observer, so it can be both registered and called
     * directly from dialogObserver.
     */
    private val pickProductResultObserver by lazy(LazyThreadSafetyMode.NONE) {
        Observer<PickState> { pickState ->
            val info = (subscriptionResult.value as? Result.Success<SubscriptionInfo>)?.data ?: return@Observer
            val productId = pickState.productId
            // Set before launching, so the button shows loading for the whole request.
            isLoading.value = true
            viewModelScope.launch {
                // Suspends in viewModelScope; the view model may be cleared before this returns.
                val result = subscriptionRepository.provider.pickProduct(info.id, productId)
                // Skips every state update if the coroutine was cancelled while the request ran.
                if (isActive) {
                    isLoading.value = false
                    when (result) {
                        is Result.Success ->
                            productPickedEvent.value = Event(Unit)

                        is Result.Error -> {
                            // Stores the failed pick before showing the dialog, so that the retry
                            // path through dialogObserver has something to replay.
                            pendingPickedProduct = pickState
                            errorDialogEvent.value =
                                Event(
                                    buildFailureDialog(result.failure).copy(
                                        buttonText = ResourceString(R.string.common_ui_no_connection_retry)
                                    )
                                )
                        }
                    }
                }
            }
        }
    }

    /**
     * Forwards dialog actions into subscriptionDialogEvent, the same stream the settings and rules
     * rows post to.
     */
    private val snackbarObserver by lazy(LazyThreadSafetyMode.NONE) {
        SkipUnconsumedOneShotEventObserver<SubscriptionDialogAction> { action ->
            subscriptionDialogEvent.value = Event(action)
        }
    }

    /**
     * Carries the ids of every restaurant, not only the two shown, for the show-all row.
     */
    private val restaurantIdsEvent = MutableLiveData<Event<List<String>>>()
    val restaurantIdsEvents = restaurantIdsEvent.throttleNavigationEvent(viewModelScope)

    private val linkEvent = MutableLiveData<Event<Link>>()
    val linkEvents = linkEvent.throttleNavigationEvent(viewModelScope)

    private val subscriptionDialogEvent = MutableLiveData<Event<SubscriptionDialogAction>>()
    val subscriptionDialogEvents = subscriptionDialogEvent.throttleNavigationEvent(viewModelScope)

    private val subscriptionEvent = MutableLiveData<Event<SubscriptionShort>>()
    val subscriptionEvents = subscriptionEvent.throttleNavigationEvent(viewModelScope)

    /**
     * Emits the same fixed title for any result, success or error, so the title appears only once
     * the first result arrives.
     */
    val titleText = subscriptionResult.map {
        ResourceString(R.string.feature_subscription_active_title)
    }

    /**
     * Turns one info result into the screen rows. Success always starts with the image item; the
     * three payment statuses stop after a single pay-state item. An error result gives one error
     * item. The offers result and title come from offersBindData and may be null.
     */
    private fun buildItems(
        result: Result<SubscriptionInfo>,
        bindResult: Result<BoundData<List<Offer>>>?,
        string: IResourceString?
    ): ArrayList<Any> = when (result) {
        is Result.Success -> {
            val offersBound = (bindResult as? Result.Success<BoundData<List<Offer>>>)?.data
            val info = result.data
            val doneIcon = R.drawable.feature_subscription_active_ic_done
            val list = ArrayList<Any>()
            val status = info.status
            val restaurantTypes = info.restaurantTypes
            // Always first. visibleState relies on this position when it checks content.first().
            list.add(ActiveSubscriptionImageItem(info.image))
            // The payment statuses skip every section and go straight to the else branch with its
            // status text.
            if (status != ActiveSubscriptionStatus.PAYMENT_ERROR &&
                status != ActiveSubscriptionStatus.PAYMENT_NOT_FINISHED &&
                status != ActiveSubscriptionStatus.PAYMENT_IN_PROGRESS
            ) {
                list.add(ActiveSubscriptionHeader(info))
                when (status) {
                    ActiveSubscriptionStatus.ACTIVE_AVAILABLE,
                    ActiveSubscriptionStatus.ACTIVE_OUT_OF_LIMITS -> {
                        // Offers appear only for a successful, non-empty offers result. A loading
                        // or failed bind simply omits the section.
                        if (offersBound != null) {
                            val offers = offersBound.data
                            if (!offers.isNullOrEmpty()) {
                                list.add(
                                    SubscriptionHeaderItem(
                                        R.string.feature_subscription_active_offers,
                                        "offers_header"
                                    )
                                )
                                // The bind type goes both to each mapped offer and, as this flag,
                                // to the offers block that also gets the bind title.
                                val isRestaurant = offersBound.bindType == BoundData.BindType.RESTAURANT
                                list.add(
                                    ActiveSubscriptionOffers(
                                        offers.map {
                                            OfferItemMapper.invoke(
                                                it,
                                                offersBound.bindType,
                                                null
                                            )
                                        },
                                        string,
                                        isRestaurant
                                    )
                                )
                                list.add(ActiveSubscriptionGroupDivider("offers_divider"))
                            }
                        }
                    }

                    // Out-of-products and finished subscriptions get a single done row plus its
                    // divider in place of offers.
                    ActiveSubscriptionStatus.ACTIVE_OUT_OF_PRODUCTS -> {
                        list.add(
                            ActiveSubscriptionItem(
                                text = ResourceString(R.string.feature_subscription_active_out_of_products),
                                iconRes = doneIcon,
                                id = "out_of_products"
                            )
                        )
                        list.add(ActiveSubscriptionGroupDivider("out_of_products_divider"))
                    }

                    ActiveSubscriptionStatus.FINISHED,
                    ActiveSubscriptionStatus.AUTO_RENEW_REQUIRED -> {
                        list.add(
                            ActiveSubscriptionItem(
                                text = ResourceString(R.string.feature_subscription_active_finished),
                                iconRes = doneIcon,
                                id = "finished"
                            )
                        )
                        list.add(ActiveSubscriptionGroupDivider("finished_divider"))
                    }

                    else -> Unit
                }
                // Added for every non-payment status, after any status block, so the history row
                // is always preceded by a divider.
                list.add(ActiveSubscriptionGroupDivider("subscription_divider"))
                list.add(
                    ActiveSubscriptionItem(
                        text = ResourceString(R.string.feature_subscription_history),
                        iconRes = R.drawable.feature_subscription_active_ic_history,
                        action = { historyEvent.value = Event(info.id) },
                        id = "history"
                    )
                )
                // Settings are hidden for finished subscriptions unless their auto-renewal failed
                if (status != ActiveSubscriptionStatus.AUTO_RENEW_REQUIRED &&
                    status != ActiveSubscriptionStatus.FINISHED ||
                    status == ActiveSubscriptionStatus.FINISHED &&
                    info.next?.let { ActiveSubscriptionStatus.fromValue(it.status) } ==
                    ActiveSubscriptionStatus.AUTO_RENEW_ERROR
                ) {
                    // Since && binds tighter than ||, the condition reads as (neither
                    // AUTO_RENEW_REQUIRED nor FINISHED) or (FINISHED with a next of
                    // AUTO_RENEW_ERROR). For example, ACTIVE_OUT_OF_PRODUCTS shows settings, while
                    // FINISHED with next null hides them.
                    list.add(
                        ActiveSubscriptionItem(
                            text = ResourceString(R.string.feature_subscription_active_settings),
                            iconRes = R.drawable.feature_subscription_active_ic_settings,
                            action = { subscriptionDialogEvent.value = Event(SubscriptionDialogAction.SETTINGS) },
                            id = "settings"
                        )
                    )
                }
                // Only the two active statuses get the halls, products, description, restaurants,
                // onboarding and rules sections.
                if (status == ActiveSubscriptionStatus.ACTIVE_AVAILABLE || status == ActiveSubscriptionStatus.ACTIVE_OUT_OF_LIMITS) {
                    if (!restaurantTypes.isNullOrEmpty()) {
                        list.add(
                            SubscriptionHeaderItem(
                                R.string.feature_subscription_active_where,
                                "halls_header"
                            )
                        )
                        list.add(
                            ActiveSubscriptionItem(
                                items = restaurantTypes.map {
                                    ResourceString(
                                        it.titleRes
                                    )
                                },
                                iconRes = R.drawable.feature_subscription_ic_ways_of_get,
                                id = "halls_item"
                            )
                        )
                    }
                    // A null list is treated as empty. Each product becomes its own row, keyed by
                    // the product id.
                    if (info.products.orEmpty().isNotEmpty()) {
                        list.add(
                            SubscriptionHeaderItem(
                                R.string.feature_subscription_active_products,
                                "products_header"
                            )
                        )
                        info.products.orEmpty().forEach { item ->
                            list.add(
                                ActiveSubscriptionItem(
                                    title = item.title,
                                    image = item.image,
                                    id = item.id
                                )
                            )
                        }
                    }
                    // Copied into a local val so that the null check smart-casts it for the item
                    // below.
                    val description = info.description
                    if (!description.isNullOrEmpty()) {
                        list.add(
                            SubscriptionHeaderItem(
                                R.string.feature_subscription_description,
                                "description_header"
                            )
                        )
                        list.add(
                            SubscriptionDescriptionItem(description)
                        )
                    }
                    if (info.restaurants.orEmpty().isNotEmpty()) {
                        list.add(
                            SubscriptionHeaderItem(
                                R.string.feature_subscription_active_restaurants,
                                "restaurants_header"
                            )
                        )
                        // At most two restaurant rows are shown inline.
                        info.restaurants.orEmpty().take(2).forEach {
                            list.add(
                                ActiveSubscriptionItemRestaurant(
                                    it
                                )
                            )
                        }
                        // For example, five restaurants give two rows, a divider and a show-all
                        // row. That row's action posts all five ids.
                        if (info.restaurants.orEmpty().size > 2) {
                            list.add(
                                ActiveSubscriptionItemDivider("restaurantsDivider")
                            )
                            list.add(
                                ActiveSubscriptionItem(
                                    text = ResourceString(R.string.feature_subscription_active_show_all),
                                    action = {
                                        restaurantIdsEvent.value = Event(info.restaurants.orEmpty().map { it.id })
                                    },
                                    id = "restaurants_show_all"
                                )
                            )
                        }
                    }
                    // The onboarding header and item are added unconditionally for active
                    // statuses.
                    list.add(
                        SubscriptionHeaderItem(
                            R.string.feature_subscription_purchase_onboarding,
                            "onboarding_header"
                        )
                    )
                    list.add(
                        SubscriptionCardOnBoardingItem()
                    )
                    list.add(
                        ActiveSubscriptionItem(
                            text = ResourceString(R.string.feature_subscription_active_rules),
                            iconRes = R.drawable.feature_subscription_active_ic_info,
                            action = { subscriptionDialogEvent.value = Event(SubscriptionDialogAction.RULES) },
                            id = "rules"
                        )
                    )
                }
                // Every non-payment list ends with this divider.
                list.add(ActiveSubscriptionItemDivider("lastDivider"))
                list
            } else {
                // Only the three statuses that can reach this branch have text. The null fallback
                // is kept for exhaustiveness.
                val statusText = when (status) {
                    ActiveSubscriptionStatus.PAYMENT_ERROR ->
                        resourceStringOf(R.string.feature_subscription_active_status_payment_error)

                    ActiveSubscriptionStatus.PAYMENT_NOT_FINISHED ->
                        resourceStringOf(R.string.feature_subscription_active_status_payment_not_finished)

                    ActiveSubscriptionStatus.PAYMENT_IN_PROGRESS ->
                        resourceStringOf(R.string.feature_subscription_active_status_payment_in_progress)

                    else -> null
                }
                // The payment branch ends up as exactly two items: the image and this state, which
                // is the pair visibleState checks to hide the image.
                list.add(ActiveSubscriptionPayErrorState(info.name, info.price, info.currency, status, statusText))
                list
            }
        }

        is Result.Error ->
            arrayListOf(SubscriptionErrorDetail(result.failure))
    }

    /**
     * Stops the three event observers. Because they are lazy, any one never used before is created
     * by this call and then stopped.
     */
    override fun onCleared() {
        dialogObserver.stopObserve()
        navigationObserver.stopObserve()
        snackbarObserver.stopObserve()
        super.onCleared()
    }
}
