/*
 * A Parcelable pair of a purchase id and an optional option id, written to and read from the
 * parcel in the same field order.
 */
package ru.ralnotra.android.common.model.subscription

import android.os.Parcel
import android.os.Parcelable

data class CheckoutParams(
    val purchaseId: String,
    val optionId: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(purchaseId)
        parcel.writeString(optionId)
    }

    /**
     * Fields are read in the order writeToParcel wrote them. A null purchaseId in the parcel
     * throws through the !! check.
     */
    class Creator : Parcelable.Creator<CheckoutParams> {
        override fun createFromParcel(parcel: Parcel): CheckoutParams {
            return CheckoutParams(
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CheckoutParams?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CheckoutParams> = Creator()
    }
}
