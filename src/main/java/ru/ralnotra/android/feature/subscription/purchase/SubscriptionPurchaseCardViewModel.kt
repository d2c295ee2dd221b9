/*
 * Backs the subscription purchase card. start sets the subscription id, which switchMaps to the
 * details use case, and the first loaded option becomes the selection. subscriptionItems combines
 * the latest result with the selected option into adapter rows or an error row, while loading and
 * price follow those same streams. onPurchaseClick sends a signed-out user to auth and resumes the
 * purchase once authorization turns true; otherwise it emits payment navigation with the id and
 * selected option. Row actions and the paid-purchase source feed private MutableLiveData events
 * exposed through throttled wrappers, and onCleared must undo the forever authorization observer
 * and the paid-purchase observation.
 */
package ru.ralnotra.android.feature.subscription.purchase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenViewModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.OneShotEventObserver
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.common.model.subscription.CheckoutParams
import ru.ralnotra.android.common.ui.QuantityResourceString
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.getWithoutTrailingZeros
import ru.ralnotra.android.domain.subscription.GetSubscriptionDetailsUseCase
import ru.ralnotra.android.domain.subscription.Subscription
import ru.ralnotra.android.domain.subscription.SubscriptionOption
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase
import ru.ralnotra.android.feature.ordering.shared.SizeItem
import ru.ralnotra.android.feature.ordering.shared.SizeSelector
import ru.ralnotra.android.feature.subscription.R
import ru.ralnotra.android.feature.subscription.active.ActiveSubscriptionItem
import ru.ralnotra.android.feature.subscription.active.ActiveSubscriptionItemDivider
import ru.ralnotra.android.feature.subscription.active.ActiveSubscriptionItemRestaurant
import ru.ralnotra.android.feature.subscription.active.DescriptionItem
import ru.ralnotra.android.feature.subscription.shared.SubscriptionCardOnBoardingItem


private val RULES_LINK = Link("https://fastfood.example/subscription.pdf", false)

