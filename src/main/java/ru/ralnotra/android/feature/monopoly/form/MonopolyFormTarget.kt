/*
 * Parcelable pair of string identifiers, written as targetId then id and read back by CREATOR in
 * that same order.
 */
package ru.ralnotra.android.feature.monopoly.form

import android.os.Parcel
import android.os.Parcelable

data class MonopolyFormTarget(
    val targetId: String,
    val id: String
) : Parcelable {

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(targetId)
        dest.writeString(id)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MonopolyFormTarget> {
            // A null string read here fails the !! check with a NullPointerException.
            override fun createFromParcel(src: Parcel) = MonopolyFormTarget(src.readString()!!, src.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<MonopolyFormTarget>(size)
        }
    }
}
