/*
 * Parcelable map of string keys to long values, flattened into the parcel as a count followed by
 * alternating keys and values.
 */
package ru.ralnotra.android.common.model.offers

import android.os.Parcel
import android.os.Parcelable

data class OfferSelectionIds(val offers: Map<String, Long>) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so the reader knows how many pairs follow; the pairs are written in
        // map iteration order.
        dest.writeInt(offers.size)
        offers.forEach {
            dest.writeString(it.key)
            dest.writeLong(it.value)
        }
    }

    companion object CREATOR : Parcelable.Creator<OfferSelectionIds> {
        override fun createFromParcel(source: Parcel): OfferSelectionIds {
            val size = source.readInt()
            // A LinkedHashMap keeps the pairs in the order they were written, and readString()!!
            // throws if a null key is read.
            val map = LinkedHashMap<String, Long>(size)
            for (i in 0 until size) {
                map[source.readString()!!] = source.readLong()
            }
            return OfferSelectionIds(map)
        }

        override fun newArray(size: Int): Array<OfferSelectionIds?> {
            return arrayOfNulls(size)
        }

    }
}
