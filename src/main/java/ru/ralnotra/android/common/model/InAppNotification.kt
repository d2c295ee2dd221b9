/*
 * Carries a notification with optional uuid, title, message and buttons, parcelled by hand. The
 * layout is three strings, then a 0/1 flag for the button list, then its size and each button's
 * own fields. createFromParcel reads that same sequence back and hands each button to
 * InAppNotificationButton.CREATOR, so the two classes' layouts must stay in step.
 */
package ru.ralnotra.android.common.model

import android.os.Parcel
import android.os.Parcelable

data class InAppNotification(
        val uuid: String?,
        val title: String?,
        val message: String?,
        val buttons: List<InAppNotificationButton>?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uuid)
        dest.writeString(title)
        dest.writeString(message)
        // A null list writes only flag 0, so it comes back null rather than empty, while an empty
        // list writes 1 then size 0.
        if (buttons == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(buttons.size)
        buttons.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<InAppNotification> {
        override fun createFromParcel(parcel: Parcel): InAppNotification {
            val uuid = parcel.readString()
            val title = parcel.readString()
            val message = parcel.readString()
            val buttons = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<InAppNotificationButton>(size).apply {
                    repeat(size) { add(InAppNotificationButton.CREATOR.createFromParcel(parcel)) }
                }
            }
            return InAppNotification(
                uuid = uuid,
                title = title,
                message = message,
                buttons = buttons)
        }

        override fun newArray(size: Int): Array<InAppNotification?> = arrayOfNulls(size)
    }
}
