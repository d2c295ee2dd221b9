/*
 * Runs the same tokenization flow as YookassaSberPayContract, mapping the activity result to a
 * YookassaContractResult.
 */
package ru.ralnotra.android.feature.ordering.checkout.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import ru.ralnotra.android.common.model.checkout.CheckoutData
import ru.evtatia.sdk.kassa.payments.Checkout
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters

class YookassaSbpContract : ActivityResultContract<PaymentParameters, YookassaContractResult>() {

    /**
     * The tokenize intent is passed through Intent's copy constructor, so the launched intent is a
     * copy of the one Checkout returns.
     */
    override fun createIntent(context: Context, input: PaymentParameters): Intent =
        Intent(Checkout.createTokenizeIntent(context, input))

    override fun parseResult(resultCode: Int, intent: Intent?): YookassaContractResult = when (resultCode) {
        // A null intent, tokenization result or token on RESULT_OK falls through the elvis to
        // Error.
        Activity.RESULT_OK -> intent
            ?.let { Checkout.createTokenizationResult(it)?.paymentToken }
            ?.let { YookassaContractResult.Success(CheckoutData(token = it))
            }
            ?: YookassaContractResult.Error
        Activity.RESULT_CANCELED -> YookassaContractResult.Cancelled
        else -> YookassaContractResult.Error
    }
}
