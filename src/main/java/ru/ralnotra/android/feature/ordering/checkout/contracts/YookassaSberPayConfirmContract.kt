/*
 * Launches the Checkout confirmation screen for a ConfirmationParameters and maps the returned
 * result code to a YookassaSberPayConfirmContractResult; the returned intent is never read.
 */
package ru.ralnotra.android.feature.ordering.checkout.contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import ru.evtatia.sdk.kassa.payments.Checkout

class YookassaSberPayConfirmContract : ActivityResultContract<ConfirmationParameters,
        YookassaSberPayConfirmContractResult>() {
    /**
     * Each field of the input is passed by name to Checkout.createConfirmationIntent.
     */
    override fun createIntent(context: Context, input: ConfirmationParameters): Intent =
        Checkout.createConfirmationIntent(
            context = context,
            confirmationUrl = input.confirmationUrl,
            paymentMethodType = input.paymentMethodType,
            clientApplicationKey = input.clientApplicationKey,
            shopId = input.shopId
        )

    /**
     * Any result code other than RESULT_OK or RESULT_CANCELED becomes Error.
     */
    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): YookassaSberPayConfirmContractResult = when (resultCode) {
        Activity.RESULT_OK -> YookassaSberPayConfirmContractResult.Success
        Activity.RESULT_CANCELED -> YookassaSberPayConfirmContractResult.Cancelled
        else -> YookassaSberPayConfirmContractResult.Error
    }
}
