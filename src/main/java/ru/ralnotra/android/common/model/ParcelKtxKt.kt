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

/**
 * The size, then each key and its value; readStringMap reads them back in that order.
 */
fun Parcel.writeStringMap(map: Map<String, String>) {
    writeInt(map.size)
    map.forEach { (key, value) ->
        writeString(key)
        writeString(value)
    }
}

fun Parcel.readStringMap(): Map<String, String> =
    (0 until readInt()).associate { readString().orEmpty() to readString().orEmpty() }
