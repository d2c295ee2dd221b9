/*
 * Carries the identifiers and URLs of one payment so it can be passed inside an Android Parcel.
 * writeToParcel and CREATOR must handle the six strings in the same order.
 */
package ru.ralnotra.android.common.model.checkout

import android.os.Parcel
import android.os.Parcelable

data class PaymentInfo(
    val paymentService: String?,
    val purchaseId: String,
    val paymentUrl: String?,
    val postBackUrl: String?,
    val invoiceId: String? = null,
    val paymentId: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // This write order is the parcel format: createFromParcel reads the strings back by
            // position, so reordering or adding a field must change both places.
            writeString(paymentService)
            writeString(purchaseId)
            writeString(paymentUrl)
            writeString(postBackUrl)
            writeString(invoiceId)
            writeString(paymentId)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentInfo> = object :
            Parcelable.Creator<PaymentInfo> {
            override fun createFromParcel(parcel: Parcel): PaymentInfo {
                // purchaseId is non-null, so if the second string in the parcel is null, this
                // throws a NullPointerException.
                return PaymentInfo(
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<PaymentInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
