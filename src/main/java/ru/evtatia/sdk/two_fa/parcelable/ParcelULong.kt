package ru.evtatia.sdk.two_fa.parcelable

import android.os.Parcel

// The colour parcelers' ULong values, written as unsigned decimal strings (see TypeColorsParceler).
internal fun Parcel.writeULong(value: ULong) = writeString(value.toString())

internal fun Parcel.readULong(): ULong = readString()!!.toULong()
