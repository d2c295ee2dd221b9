/*
 * Drives the subscription purchase screen: a true value from the cart source fires a refresh event
 * that re-emits the current subscription id, switchMap loads SubscriptionDetails for it, the first
 * option becomes selected, and result plus selection become a flat list of screen items.
 * buttonState is false while an id is loading and true once items are produced. Item actions and
 * other requests leave through MutableLiveData events, each with a throttled counterpart.
 * Analytics goes through track. The forever-observer registered in init must be removed in
 * onCleared.
 */
package unnamed

import ru.ralnotra.android.feature.ordering.catalog.loyalty.ErrorItem
import ru.ralnotra.android.feature.ordering.shared.SizeItem
import ru.ralnotra.android.feature.subscription.active.ActiveSubscriptionItemDivider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.OneShotEventObserver
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.ui.QuantityResourceString
import ru.ralnotra.android.common.ui.ResourceString

class SubscriptionBuyViewModel(
    analytics: AnalyticsTracker,
    cartHolder: CartHolder,
    subscriptionLoader: SubscriptionLoader
) : ScreenTrackingViewModel(analytics, "SubscriptionBuy") {

    var isPaymentStarted = false

    var isScreenShown = false

    /**
     * distinctUntilChanged drops repeated values, so the sequence true, true, false, true triggers
     * a refresh only on the first and the last true.
     */
    val sourceChanges: LiveData<Boolean> = cartHolder.source.changes().distinctUntilChanged()

    private val refreshEvent = MutableLiveData<Event<Unit>>()

    // Re-emits the current id on every refresh request
    val subscriptionId = MediatorLiveData<String>().apply {
        // Assigning the mediator its own value still notifies observers, so switchMap below calls
        // subscriptionLoader again even when the id has not changed.
        addSource(refreshEvent) { value = value }
    }

    /**
     * Each id replaces the previous loader LiveData; the observer, with this view model as
     * lifecycle owner, tracks click_subscription without a view click flag on every Success.
     */
    val subscriptionResult: LiveData<Result<SubscriptionDetails>> = subscriptionId
        .switchMap(subscriptionLoader::invoke)
        .also {
            it.observe(this) {
                val result = it
                if (result is Result.Success<*>) {
                    track("click_subscription", "my_subscriptions", false)
                }
            }
        }

    private val productsResult: LiveData<Result<List<SubscriptionProduct>>> =
        subscriptionResult.map { if (it is Result.Success) Result.Success(it.data.options) else Result.Error((it as Result.Error).failure) }

    private val selectedOption = MediatorLiveData<SubscriptionProduct>().apply {
        addSource(productsResult) { result ->
            if (result is Result.Success) {
                // Every successful load resets the selection to the first option, or to null when
                // options is empty; an Error keeps the previous selection.
                value = result.data.firstOrNull()
            }
        }
    }

    /**
     * Success with a selected product builds the full item list and Error shows its failure; any
     * other pairing, such as Success with an empty options list, shows a single
     * ConflictFailure.Invalid error item.
     */
    val items: LiveData<List<Any>> =
        subscriptionResult.combine(selectedOption) { result, product ->
            when {
                result is Result.Success<*> && product != null -> result.data.buildItems(this, product)
                result is Result.Error -> listOf(ErrorItem(result.failure))
                else -> listOf(ErrorItem(ConflictFailure.Invalid))
            }
        }

    val buttonState = MediatorLiveData<Boolean>().apply {
        // Goes false as soon as a new id is emitted and true again once items produces a list,
        // whether that list holds content or an error item.
        addSource(subscriptionId) { value = false }
        addSource(items) { value = true }
    }

    init {
        MediatorLiveData<SubscriptionProduct>().apply {
            addSource(selectedOption) { value = it }
        }
    }

    /**
     * Each event below is paired with a throttled counterpart built by throttleNavigationEvent in
     * viewModelScope; buildItems writes listEvent and unitEvent from item actions.
     */
    val paymentNavigation = MutableLiveData<Event<PaymentNavigationData>>()

    val paymentNavigationEvent = paymentNavigation.throttleNavigationEvent(viewModelScope)

    val textEvent = MutableLiveData<Event<String>>()

    val textEventThrottled = textEvent.throttleNavigationEvent(viewModelScope)

    val listEvent = MutableLiveData<Event<List<String>>>()

    val listEventThrottled = listEvent.throttleNavigationEvent(viewModelScope)

    val unitEvent = MutableLiveData<Event<Unit>>()

    val unitEventThrottled = unitEvent.throttleNavigationEvent(viewModelScope)

    val linkEvent = MutableLiveData<Event<Link>>()

    val linkEventThrottled = linkEvent.throttleNavigationEvent(viewModelScope)

    /**
     * Created on first access without synchronization; the destructured event fields go to track,
     * with a null viewClicked counted as false.
     */
    private val lazyObserver = lazy(LazyThreadSafetyMode.NONE) {
        OneShotEventObserver { (eventName, category, viewClicked) ->
            track(eventName, category, viewClicked == true)
        }
    }

    /**
     * Only a true value from sourceChanges requests a reload; false and null are ignored.
     */
    val resultObserver = Observer<Boolean> {
        if (it == true) {
            refreshEvent.value = Event(Unit)
        }
    }

    /**
     * Must stay after the refreshEvent and resultObserver initializers: observeForever can deliver
     * an existing value at once, and an earlier init would pass a still-null observer.
     */
    init {
        sourceChanges.observeForever(resultObserver)
    }

    /**
     * screen_name is always sent, subscribe_category only when non-null and view_clicked only when
     * true, so track("click_subscription", "my_subscriptions", false) sends just screen_name and
     * subscribe_category.
     */
    fun track(eventName: String, category: String?, viewClicked: Boolean) {
        val params = mutableMapOf<String, Any>(
            "screen_name" to screenName
        )
        if (category != null) {
            params["subscribe_category"] = category
        }

        if (viewClicked) {
            params["view_clicked"] = true
        }
        analytics.trackEvent(eventName, params)
    }

    /**
     * observeForever has no lifecycle, so without removeObserver the source would keep this
     * cleared view model reachable; reading lazyObserver.value creates the observer if it was
     * never used, then stops it.
     */
    override fun onCleared() {
        super.onCleared()
        sourceChanges.removeObserver(resultObserver)
        lazyObserver.value.stopObserve()
    }

    companion object {
        /**
         * Builds rows in a fixed order: image, option picker when there are several options, info,
         * three parameter rows, optional products, description and restaurants sections, then
         * onboarding, rules and a closing divider.
         */
        private fun SubscriptionDetails.buildItems(
            viewModel: SubscriptionBuyViewModel,
            option: SubscriptionProduct
        ): ArrayList<Any> {
            val list = arrayListOf<Any>()
            list.add(SubscriptionImageDetail(option))

            // With one option the details and size selector are omitted; the selector index falls
            // back to 0 when indexOfFirst returns -1 because the chosen id is not in options.
            if (options.size > 1) {
                list.add(SubscriptionOptionDetails(option))
                list.add(
                    SizeSelector(
                        options.mapIndexed { index, option ->
                            SizeItem(option.id, option.name, index, option.price)
                        },
                        options.indexOfFirst { it.id == option.id }.coerceAtLeast(0)
                    )
                )
            }
            list.add(
                SubscriptionInfoItem(
                    this,
                    option
                ))
            list.add(
                SubscriptionItemHeader(
                    R.string.feature_subscription_purchase_params,
                    "params_header"
                ))

            list.add(
                option.daysCount.let {
                    SubscriptionParamItem(
                        resourceString = QuantityResourceString(
                            values = arrayOf(it),
                            resId = R.plurals.feature_subscription_days,
                            quantity = it
                        ),
                        icon = R.drawable.feature_subscription_ic_validity,
                        key = "days"
                    )
                })

            list.add(
                option.productsCount.let {
                    SubscriptionParamItem(
                        resourceString = QuantityResourceString(
                            values = arrayOf(it),
                            resId = R.plurals.feature_subscription_products,
                            quantity = it
                        ),
                        icon = R.drawable.feature_subscription_ic_products_count,
                        key = "products"
                    )
                })

            list.add(
                option.productsPerDay.let {
                    SubscriptionParamItem(
                        resourceString = QuantityResourceString(
                            values = arrayOf(it),
                            resId = R.plurals.feature_subscription_products_per_day,
                            quantity = it
                        ),
                        icon = R.drawable.feature_subscription_ic_products_per_day,
                        key = "productsPerDay"
                    )
                })

            // The products header and rows appear only for a non-null, non-empty list, one row per
            // product keyed by its catalogId.
            option.products?.takeIf { it.isNotEmpty() }?.let { products ->
                list.add(
                    SubscriptionItemHeader(
                        R.string.feature_subscription_purchase_products,
                        "products_header"
                    ))

                products.forEach { product ->
                    list.add(
                        SubscriptionParamItem(
                            title = product.title,
                            image = product.image,
                            key = product.catalogId
                        ))
                }
            }

            option.description?.takeIf { it.isNotBlank() }?.let { description ->
                list.add(
                    SubscriptionItemHeader(
                        R.string.feature_subscription_description,
                        "products_header"
                    ))
                list.add(DescriptionItem(description))
            }

            // Only the first two restaurants are listed; with five, two rows are added, then a
            // divider and a show-all row whose action posts all five ids to listEvent.
            restaurants?.let { restaurants ->
                if (restaurants.isNotEmpty()) {
                    list.add(
                        SubscriptionItemHeader(
                            R.string.feature_subscription_active_restaurants,
                            "restaurants_header"
                        ))
                }
                restaurants.take(2).forEach {
                    list.add(ActiveSubscriptionItemRestaurant(it))
                }

                if (restaurants.size > 2) {
                    val restaurantsList = restaurants.map { it.id }

                    list.add(ActiveSubscriptionItemDivider("restaurantsDivider"))
                    list.add(
                        ActiveSubscriptionItem2(
                            resourceString = ResourceString(R.string.feature_subscription_active_show_all, null),
                            action = { viewModel.listEvent.value = Event(restaurantsList) },
                            itemId = "restaurants_show_all"
                        )
                    )
                }
            }

            list.add(
                SubscriptionItemHeader(
                    R.string.feature_subscription_purchase_onboarding,
                    "onboarding_header"
                ))

            list.add(SubscriptionCardOnBoardingItem())
            // The rules row's action writes unitEvent, and the list always ends with lastDivider.
            list.add(
                ActiveSubscriptionItem2(
                    resourceString = ResourceString(R.string.feature_subscription_active_rules, null),
                    imageResId = R.drawable.feature_subscription_active_ic_info,
                    action = { viewModel.unitEvent.value = Event(Unit) },
                    itemId = "rules"
                )
            )

            list.add(ActiveSubscriptionItemDivider("lastDivider"))
            return list
        }
    }
}
