/*
 * Drives a subscription checkout screen. Setting CheckoutParams triggers an invoice request whose
 * result feeds the title, the e-mail, the payment-method list and the error dialogs. The profile
 * e-mail and a separately changed e-mail are merged into one FullEmailInfo, which decides what is
 * shown and sent. A shared loading flag is toggled by the invoice pipeline, the one-time
 * payment-method wait and the checkout job. completeCheckout needs params and a usable e-mail, and
 * its job ends in either a payment navigation event or an error dialog.
 */
package unnamed

import ru.ralnotra.android.common.util.LifecycleViewModel

import ru.ralnotra.android.common.ui.AlertMessage

import ru.ralnotra.android.analytics.coupling.ScreenModel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.checkout.PaymentInfo
import ru.ralnotra.android.common.model.ordering.PaymentMethod
import ru.ralnotra.android.common.model.subscription.CheckoutInfo
import ru.ralnotra.android.common.model.subscription.CheckoutParams
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.domain.checkout.ChangedEmail

class CheckoutViewModelV2(
        application: Application,
        private val analyticsTracker: AnalyticsTracker,
        repository: InvoiceInfoRepository,
        private val orderRepository: OrderRepository,
        profileRepository: SubscribeInfoProvider,
        emailSettings: EmailSettingsProvider,
        private val checkoutUseCase: CheckoutPaymentUseCase,
        private val settingsProvider: SettingsProvider,
) : LifecycleViewModel(), ScreenModel {

    override val screenName: String
        get() = screenTracker.screenName

    private val screenTracker = ScreenViewEvent(analyticsTracker, "SubscriptionBuy")

    private val checkoutArgs = MutableLiveData<CheckoutParams>()
    /**
     * Each new params value starts a fresh repository request, and switchMap drops the previous
     * request's source.
     */
    private val invoiceInfo = checkoutArgs.switchMap { repository.requestInvoiceInfo(it) }
    /**
     * This is null for any non-success result, so downstream maps see null on errors.
     */
    private val checkoutInfo = invoiceInfo.map { result ->
        (result as? Result.Success<CheckoutInfo>)?.data
    }
    private val profileEmail = profileRepository.loadProfile(false).map { it.email }
    private val changedEmail = emailSettings.dataSource.changedEmail()
    /**
     * FullEmailInfo receives second then first, and EmailChangedPredicate reads its first
     * component as the profile e-mail.
     */
    private val emailInfo = changedEmail.combineWith(profileEmail) { first, second ->
        FullEmailInfo(second, first)
    }

    /**
     * Starts true and returns to true on each new params value. It turns false when the paired
     * invoice result and profile e-mail emit.
     */
    private val loadingInternal = MediatorLiveData<Boolean>().apply {
        value = true
        addSource(checkoutArgs) { value = true }
        addSource(invoiceInfo.zipLatestPair(profileEmail)) {
            value = false
        }
    }
    /**
     * Only completeCheckout sets this to true, and any new e-mail info resets it to false.
     */
    private val emailRequired = MediatorLiveData<Boolean>().apply {
        value = false

        addSource(emailInfo) {
            value = false
        }
    }
    /**
     * Only error results produce a dialog, and all other results are ignored.
     */
    private val messagesInternal = MediatorLiveData<Event<AlertMessage>>().also {
        it.addSource(invoiceInfo) { result ->
            if (result is Result.Error) {
                it.postValue(Event(result.failure.buildFailureDialog()))
            }
        }
    }

    private val buttonEnabledInternal = MutableLiveData(true)
    private val linkEventsInternal = MutableLiveData<Event<Link>>()
    private val paymentEventsInternal = MutableLiveData<Event<PaymentInfo>>()
    private val emailValueEventsInternal = MutableLiveData<Event<String>>()
    private val emailChangeEventsInternal = MutableLiveData<Event<ChangedEmail>>()
    private val notificationEventsInternal = MutableLiveData<Event<NotificationParam>>()

    val notificationEvents: LiveData<Event<NotificationParam>>
            = notificationEventsInternal.throttleNavigationEvent(viewModelScope)

    /**
     * Fed with the payment methods of each loaded checkout info as a List; its mainData drives
     * button visibility and the payment-method wait.
     */
    private val progressHelper = PaymentMethodsMediator(
            application,
            checkoutInfo.mapNotNull { it?.methods }.map { it.toList() },
            providePaymentMethodProgressBarTitle = true
    )
    var checkoutJob: Job? = null
    var paymentMethod: PaymentMethod? = null
    var subscribeCategory: String? = null
    /**
     * Read only for its side effect. The first read sets loading, clears the settings provider,
     * suspends until a payment method arrives, stores it and clears loading. Later reads do
     * nothing, so the wait runs at most once.
     */
    private val inputState by lazy(LazyThreadSafetyMode.NONE) {
        loadingInternal.value = true
        viewModelScope.launch {
            val paymentMethod = settingsProvider.run { clear(); waitPaymentMethod() }
            this@CheckoutViewModelV2.paymentMethod = paymentMethod
            loadingInternal.value = false
        }
    }

    val progressData = progressHelper.mainData
    val items = progressHelper.statusItems
    val isLoading = loadingInternal
    val emailText = checkoutInfo.map { it?.email }
    val titleRes = checkoutInfo.map { it?.title }
    val emailDisplayText = emailInfo.map(this::resolveEmailValueRes)
    val isEmailChanged = emailInfo.map(EmailChangedPredicate)
    /**
     * Example: a null profile with changed "a@b" gives true, and profile "a@b" gives true whatever
     * the changed value is. If both are null or empty, the result is false.
     */
    val hasEmailValue = emailInfo.map { fullEmail ->
        val profileEmail = fullEmail.profileEmail
        val changedEmail = fullEmail.changedEmail?.email
        val hasEmail = profileEmail.isNullOrEmpty().not()
        val isChangedEmail = changedEmail.isNullOrEmpty().not() && changedEmail != profileEmail
        hasEmail || isChangedEmail
    }
    val emailRequiredState = emailRequired
    val isButtonVisible = progressData.map { it.isVisible }
    val isButtonEnabled = buttonEnabledInternal
    val messageEvents = messagesInternal
    val linkEventsData = linkEventsInternal.throttleNavigationEvent(viewModelScope)
    val paymentNavigationEvents = paymentEventsInternal
    val emailValueEvents = emailValueEventsInternal.map { Event(it.peekContent()) }
    val emailChangeEventsData = emailChangeEventsInternal.throttleNavigationEvent(viewModelScope)

    /**
     * Touching inputState while no payment method is known starts the one-time wait, and later
     * updates skip it.
     */
    init {
        progressData.observe(this) {
            if (paymentMethod == null) {
                inputState
            }
        }
    }

    /**
     * Ignores calls while a previous checkout job is still active, so repeated taps do not start
     * parallel payments.
     */
    fun completeCheckout(method: CheckoutInfo.Method, cardId: String) {
        if (checkoutJob?.isActive == true) return

        val emailInfo = emailInfo.value

        // Example: a blank changed e-mail with profile "a@b" resolves to ChangedEmail("a@b",
        // isMailingChecked = false). If the profile is also blank, the result is null.
        val changedEmail = emailInfo?.changedEmail?.takeIf { it.email.isNullOrBlank().not() }
            ?: emailInfo?.profileEmail?.takeIf(String::isNotBlank)?.let {
                ChangedEmail(email = it, isMailingChecked = false)
            }

        // With no usable e-mail, the screen is flagged as needing one and no request is made.
        if (changedEmail == null) {
            emailRequired.value = true
            return
        }

        when (method) {
            CheckoutInfo.Method.CARD -> {
                trackClick("sub_payment_section_checkout_btn_click")
                // Missing params end the call before loading is set, so loading is not left on.
                val checkoutArgs = checkoutArgs.value ?: return
                loadingInternal.value = true
                checkoutJob = viewModelScope.launch {
                    // autoRenew is true only when both button visibility and enabled state are
                    // exactly true, and null counts as false.
                    val request = CheckoutPaymentUseCase.Request(
                            purchaseId = checkoutArgs.purchaseId,
                            optionId = checkoutArgs.optionId,
                            checkoutMethod = method,
                            cardId = cardId,
                            email = changedEmail.email,
                            isMarketing = changedEmail.isMailingChecked,
                            autoRenew = isButtonVisible.value == true && isButtonEnabled.value == true
                    )
                    val result = checkoutUseCase.checkout(request)
                    if (result is Result.Success) {
                        when (method) {
                            CheckoutInfo.Method.CARD -> paymentEventsInternal(result.data)
                        }
                    }
                    // Checkout errors take the same failure-dialog path as invoice errors, and
                    // loading is cleared after either outcome.
                    if (result is Result.Error) {
                        messagesInternal(result.failure.buildFailureDialog())
                    }
                    loadingInternal.value = false
                }
            }
        }
    }

    fun setCheckoutParams(params: CheckoutParams) {
        checkoutArgs.value = params
    }

    fun changeEmail() {
        trackClick("change_email_click", viewClicked = true)

        val emailInfo = emailInfo.value
        // With no changed e-mail, the editor opens with the profile e-mail (empty when absent) and
        // mailing checked. completeCheckout's fallback sends mailing unchecked instead.
        val emailValue = emailInfo?.changedEmail ?: ChangedEmail(
                email = emailInfo?.profileEmail.orEmpty(),
                isMailingChecked = true
        )
        emailChangeEventsInternal(emailValue)
    }

    // Prefers a non-blank changed e-mail and falls back to the non-blank profile e-mail.
    private fun resolveEmailValueRes(emailInfo: FullEmailInfo): String? {
        emailInfo.changedEmail?.email?.takeIf { it.isNotBlank() }?.let { return it }
        return emailInfo.profileEmail?.takeIf { it.isNotBlank() }
    }

    /**
     * Every event carries screen_name, plus subscribe_category when set and view_clicked only when
     * requested.
     */
    private fun trackClick(eventName: String, viewClicked: Boolean = false) {
        val params = mutableMapOf<String, Any>(
                "screen_name" to screenTracker.screenName
        )
        subscribeCategory?.let { params["subscribe_category"] = it }
        if (viewClicked) params["view_clicked"] = true
        analyticsTracker.trackEvent(eventName, params)
    }

    override val screenAnalyticsArguments: Map<String, Any>? get() = null

    override fun sendScreenView() {
        screenTracker.onScreenResumed()
    }
}
