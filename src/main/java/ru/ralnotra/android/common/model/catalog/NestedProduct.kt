/*
 * Carries a catalog id, a title and a list of Product values through an Android Parcel. The parcel
 * constructor reads two strings and then a typed list, the same order writeToParcel writes them,
 * and CREATOR hands each parcel to that constructor.
 */
package ru.ralnotra.android.common.model.catalog

import android.os.Parcel
import android.os.Parcelable
import ru.ralnotra.android.common.model.KParcelable
import java.util.ArrayList

data class NestedProduct(val catalogId: String,
                         val nestedTitle: String,
                         val products: List<Product>): KParcelable {
    /**
     * The `!!` means a parcel holding a null string throws here instead of building the object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        ArrayList<Product>().apply { parcel.readTypedList(this, Product.CREATOR) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(catalogId)
            writeString(nestedTitle)
            writeTypedList(products)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NestedProduct> {
            override fun createFromParcel(source: Parcel) = NestedProduct(source)
            override fun newArray(size: Int): Array<NestedProduct?> = arrayOfNulls(size)
        }
    }
}
