/*
 * Wraps the Samsung Pay SDK for in-app subscription payments and turns its callbacks into
 * LiveData. The init block builds one PartnerInfo that the SamsungPay client and the
 * PaymentManager both use, and the PaymentManager is created later. isReadyToPay asks the SDK for
 * its status and records two pieces of shared state, the isReadyToPay flag and currentErrorData.
 * checkout reads that state to decide whether to report a stored error, query the status first, or
 * open the payment sheet. The sheet's transaction listener resumes a suspended coroutine with the
 * encrypted credential or an error, and that result is emitted to the caller.
 */
package ru.ralnotra.android.feature.subscription.checkout

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.samsung.android.sdk.samsungpay.v2.PartnerInfo
import com.samsung.android.sdk.samsungpay.v2.SamsungPay
import com.samsung.android.sdk.samsungpay.v2.SpaySdk
import com.samsung.android.sdk.samsungpay.v2.StatusListener
import com.samsung.android.sdk.samsungpay.v2.payment.CardInfo
import com.samsung.android.sdk.samsungpay.v2.payment.CustomSheetPaymentInfo
import com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.AmountBoxControl
import com.samsung.android.sdk.samsungpay.v2.payment.sheet.CustomSheet

import javax.inject.Inject

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.Failure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.feature.subscription.R

/**
 * Instances keep status between calls: a status query sets the fields that a later checkout reads,
 * and checkout clears a stored error after reporting it once.
 */
