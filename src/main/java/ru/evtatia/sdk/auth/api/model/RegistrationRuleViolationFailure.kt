/*
 * Failure that records which registration rule was broken. It crosses process boundaries as a
 * parcel holding only the enum constant's name, which CREATOR turns back into the enum.
 */
package ru.evtatia.sdk.auth.api.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class RegistrationRuleViolationFailure(val rule: RegistrationRuleViolationType) : Failure() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegistrationRuleViolationFailure> = Creator()
    }

    class Creator : Parcelable.Creator<RegistrationRuleViolationFailure> {
        override fun createFromParcel(parcel: Parcel): RegistrationRuleViolationFailure {
            // Reads back the single string written by writeToParcel. A null string fails the !!
            // check, and an unknown name makes valueOf throw.
            return RegistrationRuleViolationFailure(RegistrationRuleViolationType.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<RegistrationRuleViolationFailure?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rule.name)
    }
}
