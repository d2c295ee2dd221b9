// Stand-in for the payments SDK's payment parameters (see ../Checkout.kt): the one field the app
// reads.
package ru.evtatia.sdk.kassa.payments.checkoutParameters

data class PaymentParameters(val paymentMethodTypes: Set<PaymentMethodType>)
