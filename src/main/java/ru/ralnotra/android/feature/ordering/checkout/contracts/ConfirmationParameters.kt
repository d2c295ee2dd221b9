/*
 * Holds the four values passed by name to Checkout.createConfirmationIntent when a payment needs
 * confirmation.
 */
package ru.ralnotra.android.feature.ordering.checkout.contracts

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType

data class ConfirmationParameters(
    val confirmationUrl: String,
    val paymentMethodType: PaymentMethodType,
    val clientApplicationKey: String,
    val shopId: String
)
