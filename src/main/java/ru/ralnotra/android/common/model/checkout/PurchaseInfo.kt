/*
 * Parcelable record of whether a purchase was paid, written as a string, an int and a string, and
 * read back by CREATOR in that same order.
 */
package ru.ralnotra.android.common.model.checkout

import android.os.Parcel
import android.os.Parcelable

data class PurchaseInfo(
    val purchaseId: String,
    val paid: Boolean,
    val paymentId: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(purchaseId)
            // Stores paid as 1 or 0; createFromParcel treats any nonzero int as true.
            writeInt(if (paid) 1 else 0)
            writeString(paymentId)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseInfo> = object :
            Parcelable.Creator<PurchaseInfo> {
            override fun createFromParcel(parcel: Parcel): PurchaseInfo {
                return PurchaseInfo(
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<PurchaseInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
