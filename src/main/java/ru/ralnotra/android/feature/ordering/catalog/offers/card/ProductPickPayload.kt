/*
 * Carries a product set id and an offer id through an Android Parcel. writeToParcel writes the two
 * strings in a fixed order, and PickPayloadCreator reads them back in that same order. Any change
 * to the fields must keep both sides in step.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers.card

import android.os.Parcel
import android.os.Parcelable

class ProductPickPayload(val productSetId: String, val offerId: String) : Parcelable {
    override fun describeContents(): Int =
        0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(productSetId)
            writeString(offerId)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductPickPayload> = PickPayloadCreator()
    }

    class PickPayloadCreator : Parcelable.Creator<ProductPickPayload> {
        override fun createFromParcel(source: Parcel): ProductPickPayload =
            ProductPickPayload(source.readString()!!, source.readString()!!)

        override fun newArray(size: Int): Array<ProductPickPayload?> =
            arrayOfNulls(size)
    }
}
