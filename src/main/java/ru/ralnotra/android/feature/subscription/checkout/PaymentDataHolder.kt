/*
 * Extracts Google Pay PaymentData from a result Intent once, at construction; toJson yields null
 * when the Intent carries no payment data.
 */
package ru.ralnotra.android.feature.subscription.checkout

import android.content.Intent
import com.google.android.gms.wallet.PaymentData

class PaymentDataHolder(data: Intent): IPaymentDataHolder {

    private val paymentData = PaymentData.getFromIntent(data)

    override fun toJson(): String? {
        return paymentData?.toJson()
    }
}
