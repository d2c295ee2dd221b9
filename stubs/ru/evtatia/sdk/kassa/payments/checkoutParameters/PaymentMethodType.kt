// Stand-in for the payments SDK's payment method kinds (see ../Checkout.kt): the ones the app names.
package ru.evtatia.sdk.kassa.payments.checkoutParameters

enum class PaymentMethodType { YOO_MONEY, SBERBANK, BNPL }