class SamsungCheckout @Inject constructor(
    private val context: Context
) {
    /**
     * checkout returns this when the stored status bundle carries ERROR_REASON_APP_NEED_TO_UPDATE;
     * goToUpdate opens the matching SDK page.
     */
    object AppNeedUpdateFailure : Failure.FeatureFailure()

    /**
     * Set when a status query ends not ready, temporarily not allowed, or failed; while it is
     * non-null, the next checkout returns an error instead of paying.
     */
    private var currentErrorData: Bundle? = null
    /**
     * Set true only by a READY status or by a NOT_READY status with the update reason; reset at
     * the start of every status query and whenever a stored error is consumed.
     */
    private var isReadyToPay = false
    /**
     * checkout reaches this only when isReadyToPay is true and no error is stored, which holds
     * only after a READY status has created it.
     */
    private lateinit var paymentManager: PaymentManager

    private val partnerInfo: PartnerInfo
    private val samsungPay: SamsungPay

    init {
        val serviceId = context.getString(R.string.spay_service_id)
        val bundle = Bundle()

        // The same bundle later carries the test flag, so both settings travel in one PartnerInfo.
        bundle.putString("PartnerServiceType", SpaySdk.ServiceType.INAPP_PAYMENT.toString())

        val info = PartnerInfo(serviceId, bundle)

        // Only a resource value of exactly "Y" turns on SDK test mode; any other value leaves it
        // off.
        val debugMode = context.getString(R.string.spay_debug_mode) == "Y"

        if (debugMode) {
            info.data.putBoolean("testMode", true)
        }

        partnerInfo = info
        // Both SDK clients share this PartnerInfo, so the service id and flags must be set before
        // this line.
        samsungPay = SamsungPay(context, partnerInfo)
    }

    fun isReadyToPay(): LiveData<Boolean> {
        // Reset before the query so that a checkout made while the status is pending does not act
        // on an earlier true.
        isReadyToPay = false

        return liveData {
            // The single status callback is bridged into the coroutine; success and failure both
            // resume with a Bundle, tagged with EXTRA_SPAY_STATUS or EXTRA_SPAY_ERROR_CODE so the
            // branches below can tell them apart.
            val data = suspendCoroutine<Bundle> { continuation ->
                samsungPay.getSamsungPayStatus(object : StatusListener {
                    override fun onSuccess(status: Int, returnData: Bundle?) {
                        // The SDK may pass null extras, so an empty Bundle takes their place and
                        // still carries the added key.
                        val result = returnData ?: Bundle()

                        result.putInt(EXTRA_SPAY_STATUS, status)

                        continuation.resume(result)
                    }

                    override fun onFail(errorCode: Int, returnData: Bundle?) {
                        val result = returnData ?: Bundle()

                        result.putInt(EXTRA_SPAY_ERROR_CODE, errorCode)

                        continuation.resume(result)
                    }
                })
            }

            // Only the success callback adds the status key, so a failure always lands in the else
            // branch.
            if (data.containsKey(EXTRA_SPAY_STATUS)) {
                when(data.getInt(EXTRA_SPAY_STATUS)) {
                    SpaySdk.SPAY_NOT_SUPPORTED -> {
                        emit(false)
                    }
                    SpaySdk.SPAY_NOT_READY -> {
                        // Bundle.getInt returns 0 when the key is absent, and 0 matches neither
                        // error reason constant.
                        val errorReason = data.getInt("errorReason")

                        currentErrorData = data

                        // An outdated Samsung Pay app still counts as ready; checkout then reports the update failure
                        if (errorReason == ERROR_REASON_APP_NEED_TO_UPDATE) {
                            isReadyToPay = true
                            emit(true)
                        } else {
                            emit(false)
                        }
                    }
                    SpaySdk.SPAY_READY -> {
                        // The manager is built once and kept, because every later checkout hands
                        // it to the sheet listener.
                        if (!this@SamsungCheckout::paymentManager.isInitialized) {
                            paymentManager = PaymentManager(context, partnerInfo)
                        }

                        // Clearing an earlier error lets the next checkout go straight to the
                        // payment sheet.
                        currentErrorData = null
                        isReadyToPay = true
                        emit(true)
                    }
                    SpaySdk.SPAY_NOT_ALLOWED_TEMPORALLY -> {
                        // Stored so the next checkout reports ConflictFailure.Invalid, unless the
                        // bundle's errorReason is the update code.
                        currentErrorData = data
                        emit(false)
                    }
                    else -> {
                        // Unknown status codes, like SPAY_NOT_SUPPORTED above, leave
                        // currentErrorData as it was.
                        emit(false)
                    }
                }
            } else {
                // For example, if onFail gives no SDK extras, the bundle holds only the error
                // code, checkout reads errorReason as 0, and the result is
                // ConflictFailure.Invalid.
                currentErrorData = data
                emit(false)
            }
        }
    }

    /**
     * A price that does not parse as a Double throws NumberFormatException when the amount control
     * is built.
     */
    fun checkout(price: String, orderNumber: String): LiveData<Result<String>> =
        if (currentErrorData != null) {
            val data = currentErrorData!!
            // Clearing both fields makes the next call query the status again instead of repeating
            // this error.
            currentErrorData = null
            isReadyToPay = false

            val errorReason = data.getInt("errorReason")

            MutableLiveData<Result<String>>(
                if (errorReason == ERROR_REASON_APP_NEED_TO_UPDATE)
                    Result.Error(AppNeedUpdateFailure)
                else
                    Result.Error(ConflictFailure.Invalid)
            )
        } else if (!isReadyToPay) {
            // No status is known yet, so it is queried first and checkout runs again with the
            // updated flags and error data. A status that gives neither ends with an error.
            isReadyToPay().switchMap { ready ->
                if (ready || currentErrorData != null)
                    // The query has just set one of the two fields, so this call takes either the
                    // stored-error branch or the paying branch and does not recurse again.
                    checkout(price, orderNumber)
                else
                    MutableLiveData<Result<String>>(Result.Error(ConflictFailure.Invalid))
            }
        } else
            liveData {
                val customSheetPayInfo = getCustomSheetPaymentInfoBuilder()
                    .setCustomSheet(getCustomSheet(price))
                    .setOrderNumber(orderNumber)
                    .build()

                // The coroutine stays suspended until the listener's onSuccess or onFailure
                // resumes it; card changes do not resume it.
                val result = suspendCoroutine<Result<String>> {
                    paymentManager.startInAppPayWithCustomSheet(
                        customSheetPayInfo, SimpleCustomSheetTransactionInfoListener(paymentManager, price, it))
                }

                emit(result)
            }

    fun goToUpdate() {
        samsungPay.goToUpdatePage()
    }

    /**
     * Activation is delegated to the SamsungPay client created in init.
     */
    fun goToActivate() {
        samsungPay.activateSamsungPay()
    }

    private fun getCustomSheetPaymentInfoBuilder(): CustomSheetPaymentInfo.Builder {
        return CustomSheetPaymentInfo.Builder()
            .setMerchantId("mcdonalds")
            .setMerchantName("Merchant Name")
            .setAllowedCardBrands(getAllowedCardBrands())
            .setAddressInPaymentSheet(CustomSheetPaymentInfo.AddressInPaymentSheet.DO_NOT_SHOW)
            .setCardHolderNameEnabled(false)
            .setRecurringEnabled(false)
    }

    /**
     * The sheet offers only these two card brands.
     */
    private fun getAllowedCardBrands(): List<SpaySdk.Brand> {
        return listOf(SpaySdk.Brand.MASTERCARD, SpaySdk.Brand.VISA)
    }

    private fun getCustomSheet(price: String): CustomSheet {
        return CustomSheet().apply { addControl(getAmountBoxControl(price)) }
    }

    private fun getAmountBoxControl(price: String): AmountBoxControl {
        // The listener uses CONTROL_ID_AMOUNT to find this same control again when the card
        // changes.
        return AmountBoxControl(CONTROL_ID_AMOUNT, "RUB").apply {
            setAmountTotal(price.toDouble(), "_price_only_")
        }
    }

    /**
     * Mirrors the nested "3DS" object of the credential JSON; data holds the encrypted payload
     * that is returned to the caller.
     */
    data class CryptoData(val data: String, val type: String, val version: String)

    /**
     * Gson fills these fields by their SerializedName keys; the listener reads only data.
     */
    data class PaymentCredential(
        @SerializedName("3DS")
        val data: CryptoData,

        @SerializedName("payment_card_brand")
        val cardBrand: String?,
        @SerializedName("payment_currency_type")
        val currencyType: String?,
        @SerializedName("payment_last4_dpan")
        val last4Dpan: String?,
        @SerializedName("payment_last4_fpan")
        val last4Fpan: String?,
        @SerializedName("combo_debit_credit")
        val comboDebitCredit: String?,
        @SerializedName("payment_shipping_method")
        val payment_shipping_method: String?
    )

    companion object {
        /**
         * Public so callers can compare errorReason values; within this class only the update
         * reason is checked.
         */
        const val ERROR_REASON_SETUP_NOT_COMPLETED = -356
        const val ERROR_REASON_APP_NEED_TO_UPDATE = -357
        private const val CONTROL_ID_AMOUNT = "amount_control_id"
        private const val EXTRA_SPAY_STATUS = "extra_spay_status"
        private const val EXTRA_SPAY_ERROR_CODE = "extra_spay_error_code"
    }

    /**
     * Owns the continuation of one checkout, which is resumed from onSuccess or onFailure.
     */
    class SimpleCustomSheetTransactionInfoListener(
        private val paymentManager: PaymentManager,
        private val price: String,
        private val resultContinuation: Continuation<Result<String>>
    ) : PaymentManager.CustomSheetTransactionInfoListener {
        /**
         * On each card change the total is set back to the original price and the sheet is handed
         * back to the manager.
         */
        override fun onCardInfoUpdated(selectedCardInfo: CardInfo, customSheet: CustomSheet) {
            updateSheet(customSheet)
        }

        private fun updateSheet(sheet: CustomSheet) {
            // postDelayed using Handler
            Handler(Looper.getMainLooper()).postDelayed({
                try {
                    // If the control is missing or of another type, it is skipped, but the sheet
                    // is still passed to updateSheet.
                    sheet.getSheetControl(CONTROL_ID_AMOUNT)?.let {
                        if (it is AmountBoxControl) {
                            it.setAmountTotal(price.toDouble(), "_price_only_")
                            sheet.updateControl(it)
                        }
                    }
                    // After making necessary control changes, update tha changed CustomSheet.
                    paymentManager.updateSheet(sheet)
                } catch (e: Exception) {
                }
            }, 0)
        }

        /**
         * The card transaction is successful.
         * Resumes with the encrypted data taken from the payment credential.
         *
         * @param response an object containing details about the payment request.
         * @param paymentCredential the payment credential received in JSON format.
         * @param extraPaymentData additional payment information.
         */
        override fun onSuccess(
            response: CustomSheetPaymentInfo, paymentCredential: String, extraPaymentData: Bundle?) {
            // The JSON's "3DS" object becomes CryptoData, and its data field is the value resumed
            // as the successful result.
            val credential = Gson().fromJson(paymentCredential, PaymentCredential::class.java)
            resultContinuation.resume(Result.Success(credential.data.data))
        }

        /**
         * The card transaction has failed. Resumes with an error result.
         *
         * @param errorCode the returned error code.
         * @param errorData an object containing details about the payment errors.
         */
        override fun onFailure(errorCode: Int, errorData: Bundle?) {
            // Every failure code maps to the same ConflictFailure.Invalid; errorCode and errorData
            // are not passed on.
            resultContinuation.resume(Result.Error(ConflictFailure.Invalid))
        }
    }
}
