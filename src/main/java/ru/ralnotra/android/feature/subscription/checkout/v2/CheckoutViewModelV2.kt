/*
 * Runs the subscription checkout screen: start() pushes checkout parameters into a LiveData chain
 * that loads checkout info and derives the title, price, email state, payment methods and a
 * loading flag. The profile email and a separately changed email are merged into FullEmailInfo,
 * which picks the email to show and decides whether the user must set one before paying. Payment
 * method selection and saved-card display go through PaymentMethodsHandler; a long click on a
 * saved card asks for confirmation, and a positive "card_deletion" answer deletes it. Proceeding
 * with a card requests payment info and emits a card checkout navigation event, while paid
 * purchases reported through observePurchaseInfoSource trigger a subscription refresh.
 */
package ru.ralnotra.android.feature.subscription.checkout.v2

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import javax.inject.Inject

import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenModel
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.coupling.OneShotEventObserver
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.getOrNull
import ru.ralnotra.android.common.model.checkout.PaymentInfo
import ru.ralnotra.android.common.model.checkout.PurchaseInfo
import ru.ralnotra.android.common.model.ordering.PaymentMethod
import ru.ralnotra.android.common.model.subscription.CheckoutInfo
import ru.ralnotra.android.common.model.subscription.CheckoutParams
import ru.ralnotra.android.common.ui.AlertMessage
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.common.ui.toAlertMessage
import ru.ralnotra.android.common.ui.toPriceResource
import ru.ralnotra.android.common.util.LifecycleViewModel
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.common.util.combineWith
import ru.ralnotra.android.common.util.filter
import ru.ralnotra.android.domain.checkout.ChangedEmail
import ru.ralnotra.android.domain.checkout.DeleteSavedCardUseCase
import ru.ralnotra.android.domain.checkout.GetChangedEmailUseCase
import ru.ralnotra.android.domain.profile.GetProfileUseCase
import ru.ralnotra.android.domain.subscription.GetSubscriptionCheckoutInfoUseCase
import ru.ralnotra.android.domain.subscription.GetSubscriptionPaymentInfoUseCase
import ru.ralnotra.android.domain.subscription.UpdateUserSubscriptionsUseCase
import ru.ralnotra.android.feature.checkout.OrderingPaymentMethodItem
import ru.ralnotra.android.feature.checkout.PaymentMethodCurrentSelection
import ru.ralnotra.android.feature.checkout.PaymentMethodsHandler
import ru.ralnotra.android.feature.checkout.PaymentNotifications
import ru.ralnotra.android.feature.subscription.checkout.v2.entity.FullEmailInfo

/**
 * The class acts as its own lifecycle owner for the observers registered in init and in
 * observePurchaseInfoSource, and delegates screen analytics to an AnalyticsScreenModel built with
 * "SubscriptionBuy".
 */
