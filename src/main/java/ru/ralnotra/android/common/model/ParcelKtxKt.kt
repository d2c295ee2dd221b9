package ru.ralnotra.android.common.model

import android.os.Parcel
import android.os.Parcelable

/**
 * T is reified because arrayOfNulls needs the element type at runtime. create is crossinline
 * because it is called inside the anonymous object.
 */
inline fun <reified T> parcelableCreator(crossinline create: (Parcel) -> T) =
    object : Parcelable.Creator<T> {
        override fun createFromParcel(parcel: Parcel) = create(parcel)
        override fun newArray(size: Int) = arrayOfNulls<T>(size)
    }
