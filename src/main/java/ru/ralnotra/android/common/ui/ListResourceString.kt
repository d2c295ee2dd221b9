/*
 * Combines several IResourceString parts into one string. Each part is resolved with the same
 * Resources, and the results are joined with joinToString's default ", " separator, so an empty
 * list resolves to an empty string.
 */
package ru.ralnotra.android.common.ui

import android.content.res.Resources
import android.os.Parcel
import android.os.Parcelable

data class ListResourceString(
    val list: List<IResourceString>
) : IResourceString {

    /**
     * Each element is read back through the class loader of IResourceString, and a null array
     * becomes an empty list.
     */
    constructor(parcel: Parcel) : this (
        list = parcel.readParcelableArray(
            /* loader = */ IResourceString::class.java.classLoader
        )?.map { it as IResourceString }.orEmpty()
    )

    override fun resolve(resources: Resources): String {
        return list.joinToString {
            it.resolve(resources)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelableArray(
            list.toTypedArray(),
            /* parcelableFlags = */ 0
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ListResourceString> {

            override fun createFromParcel(parcel: Parcel) = ListResourceString(parcel)

            override fun newArray(size: Int) = arrayOfNulls<ListResourceString>(size)
        }
    }
}
