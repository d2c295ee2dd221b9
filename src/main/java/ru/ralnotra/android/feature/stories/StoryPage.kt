/*
 * Describes one story page by resource ids and an image alignment, and writes itself into a Parcel
 * by hand. writeToParcel and createFromParcel must keep the same order: six ints, then the
 * alignment's enum name. Optional resource ids default to 0.
 */
package ru.ralnotra.android.feature.stories

import android.os.Parcel
import android.os.Parcelable

data class StoryPage(
    val titleRes: Int,
    val imageRes: Int,
    val descriptionRes: Int = 0,
    val descriptionActionRes: Int = 0,
    val agreementRes: Int = 0,
    val actionRes: Int = 0,
    val imageAlignment: StoryPageImageAlignment = StoryPageImageAlignment.WITH_MARGIN,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(titleRes)
        parcel.writeInt(imageRes)
        parcel.writeInt(descriptionRes)
        parcel.writeInt(descriptionActionRes)
        parcel.writeInt(agreementRes)
        parcel.writeInt(actionRes)
        parcel.writeString(imageAlignment.name)
    }

    companion object CREATOR : Parcelable.Creator<StoryPage> {
        override fun createFromParcel(parcel: Parcel): StoryPage {
            // valueOf throws if the stored name matches no StoryPageImageAlignment constant, for
            // example after a constant is renamed.
            return StoryPage(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                StoryPageImageAlignment.valueOf(parcel.readString()!!),
            )
        }

        override fun newArray(size: Int): Array<StoryPage?> {
            return arrayOfNulls(size)
        }
    }
}
