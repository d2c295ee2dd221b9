/*
 * Carries four lists of product ids and a map of offer errors across an Android Parcel.
 */
package ru.ralnotra.android.feature.ordering.cart

import android.os.Parcel
import kotlin.jvm.JvmField
import ru.ralnotra.android.common.model.KParcelable
import ru.ralnotra.android.common.model.parcelableCreator
import ru.ralnotra.android.common.model.readStringMap
import ru.ralnotra.android.common.model.writeStringMap

data class Unavailables(
    val mcCafeProductIds: List<Long>,
    val noPriceProductIds: List<Long>,
    val outageProductIds: List<Long>,
    val cartProductIds: List<Long>,
    val offerErrors: Map<String, String>
) : KParcelable {

    /**
     * Reads in the same order writeToParcel writes; a null long array becomes an empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.createLongArray()?.toList().orEmpty(),
        parcel.createLongArray()?.toList().orEmpty(),
        parcel.createLongArray()?.toList().orEmpty(),
        parcel.createLongArray()?.toList().orEmpty(),
        parcel.readStringMap()
    )

    /**
     * The order must match the parcel constructor, or ids land in the wrong list.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLongArray(mcCafeProductIds.toLongArray())
        parcel.writeLongArray(noPriceProductIds.toLongArray())
        parcel.writeLongArray(outageProductIds.toLongArray())
        parcel.writeLongArray(cartProductIds.toLongArray())
        parcel.writeStringMap(offerErrors)
    }

    companion object {

        @JvmField
        val CREATOR = parcelableCreator(::Unavailables)
    }
}
