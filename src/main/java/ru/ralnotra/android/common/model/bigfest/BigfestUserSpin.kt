/*
 * Parcelable spin result carrying action templates, two result template ids and an award state,
 * written and read by hand in one fixed field order.
 */
package ru.ralnotra.android.common.model.bigfest

import android.os.Parcel
import android.os.Parcelable

data class BigfestUserSpin(
    val actionTemplates: List<BigfestActionTemplate>,
    val firstResultTemplateId: Int,
    val secondResultTemplateId: Int,
    val status: BigfestWheelAwardState
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        // The size prefix tells createFromParcel how many templates to read back, and every read
        // must follow this exact write order.
        dest.writeInt(actionTemplates.size)
        actionTemplates.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(firstResultTemplateId)
        dest.writeInt(secondResultTemplateId)
        // The enum is stored by name and restored with valueOf, which throws if the name matches
        // no constant.
        dest.writeString(status.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BigfestUserSpin> {

            override fun newArray(
                size: Int
            ) = arrayOfNulls<BigfestUserSpin>(size)

            override fun createFromParcel(
                parcel: Parcel
            ) = BigfestUserSpin(
                actionTemplates = List(parcel.readInt()) {
                    // Each template is read with its own CREATOR, mirroring the per-item write in
                    // writeToParcel.
                    BigfestActionTemplate.CREATOR.createFromParcel(parcel)
                },
                firstResultTemplateId = parcel.readInt(),
                secondResultTemplateId = parcel.readInt(),
                status = BigfestWheelAwardState.valueOf(parcel.readString()!!)
            )
        }
    }
}
