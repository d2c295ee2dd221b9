/*
 * Launches the payment SDK's tokenization screen through Checkout and maps its outcome to a
 * three-way contract result.
 */
package unnamed

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import ru.ralnotra.android.common.model.checkout.CheckoutData
import ru.ralnotra.android.feature.ordering.checkout.contracts.YookassaContractResult
import ru.evtatia.sdk.kassa.payments.Checkout
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters

class TokenizeContract : ActivityResultContract<PaymentParameters, YookassaContractResult>() {
    override fun createIntent(context: Context, input: PaymentParameters): Intent =
        Checkout.createTokenizeIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): YookassaContractResult {
        return when (resultCode) {
            RESULT_OK -> {
                // A missing intent or a missing token both lead to Error, even though the result
                // code was OK.
                val result = intent?.let(Checkout::createTokenizationResult)
                val token = result?.paymentToken
                if (token != null) {
                    YookassaContractResult.Success(CheckoutData(token))
                } else {
                    YookassaContractResult.Error
                }
            }
            // Any result code other than OK or canceled also maps to Error.
            RESULT_CANCELED -> YookassaContractResult.Cancelled
            else -> YookassaContractResult.Error
        }
    }
}
