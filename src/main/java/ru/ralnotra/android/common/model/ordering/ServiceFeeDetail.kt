/*
 * Bundles a ServiceFee with the order price text and an offer-button flag, so all three pass
 * through a Parcel together.
 */
package ru.ralnotra.android.common.model.ordering

import android.os.Parcel
import android.os.Parcelable

data class ServiceFeeDetail(
    val price: String,
    val isShowOfferBtn: Boolean,
    val serviceFee: ServiceFee
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(price)
        // The Boolean is stored as the Int 1 or 0, and on reading any non-zero value counts as
        // true.
        parcel.writeInt(if (isShowOfferBtn) 1 else 0)
        // The nested fee writes its four strings into the same parcel, so createFromParcel must
        // read the price, then the flag, then the fee, in exactly this order.
        serviceFee.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<ServiceFeeDetail> {
        override fun createFromParcel(parcel: Parcel): ServiceFeeDetail {
            return ServiceFeeDetail(
                parcel.readString()!!,
                parcel.readInt() != 0,
                ServiceFee.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ServiceFeeDetail?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * The fee's details as the service fee screen takes them: the order total as text and whether the
 * screen offers its button.
 */
fun ServiceFee.toServiceFeeDetail(price: String, isShowOfferBtn: Boolean) =
    ServiceFeeDetail(price, isShowOfferBtn, this)
