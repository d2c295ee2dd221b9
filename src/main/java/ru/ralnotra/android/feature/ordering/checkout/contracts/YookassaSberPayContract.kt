/*
 * Starts Checkout tokenization for the given PaymentParameters and turns the activity result into
 * a YookassaContractResult that holds the payment token.
 */
package ru.ralnotra.android.feature.ordering.checkout.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import ru.ralnotra.android.common.model.checkout.CheckoutData
import ru.evtatia.sdk.kassa.payments.Checkout
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters

class YookassaSberPayContract : ActivityResultContract<PaymentParameters, YookassaContractResult>() {

    override fun createIntent(context: Context, input: PaymentParameters): Intent =
        Checkout.createTokenizeIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): YookassaContractResult = when (resultCode) {
        // RESULT_OK still yields Error when the intent, the result of
        // Checkout.createTokenizationResult or its paymentToken is null; only a non-null token
        // produces Success.
        Activity.RESULT_OK -> intent
            ?.let { Checkout.createTokenizationResult(it)?.paymentToken }
            ?.let { YookassaContractResult.Success(CheckoutData(token = it))
            }
            ?: YookassaContractResult.Error
        Activity.RESULT_CANCELED -> YookassaContractResult.Cancelled
        else -> YookassaContractResult.Error
    }
}
