/*
 * Builds Google Pay API version 2 JSON requests for card payments in rubles, runs them through a
 * Wallet PaymentsClient, and turns the returned payment data into an encoded gateway token. The
 * readiness check sends the card method without tokenization. The payment request adds gateway
 * tokenization, transaction info and merchant info. The expected order is isReadyToPay, then
 * getPaymentDataJsonString, then loadPaymentData, and finally handlePaymentData once the result
 * JSON is available, for example from PaymentDataHolder.toJson. Every helper builds fresh JSON
 * objects, so the only shared state is the client and the context.
 */
package ru.ralnotra.android.feature.subscription.checkout

import android.content.Context
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import ru.ralnotra.android.common.model.ConflictFailure
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.feature.subscription.R

class GoogleCheckout @Inject constructor(
    private val context: Context
) : IGoogleCheckout {

    /**
     * The client is created once per instance against the production Wallet environment, using the
     * application context so that it does not keep a reference to the caller's own context.
     */
    private val paymentsClient: PaymentsClient = Wallet.getPaymentsClient(
        context.applicationContext,
        Wallet.WalletOptions.Builder()
            .setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION)
            .build()
    )

    /**
     * Every request starts from this version header; callers chain further fields onto the
     * returned object, because put returns the same instance.
     */
    private fun getBaseRequest(): JSONObject {
        return JSONObject()
            .put("apiVersion", 2)
            .put("apiVersionMinor", 0)
    }

    private fun getGatewayTokenizationSpecification(): JSONObject {
        val parameters = JSONObject()
            .put("gateway", "sberbank")
            .put("gatewayMerchantId", context.getString(R.string.gpay_merchant_id))

        return JSONObject()
            .put("type", "PAYMENT_GATEWAY")
            .put("parameters", parameters)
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

    /**
     * Built fresh on each call, so getCardPaymentMethod can add a key to the result without
     * changing the readiness request, which sends this method without a tokenization
     * specification.
     */
    private fun getBaseCardPaymentMethod(): JSONObject {
        val cardPaymentMethod = JSONObject()
        cardPaymentMethod.put("type", "CARD")
        val parameters = JSONObject()
            .put("allowedAuthMethods", getAllowedCardAuthMethods())
            .put("allowedCardNetworks", getAllowedCardNetworks())
        cardPaymentMethod.put("parameters", parameters)
        return cardPaymentMethod
    }

    private fun getCardPaymentMethod(): JSONObject {
        return getBaseCardPaymentMethod()
            .put("tokenizationSpecification", getGatewayTokenizationSpecification())
    }

    override fun isReadyToPay(): LiveData<Boolean> {
        // The liveData block emits exactly one value, once the Play services task completes.
        return liveData {
            val request = IsReadyToPayRequest
                .fromJson(
                    getBaseRequest()
                        .put(
                            "allowedPaymentMethods",
                            JSONArray().put(getBaseCardPaymentMethod())
                        )
                        .toString()
                )

            val readyToPay = paymentsClient.isReadyToPay(request)

            // Suspends until the task's completion listener fires; a failed task or a null result
            // both resolve to false, so observers see false rather than an error.
            val ready = suspendCoroutine<Boolean> { continuation ->
                readyToPay.addOnCompleteListener {
                    var result = false
                    if (readyToPay.isSuccessful) {
                        result = readyToPay.result ?: false
                    }
                    continuation.resume(result)
                }
            }
            emit(ready)
        }
    }

    private fun getTransactionInfo(price: Double): JSONObject {
        // BigDecimal(Double) keeps the exact binary value before rounding to two places, so 199.0
        // becomes "199.00" and 0.125 becomes "0.12" under half-even rounding.
        val decimal = BigDecimal(price).setScale(2, RoundingMode.HALF_EVEN)
        val amount = decimal.toString()

        return JSONObject()
                .put("totalPrice", amount)
                .put("totalPriceStatus", "FINAL")
                .put("countryCode", "RU")
                .put("currencyCode", "RUB")
                .put("checkoutOption", "DEFAULT")
    }

    private fun getMerchantInfo(): JSONObject {
        return JSONObject().put("merchantName", "Example Merchant")
    }

    /**
     * Combines the tokenized card method, the transaction info and the merchant info into the
     * string that loadPaymentData parses back with PaymentDataRequest.fromJson.
     */
    override fun getPaymentDataJsonString(price: Double): String {
        return getBaseRequest()
            .put("allowedPaymentMethods", JSONArray().put(getCardPaymentMethod()))
            .put("transactionInfo", getTransactionInfo(price))
            .put("merchantInfo", getMerchantInfo())
            .toString()
    }

    /**
     * Returns the client's Task unchanged; handling its completion is left to the caller.
     */
    override fun loadPaymentData(paymentDataJsonString: String) =
         paymentsClient.loadPaymentData(
             PaymentDataRequest.fromJson(paymentDataJsonString)
         )

    override fun handlePaymentData(paymentDataJson: String): Result<String> {
        // Any missing key or malformed JSON makes getJSONObject or getString throw JSONException,
        // which is mapped to ConflictFailure.Invalid.
        try {
            val paymentData = JSONObject(paymentDataJson)

            val paymentMethodData = paymentData.getJSONObject("paymentMethodData")

            // The placeholder token "examplePaymentMethodToken" marks a test payment.
            val tokenizationData = paymentMethodData.getJSONObject("tokenizationData")

            // Only a gateway-type token equal to the placeholder is rejected as a request error;
            // other token types fall through to encoding.
            if (tokenizationData.getString("type") == "PAYMENT_GATEWAY" &&
                tokenizationData.getString("token") == "examplePaymentMethodToken"
            ) {
                return Result.Error(
                    IOFailure.RequestError("Платеж является тестовым")
                )
            }

            val token = tokenizationData.getString("token")
            // The token's UTF-8 bytes are encoded on one line without padding, so the token "ab"
            // gives "YWI" instead of "YWI=".
            val paymentToken = Base64.encodeToString(token.toByteArray(),
                Base64.NO_PADDING or Base64.NO_WRAP)

            return Result.Success(paymentToken)

        } catch (e: JSONException) {
            return Result.Error(ConflictFailure.Invalid)
        }
    }
}
