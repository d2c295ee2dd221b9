/*
 * Parcels a size entry of catalog id, product id and title, as built by toProductSizeInfo. Fields
 * are written as a string, a long and a string.
 */
package ru.ralnotra.android.common.model.catalog

import android.os.Parcel
import android.os.Parcelable

data class ProductSizeInfo(
    val catalogId: String,
    val productId: Long,
    val title: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(catalogId)
        dest.writeLong(productId)
        dest.writeString(title)
    }

    class Creator : Parcelable.Creator<ProductSizeInfo> {
        /**
         * Fields are read in write order. The !! reads throw if a null string is found, which
         * writeToParcel never writes for these non-null fields.
         */
        override fun createFromParcel(source: Parcel) = ProductSizeInfo(
            source.readString()!!,
            source.readLong(),
            source.readString()!!
        )

        override fun newArray(size: Int): Array<ProductSizeInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
