/*
 * A list row for a selectable option with an icon, a text resource, optional extra text and a
 * checked flag. It is parcelable, so it can be saved and restored. Its content hash is the data
 * class hashCode, so it is derived from all five fields.
 */
package ru.ralnotra.android.feature.subscription.settings.payment.items

import android.os.Parcel
import android.os.Parcelable
import ru.ralnotra.android.common.model.ListItem

data class PickItem(
    override val id: String,
    @JvmField val iconRes: Int,
    @JvmField val textRes: Int,
    @JvmField val text: String?,
    @JvmField val isChecked: Boolean
) : ListItem, Parcelable {

    override val contentHash: Int get() = hashCode()

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(iconRes)
        parcel.writeInt(textRes)
        parcel.writeString(text)
        // The flag is stored as 1 or 0 and read back with nonzero meaning true.
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<PickItem> = PickItemCreator()
    }

    class PickItemCreator : Parcelable.Creator<PickItem> {
        override fun newArray(size: Int): Array<PickItem?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): PickItem {
            // Fields are read in write order. The id is asserted non-null because it was written
            // from a non-null String.
            val id = parcel.readString()!!
            val iconRes = parcel.readInt()
            val text = parcel.readInt()
            val addText = parcel.readString()
            val isChecked = parcel.readInt() != 0
            return PickItem(
                id, iconRes, text, addText, isChecked
            )
        }
    }
}
