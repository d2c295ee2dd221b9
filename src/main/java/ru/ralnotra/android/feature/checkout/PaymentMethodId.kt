/*
 * Module-internal string identifiers for four payment method kinds.
 */
package ru.ralnotra.android.feature.checkout

internal const val PAYMENT_METHOD_ID_SBER_PAY: String = "sberPay"
internal const val PAYMENT_METHOD_ID_NEW_CARD: String = "new_card"
internal const val PAYMENT_METHOD_ID_YOO_KASSA_SBER: String = "yookassa_sber"
internal const val PAYMENT_METHOD_ID_YOO_KASSA_SBP: String = "yookassa_sbp"
