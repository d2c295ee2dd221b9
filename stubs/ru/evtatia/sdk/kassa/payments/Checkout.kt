// Stand-in for the payments SDK's entry point (ru.evtatia.sdk.kassa.payments.Checkout), whose
// core the first commit lacks: it tokenises nothing, so a result carries no payment token
// (unpaid) unless a test puts one in the result intent under EXTRA_PAYMENT_TOKEN. The tokenize
// intent carries its PaymentParameters under EXTRA_PAYMENT_PARAMETERS.
package ru.evtatia.sdk.kassa.payments

import android.content.Context
import android.content.Intent
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters

object Checkout {
    const val EXTRA_PAYMENT_TOKEN = "ru.evtatia.sdk.kassa.payments.PAYMENT_TOKEN"
    const val EXTRA_PAYMENT_PARAMETERS = "ru.evtatia.sdk.kassa.payments.PAYMENT_PARAMETERS"

    @JvmStatic
    fun createTokenizeIntent(context: Context, paymentParameters: PaymentParameters): Intent =
        Intent("ru.evtatia.sdk.kassa.payments.TOKENIZE").setPackage(context.packageName)
            .putExtra(EXTRA_PAYMENT_PARAMETERS, paymentParameters)

    @JvmStatic
    fun createTokenizationResult(data: Intent): TokenizationResult? =
        data.getStringExtra(EXTRA_PAYMENT_TOKEN)?.let { TokenizationResult(it) }

    @JvmStatic
    fun createConfirmationIntent(
        context: Context,
        confirmationUrl: String,
        paymentMethodType: PaymentMethodType,
        clientApplicationKey: String,
        shopId: String
    ): Intent = Intent("ru.evtatia.sdk.kassa.payments.CONFIRM").setPackage(context.packageName)
}
