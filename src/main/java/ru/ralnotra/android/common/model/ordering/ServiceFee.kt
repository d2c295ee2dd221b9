package ru.ralnotra.android.common.model.ordering

import android.os.Parcel
import android.os.Parcelable

data class ServiceFee(
    val percent: String,
    val minSum: String,
    val maxSum: String,
    val uPrice: String
) : Parcelable {

    /**
     * Only an empty string means no unit price. Whitespace still counts as present.
     */
    fun hasUPrice(): Boolean {
        return uPrice.length > 0
    }

    /**
     * A fee with every field empty is the one used when no fee is configured.
     */
    fun isNotEmpty(): Boolean =
        percent.isNotEmpty() || minSum.isNotEmpty() || maxSum.isNotEmpty() || uPrice.isNotEmpty()

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(percent)
        parcel.writeString(minSum)
        parcel.writeString(maxSum)
        parcel.writeString(uPrice)
    }

    companion object CREATOR : Parcelable.Creator<ServiceFee> {
        /**
         * Each !! throws if a null string was read. writeToParcel never writes null, because the
         * fields are non-null.
         */
        override fun createFromParcel(parcel: Parcel): ServiceFee {
            return ServiceFee(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ServiceFee?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * The fee when no fee is configured: every field empty, as a missing fee from the server maps.
 */
fun getDefaultServiceFee() = ServiceFee(percent = "", minSum = "", maxSum = "", uPrice = "")
