/*
 * Parcelable arguments for a payment retry: merchant login, order number, amount and versionPos.
 */
package ru.ralnotra.android.feature.ordering.orders.card.paymentretry

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentRetryArgs(
    val merchantLogin: String,
    val orderNumber: String,
    val amount: Double,
    val versionPos: Int
) : Parcelable
