/*
 * Builds Google Pay API version 2.0 JSON requests for card payments in roubles and parses the
 * payment result returned in an Intent. The small private builders nest into each other: the base
 * card method plus the tokenization spec forms the card method, which joins transaction and
 * merchant info in the full payment request, while the readiness check uses only the base card
 * method. The gateway field, set through setCustomGateway, supplies gateway name, merchant id and
 * merchant name, each falling back to a fixed value or string resource when absent; it is read
 * when a request is built, so it must be set before checkout.
 */
package ru.ralnotra.android.feature.checkout.google

import android.content.Context
import android.content.Intent
import android.util.Base64
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.checkout.CheckoutData
import ru.ralnotra.android.feature.checkout.shared.R

class GoogleCheckout(
    private val context: Context
) : IGoogleCheckout {

    /**
     * Created at construction against the production environment from the application context.
     */
    private val paymentsClient: PaymentsClient =
        Wallet.getPaymentsClient(
            context.applicationContext,
            Wallet.WalletOptions.Builder().setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION).build()
        )

    private fun getBaseRequest(): JSONObject {
        return JSONObject()
            .put("apiVersion", 2)
            .put("apiVersionMinor", 0)
    }

    /**
     * Gateway tokenization: the chosen gateway receives the token, and each parameter is taken
     * from gateway when available, otherwise from a default.
     */
    private fun getGatewayTokenizationSpecification(): JSONObject {
        return JSONObject()
            .put("type", "PAYMENT_GATEWAY")
            .put(
                "parameters",
                JSONObject()
                    .put("gateway", gateway?.name ?: "sberbank")
                    .put(
                        "gatewayMerchantId", gateway?.merchantId
                            ?: context.getString(R.string.gpay_merchant_id)
                    )
            )
    }

    private fun getAllowedCardNetworks(): JSONArray {
        return JSONArray()
            .put("MASTERCARD")
            .put("VISA")
    }

    private fun getAllowedCardAuthMethods(): JSONArray {
        return JSONArray()
            .put("PAN_ONLY")
            .put("CRYPTOGRAM_3DS")
    }

    private fun getBaseCardPaymentMethod(): JSONObject {
        return JSONObject()
            .put("type", "CARD")
            .put(
                "parameters",
                JSONObject()
                    .put("allowedAuthMethods", getAllowedCardAuthMethods())
                    .put("allowedCardNetworks", getAllowedCardNetworks())
            )
    }

    private fun getCardPaymentMethod(): JSONObject {
        return getBaseCardPaymentMethod()
            .put("tokenizationSpecification", getGatewayTokenizationSpecification())
    }

    /**
     * Wraps the readiness Task in a coroutine; a failed task or a null result resumes with false,
     * so null is never returned despite the nullable type.
     */
    override suspend fun isReadyToCheckout(): Boolean? {
        val isReadyToPayJson =
            getBaseRequest()
                .put(
                    "allowedPaymentMethods",
                    JSONArray().put(getBaseCardPaymentMethod())
                )
        val request = IsReadyToPayRequest.fromJson(isReadyToPayJson.toString())
        val task = paymentsClient.isReadyToPay(request)
        return suspendCoroutine { continuation ->
            task.addOnCompleteListener { continuation.resume(it.takeIf { it.isSuccessful }?.result ?: false) }
        }
    }

    private fun getTransactionInfo(amount: Double): JSONObject {
        // BigDecimal(Double) keeps the exact binary value before rounding to two places with
        // HALF_EVEN, e.g. 0.125 becomes "0.12" and 99.0 becomes "99.00".
        val amountStr = BigDecimal(amount).setScale(2, RoundingMode.HALF_EVEN).toString()
        return JSONObject()
            .put("totalPrice", amountStr)
            .put("totalPriceStatus", "FINAL")
            .put("countryCode", "RU")
            .put("currencyCode", "RUB")
            .put("checkoutOption", "DEFAULT")
    }

    private fun getMerchantInfo(): JSONObject {
        return JSONObject().put(
            "merchantName",
            gateway?.merchantName ?: "Вкусно — и точка"
        )
    }

    private fun getPaymentDataJsonString(amount: Double): String {
        return getBaseRequest()
            .put("allowedPaymentMethods", JSONArray().put(getCardPaymentMethod()))
            .put("transactionInfo", getTransactionInfo(amount))
            .put("merchantInfo", getMerchantInfo())
            .toString()
    }

    /**
     * Returns the unawaited Task from loadPaymentData inside Success; resolveTask in
     * AutoResolution takes this value and lets AutoResolveHelper show the payment sheet, whose
     * result later arrives as an Intent for handleCheckoutData. email is not used.
     */
    override suspend fun checkout(amount: Double, email: String?): Result<Any> {
        val paymentDataJsonString = getPaymentDataJsonString(amount)
        val paymentDataRequest = PaymentDataRequest.fromJson(paymentDataJsonString)
        val paymentData = paymentsClient.loadPaymentData(paymentDataRequest)
        return Result.Success(paymentData)
    }

    /**
     * Expects the Intent delivered after the payment sheet; a missing PaymentData, a null JSON
     * string or any missing required key (paymentMethodData, tokenizationData, type, token) yields
     * ConflictFailure.Invalid.
     */
    override fun handleCheckoutData(data: Intent): Result<CheckoutData> {
        val paymentData = PaymentData.getFromIntent(data)
        if (paymentData != null) {
            val paymentDataJson =
                paymentData.toJson() ?: return Result.Error(ConflictFailure.Invalid)
            try {
                val paymentMethodData =
                    JSONObject(paymentDataJson).getJSONObject("paymentMethodData")
                val tokenizationData = paymentMethodData.getJSONObject("tokenizationData")
                val type = tokenizationData.getString("type")
                val token = tokenizationData.getString("token")!!
                // The raw token is Base64 encoded without padding or line breaks, e.g. "abcd"
                // becomes "YWJjZA" rather than "YWJjZA==".
                val tokenEncoded =
                    Base64.encodeToString(token.toByteArray(), Base64.NO_PADDING or Base64.NO_WRAP)
                // info and its fields are optional and become null in CheckoutData when absent,
                // matching putCheckoutData, which skips null extras.
                val info =
                    if (paymentMethodData.has("info")) paymentMethodData.getJSONObject("info") else null
                val cardDetails =
                    if (info != null && info.has("cardDetails")) info.getString("cardDetails") else null
                val cardNetwork =
                    if (info != null && info.has("cardNetwork")) info.getString("cardNetwork") else null
                // Reject the placeholder token of test payments
                return if (type == "PAYMENT_GATEWAY" && token == "examplePaymentMethodToken")
                    Result.Error(
                        IOFailure.RequestError(
                            "Платеж является тестовым"
                        )
                    )
                else Result.Success(
                    CheckoutData(
                        tokenEncoded,
                        cardDetails,
                        cardNetwork
                    )
                )
            } catch (e: JSONException) {
                return Result.Error(ConflictFailure.Invalid)
            }
        } else {
            return Result.Error(ConflictFailure.Invalid)
        }

    }

    /**
     * Null until setCustomGateway is called; passing null restores all defaults.
     */
    private var gateway: IGoogleCheckout.Gateway? = null

    override fun setCustomGateway(gateway: IGoogleCheckout.Gateway?) {
        this.gateway = gateway
    }

}
