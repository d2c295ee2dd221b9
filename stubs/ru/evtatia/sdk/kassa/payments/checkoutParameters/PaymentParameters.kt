// Stand-in for the payments SDK's payment parameters (see ../Checkout.kt): the amount to pay and the
// payment method kinds, the fields the app sets and reads.
package ru.evtatia.sdk.kassa.payments.checkoutParameters

data class PaymentParameters(val amount: Amount, val paymentMethodTypes: Set<PaymentMethodType>) : java.io.Serializable
