/*
 * Carries the cart's total, subtotal and delivery price as strings, plus an optional service fee
 * and bonus count, and flattens them to a Parcel in a fixed order that createFromParcel reads
 * back.
 */
package ru.ralnotra.android.common.model.ordering

import android.os.Parcel
import android.os.Parcelable

data class PlaceOrderCartDeliveryInfo(
    val totalSum: String,
    val subTotalSum: String,
    val deliveryPrice: String,
    val serviceFee: ServiceFee?,
    val bonusCount: Int?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<PlaceOrderCartDeliveryInfo> {
        override fun createFromParcel(parcel: Parcel): PlaceOrderCartDeliveryInfo {
            return PlaceOrderCartDeliveryInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else ServiceFee.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PlaceOrderCartDeliveryInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(totalSum)
        parcel.writeString(subTotalSum)
        parcel.writeString(deliveryPrice)
        // The fee is written inline after a 1 flag, so reading calls ServiceFee.CREATOR directly.
        if (serviceFee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            serviceFee.writeToParcel(parcel, flags)
        }
        // A bonus count of 0 writes 1,0 and reads back as 0, unlike null's single 0.
        if (bonusCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bonusCount)
        }
    }

}
