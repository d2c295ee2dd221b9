/*
 * Parcels a category made of a nullable title, an optional sorting value and an optional list of
 * CompoundProductItem choices. The nullable Long and the list each get an int presence flag first:
 * 1 means present and 0 means absent. The list writes its size, then each item inline. Creator
 * reads in the same order and rebuilds items through CompoundProductItem.CREATOR, so both classes'
 * formats must change together.
 */
package ru.ralnotra.android.common.model.catalog

import android.os.Parcel
import android.os.Parcelable

data class CompoundProductIdCategory(
        val title: String?,
        val sorting: Long?,
        val choices: List<CompoundProductItem>?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // A flag of 1 is followed by the long, and 0 stands alone; Creator treats any non-zero
        // flag as present.
        if (sorting != null) {
            dest.writeInt(1)
            dest.writeLong(sorting)
        } else {
            dest.writeInt(0)
        }
        if (choices != null) {
            dest.writeInt(1)
            // Size followed by each item written in place, without per-item markers
            dest.writeInt(choices.size)
            for (choice in choices) {
                choice.writeToParcel(dest, flags)
            }
        } else {
            dest.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<CompoundProductIdCategory> {
        override fun createFromParcel(source: Parcel) = CompoundProductIdCategory(
                source.readString(),
                if (source.readInt() != 0) source.readLong() else null,
                if (source.readInt() != 0) {
                    // For two choices the parcel holds 1, then 2, then two item records back to
                    // back.
                    val size = source.readInt()
                    val list = ArrayList<CompoundProductItem>(size)
                    // Each read consumes exactly one item's fields, so a mismatch in
                    // CompoundProductItem's format shifts every later read.
                    repeat(size) { list.add(CompoundProductItem.CREATOR.createFromParcel(source)) }
                    list
                } else null
        )

        override fun newArray(size: Int): Array<CompoundProductIdCategory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
