/*
 * Section is one offer section that can be written into and rebuilt from an Android Parcel. The
 * secondary constructor must read fields in exactly the order writeToParcel writes them: id, type,
 * the three strings, then the image and the offer list, each behind a 1/0 flag. CREATOR routes
 * Parcelable unmarshalling into that constructor.
 */
package ru.ralnotra.android.common.model.offers

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import ru.ralnotra.android.common.model.Image
import ru.ralnotra.android.common.model.KParcelable
import ru.ralnotra.android.common.model.writeValue

data class Section(
    val id: String,
    val type: Type?,
    val title: String?,
    val subtitle: String?,
    val titleColor: String?,
    val backgroundImage: Image?,
    val offers: List<Offer>?
) : KParcelable {

    /**
     * Rebuilds a Section from a parcel; a null id comes back as an empty string rather than
     * failing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        // A negative index stands for a missing type.
        parcel.readInt().let { index -> if (index >= 0) Type.values()[index] else null },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) Image(parcel.readString(), parcel.readString()) else null,
        if (parcel.readInt() != 0) ArrayList<Offer>().also { parcel.readTypedList(it, Offer.CREATOR) } else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The constructor reads this slot back as an int index into Type.values(), so what
        // writeValue writes must match that.
        writeValue(parcel, type)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(titleColor)
        // A 1/0 flag comes before each nullable composite field, so the reader knows whether any
        // data follows.
        if (backgroundImage != null) {
            parcel.writeInt(1)
            parcel.writeString(backgroundImage.url)
            parcel.writeString(backgroundImage.hash)
        } else {
            parcel.writeInt(0)
        }
        if (offers != null) {
            parcel.writeInt(1)
            parcel.writeTypedList(offers)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Section> {
            override fun createFromParcel(parcel: Parcel) = Section(parcel)

            override fun newArray(size: Int) = arrayOfNulls<Section>(size)
        }
    }

    /**
     * SerializedName makes Gson map the lowercase JSON strings onto these constants.
     */
    enum class Type {
        @SerializedName("hot") HOT,
        @SerializedName("manual") MANUAL,
        @SerializedName("city") CITY
    }
}
