/*
 * Holds charity rounding settings as a Parcelable: feature and user flags, rounding step,
 * selectable and default steps, server sum and total, and a document URL. writeToParcel and the
 * Parcel constructor must stay in lockstep. Each nullable number is sent as a 1/0 presence int,
 * followed by the value only when it is present. The step list is sent as its size and then each
 * element.
 */
package ru.ralnotra.android.domain.checkout

import android.os.Parcel
import android.os.Parcelable

data class CharityInfo(
    val isFeatureEnabled: Boolean = false,
    val isUserActive: Boolean = false,
    val roundingStep: Int? = null,
    val availableSteps: List<Int> = defaultSteps,
    val defaultStep: Int = 100,
    val serverCharitySum: Double? = null,
    val serverTotal: Double? = null,
    val legalDocUrl: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        mutableListOf<Int>().apply {
            // The count is read once when the range is built, and then that many ints are
            // appended. A size of 0 gives an empty list.
            for (i in 0 until parcel.readInt()) {
                add(parcel.readInt())
            }
        },
        parcel.readInt(),
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isFeatureEnabled) 1 else 0)
        parcel.writeInt(if (isUserActive) 1 else 0)
        roundingStep.apply {
            if (this != null) {
                parcel.writeInt(1)
                parcel.writeInt(this)
            } else {
                parcel.writeInt(0)
            }
        }
        parcel.writeInt(availableSteps.size)
        availableSteps.forEach { parcel.writeInt(it) }
        parcel.writeInt(defaultStep)
        serverCharitySum.apply {
            if (this != null) {
                parcel.writeInt(1)
                parcel.writeDouble(this)
            } else {
                parcel.writeInt(0)
            }
        }
        serverTotal.apply {
            if (this != null) {
                parcel.writeInt(1)
                parcel.writeDouble(this)
            } else {
                parcel.writeInt(0)
            }
        }
        parcel.writeString(legalDocUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CharityInfo> {
        val defaultSteps: List<Int> = listOf(10, 50, 100, 500, 1000)
        override fun createFromParcel(parcel: Parcel): CharityInfo {
            return CharityInfo(parcel)
        }

        override fun newArray(size: Int): Array<CharityInfo?> {
            return arrayOfNulls(size)
        }

        /**
         * Declared after defaultSteps so that CharityInfo() sees an initialised list. In the
         * reverse order, availableSteps would be null here.
         */
        val empty = CharityInfo()

    }
}
