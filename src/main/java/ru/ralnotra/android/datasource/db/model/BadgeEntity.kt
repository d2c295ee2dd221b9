/*
 * Carries a badge's position, id, colours and text as a Parcelable, so it can be passed in a
 * Bundle or Intent. writeToParcel writes the five strings in field order, and the Parcel
 * constructor, which CREATOR calls, reads them back in that same order.
 */
package ru.ralnotra.android.datasource.db.model

import android.os.Parcel
import android.os.Parcelable

data class BadgeEntity(val position: String,
                       val id: String?,
                       val bgColor: String?,
                       val text: String?,
                       val textColor: String?) : Parcelable {

    /**
     * Only position is non-null, so a null string read first throws at the !! assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(position)
        parcel.writeString(id)
        parcel.writeString(bgColor)
        parcel.writeString(text)
        parcel.writeString(textColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BadgeEntity> {
        override fun createFromParcel(parcel: Parcel): BadgeEntity {
            return BadgeEntity(parcel)
        }

        override fun newArray(size: Int): Array<BadgeEntity?> {
            return arrayOfNulls(size)
        }

    }

}
