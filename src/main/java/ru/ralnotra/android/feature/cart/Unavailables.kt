/*
 * Carries four lists of product ids and a map of offer error texts through a Parcel. Each list is
 * written as a count followed by its items, and the map as a count followed by key and value
 * pairs. writeToParcel and createFromParcel must keep the same order of fields.
 */
package ru.ralnotra.android.feature.cart

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap

/**
 * Класс, представляющий с собой extra информацию для недоступных товаров
 *
 * отдельными списками лежат id недоступных mc cafe продуктов, недоступных и без цены,
 * отсутствующих на стоп листе, но присутствующих в репоизтории
 * */
data class Unavailables(
    val mcCafeProductIds: List<Long>,
    val noPriceProductIds: List<Long>,
    val outageProductIds: List<Long>,
    val cartProductIds: List<Long>,
    val offerErrors: Map<String, String>
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * The order here must match createFromParcel exactly. For example, a list [5, 7] becomes int
     * 2, long 5, long 7, and an empty list is just int 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(mcCafeProductIds.size)
        mcCafeProductIds.forEach(dest::writeLong)
        dest.writeInt(noPriceProductIds.size)
        noPriceProductIds.forEach(dest::writeLong)
        dest.writeInt(outageProductIds.size)
        outageProductIds.forEach(dest::writeLong)
        dest.writeInt(cartProductIds.size)
        cartProductIds.forEach(dest::writeLong)
        dest.writeInt(offerErrors.size)
        // Entries are written in the map's iteration order, key before value.
        offerErrors.forEach { (k, v) ->
            dest.writeString(k)
            dest.writeString(v)
        }
    }

    /**
     * Because the companion object is named CREATOR, it serves as the creator that Parcel looks
     * for on the class.
     */
    companion object CREATOR : Parcelable.Creator<Unavailables> {
        override fun createFromParcel(parcel: Parcel): Unavailables {
            val mcCafeProductIds = mutableListOf<Long>().apply {
                repeat(parcel.readInt()) {
                    add(parcel.readLong())
                }
            }
            val noPriceProductIds = mutableListOf<Long>().apply {
                repeat(parcel.readInt()) {
                    add(parcel.readLong())
                }
            }
            val outageProductIds = mutableListOf<Long>().apply {
                repeat(parcel.readInt()) {
                    add(parcel.readLong())
                }
            }
            val cartProductIds = mutableListOf<Long>().apply {
                repeat(parcel.readInt()) {
                    add(parcel.readLong())
                }
            }
            // A LinkedHashMap keeps the entries in parcel order. Since readString can return null,
            // the map is built with nullable types and then cast to the non-null Map the
            // constructor takes.
            val offerErrors = LinkedHashMap<String?, String?>().apply {
                repeat(parcel.readInt()) {
                    val key = parcel.readString()
                    val value = parcel.readString()
                    put(key, value)
                }
            }
            @Suppress("UNCHECKED_CAST")
            return Unavailables(mcCafeProductIds, noPriceProductIds, outageProductIds, cartProductIds, offerErrors as Map<String, String>)
        }

        override fun newArray(size: Int): Array<Unavailables?> {
            return arrayOfNulls(size)
        }
    }
}
