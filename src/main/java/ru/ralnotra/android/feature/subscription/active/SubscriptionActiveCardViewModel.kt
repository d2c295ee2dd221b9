/*
 * Drives the active subscription card from a single subscription id. start sets the id. From that
 * id, the details request and the bind parameters are switched in, and the bind parameters in turn
 * drive the offers and subtitle requests. subscriptionItems merges details, offers and subtitle
 * into one list and rebuilds it whenever any of them changes. buttonData and subtitleText depend
 * on the details; the button also follows setProductLoading. Clicks either call back into the
 * screen or post one-shot Events to throttled navigation streams. Results coming from other
 * screens arrive through the observe methods and go to handler objects that hold this view model.
 */
package ru.ralnotra.android.feature.subscription.active

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenViewModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.OneShotEventObserver
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.BindParams
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.catalog.CatalogProduct
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.offers.Offer
import ru.ralnotra.android.common.model.subscription.ActiveSubscriptionStatus
import ru.ralnotra.android.common.model.subscription.SubscriptionShort
import ru.ralnotra.android.common.ui.AlertMessage
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.domain.bound.GetBindUseCase
import ru.ralnotra.android.domain.bound.GetSubtitleUseCase
import ru.ralnotra.android.domain.subscription.ActiveSubscription
import ru.ralnotra.android.domain.subscription.GetActiveSubscriptionDetailsUseCase
import ru.ralnotra.android.domain.subscription.GetBoundSubscriptionOffersUseCase
import ru.ralnotra.android.domain.subscription.SetSubscriptionProductUseCase
import ru.ralnotra.android.feature.offers.shared.sections.IOffer
import ru.ralnotra.android.feature.offers.shared.sections.toOfferVO
import ru.ralnotra.android.feature.pick.product.PickProductResult
import ru.ralnotra.android.feature.subscription.R
import ru.ralnotra.android.feature.subscription.shared.SubscriptionCardOnBoardingItem

/**
 * View model of the active subscription card: loads the subscription by id, its bound offers and
 * subtitle, builds the card's items and payment button, and routes the card's clicks and alerts.
 * Written from its Dagger factory, the package's view model pieces and the card fragment; the
 * behaviour follows the older card view model (unnamed/SubscriptionActiveCardViewModel.kt).
 */
