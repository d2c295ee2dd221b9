/*
 * Pairs a numeric product id with a catalog id string, parcelled as a long and then a string.
 */
package ru.ralnotra.android.common.model.catalog

import android.os.Parcel
import android.os.Parcelable

data class ProductIds(
    val id: Long,
    val catalogId: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(catalogId)
    }

    class Creator : Parcelable.Creator<ProductIds> {
        /**
         * Fields are read in write order. readString()!! throws on a null string, which
         * writeToParcel does not produce because catalogId is non-null.
         */
        override fun createFromParcel(source: Parcel) = ProductIds(
            source.readLong(),
            source.readString()!!
        )

        override fun newArray(size: Int): Array<ProductIds?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
