package ru.ralnotra.android.common.model

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import ru.ralnotra.android.common.model.banners.Transition
import com.google.gson.annotations.SerializedName

data class InAppNotificationButton(
        val text: String?,
        @field:SerializedName("color") private val _color: String?,
        val transition: Transition?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(_color)
        // Writes flag 1 followed by the transition, or flag 0 alone when it is null. Line 200
        // reads any nonzero flag as present.
        transition?.run {
            dest.writeInt(1)
            writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    /**
     * Parse failures become null instead of throwing, because Color.parseColor throws on unknown
     * strings. A null or malformed color therefore yields null.
     */
    val colorInt
        get() = _color?.let {
            it.runCatching {
                Color.parseColor(it)
            }.getOrNull()
        }

    companion object CREATOR : Parcelable.Creator<InAppNotificationButton> {
        override fun createFromParcel(parcel: Parcel): InAppNotificationButton {
            return InAppNotificationButton(
                    text = parcel.readString(),
                    _color = parcel.readString(),
                    transition = parcel.readInt().takeIf { it != 0 }?.let {
                        Transition.CREATOR.createFromParcel(parcel)
                    }
            )
        }

        override fun newArray(size: Int): Array<InAppNotificationButton?> = arrayOfNulls(size)
    }
}
