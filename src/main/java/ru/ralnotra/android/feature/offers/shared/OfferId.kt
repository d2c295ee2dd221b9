/*
 * Identifies an offer by a string id together with a hot flag, and compares, hashes and prints
 * both fields as a value. It is Parcelable: the id string is written before an int for the flag,
 * and CREATOR must read them back in that same order.
 */
package ru.ralnotra.android.feature.offers.shared

import android.os.Parcel
import android.os.Parcelable

class OfferId(val id: String, val isHot: Boolean) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfferId) return false

        if (id != other.id) return false
        if (isHot != other.isHot) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + isHot.hashCode()
        return result
    }

    override fun toString(): String {
        return "OfferId(id=$id, isHot=$isHot)"
    }


    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(if (isHot) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<OfferId> {
        override fun createFromParcel(parcel: Parcel): OfferId {
            // A null id in the parcel makes the !! throw, and any nonzero int is read back as hot.
            return OfferId(parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int) = arrayOfNulls<OfferId>(size)
    }
}
