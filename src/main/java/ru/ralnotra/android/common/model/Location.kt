package ru.ralnotra.android.common.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelled by hand (read back through CREATOR by the models that embed it), so writeToParcel and
 * CREATOR must keep the same field order.
 */
data class Location(
    val latitude: Double,
    val longitude: Double
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Location> {
            override fun createFromParcel(parcel: Parcel): Location =
                Location(parcel.readDouble(), parcel.readDouble())

            override fun newArray(size: Int): Array<Location?> = arrayOfNulls(size)
        }
    }
}
