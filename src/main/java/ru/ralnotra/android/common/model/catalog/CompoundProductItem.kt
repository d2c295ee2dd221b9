/*
 * Parcels an item as id, optional sorting and hidden flag. CompoundProductIdCategory writes it
 * inline with no markers, so this field order is shared with that reader.
 */
package ru.ralnotra.android.common.model.catalog

import android.os.Parcel
import android.os.Parcelable

data class CompoundProductItem(
        val id: String?,
        val sorting: Long?,
        val hidden: Boolean
) : Parcelable {


    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // A presence int of 1 or 0 comes before the long, so a null sorting survives the round
        // trip.
        if (sorting != null) {
            dest.writeInt(1)
            dest.writeLong(sorting)
        } else {
            dest.writeInt(0)
        }
        // The Boolean is stored as an int, and Creator reads any non-zero value as true.
        dest.writeInt(if (hidden) 1 else 0)
    }

    class Creator : Parcelable.Creator<CompoundProductItem> {
        override fun createFromParcel(source: Parcel) = CompoundProductItem(
                source.readString(),
                if (source.readInt() != 0) source.readLong() else null,
                source.readInt() != 0
        )

        override fun newArray(size: Int): Array<CompoundProductItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
