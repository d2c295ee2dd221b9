/*
 * Holds the state for retrying an order's payment with another method. It mirrors the stored
 * payment-method choice into LiveData and keeps the delivery address current. It also sends
 * change-payment requests to the checkout provider. Two init coroutines keep
 * selectedPaymentMethod, paymentMethodInfoLiveData and deliveryAddress up to date while
 * viewModelScope lives. postChangePaymentMethodWithBinding awaits changePaymentMethod, then
 * handleChangePaymentResult routes the response to the error, binding, payment-info or message
 * channel. Each channel is a private MutableLiveData that the screen observes through
 * throttleNavigationEvent.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.checkout.PaymentInfo
import ru.ralnotra.android.common.model.ordering.ChangePaymentMethodRequest
import ru.ralnotra.android.common.model.ordering.ChangePaymentMethodResponse
import ru.ralnotra.android.common.model.ordering.PaymentMethod
import ru.ralnotra.android.common.model.ordering.PaymentMethodInfo
import ru.ralnotra.android.common.model.ordering.PaymentService
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters

internal class PaymentRetryViewModel(
    private val repository: PaymentMethodLoader,
    private val checkoutRepository: ProviderHolder2,
    private val addressSource: AddressSource,
    application: Application,
) : AndroidViewModel(application) {

    /**
     * Written only by the first init coroutine and handed to paymentSource, whose methods and
     * state back paymentMethods and paymentMediator.
     */
    private val paymentMethodInfoLiveData = MutableLiveData<PaymentMethodInfo>()
    private val paymentSource =
        PaymentMethodsMediator(application.applicationContext, paymentMethodInfoLiveData, false)
    /**
     * Stays null until the store's flow emits its first non-null value.
     */
    private var selectedPaymentMethod: PaymentMethodInfo? = null
    var paymentId: String? = null
    var amount: Double? = null
    var retryCount: Int? = null
    var isProcessing = false
    val paymentMethods = paymentSource.methods.map(MultiTransform(1))
    val paymentMediator = paymentSource.state

    private val paymentInfoEvents = MutableLiveData<Event<PaymentInfo>>()
    val paymentInfoNavigation: LiveData<Event<PaymentInfo>> =
        paymentInfoEvents.throttleNavigationEvent(viewModelScope)

    private val bindingEvents = MutableLiveData<Event<BankInvoiceData>>()
    val bindingNavigation: LiveData<Event<BankInvoiceData>> =
        bindingEvents.throttleNavigationEvent(viewModelScope)

    private val paymentParametersEvents = MutableLiveData<Event<PaymentParameters>>()
    val paymentParametersNavigation: LiveData<Event<PaymentParameters>> =
        paymentParametersEvents.throttleNavigationEvent(viewModelScope)

    private val errorEvents = MutableLiveData<Event<String?>>()
    val errorNavigation: LiveData<Event<String?>> =
        errorEvents.throttleNavigationEvent(viewModelScope)

    private val messageEvents = MutableLiveData<Event<String>>()
    val messageNavigation: LiveData<Event<String>> =
        messageEvents.throttleNavigationEvent(viewModelScope)

    /**
     * True only when the mediator holds true; a null or false value maps to false.
     */
    val isLoading = paymentMediator.map { it == true }

    /**
     * Stays empty until the address LiveData emits; a null address or a null fullAddress also
     * becomes empty.
     */
    private var deliveryAddress: String = ""

    init {
        // Null emissions are dropped, so the last selection is never overwritten with null.
        // postValue lets the write work on any thread the flow emits on.
        viewModelScope.launch {
            repository.store.paymentMethodInfoFlow()
                .filterNotNull()
                .collect {
                    selectedPaymentMethod = it
                    paymentMethodInfoLiveData.postValue(it)
                }
        }

        viewModelScope.launch {
            addressSource.addressLiveData().asFlow().collect { address ->
                deliveryAddress = address?.fullAddress.orEmpty()
            }
        }
    }

    private fun handleChangePaymentResult(
        selectedPaymentMethod: PaymentMethod,
        result: Result<ChangePaymentMethodResponse>
    ) {
        when (result) {
            is Result.Error -> {
                // Only a BonusWriteOffError contributes a message. Any other failure, or a blank
                // message, sends Event(null).
                val message = (result.failure as? IOFailure.BonusWriteOffError)?.message
                errorEvents.value = Event(message.takeIf { !it.isNullOrBlank() })
            }
            is Result.Success -> {
                val confirmationUrl = result.data.confirmationUrl
                val invoiceId = result.data.invoiceId
                val postBackUrl = result.data.postBackUrl
                // The confirmation URL wins over invoiceId: when both are set, only this branch
                // runs.
                if (!confirmationUrl.isNullOrBlank()) {
                    // This pairing of a single-use method type and payment service gets a
                    // bank-invoice binding event instead of a payment-info event.
                    if (selectedPaymentMethod is PaymentMethod.SberPaySingleUse && selectedPaymentMethod.paymentService === PaymentService.YOOKASSA) {
                        bindingEvents.value =
                            Event(BankInvoiceData(confirmationUrl, PaymentMethodType.SBERBANK))
                    } else {
                        // orderId is null and publicOrderId is empty, so the receiver gets only
                        // the confirmation and post-back URLs.
                        paymentInfoEvents.value =
                            Event(
                                PaymentInfo(
                                    orderId = null,
                                    publicOrderId = "",
                                    url = confirmationUrl,
                                    postBackUrl = postBackUrl
                                )
                            )
                    }
                } else when {
                    // With no confirmation URL, a non-blank invoiceId is sent as a message. When
                    // both are blank, an empty error is posted instead.
                    !invoiceId.isNullOrBlank() -> messageEvents.value = Event(invoiceId)
                    else -> postEmptyError()
                }
            }
        }
    }

    private fun postEmptyError() {
        ErrorTextResolver.postEvent(errorEvents, null)
    }

    fun postChangePaymentMethodWithBinding(
        orderId: String,
        version: Int,
        paymentMethod: PaymentMethod,
        bankId: String,
    ) {
        // viewModelScope runs on the main thread, which the value setters in
        // handleChangePaymentResult need. The request is also cancelled with the ViewModel.
        viewModelScope.launch {
            val result = changePaymentMethod(
                orderId = orderId,
                version = version,
                paymentMethod = paymentMethod,
                bankId = bankId
            )
            handleChangePaymentResult(paymentMethod, result)
        }
    }

    /**
     * Returns the provider's Result without posting any event; only
     * postChangePaymentMethodWithBinding turns it into events. By default there is no bank id and
     * no CVV, and confirm is false.
     */
    suspend fun changePaymentMethod(
        orderId: String,
        version: Int,
        paymentMethod: PaymentMethod,
        bankId: String? = null,
        cvv: String? = null,
        confirm: Boolean? = false
    ): Result<ChangePaymentMethodResponse> {
        // Arguments are positional, and cvv comes before bankId. Both are strings, so swapping
        // them would still compile.
        val request = ChangePaymentMethodRequest(
            orderId,
            version,
            paymentMethod.orderRequestName,
            cvv,
            bankId,
            confirm
        )
        return checkoutRepository.provider.changePaymentMethod(request)
    }

    override fun onCleared() {
        // Empties the repository's store when this ViewModel is destroyed.
        repository.store.clear()
        super.onCleared()
    }
}