class SubscriptionPurchaseCardViewModel @Inject constructor(
    analytics: Analytics,
    isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
    private val getSubscriptionDetailsUseCase: GetSubscriptionDetailsUseCase
) : AnalyticsScreenViewModel(analytics, "SubscriptionBuy") {
    // distinctUntilChanged keeps authorizationObserver from firing again on a repeated identical
    // value, so one sign-in resumes one purchase.
    private val isUserAuthorized = isUserAuthorizedUseCase.invoke().distinctUntilChanged()

    private val refresh = MutableLiveData<Event<Unit>>()
    // Carries the subscription id set by start; refresh re-emits it so the switchMap below loads
    // the details again.
    private val subscriptionIdSource = MediatorLiveData<String>().apply {
        addSource(refresh) {
            // A null from consume() means the event was already handled, so no reload happens.
            it.consume() ?: return@addSource
            // Assigning the current value back still dispatches it, because LiveData notifies on
            // every set; before start there is no id and nothing is re-emitted.
            value?.run { value = this }
        }
    }
    // Each id emission calls the use case and follows the LiveData it returns, dropping the
    // previous one.
    private val subscriptionSource = subscriptionIdSource.switchMap(getSubscriptionDetailsUseCase::invoke)
    private var isCardOpenLogged = false

    init {
        // Logs sub_avail_card_open for the first successful load only; isCardOpenLogged skips
        // later reloads from retry.
        subscriptionSource.observe(this) {
            if (it is Result.Success && !isCardOpenLogged) {
                isCardOpenLogged = true
                logAnalyticsEvent("sub_avail_card_open", it.data.type)
            }
        }
    }

    // Success is narrowed to the option list, and errors pass through unchanged so downstream code
    // sees the same failure.
    private val liveOptions = subscriptionSource.map {
        when (it) {
            is Result.Success -> Result.Success(it.data.options)
            is Result.Error -> it
        }
    }

    // Defaults to the first option only while nothing is selected, so a reload after retry keeps
    // the user's choice. A null is still set when options are empty or failed, which lets
    // subscriptionItems react to that emission.
    private val liveSelectedOption = MediatorLiveData<SubscriptionOption>().apply {
        addSource(liveOptions) { result ->
            val option = result.getOrNull()?.firstOrNull()
            if (value == null) {
                value = option
            }
        }
    }

    internal val subscriptionItems: LiveData<List<IDetail>> = MediatorLiveData<List<IDetail>>().apply {
        // items are built only after both sources have emitted at least once
        var subscriptionChangeCount = -1
        var optionChangeCount = -1
        addSource(subscriptionSource) {
            subscriptionChangeCount++
            if (optionChangeCount < 0) return@addSource
            val option = liveSelectedOption.value
            // A success with no option (an empty option list) falls to the else branch and shows
            // an Invalid error.
            value = when {
                it is Result.Success && option != null -> it.data.toAdapterItems(option)
                it is Result.Error -> listOf(SubscriptionError(it.failure))
                else -> listOf(SubscriptionError(ConflictFailure.Invalid))
            }
        }

        // Selection changes, such as those from onOptionClicked, rebuild the rows from the latest
        // subscription result without reloading.
        addSource(liveSelectedOption) { option ->
            optionChangeCount++
            if (subscriptionChangeCount < 0) return@addSource
            val result = subscriptionSource.value
            value = when {
                result is Result.Success && option != null -> result.data.toAdapterItems(option)
                result is Result.Error -> listOf(SubscriptionError(result.failure))
                else -> listOf(SubscriptionError(ConflictFailure.Invalid))
            }
        }
    }

    // True each time an id is emitted by start or retry; false after any item list, error lists
    // included.
    internal val loading: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(subscriptionIdSource) { value = true }
        addSource(subscriptionItems) { value = false }
    }

    internal val price: LiveData<String> = MediatorLiveData<String>().apply {
        // Null selections are skipped, so the last shown price stays.
        addSource(liveSelectedOption) { option ->
            if (option != null) {
                value = option.price.getWithoutTrailingZeros()
            }
        }
    }

    private val _paymentNavigationEvent = MutableLiveData<Event<PaymentNavigationData>>()
    // Views observe the throttled wrapper, while this class writes only to the private
    // MutableLiveData; the navigation pairs below follow the same scheme.
    internal val paymentNavigationEvent = _paymentNavigationEvent.throttleNavigationEvent(viewModelScope)

    @JvmField
    internal val _activeSubscriptionNavigationEvent = MutableLiveData<Event<String>>()
    internal val activeSubscriptionNavigationEvent = _activeSubscriptionNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _restaurantsNavigationEvent = MutableLiveData<Event<List<String>>>()
    internal val restaurantsNavigationEvent = _restaurantsNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _authNavigationEvent = MutableLiveData<Event<Unit>>()
    internal val authNavigationEvent = _authNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _rulesNavigationEvent = MutableLiveData<Event<Link>>()
    internal val rulesNavigationEvent = _rulesNavigationEvent.throttleNavigationEvent(viewModelScope)

    // Set when purchase is tapped while signed out, and cleared by authorizationObserver before it
    // retries the purchase.
    private var isWaitingAuthorizationForPayment = false

    // Created on first access without synchronization, so it must be touched from one thread only;
    // it turns each paid purchase id event into active-subscription navigation.
    private val paidPurchaseIdObserver by lazy(LazyThreadSafetyMode.NONE) {
        OneShotEventObserver<String> {
            _activeSubscriptionNavigationEvent.value = Event(it)
        }
    }

    // Resumes the pending purchase once authorization becomes true; a false value, or
    // authorization without a pending tap, does nothing.
    private val authorizationObserver = Observer<Boolean> {
        if (it && isWaitingAuthorizationForPayment) {
            isWaitingAuthorizationForPayment = false
            onPurchaseClick()
        }
    }

    init {
        // This forever observation has no lifecycle to end it, so onCleared removes it explicitly.
        isUserAuthorized.observeForever(authorizationObserver)
    }

    internal fun onPurchaseClick() {
        // An unknown value (null) counts as signed out, so the tap goes to auth and
        // authorizationObserver retries it once the user signs in.
        if (isUserAuthorized.value != true) {
            isWaitingAuthorizationForPayment = true
            _authNavigationEvent.value = Event(Unit)
        } else {
            // Does nothing before start has set an id. The type falls back to an empty string and
            // optionId to null when details or a selection are missing.
            subscriptionIdSource.value?.also {
                val subscriptionType = (subscriptionSource.value as? Result.Success<Subscription>)?.data?.type
                logAnalyticsEvent("sub_avail_card_buy_btn_click", subscriptionType, true)
                _paymentNavigationEvent.value = Event(
                    PaymentNavigationData(
                        CheckoutParams(
                            purchaseId = it,
                            optionId = liveSelectedOption.value?.id
                        ), subscriptionType ?: ""
                    )
                )
            }
        }
    }

    internal fun onClose() {
        // Logs the close with the subscription type when details loaded successfully, and without
        // a category otherwise.
        val subscriptionType = (subscriptionSource.value as? Result.Success<Subscription>)?.data?.type
        logAnalyticsEvent("sub_avail_card_close", subscriptionType, true)
    }

    internal fun onOptionClicked(position: Int) {
        // Ignored until options have loaded successfully, or when the tapped option is already
        // selected, so no duplicate click event is logged.
        val options = liveOptions.value?.getOrNull() ?: return
        val option = options.getOrNull(position)
        if (liveSelectedOption.value == option) return
        val subscriptionType = (subscriptionSource.value as? Result.Success<Subscription>)?.data?.type
        logAnalyticsEvent("sub_avail_card_option_click", subscriptionType, true)
        liveSelectedOption.value = option
    }

    internal fun onRetryClick() {
        // Makes subscriptionIdSource re-emit the current id, which reloads the details and sets
        // loading to true.
        refresh.value = Event(Unit)
    }

    internal fun start(subscriptionId: String) {
        // Must be called before anything loads; each call sets loading to true and starts a new
        // details request.
        subscriptionIdSource.value = subscriptionId
    }

    internal fun observePaidPurchaseIdSource(source: LiveData<Event<String>>) {
        // Hooks a LiveData of paid purchase ids, such as one of the type returned by
        // goToSubscriptionPayment; each consumed id triggers active-subscription navigation.
        paidPurchaseIdObserver.observeEventSource(source)
    }

    override fun onCleared() {
        super.onCleared()
        // Removes the forever observer added in init and detaches the paid-purchase source;
        // reading paidPurchaseIdObserver here creates the lazy observer if it was never used.
        isUserAuthorized.removeObserver(authorizationObserver)
        paidPurchaseIdObserver.stopObserve()
    }

    // Builds the rows in a fixed order: image, optional option selector, pricing, parameter rows,
    // products, description, restaurants, then onboarding, rules and a closing divider.
    private fun Subscription.toAdapterItems(option: SubscriptionOption): List<IDetail> {
        return buildList {
            add(SubscriptionImage(option))
            // The title and selector appear only with more than one option. The selected index is
            // found by id and falls back to 0 when it is missing; with options A, B, C and B
            // selected, the selector gets index 1.
            if (options.size > 1) {
                add(SubscriptionOptionsTitle(option))
                add(SizeSelector(options.mapIndexed { index, item ->
                    SizeItem(
                        item.id,
                        item.name,
                        index,
                        item.price
                    )
                }, options.indexOfFirst { it.id == option.id }.coerceAtLeast(0)))
            }
            add(SubscriptionOptionPricing(this@toAdapterItems, option))
            add(
                SubscriptionItemHeader(
                    R.string.feature_subscription_purchase_params,
                    "params_header"
                )
            )
            add(
                SubscriptionItem(
                    resourceString = QuantityResourceString(
                        R.plurals.feature_subscription_days,
                        option.daysCount,
                        option.daysCount
                    ),
                    imageResId = R.drawable.feature_subscription_ic_validity,
                    id = "days"
                )
            )
            add(
                SubscriptionItem(
                    resourceString = QuantityResourceString(
                        R.plurals.feature_subscription_products,
                        option.productsCount,
                        option.productsCount
                    ),
                    imageResId = R.drawable.feature_subscription_ic_products_count,
                    id = "products"
                )
            )
            add(
                SubscriptionItem(
                    resourceString = QuantityResourceString(
                        R.plurals.feature_subscription_products_per_day,
                        option.productsPerDay,
                        option.productsPerDay
                    ),
                    imageResId = R.drawable.feature_subscription_ic_products_per_day,
                    id = "productsPerDay"
                )
            )
            // The products header and rows appear only when the option has products; each row uses
            // the product's catalogId as its id.
            if (option.products.isNotEmpty()) {
                add(
                    SubscriptionItemHeader(
                        R.string.feature_subscription_purchase_products,
                        "products_header"
                    )
                )
                option.products.forEach {
                    add(
                        SubscriptionItem(
                            it.title,
                            image = it.image,
                            id = it.catalogId
                        )
                    )
                }
            }
            val description = option.description
            // The description header and text are added only for a non-blank description.
            if (!description.isNullOrBlank()) {
                add(
                    SubscriptionItemHeader(
                        R.string.feature_subscription_description,
                        "description_header"
                    )
                )
                add(DescriptionItem(description))
            }
            // Skipped when restaurants is null. Up to two restaurants are listed, and with more, a
            // divider and a show-all row carry every id. Example: five restaurants give two rows
            // plus a show-all row with five ids.
            restaurants?.also {
                if (it.isNotEmpty()) {
                    add(
                        SubscriptionItemHeader(
                            R.string.feature_subscription_active_restaurants,
                            "restaurants_header"
                        )
                    )
                }
                it.take(2).forEach { restaurant ->
                    add(ActiveSubscriptionItemRestaurant(restaurant))
                }
                if (it.size > 2) {
                    val ids = it.map(RestaurantShort::id)
                    add(ActiveSubscriptionItemDivider("restaurantsDivider"))
                    add(
                        ActiveSubscriptionItem(
                            resourceString = ResourceString(R.string.feature_subscription_active_show_all),
                            showArrow = true,
                            action = { _restaurantsNavigationEvent.value = Event(ids) },
                            id = "restaurants_show_all"
                        )
                    )
                }
            }
            // The remaining rows are added for every subscription, whatever option is selected.
            add(
                SubscriptionItemHeader(
                    R.string.feature_subscription_purchase_onboarding,
                    "onboarding_header"
                )
            )
            add(SubscriptionCardOnBoardingItem())
            add(
                ActiveSubscriptionItem(
                    resourceString = ResourceString(R.string.feature_subscription_active_rules),
                    showArrow = true,
                    imageResId = R.drawable.feature_subscription_active_ic_info,
                    action = { _rulesNavigationEvent.value = Event(RULES_LINK) },
                    id = "rules"
                )
            )
            add(ActiveSubscriptionItemDivider("lastDivider"))
        }
    }

    /**
     * @param category subscription type; not attributed to the event when null
     */
    private fun logAnalyticsEvent(name: String, category: String?, clicked: Boolean = false) {
        // Example: a purchase tap before details load sends only screen_name and view_clicked =
        // true.
        val params = mutableMapOf<String, Any>("screen_name" to screenName)
        if (category != null) {
            params["subscribe_category"] = category
        }
        if (clicked) {
            params["view_clicked"] = true
        }
        analytics.logEvent(name, params)
    }
}
