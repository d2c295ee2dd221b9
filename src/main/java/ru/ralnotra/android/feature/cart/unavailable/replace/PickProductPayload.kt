/*
 * Wraps one product id string so it can pass through a Parcel; writeToParcel writes only that
 * string and PickProductPayloadCreator reads it back.
 */
package ru.ralnotra.android.feature.cart.unavailable.replace

import android.os.Parcel
import android.os.Parcelable

internal class PickProductPayload(
    val productId: String,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(productId)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PickProductPayload> = PickProductPayloadCreator()
    }

    class PickProductPayloadCreator : Parcelable.Creator<PickProductPayload> {
        /**
         * The non-null assertion throws if the parcel yields a null string.
         */
        override fun createFromParcel(parcel: Parcel) =
            PickProductPayload(
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<PickProductPayload?> = arrayOfNulls(size)
    }
}
