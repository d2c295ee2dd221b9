package ru.ralnotra.android.common.model.catalog

import android.os.Parcel
import android.os.Parcelable

/**
 * Menus a product is offered in.
 *
 * @param breakfast offered in the breakfast menu
 * @param main offered in the main (lunch) menu
 * @param night offered in the night menu
 */
data class MenuTypes(
        val breakfast: Boolean,
        val main: Boolean,
        val night: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Each flag is one int, 1 or 0, in the order breakfast, main, night. createFromParcel reads
     * them by position, so reordering either side swaps the menus.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (breakfast) 1 else 0)
        dest.writeInt(if (main) 1 else 0)
        dest.writeInt(if (night) 1 else 0)
    }


    class Creator : Parcelable.Creator<MenuTypes> {
        override fun createFromParcel(source: Parcel) = MenuTypes(
            source.readInt() != 0,
            source.readInt() != 0,
            source.readInt() != 0
        )

        override fun newArray(size: Int): Array<MenuTypes?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
