/*
 * Carries a log event name, an offer id parameter name and a map of extra parameters, and flattens
 * them into an Android Parcel and back through CREATOR.
 */
package ru.ralnotra.android.common.model.advent

import android.os.Parcel
import android.os.Parcelable

class AdventOfferIdLogParams(

    val eventName: String,
    private val offerIdParamName: String,

    val params: Map<String, String>

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(eventName)
        dest.writeString(offerIdParamName)

        // The pair count goes first so the reader knows how many key and value strings follow.
        // createFromParcel must read in exactly this order.
        dest.writeInt(params.size)
        params.forEach { (key, value) ->
            dest.writeString(key)
            dest.writeString(value)
        }
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<AdventOfferIdLogParams> = object : Parcelable.Creator<AdventOfferIdLogParams> {

            override fun createFromParcel(parcel: Parcel): AdventOfferIdLogParams {
                val eventName = parcel.readString()!!
                val offerIdParamName = parcel.readString()!!

                // The count is read once, when the range is built. LinkedHashMap keeps the pairs
                // in parcel order, and the non-null assertions throw if a null string comes back.
                val params = (0 until parcel.readInt())
                    .associateTo(LinkedHashMap<String, String>()) {
                        return@associateTo parcel.readString()!! to parcel.readString()!!
                    }

                return AdventOfferIdLogParams(eventName, offerIdParamName, params)
            }

            override fun newArray(size: Int): Array<AdventOfferIdLogParams?> = arrayOfNulls(size)
        }
    }

}
