/*
 * A product picked within a set; Gson maps its fields to the keys id and product, and it can also
 * be written to a Parcel.
 */
package ru.ralnotra.android.common.model.offers

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SelectedProduct(
    @SerializedName("id") val setId: String,
    @SerializedName("product") val selectedProductId: Long
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order, set id then product id, must match the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(setId)
        dest.writeLong(selectedProductId)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SelectedProduct> = object : Parcelable.Creator<SelectedProduct> {
            override fun createFromParcel(source: Parcel): SelectedProduct {
                return SelectedProduct(source.readString()!!, source.readLong())
            }

            override fun newArray(size: Int): Array<SelectedProduct?> {
                return arrayOfNulls(size)
            }
        }
    }
}
