/*
 * Carries a pair of strings through a Parcel. writeToParcel and createFromParcel use the same
 * order, first then second, so changing one order without the other swaps the values.
 */
package ru.ralnotra.android.feature.offers.shared.offer

import android.os.Parcel
import android.os.Parcelable

internal class ProductPickPayload(val firstValue: String, val secondValue: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(firstValue)
        dest.writeString(secondValue)
    }

    companion object CREATOR : Parcelable.Creator<ProductPickPayload> {
        override fun createFromParcel(parcel: Parcel): ProductPickPayload {
            // If either string comes back null from the parcel, the !! throws here.
            return ProductPickPayload(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ProductPickPayload?> {
            return arrayOfNulls(size)
        }
    }
}
