/*
 * Describes one selectable daily option and parcels it by hand. createFromParcel reads templateId,
 * the type name, titlePublic and the optional image in exactly the order writeToParcel writes
 * them. The type is rebuilt with valueOf, which throws if the name is not a constant of
 * BigfestActionType.
 */
package ru.ralnotra.android.common.model.bigfest

import android.os.Parcel
import android.os.Parcelable
import ru.ralnotra.android.common.model.Image

data class BigfestDailyActionOption(

    val templateId: Int,
    val templateType: BigfestActionType,
    val titlePublic: String,
    val image: Image?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(templateId)
        writeString(templateType.name)
        writeString(titlePublic)
        // A flag int of 1 precedes the image data, and a lone 0 marks a null image; the reader in
        // CREATOR relies on this layout.
        image?.let {
            writeInt(1)
            it.writeToParcel(this, flags)
        } ?: writeInt(0)
    }


    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BigfestDailyActionOption> =
            object : Parcelable.Creator<BigfestDailyActionOption> {

                override fun createFromParcel(parcel: Parcel) = BigfestDailyActionOption(
                    templateId = parcel.readInt(),
                    templateType = BigfestActionType.valueOf(parcel.readString()!!),
                    titlePublic = parcel.readString()!!,
                    image = parcel.run {
                        readInt().takeUnless { it == 0 }?.let { Image.CREATOR.createFromParcel(parcel) }
                    }
                )

                override fun newArray(size: Int): Array<BigfestDailyActionOption?> = arrayOfNulls(size)
            }
    }
}
