/*
 * Carries one action template and flattens it to and from a Parcel by hand. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order: id, type name, subtype name,
 * title, sorting, the three optional images, then cashback. Any reordering or added field has to
 * change both sides together. The enums travel as their constant names and are rebuilt with
 * valueOf, so reading throws if a name is not a constant of the enum.
 */
package ru.ralnotra.android.common.model.bigfest

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import ru.ralnotra.android.common.model.Image

@SuppressLint("DataClassWithNotNullEnumsDetector")
data class BigfestActionTemplate(
    val id: Int,

    val type: BigfestActionType,
    val subtype: BigfestActionSubtype,

    val titlePublic: String,

    val sorting: Int,
    val image: Image?,
    val imageWithPrice: Image?,
    val imageWithoutPrice: Image?,
    val cashback: Int
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(id)
        writeString(type.name)
        writeString(subtype.name)
        writeString(titlePublic)
        writeInt(sorting)

        // Each nullable image is preceded by a flag int. It is 1 when the image is present and
        // followed by the image's own data, and 0 when it is null, with nothing after it.
        image?.let {
            writeInt(1)
            it.writeToParcel(this, flags)
        } ?: writeInt(0)

        imageWithPrice?.let {
            writeInt(1)
            it.writeToParcel(this, flags)
        } ?: writeInt(0)

        imageWithoutPrice?.let {
            writeInt(1)
            it.writeToParcel(this, flags)
        } ?: writeInt(0)

        writeInt(cashback)
    }


    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<BigfestActionTemplate> {
            override fun createFromParcel(parcel: Parcel) = BigfestActionTemplate(
                id = parcel.readInt(),
                type = BigfestActionType.valueOf(parcel.readString()!!),
                subtype = BigfestActionSubtype.valueOf(parcel.readString()!!),
                titlePublic = parcel.readString()!!,
                sorting = parcel.readInt(),
                image = parcel.run {
                    // Reads the flag written by writeToParcel. A 0 gives null without consuming
                    // more data, and any other value reads an Image from the same position.
                    readInt().takeUnless { it == 0 }?.let { Image.CREATOR.createFromParcel(parcel) }
                },
                imageWithPrice = parcel.run {
                    readInt().takeUnless { it == 0 }?.let { Image.CREATOR.createFromParcel(parcel) }
                },
                imageWithoutPrice = parcel.run {
                    readInt().takeUnless { it == 0 }?.let { Image.CREATOR.createFromParcel(parcel) }
                },
                cashback = parcel.readInt()
            )

            override fun newArray(size: Int): Array<BigfestActionTemplate?> = arrayOfNulls(size)
        }
    }
}
