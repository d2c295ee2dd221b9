/*
 * Holds an email and whether mailing is checked as a Parcelable, with the Parcel constructor
 * reading the fields in the order writeToParcel writes them.
 */
package ru.ralnotra.android.domain.checkout

import android.os.Parcel
import android.os.Parcelable

data class ChangedEmail(val email: String,
                        val isMailingChecked: Boolean): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeInt(if (isMailingChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChangedEmail> {
        override fun createFromParcel(parcel: Parcel): ChangedEmail {
            return ChangedEmail(parcel)
        }

        override fun newArray(size: Int): Array<ChangedEmail?> {
            return arrayOfNulls(size)
        }
    }
}
