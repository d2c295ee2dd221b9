/*
 * Parcelable value describing one onboarding page by its title, description and image resource
 * ids. The Parcel constructor reads the three ints in the same order that writeToParcel writes
 * them, and CREATOR exposes that constructor to the Android parcel machinery.
 */
package ru.ralnotra.android.feature.offers.shared.onboarding

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import ru.ralnotra.android.common.model.KParcelable

data class OnboardingPage(
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    @DrawableRes val imageRes: Int,
) : KParcelable {

    /**
     * Reordering either side would silently swap resource ids, since all three fields are plain
     * ints.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    @SuppressLint("MissingSuperCall")
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(titleRes)
        writeInt(descriptionRes)
        writeInt(imageRes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingPage> = object : Parcelable.Creator<OnboardingPage> {
            override fun createFromParcel(source: Parcel): OnboardingPage {
                return OnboardingPage(source)
            }

            override fun newArray(size: Int): Array<OnboardingPage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
