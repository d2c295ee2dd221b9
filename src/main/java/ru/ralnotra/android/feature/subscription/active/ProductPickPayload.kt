/*
 * Carries one product id through a Parcel as a single string.
 */
package ru.ralnotra.android.feature.subscription.active

import android.os.Parcel
import android.os.Parcelable

class ProductPickPayload(val productId: String) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
    }

    companion object CREATOR : Parcelable.Creator<ProductPickPayload> {
        override fun createFromParcel(parcel: Parcel): ProductPickPayload {
            // The !! makes a null string from the parcel throw instead of building a payload with
            // no id.
            return ProductPickPayload(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ProductPickPayload?> {
            return arrayOfNulls(size)
        }
    }
}
