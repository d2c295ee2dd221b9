// Stand-in for the payments SDK's tokenising result (see Checkout.kt): the token of a payment.
package ru.evtatia.sdk.kassa.payments

data class TokenizationResult(val paymentToken: String)