class CheckoutViewModelV2 @Inject constructor(
    application: Application,
    private val analytics: Analytics,
    getCheckoutInfoUseCase: GetSubscriptionCheckoutInfoUseCase,
    private val updateUserSubscriptionsUseCase: UpdateUserSubscriptionsUseCase,
    getProfileUseCase: GetProfileUseCase,
    getChangedEmailUseCase: GetChangedEmailUseCase,
    private val getSubscriptionPaymentInfoUseCase: GetSubscriptionPaymentInfoUseCase,
    private val deleteSavedCardUseCase: DeleteSavedCardUseCase
) : LifecycleViewModel(),
    ScreenModel by AnalyticsScreenModel(
        analytics,
        "SubscriptionBuy"
    ) {

    /**
     * Set by start(); when non-null, logAnalyticsEvent adds it under "subscribe_category".
     */
    private var subscriptionType: String? = null
    /**
     * Holds the method from the latest long click. Only a PaymentMethod.Card is acted on, and it
     * is cleared only after a successful deletion, so after a failure the same card can be
     * confirmed again.
     */
    private var pendingCardForDeletion: PaymentMethod? = null

    // start
    private val checkoutParams = MutableLiveData<CheckoutParams>()
    /**
     * Re-queried whenever checkoutParams changes, because switchMap swaps in the use case's new
     * LiveData and drops the previous one.
     */
    private val resultCheckoutInfo: LiveData<Result<CheckoutInfo>>
    /**
     * Null on an error result, so the title falls back to an empty label and the price to zero.
     */
    private val checkoutInfo: LiveData<CheckoutInfo?>

    /**
     * Null when the profile request fails or the profile has no email.
     */
    private val profileEmail: LiveData<String?>
    private val fullEmailInfo: LiveData<FullEmailInfo>

    // loading
    private val _loading: MediatorLiveData<Boolean>

    // needSetEmail
    private val _needSetEmail: MediatorLiveData<Boolean>

    // alertEvent
    private val _alertEvent: MediatorLiveData<Event<AlertMessage>>

    // renewChecked
    private val _renewChecked = MutableLiveData(true)

    // publicOfferNavigationEvent
    private val _publicOfferNavigationEvent = MutableLiveData<Event<Link>>()

    // cardCheckoutNavigationEvent
    private val _cardCheckoutNavigationEvent = MutableLiveData<Event<PaymentInfo>>()

    // paidPurchaseEvent
    private val _paidPurchaseEvent = MutableLiveData<Event<String>>()

    // editEmailNavigationEvent
    private val _editEmailNavigationEvent = MutableLiveData<Event<ChangedEmail>>()

    /**
     * Raw notifications; the public stream below passes them through throttleNavigationEvent.
     */
    private val _notificationEvent = MutableLiveData<Event<NotificationParam>>()
    val notificationEvent: LiveData<Event<NotificationParam>> =
        _notificationEvent.throttleNavigationEvent(viewModelScope)

    /**
     * A request is in flight while this job is active, and completeCheckout ignores proceed clicks
     * until it finishes, so a double tap cannot start a second payment request.
     */
    private var paymentJob: Job? = null

    private var paymentInfo: PaymentInfo? = null

    private val paymentMethodsHandler: PaymentMethodsHandler
    internal val paymentMethod: LiveData<PaymentMethodCurrentSelection>
    internal val paymentMethodItems: LiveData<List<OrderingPaymentMethodItem>>

    val loading: LiveData<Boolean>
    val title: LiveData<String>
    val price: LiveData<IResourceString>
    val email: LiveData<String?>
    val changeEmailVisibility: LiveData<Boolean>
    val emailDescriptionVisibility: LiveData<Boolean>
    val needSetEmail: LiveData<Boolean>
    val availableRenew: LiveData<Boolean>
    val renewChecked: LiveData<Boolean> = _renewChecked
    val alertEvent: LiveData<Event<AlertMessage>>
    val publicOfferNavigationEvent: LiveData<Event<Link>>
    val cardCheckoutNavigationEvent: LiveData<Event<PaymentInfo>> = _cardCheckoutNavigationEvent
    val paidPurchaseEvent: LiveData<Event<String>>
    val editEmailNavigationEvent: LiveData<Event<ChangedEmail>>

    init {
        // Nothing loads until start() assigns checkoutParams.
        resultCheckoutInfo = checkoutParams.switchMap {
            getCheckoutInfoUseCase(it)
        }
        checkoutInfo = resultCheckoutInfo.map { it.getOrNull() }

        profileEmail = getProfileUseCase(false).map { it.getOrNull()?.email }
        fullEmailInfo = profileEmail.combineWith(getChangedEmailUseCase()) { profileEmail, changedEmail ->
            FullEmailInfo(profileEmail, changedEmail)
        }

        // Starts true, turns true again whenever new params arrive, and turns false when the
        // combined checkout-result and profile-email stream emits. deletePendingCard and
        // completeCheckout also set it directly around their requests.
        _loading = MediatorLiveData<Boolean>().apply {
            value = true
            addSource(checkoutParams) { value = true }
            addSource(resultCheckoutInfo.combineLatest(profileEmail)) { value = false }
        }
        // Only cleared here once an email is available; it is raised only by completeCheckout when
        // no email can be resolved.
        _needSetEmail = MediatorLiveData<Boolean>().apply {
            value = false
            addSource(fullEmailInfo) {
                if (it.hasEmail()) {
                    value = false
                }
            }
        }
        // Only error results produce an alert; a successful result emits nothing.
        _alertEvent = MediatorLiveData<Event<AlertMessage>>().apply {
            addSource(resultCheckoutInfo) { result ->
                (result as? Result.Error)?.failure?.let { failure ->
                    value = Event(failure.toAlertMessage())
                }
            }
        }

        // The handler only receives paymentMethodInfo from checkout info that is not null.
        paymentMethodsHandler = PaymentMethodsHandler(
            application,
            checkoutInfo.filter { it != null }.map { it!!.paymentMethodInfo }
        )
        paymentMethod = paymentMethodsHandler.currentPaymentMethod
        paymentMethodItems = paymentMethodsHandler.itemsToDisplay

        // output
        loading = _loading
        title = checkoutInfo.map { it?.label.orEmpty() }
        // For example, when checkout info is missing the price is 0, which becomes 0.0 before
        // conversion to a price resource.
        price = checkoutInfo.map { (it?.price ?: 0).toDouble().toPriceResource() }
        email = fullEmailInfo.map { resolveEmailValueRes(it) }
        // The change-email control is shown only when a changed email exists, and the description
        // only when no email is known.
        changeEmailVisibility = fullEmailInfo.map { it.isChanged() }
        emailDescriptionVisibility = fullEmailInfo.map { !it.hasEmail() }
        needSetEmail = _needSetEmail

        // Auto-renew is offered only for a saved card or a new card; any other method, or no
        // selection, gives false.
        availableRenew = paymentMethod.map {
            it.method?.isAnyCard() == true
        }
        alertEvent = _alertEvent

        publicOfferNavigationEvent = _publicOfferNavigationEvent.throttleNavigationEvent(viewModelScope)

        paidPurchaseEvent = _paidPurchaseEvent.onChanged {
            updateUserSubscriptions()
        }

        editEmailNavigationEvent = _editEmailNavigationEvent.throttleNavigationEvent(viewModelScope)

        // Logs only selections that were not made by default, so the initial automatic choice does
        // not count as a user choice.
        paymentMethodsHandler.currentPaymentMethod.observe(this) {
            val method = it.method
            if (!it.isSelectedByDefault && method != null) {
                analytics.logEvent(
                    "checkout_choose_payment_method",
                    mutableMapOf<String, Any>().apply {
                        put("screen_name", screenName)
                        put("payment_method", method.analyticsName)
                    }
                )
            }
        }
    }

    /**
     * This must be called before proceeding, because completeCheckout returns without a request
     * while checkoutParams has no value.
     */
    fun start(
        checkoutParams: CheckoutParams,
        subscriptionType: String?
    ) {
        // The type is stored before the params are assigned, because assigning the params triggers
        // loading right away.
        this.subscriptionType = subscriptionType
        this.checkoutParams.value = checkoutParams
    }

    fun onPaymentMethodClick(method: PaymentMethod) {
        analytics.logEvent("payment_method_button", mutableMapOf<String, Any>(
            "screen_name" to screenName,
            "view_clicked" to true,
        ))
        paymentMethodsHandler.selectPaymentMethod(method)
    }

    /**
     * Any method is remembered, but only a saved card raises the deletion confirmation.
     */
    fun onPaymentMethodLongClick(method: PaymentMethod) {
        analytics.logEvent("payment_method_long_click_button", mutableMapOf<String, Any>(
            "screen_name" to screenName,
            "view_clicked" to true,
        ))
        // A long click remembers the method and, for a saved card, asks to confirm; deletion
        // happens after the user confirms the "card_deletion" notification.
        pendingCardForDeletion = method
        (method as? PaymentMethod.Card)?.let { _notificationEvent.value = Event(PaymentNotifications.cardDeletionConfirmation(it.number)) }
    }

    /**
     * A pending method that is not a saved card is ignored. Loading is shown only for the duration
     * of the suspend call.
     */
    private fun deletePendingCard() {
        val card = pendingCardForDeletion as? PaymentMethod.Card ?: return
        viewModelScope.launch {
            _loading.value = true
            val result = deleteSavedCardUseCase(card.id, "card")
            _loading.value = false

            when (result) {
                is Result.Error -> {
                    // The pending card is kept on error, so the user can retry after another
                    // confirmation.
                    _notificationEvent.value = Event(
                        PaymentNotifications.toDeleteCardNotificationParam(result.failure)
                    )
                }
                is Result.Success -> {
                    pendingCardForDeletion = null
                    // The handler is told which card id was removed so it can update the displayed
                    // list.
                    paymentMethodsHandler.markCardAsDeleted(card.id)
                }
            }
        }
    }

    fun onEmailChangeClick() {
        logAnalyticsEvent("change_email_click", viewObjectClicked = true)
        val fullEmailInfo = fullEmailInfo.value
        val changedEmail = fullEmailInfo?.changedEmail
            ?: ChangedEmail(email = fullEmailInfo?.profileEmail.orEmpty(), isMailingChecked = true)
        _editEmailNavigationEvent(changedEmail)
    }

    fun onAutoRenewCheckedChange(value: Boolean) {
        _renewChecked.value = value
    }

    fun onPublicOfferClick() {
        analytics.logEvent("public_offer_button", mutableMapOf<String, Any>(
            "screen_name" to screenName,
            "view_clicked" to true,
        ))
        // Does nothing until checkout info has loaded with non-null conditions.
        checkoutInfo.value?.conditions?.let {
            _publicOfferNavigationEvent(it)
        }
    }

    fun onProceedClick() {
        analytics.logEvent("make_order_button", mutableMapOf<String, Any>(
            "screen_name" to screenName,
            "view_clicked" to true,
        ))

        // Only card methods start a checkout here: a saved card passes its id, and NewCard passes
        // no id.
        when (val method = paymentMethod.value?.method) {
            is PaymentMethod.Card -> completeCheckout(CheckoutInfo.Method.CARD, method.id)
            PaymentMethod.NewCard -> completeCheckout(CheckoutInfo.Method.CARD)
            PaymentMethod.SberPay, PaymentMethod.YookassaSber, PaymentMethod.YookassaSbp -> {}
            is PaymentMethod.YookassaSbpBindings -> {}
            is PaymentMethod.YookassaSberPayBindings -> {}
            else -> {}
        }
    }

    fun onAlertPositiveClick(alertMessage: AlertMessage) {
        analytics.logEvent("alert_positive_button", mutableMapOf<String, Any>(
            "screen_name" to screenName,
            "view_clicked" to true,
        ))
    }

    fun onAlertNegativeClick(alertMessage: AlertMessage) {
        analytics.logEvent("alert_negative_button", mutableMapOf<String, Any>(
            "screen_name" to screenName,
            "view_clicked" to true,
        ))
    }

    fun onAlertCanceled(alertMessage: AlertMessage) {
    }

    /**
     * Any other tag is ignored.
     */
    fun onNotificationPositiveClick(tag: String?) {
        if (tag == "card_deletion") {
            deletePendingCard()
        }
    }

    /**
     * The source is observed with this view model as the lifecycle owner, and each event is
     * consumed once by the shared observer.
     */
    fun observePurchaseInfoSource(source: LiveData<Event<PurchaseInfo>>) {
        purchaseInfoObserver.observeEventSource(source, this@CheckoutViewModelV2)
    }

    /**
     * Created on first use without synchronisation. Only paid purchases are forwarded, carrying
     * their purchaseId.
     */
    private val purchaseInfoObserver by lazy(LazyThreadSafetyMode.NONE) {
        OneShotEventObserver<PurchaseInfo> {
            if (it.paid) {
                this@CheckoutViewModelV2._paidPurchaseEvent(it.purchaseId)
            }
        }
    }

    private fun resolveEmailValueRes(fullEmailInfo: FullEmailInfo): String? {
        return fullEmailInfo.changedEmail?.email?.takeIf { it.isNotBlank() }
            ?: fullEmailInfo.profileEmail?.takeIf { it.isNotBlank() }
    }

    private fun completeCheckout(
        method: CheckoutInfo.Method,
        cardId: String? = null,
    ) {
        // Repeated proceed clicks are dropped while a request runs.
        if (paymentJob?.isActive == true) return

        // If no email can be resolved, or the info has not arrived yet, the user is asked to set
        // one and no request is made.
        val email = fullEmailInfo.value?.resolveChangedEmail()
        if (email == null) {
            _needSetEmail.value = true
            return
        }

        when (method) {
            CheckoutInfo.Method.CARD -> {
                logAnalyticsEvent("sub_payment_section_checkout_btn_click")

                // This returns before loading is raised if start() was never called.
                val checkoutParams = checkoutParams.value ?: return
                _loading.value = true
                paymentJob = viewModelScope.launch {
                    // Auto-renew is requested only when it is both available and checked. For
                    // example, NewCard with the box checked sends true, while a saved card with
                    // the box unchecked sends false.
                    val params = GetSubscriptionPaymentInfoUseCase.Params(
                        checkoutParams.purchaseId,
                        checkoutParams.optionId,
                        method,
                        cardId,
                        email.email,
                        email.isMailingChecked,
                        availableRenew.value == true && renewChecked.value == true,
                    )

                    val result = getSubscriptionPaymentInfoUseCase(params)
                    if (result is Result.Success) {
                        when (method) {
                            CheckoutInfo.Method.CARD -> {
                                // On success the screen navigates to card checkout with the
                                // returned payment info.
                                paymentInfo = null
                                _cardCheckoutNavigationEvent(result.data)
                            }
                            else -> {
                            }
                        }
                    }
                    if (result is Result.Error) {
                        paymentInfo = null
                        // On failure the error is shown as an alert through the same stream used
                        // for checkout-info errors.
                        _alertEvent(result.failure.toAlertMessage())
                    }

                    // Loading is cleared after either a success or an error result.
                    _loading.value = false
                }
            }
        }
    }

    /**
     * The refresh runs in viewModelScope and its result is not used here.
     */
    private fun updateUserSubscriptions() {
        viewModelScope.launch {
            updateUserSubscriptionsUseCase()
        }
    }

    private fun logAnalyticsEvent(
        eventName: String,
        viewObjectClicked: Boolean = false,
        buildParams: MutableMap<String, Any>.() -> Unit = {},
    ) {
        // Every event carries screen_name. subscribe_category is added when set, view_clicked when
        // flagged, and then buildParams may add or overwrite entries.
        val params = mutableMapOf<String, Any>("screen_name" to screenName)
            .apply {
                subscriptionType?.let { set("subscribe_category", it) }
                if (viewObjectClicked) {
                    set("view_clicked", true)
                }
                buildParams(this)
            }
        analytics.logEvent(eventName, params)
    }

    /**
     * A saved Card or a NewCard both count as card payment, which is what availableRenew checks.
     */
    private fun PaymentMethod.isAnyCard() = this is PaymentMethod.Card || this is PaymentMethod.NewCard

}
