/*
 * Wraps literal text as an IResourceString so it can go wherever resource-backed strings are
 * expected; resolve ignores the Resources and returns the text unchanged.
 */
package ru.ralnotra.android.common.ui

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable

data class PlainString(
    val value: String
) : IResourceString {

    /**
     * A null string read from the parcel becomes the empty string, so value is never null after
     * unparcelling.
     */
    constructor(parcel: Parcel) : this(
        value = parcel.readString().orEmpty()
    )

    override fun resolve(resources: Resources): String {
        return value
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<PlainString> {

            override fun createFromParcel(parcel: Parcel) = PlainString(parcel)

            override fun newArray(size: Int) = arrayOfNulls<PlainString>(size)
        }
    }
}