class SubscriptionActiveCardViewModel @Inject constructor(
    analytics: Analytics,
    getSubscriptionDetailsUseCase: GetActiveSubscriptionDetailsUseCase,
    private val getSubscriptionOffersUseCase: GetBoundSubscriptionOffersUseCase,
    private val getBindUseCase2: GetBindUseCase,
    private val getSubtitleUseCase: GetSubtitleUseCase,
    internal val setSubscriptionProductUseCase: SetSubscriptionProductUseCase
) : AnalyticsScreenViewModel(analytics, "SubscriptionCard") {

    /**
     * A retry is acted on only when consume yields a value, so an Event that was already handled
     * triggers nothing.
     */
    private val refresh = MutableLiveData<Event<Unit>>()

    // A retry re-emits the current id, so the details, bind and offers are queried again.
    internal val subscriptionIdSource = MediatorLiveData<String>().apply {
        // Setting the same id again still notifies observers, so every switchMap below runs its
        // request again. Before start has set an id, value is null and a retry does nothing.
        addSource(refresh) { it.consume()?.let { value?.let { id -> value = id } } }
    }

    /**
     * switchMap drops the previous request's LiveData when a new id arrives. A late result for an
     * old id therefore cannot reach the card.
     */
    internal val subscriptionSource: LiveData<Result<ActiveSubscription>> = subscriptionIdSource.switchMap {
        getSubscriptionDetailsUseCase(GetActiveSubscriptionDetailsUseCase.Params(it))
    }

    /**
     * A new id, or a new value from getBindUseCase2, produces new bind parameters through
     * BindParamsMapper. New parameters restart both the offers and the subtitle requests.
     */
    private val bindParams: LiveData<BindParams<String>> = subscriptionIdSource.switchMap { id ->
        getBindUseCase2().map(BindParamsMapper(id))
    }

    /**
     * Offers depend only on the bind parameters, not on the details. They can arrive before or
     * after the subscription itself, which is why subscriptionItems listens to both.
     */
    private val offersSource: LiveData<Result<BoundData<List<Offer>>>> =
        bindParams.switchMap { getSubscriptionOffersUseCase(it) }

    /**
     * distinctUntilChanged stops a repeated identical subtitle from rebuilding the whole item
     * list.
     */
    private val offersSubtitle: LiveData<IResourceString?> = bindParams.switchMap {
        getSubtitleUseCase(it.bind)
    }.map { it.toOffersSubtitleOrNull() }.distinctUntilChanged()

    /**
     * The flag starts false and is the loading state that buttonData passes to the payment button.
     */
    internal val setProductLoading = MutableLiveData(false)
    internal var setProductJob: Job? = null
    /**
     * pendingPickProductResult holds a pick result so that a positive alert click can run it
     * again, as onAlertPositiveClick does. A negative click clears it.
     */
    internal var pendingPickProductResult: PickProductResult? = null

    // Whether the status alert is still to be shown for the loaded subscription; after a payment
    // it is pointed at showAlertSource again, so the payment's result is always announced.
    internal var showAlert = false
    internal val showAlertSource = true
    /**
     * The flag is set only in logCardOpen and nothing here resets it.
     */
    private var isSubscriptionActivated = false

    /**
     * The mutable alert source is internal so that the handler objects holding this view model can
     * post to it. The fragment reads alertEvent.
     */
    internal val _alertEvent = MutableLiveData<Event<AlertMessage>>()
    internal val alertEvent: LiveData<Event<AlertMessage>> = _alertEvent

    internal val _paymentNavigationEvent = MutableLiveData<Event<String>>()
    /**
     * Screens observe the throttled streams, while posting always goes to the underscore sources.
     */
    internal val paymentNavigationEvent = _paymentNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _alertNavigationEvent = MutableLiveData<Event<AlertData>>()
    internal val alertNavigationEvent = _alertNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _restaurantsNavigationEvent = MutableLiveData<Event<List<String>>>()
    internal val restaurantsNavigationEvent = _restaurantsNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _rulesNavigationEvent = MutableLiveData<Event<Link>>()
    internal val rulesNavigationEvent = _rulesNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _historyNavigationEvent = MutableLiveData<Event<HistoryNavigationData>>()
    internal val historyNavigationEvent = _historyNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _settingsNavigationEvent = MutableLiveData<Event<SubscriptionShort>>()
    internal val settingsNavigationEvent = _settingsNavigationEvent.throttleNavigationEvent(viewModelScope)

    /**
     * Every update rebuilds the list from the latest value of all three sources. Offers or a
     * subtitle that arrive before the details are held back until the details come, and are then
     * included. Only a details update logs the card open and may raise the status alert.
     */
    internal val subscriptionItems: LiveData<List<IDetail>> = MediatorLiveData<List<IDetail>>().apply {
        addSource(subscriptionSource) { result ->
            logCardOpen(result)
            // This runs on every details result, but the showAlert flag lets the alert through at
            // most once per start.
            showStatusAlert(result)
            // Offers or the subtitle may still be null here; buildItems then simply leaves out the
            // offers section.
            value = buildItems(result, offersSource.value, offersSubtitle.value)
        }
        addSource(offersSource) { offers ->
            val result = subscriptionSource.value ?: return@addSource
            value = buildItems(result, offers, offersSubtitle.value)
        }
        addSource(offersSubtitle) { subtitle ->
            val result = subscriptionSource.value ?: return@addSource
            value = buildItems(result, offersSource.value, subtitle)
        }
    }

    /**
     * Two handlers update this flag: one on each new id or retry, and one on each rebuilt item
     * list.
     */
    internal val loading: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(subscriptionIdSource, LoadingStartedHandler(this)::invoke)
        addSource(subscriptionItems, LoadingFinishedHandler(this)::invoke)
    }

    /**
     * The button is rebuilt when the details change and when setProductLoading changes. A loading
     * change that comes before any details is ignored.
     */
    internal val buttonData: LiveData<PaymentButtonData> = MediatorLiveData<PaymentButtonData>().apply {
        addSource(subscriptionSource) { value = it.toButtonData(setProductLoading.value == true) }
        addSource(setProductLoading) { loading ->
            subscriptionSource.value?.let { value = it.toButtonData(loading) }
        }
    }

    /**
     * The subtitle depends only on the details, and an error result gives null.
     */
    internal val subtitleText: LiveData<IResourceString?> = subscriptionSource.map { result ->
        with(result.getOrNull()) {
            when {
                this == null -> null
                // For a finished subscription with a follow-up, the follow-up's status string is
                // parsed. AUTO_RENEW_ERROR picks the extension-error text; any other status picks
                // the extended text.
                status == ActiveSubscriptionStatus.FINISHED && nextSubscription != null ->
                    if (ActiveSubscriptionStatus.fromString(nextSubscription?.nextSubscriptionStatus) ==
                        ActiveSubscriptionStatus.AUTO_RENEW_ERROR
                    ) ResourceString(R.string.feature_subscription_active_subtitle_extension_error)
                    else ResourceString(R.string.feature_subscription_active_subtitle_extended)
                status == ActiveSubscriptionStatus.AUTO_RENEW_REQUIRED ->
                    ResourceString(R.string.feature_subscription_active_subtitle_extension_in_progress)
                // All four conditions must hold: out of products, auto-renew on, renewable, and a
                // renewal date. Otherwise the subtitle is null.
                status == ActiveSubscriptionStatus.ACTIVE_OUT_OF_PRODUCTS && autoRenew && isRenewable &&
                    autoRenewDate != null -> {
                    // Both formatters use the device's default locale. The pattern dd MMMM yyyy
                    // gives the day, the full month name and the year, and HH:mm a 24-hour time;
                    // the two fill the string's two placeholders.
                    val date = java.text.SimpleDateFormat("dd MMMM yyyy", java.util.Locale.getDefault()).format(autoRenewDate!!)
                    val time = java.text.SimpleDateFormat("HH:mm", java.util.Locale.getDefault()).format(autoRenewDate!!)
                    ResourceString(R.string.feature_subscription_extension_date_text, date, time)
                }
                else -> null
            }
        }
    }

    /**
     * Each observer wraps a handler bound to this view model. All four are stopped in onCleared.
     */
    private val pickProductResultObserver = OneShotEventObserver(PickProductResultHandler(this))
    private val paidPurchaseIdObserver = OneShotEventObserver(PaidPurchaseIdHandler(this))
    private val paymentAlertObserver = OneShotEventObserver(AlertPaymentHandler(this))
    private val alertErrorsObserver = OneShotEventObserver(AlertErrorsHandler(this))

    /**
     * The screen must call this before clicks can do anything. showAlert is assigned before the id
     * so that the details result for this id already sees the flag.
     */
    internal fun start(subscriptionId: String, showAlert: Boolean) {
        this.showAlert = showAlert
        subscriptionIdSource.value = subscriptionId
    }

    /**
     * A retry posts to refresh, which re-emits the current id and reloads the details, bind and
     * offers.
     */
    internal fun onRetryClick() {
        refresh.value = Event(Unit)
    }

    /**
     * Nothing is logged before the details have loaded, or for statuses other than these three.
     */
    internal fun onClose() {
        val subscription = subscriptionSource.value?.getOrNull() ?: return
        val eventName = when (subscription.status) {
            ActiveSubscriptionStatus.ACTIVE_AVAILABLE -> "sub_purch_card_close"
            ActiveSubscriptionStatus.ACTIVE_OUT_OF_PRODUCTS -> "sub_prod_end_card_close"
            ActiveSubscriptionStatus.FINISHED -> "sub_expired_card_close"
            else -> null
        } ?: return
        logEvent(eventName, subscription.type)
    }

    /**
     * The fragment passes in its navigation callbacks. Every branch below first needs the details
     * to be loaded.
     */
    internal fun onUseClick(
        onSubscriptionUseInvoke: (BoundData<SubscriptionNavigationData>) -> Unit,
        onNextSubscriptionTapInvoke: (String) -> Unit,
        onAvailableSubscriptionTapInvoke: (String) -> Unit
    ) {
        val subscription = subscriptionSource.value?.getOrNull() ?: return
        when (subscription.status) {
            ActiveSubscriptionStatus.ACTIVE_AVAILABLE -> {
                // If the bind parameters are not loaded yet, the click is ignored and nothing is
                // logged.
                val bind = bindParams.value?.bind ?: return
                logEvent("sub_purch_card_use_subscribe_btn_click", subscription.type, true)
                onSubscriptionUseInvoke(
                    BoundData(
                        bind.bindType,
                        bind.bindId,
                        SubscriptionNavigationData(subscription.id, subscription.type.orEmpty()),
                        bind.isAuto
                    )
                )
            }
            // Both unfinished payment states reopen payment for the same subscription id through
            // the throttled payment stream.
            ActiveSubscriptionStatus.PAYMENT_ERROR,
            ActiveSubscriptionStatus.PAYMENT_NOT_FINISHED -> {
                logEvent("sub_incomplete_pay_card_pay_btn_click", subscription.type, true)
                _paymentNavigationEvent.value = Event(subscription.id)
            }
            // Without an availableSubscriptionId the click does nothing.
            ActiveSubscriptionStatus.ACTIVE_OUT_OF_PRODUCTS -> subscription.availableSubscriptionId?.let {
                logEvent("sub_prod_end_goto_new_sub_btn_click", subscription.type, true)
                onAvailableSubscriptionTapInvoke(it)
            }
            // A follow-up subscription takes priority and opens without logging an event. Only
            // when there is none is an available subscription offered, and that path is logged.
            ActiveSubscriptionStatus.FINISHED -> {
                val next = subscription.nextSubscription
                if (next != null) {
                    onNextSubscriptionTapInvoke(next.nextSubscriptionId)
                } else {
                    subscription.availableSubscriptionId?.let {
                        logEvent("sub_expired_card_goto_new_sub_btn_click", subscription.type, true)
                        onAvailableSubscriptionTapInvoke(it)
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * The tapped offer is matched by id against the loaded offers. An offer missing from the
     * current list is ignored, and neither logged nor opened.
     */
    internal fun onOfferClick(offer: IOffer, onOfferNavigation: (String) -> Unit) {
        val subscription = subscriptionSource.value?.getOrNull() ?: return
        offersSource.value?.getOrNull()?.data?.find { it.id == offer.id }?.let {
            logEvent("sub_purch_card_spec_offer_open", subscription.type, true, "offer_id" to it.id)
            onOfferNavigation(it.id)
        }
    }

    /**
     * This is logged without view_clicked, so it records an impression rather than a tap.
     */
    internal fun onCompletelyVisibleOffer(id: String) {
        val subscription = subscriptionSource.value?.getOrNull() ?: return
        logEvent("sub_purch_card_spec_offer_see", subscription.type, false, "offer_id" to id)
    }

    /**
     * The product id is taken from the catalog product, while the category is passed in by the
     * caller.
     */
    internal fun logChangeProductClick(product: CatalogProduct, subscriptionType: String?) {
        logEvent("sub_purch_card_change_product_btn_click", subscriptionType, true, "product_id" to product.productId)
    }

    internal fun logProductChooseClick(productId: Long, subscriptionType: String?) {
        logEvent("sub_purch_card_prod_choose_click", subscriptionType, true, "product_id" to productId)
    }

    internal fun onAlertPositiveClick(alert: AlertMessage) {
        // A failed product pick is retried; any other failure reloads the card.
        pendingPickProductResult?.let { PickProductResultHandler(this).invoke(it) } ?: onRetryClick()
    }

    /**
     * With the pending result cleared, a later positive click falls back to reloading the card.
     */
    internal fun onAlertNegativeClick(alert: AlertMessage) {
        pendingPickProductResult = null
    }

    /**
     * The observe methods attach this view model to event sources owned by other screens. The
     * one-shot observers handle each Event once.
     */
    internal fun observePickProductResult(source: LiveData<Event<PickProductResult>>) {
        pickProductResultObserver.observeEventSource(source)
    }

    internal fun observePaidPurchaseIdSource(source: LiveData<Event<String>>) {
        paidPurchaseIdObserver.observeEventSource(source)
    }

    internal fun observePaymentAlertEvent(source: LiveData<Event<Unit>>) {
        paymentAlertObserver.observeEventSource(source)
    }

    internal fun observeAlertErrorsEvent(source: LiveData<Event<Boolean>>) {
        alertErrorsObserver.observeEventSource(source)
    }

    /**
     * All four observers are stopped before super runs, so no handler reaches a cleared view
     * model.
     */
    override fun onCleared() {
        pickProductResultObserver.stopObserve()
        paidPurchaseIdObserver.stopObserve()
        paymentAlertObserver.stopObserve()
        alertErrorsObserver.stopObserve()
        super.onCleared()
    }

    // The status alert is shown once per request, when the payment's outcome is known.
    private fun showStatusAlert(result: Result<ActiveSubscription>) {
        // An error result returns before the flag is checked, so the flag stays set and a later
        // successful reload can still show the alert. Statuses outside the two checked groups also
        // leave it set.
        val subscription = result.getOrNull() ?: return
        if (!showAlert) return
        if (subscription.status.isActive || subscription.status.isPaymentErrorOrNotFinished) {
            showAlert = false
            _alertNavigationEvent.value = Event(
                AlertData(subscription.id, subscription.type.orEmpty(), subscription.status)
            )
        }
    }

    // The card-open event is sent only once per view model, for the first status that maps to one.
    private fun logCardOpen(result: Result<ActiveSubscription>) {
        // The flag is set only when the status has an event name. A status such as PAYMENT_ERROR
        // therefore does not use up the single card-open log.
        val subscription = result.getOrNull() ?: return
        if (isSubscriptionActivated) return
        val eventName = when (subscription.status) {
            ActiveSubscriptionStatus.ACTIVE_AVAILABLE -> "sub_purch_card_open"
            ActiveSubscriptionStatus.PAYMENT_NOT_FINISHED -> "sub_incomplete_pay_card_open"
            ActiveSubscriptionStatus.ACTIVE_OUT_OF_PRODUCTS -> "sub_prod_end_card_open"
            ActiveSubscriptionStatus.FINISHED -> "sub_expired_card_open"
            else -> null
        } ?: return
        isSubscriptionActivated = true
        logEvent(eventName, subscription.type)
    }

    /**
     * The parameters always include screen_name. subscribe_category is added only when non-null,
     * and view_clicked only for clicks. For example, a click with category A and extra offer_id 7
     * logs screen_name, subscribe_category A, offer_id 7 and view_clicked true.
     */
    private fun logEvent(name: String, category: String?, clicked: Boolean = false, extra: Pair<String, Any>? = null) {
        val params = mutableMapOf<String, Any>("screen_name" to screenName)
        if (category != null) {
            params["subscribe_category"] = category
        }
        extra?.let { params[it.first] = it.second }
        if (clicked) {
            params["view_clicked"] = true
        }
        analytics.logEvent(name, params)
    }

    /**
     * A null subtitle string becomes empty before it is passed to OffersSubtitleMapper, so the
     * mapper always receives non-null data.
     */
    private fun BoundData<String?>.toOffersSubtitleOrNull(): IResourceString? =
        OffersSubtitleMapper(BoundData(bindType, bindId, data.orEmpty(), isAuto))

    /**
     * Without a loaded subscription the button is hidden, but it still carries the loading state.
     */
    private fun Result<ActiveSubscription>.toButtonData(loading: Boolean): PaymentButtonData {
        val subscription = getOrNull() ?: return PaymentButtonData(isVisible = false, isLoading = loading)
        fun shown(textRes: Int, enabled: Boolean = true, icon: Int? = null) = PaymentButtonData(
            isVisible = true,
            isLoading = loading,
            isEnabled = enabled,
            text = ResourceString(textRes),
            icon = icon
        )
        return when (subscription.status) {
            // Both statuses show the same use button, but it is enabled only for ACTIVE_AVAILABLE;
            // out of limits shows it disabled.
            ActiveSubscriptionStatus.ACTIVE_AVAILABLE,
            ActiveSubscriptionStatus.ACTIVE_OUT_OF_LIMITS -> shown(
                R.string.feature_subscription_active_use,
                subscription.status == ActiveSubscriptionStatus.ACTIVE_AVAILABLE,
                R.drawable.feature_subscription_active_ic_use
            )
            ActiveSubscriptionStatus.PAYMENT_ERROR -> shown(R.string.feature_subscription_active_pay1)
            ActiveSubscriptionStatus.PAYMENT_NOT_FINISHED -> shown(R.string.feature_subscription_active_pay2)
            // When the subscription will renew itself, no button is shown. Otherwise a buy button
            // appears, but only if there is a subscription to buy.
            ActiveSubscriptionStatus.ACTIVE_OUT_OF_PRODUCTS -> when {
                subscription.autoRenew && subscription.isRenewable -> PaymentButtonData(isVisible = false, isLoading = loading)
                subscription.availableSubscriptionId != null -> shown(R.string.feature_subscription_active_pay3)
                else -> PaymentButtonData(isVisible = false, isLoading = loading)
            }
            // FINISHED has four cases. No follow-up but an available subscription gives pay4, and
            // no follow-up and nothing available hides the button. A follow-up with
            // AUTO_RENEW_ERROR gives pay6, and any other follow-up status gives pay5.
            ActiveSubscriptionStatus.FINISHED -> {
                val next = subscription.nextSubscription
                when {
                    next == null && subscription.availableSubscriptionId != null ->
                        shown(R.string.feature_subscription_active_pay4)
                    next == null -> PaymentButtonData(isVisible = false)
                    ActiveSubscriptionStatus.fromString(next.nextSubscriptionStatus) ==
                        ActiveSubscriptionStatus.AUTO_RENEW_ERROR -> shown(R.string.feature_subscription_active_pay6)
                    else -> shown(R.string.feature_subscription_active_pay5)
                }
            }
            else -> PaymentButtonData(isVisible = false, isLoading = loading)
        }
    }

    /**
     * An error gives a single error item. The three payment statuses give the image and one status
     * item. Every other status gives the image, header, status section, history, settings where
     * allowed, detail sections for active statuses, and a closing divider.
     */
    private fun buildItems(
        result: Result<ActiveSubscription>,
        offersResult: Result<BoundData<List<Offer>>>?,
        subtitle: IResourceString?
    ): List<IDetail> {
        val info = when (result) {
            is Result.Success -> result.data
            is Result.Error -> return listOf(ActiveSubscriptionError(result.failure))
        }
        val status = info.status
        val list = ArrayList<IDetail>()
        // The image comes first for every successful result, including the payment states.
        list.add(ActiveSubscriptionImage(info.imagesLargeAndroid))
        // The three payment statuses get a single status item instead of the regular sections.
        if (status == ActiveSubscriptionStatus.PAYMENT_ERROR ||
            status == ActiveSubscriptionStatus.PAYMENT_NOT_FINISHED ||
            status == ActiveSubscriptionStatus.PAYMENT_IN_PROGRESS
        ) {
            val statusText = when (status) {
                ActiveSubscriptionStatus.PAYMENT_ERROR ->
                    ResourceString(R.string.feature_subscription_active_status_payment_error)
                ActiveSubscriptionStatus.PAYMENT_NOT_FINISHED ->
                    ResourceString(R.string.feature_subscription_active_status_payment_not_finished)
                else -> ResourceString(R.string.feature_subscription_active_status_payment_in_progress)
            }
            list.add(UnsuccessfulPaymentItemStatus(info.label, info.price, info.benefit, status, statusText))
            // Returning here leaves out the header, history, settings and closing divider for
            // payment states.
            return list
        }
        list.add(ActiveSubscriptionHeader(info))
        when (status) {
            ActiveSubscriptionStatus.ACTIVE_AVAILABLE,
            ActiveSubscriptionStatus.ACTIVE_OUT_OF_LIMITS -> {
                // The offers section appears only when offers loaded and are not empty.
                val offersBound = offersResult?.getOrNull()
                val offers = offersBound?.data
                // offersBound is null when offers failed or have not loaded yet, and in either
                // case no offers section is added.
                if (offersBound != null && !offers.isNullOrEmpty()) {
                    list.add(ActiveSubscriptionItemHeader(R.string.feature_subscription_active_offers, "offers_header"))
                    list.add(
                        ActiveSubscriptionOffers(
                            offers.map { it.toOfferVO(offersBound.bindType) },
                            subtitle,
                            offersBound.bindType == BoundData.BindType.RESTAURANT
                        )
                    )
                    list.add(ActiveSubscriptionGroupDivider("offers_divider"))
                }
            }
            ActiveSubscriptionStatus.ACTIVE_OUT_OF_PRODUCTS -> {
                list.add(
                    ActiveSubscriptionItem(
                        resourceString = ResourceString(R.string.feature_subscription_active_out_of_products),
                        imageResId = R.drawable.feature_subscription_active_ic_done,
                        id = "out_of_products"
                    )
                )
                list.add(ActiveSubscriptionGroupDivider("out_of_products_divider"))
            }
            // AUTO_RENEW_REQUIRED shows the same finished item as FINISHED.
            ActiveSubscriptionStatus.FINISHED,
            ActiveSubscriptionStatus.AUTO_RENEW_REQUIRED -> {
                list.add(
                    ActiveSubscriptionItem(
                        resourceString = ResourceString(R.string.feature_subscription_active_finished),
                        imageResId = R.drawable.feature_subscription_active_ic_done,
                        id = "finished"
                    )
                )
                list.add(ActiveSubscriptionGroupDivider("finished_divider"))
            }
            else -> Unit
        }
        // This divider comes after every status section, so the history entry is always set apart.
        list.add(ActiveSubscriptionGroupDivider("subscription_divider"))
        // The history entry is added for every status that reaches this point.
        list.add(
            ActiveSubscriptionItem(
                resourceString = ResourceString(R.string.feature_subscription_history),
                imageResId = R.drawable.feature_subscription_active_ic_history,
                showArrow = true,
                action = { onHistoryClick(info) },
                id = "history"
            )
        )
        // Settings are hidden for finished subscriptions unless their auto-renewal failed.
        if (status != ActiveSubscriptionStatus.AUTO_RENEW_REQUIRED && status != ActiveSubscriptionStatus.FINISHED ||
            status == ActiveSubscriptionStatus.FINISHED &&
            ActiveSubscriptionStatus.fromString(info.nextSubscription?.nextSubscriptionStatus) ==
            ActiveSubscriptionStatus.AUTO_RENEW_ERROR
        ) {
            // Some examples: ACTIVE_OUT_OF_PRODUCTS shows settings, and FINISHED whose follow-up
            // has AUTO_RENEW_ERROR shows them. FINISHED without a follow-up hides them, and
            // AUTO_RENEW_REQUIRED always hides them. Note that && binds tighter than ||.
            list.add(
                ActiveSubscriptionItem(
                    resourceString = ResourceString(R.string.feature_subscription_active_settings),
                    imageResId = R.drawable.feature_subscription_active_ic_settings,
                    showArrow = true,
                    action = { _settingsNavigationEvent.value = Event(info.toShortSubscription()) },
                    id = "settings"
                )
            )
        }
        // The detail sections appear only for the two statuses that get the use button.
        if (status == ActiveSubscriptionStatus.ACTIVE_AVAILABLE || status == ActiveSubscriptionStatus.ACTIVE_OUT_OF_LIMITS) {
            val halls = info.halls
            // The section is added only when halls is neither null nor empty, and each hall
            // becomes one text line.
            if (!halls.isNullOrEmpty()) {
                list.add(ActiveSubscriptionItemHeader(R.string.feature_subscription_active_where, "halls_header"))
                list.add(
                    ActiveSubscriptionItem(
                        textList = halls.map { ResourceString(it.stringRes) },
                        imageResId = R.drawable.feature_subscription_ic_ways_of_get,
                        id = "halls_item"
                    )
                )
            }
            // Each product is its own item, and its catalog id is used as the item id.
            if (info.products.isNotEmpty()) {
                list.add(ActiveSubscriptionItemHeader(R.string.feature_subscription_active_products, "products_header"))
                info.products.forEach { item ->
                    list.add(ActiveSubscriptionItem(text = item.title, image = item.image, id = item.catalogId))
                }
            }
            val description = info.description
            if (!description.isNullOrEmpty()) {
                list.add(ActiveSubscriptionItemHeader(R.string.feature_subscription_description, "description_header"))
                list.add(DescriptionItem(description))
            }
            val restaurants = info.restaurants
            if (restaurants.isNotEmpty()) {
                list.add(ActiveSubscriptionItemHeader(R.string.feature_subscription_active_restaurants, "restaurants_header"))
                // At most two restaurants are listed inline; "show all" passes every id.
                restaurants.take(2).forEach { list.add(ActiveSubscriptionItemRestaurant(it)) }
                // Five restaurants give two rows plus show all, which carries all five ids.
                // Exactly two give two rows and no show all.
                if (restaurants.size > 2) {
                    // The ids are captured when the list is built, so show all opens the list as
                    // it was at that moment.
                    val ids = restaurants.map { it.id }
                    list.add(ActiveSubscriptionItemDivider("restaurantsDivider"))
                    list.add(
                        ActiveSubscriptionItem(
                            resourceString = ResourceString(R.string.feature_subscription_active_show_all),
                            showArrow = true,
                            action = { _restaurantsNavigationEvent.value = Event(ids) },
                            id = "restaurants_show_all"
                        )
                    )
                }
            }
            // The onboarding header and item are always added for the two active statuses.
            list.add(ActiveSubscriptionItemHeader(R.string.feature_subscription_purchase_onboarding, "onboarding_header"))
            list.add(SubscriptionCardOnBoardingItem())
            // The rules entry appears only when the subscription has a conditions link.
            info.conditions?.let { link ->
                list.add(
                    ActiveSubscriptionItem(
                        resourceString = ResourceString(R.string.feature_subscription_active_rules),
                        imageResId = R.drawable.feature_subscription_active_ic_info,
                        showArrow = true,
                        action = { _rulesNavigationEvent.value = Event(link) },
                        id = "rules"
                    )
                )
            }
        }
        // Every non-error list ends with this divider, except the payment-state lists that
        // returned early.
        list.add(ActiveSubscriptionItemDivider("lastDivider"))
        return list
    }

    // Navigation always happens; only three statuses log an event.
    private fun onHistoryClick(info: ActiveSubscription) {
        val eventName = when (info.status) {
            ActiveSubscriptionStatus.ACTIVE_AVAILABLE -> "sub_purch_card_goto_history_click"
            ActiveSubscriptionStatus.ACTIVE_OUT_OF_PRODUCTS -> "sub_prod_end_goto_history_click"
            ActiveSubscriptionStatus.FINISHED -> "sub_expired_card_goto_history_click"
            else -> null
        }
        eventName?.let { logEvent(it, info.type) }
        // History is opened with serialId rather than id, and with an empty type when the type is
        // null.
        _historyNavigationEvent.value = Event(HistoryNavigationData(info.serialId, info.type.orEmpty()))
    }
}
